/*
 * Dagger factory for the project exports folder File. Each get() reads the Application from its
 * provider and calls DataModule.projectExportDir, which builds the path under the external files
 * folder and creates the folder if needed.
 */
package com.nortaro.aie_teacher.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks DataModule for the project exports folder again.
 */
public final class DataModule_ProjectExportDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProjectExportDirFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, applicationProvider);
  }

  public static File provideInstance(DataModule module, Provider<Application> applicationProvider) {
    // The Application provider is read at each call, not when the factory is built.
    return proxyProjectExportDir(module, applicationProvider.get());
  }

  public static DataModule_ProjectExportDirFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProjectExportDirFactory(module, applicationProvider);
  }

  public static File proxyProjectExportDir(DataModule instance, Application application) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.projectExportDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
