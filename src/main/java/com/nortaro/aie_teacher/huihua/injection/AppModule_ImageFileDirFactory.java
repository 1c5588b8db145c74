/*
 * Adapts AppModule.ImageFileDir to the Factory interface. get resolves the Application from its
 * provider, calls the module through proxyImageFileDir, and throws NullPointerException on a null
 * result. Each call repeats the directory setup and clears the images folder, which is why
 * DaggerAppComponent wraps this factory in DoubleCheck so the setup runs once per component.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ImageFileDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ImageFileDirFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, applicationProvider);
  }

  public static File provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyImageFileDir(module, applicationProvider.get());
  }

  public static AppModule_ImageFileDirFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ImageFileDirFactory(module, applicationProvider);
  }

  public static File proxyImageFileDir(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.ImageFileDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
