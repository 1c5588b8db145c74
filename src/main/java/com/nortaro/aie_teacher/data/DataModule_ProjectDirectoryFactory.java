/*
 * Dagger factory for the projects folder File. Each get() takes the Application from its provider
 * and calls DataModule.projectDirectory, which builds the path under the app's external files
 * folder and creates the folder if needed.
 */
package com.nortaro.aie_teacher.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks DataModule for the projects folder again.
 */
public final class DataModule_ProjectDirectoryFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProjectDirectoryFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, applicationProvider);
  }

  public static File provideInstance(DataModule module, Provider<Application> applicationProvider) {
    // The Application is read here, at each call, rather than in the constructor.
    return proxyProjectDirectory(module, applicationProvider.get());
  }

  public static DataModule_ProjectDirectoryFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProjectDirectoryFactory(module, applicationProvider);
  }

  public static File proxyProjectDirectory(DataModule instance, Application application) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.projectDirectory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
