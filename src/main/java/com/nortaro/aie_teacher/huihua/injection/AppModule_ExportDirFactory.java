/*
 * Adapts AppModule.ExportDir to the Factory interface. get passes the module and the Application
 * taken from the provider to proxyExportDir, which calls the module and rejects a null result with
 * a NullPointerException. Nothing is cached here, so each get runs ExportDir again and empties the
 * exports folder again.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ExportDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ExportDirFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, applicationProvider);
  }

  public static File provideInstance(AppModule module, Provider<Application> applicationProvider) {
    // The Application is resolved when get is called, not when the factory is constructed.
    return proxyExportDir(module, applicationProvider.get());
  }

  public static AppModule_ExportDirFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ExportDirFactory(module, applicationProvider);
  }

  public static File proxyExportDir(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.ExportDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
