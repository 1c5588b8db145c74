/*
 * Dagger factory that builds a ProjectDatastore from the projects folder provider and the exports
 * folder provider. Each get() resolves both folders again and hands them to
 * DataModule.projectDatastore. A null result ends in a NullPointerException instead of being
 * returned.
 */
package com.nortaro.aie_teacher.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Builds the datastore from the two folder providers; the component wraps it in DoubleCheck.
 */
public final class DataModule_ProjectDatastoreFactory implements Factory<ProjectDatastore> {
  private final DataModule module;

  private final Provider<File> projectDirectoryProvider;

  private final Provider<File> projectExportDirProvider;

  public DataModule_ProjectDatastoreFactory(DataModule module, Provider<File> projectDirectoryProvider,
      Provider<File> projectExportDirProvider) {
    this.module = module;
    this.projectDirectoryProvider = projectDirectoryProvider;
    this.projectExportDirProvider = projectExportDirProvider;
  }

  @Override
  public ProjectDatastore get() {
    return provideInstance(module, projectDirectoryProvider, projectExportDirProvider);
  }

  public static ProjectDatastore provideInstance(DataModule module, Provider<File> projectDirectoryProvider,
      Provider<File> projectExportDirProvider) {
    // Order matters: the first provider's File becomes the projects folder and the second becomes
    // the exports folder, matching the module method's parameters.
    return proxyProjectDatastore(module, projectDirectoryProvider.get(), projectExportDirProvider.get());
  }

  /**
   * create only stores the providers; no folder is resolved until get() runs.
   */
  public static DataModule_ProjectDatastoreFactory create(DataModule module,
      Provider<File> projectDirectoryProvider, Provider<File> projectExportDirProvider) {
    return new DataModule_ProjectDatastoreFactory(module, projectDirectoryProvider, projectExportDirProvider);
  }

  public static ProjectDatastore proxyProjectDatastore(DataModule instance, File projectDirectory,
      File projectExportDir) {
    return Preconditions.checkNotNull(instance.projectDatastore(projectDirectory, projectExportDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
