/*
 * Exposes AppModule.application as a Factory. get goes through provideInstance to
 * proxyApplication, which calls the module and throws NullPointerException with a fixed message if
 * it returned null. create is a static shorthand for the constructor.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyApplication(module);
  }

  public static AppModule_ApplicationFactory create(AppModule module) {
    return new AppModule_ApplicationFactory(module);
  }

  public static Application proxyApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
