/*
 * Adapts AppModule.isTablet to a Factory of Boolean. get resolves the Application, asks the
 * module, and boxes the primitive result. DaggerAppComponent uses this factory without
 * DoubleCheck, so each get reads the resource again.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_IsTabletFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_IsTabletFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, applicationProvider);
  }

  public static Boolean provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyIsTablet(module, applicationProvider.get());
  }

  public static AppModule_IsTabletFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_IsTabletFactory(module, applicationProvider);
  }

  /**
   * There is no null check as in the other factories, because a primitive boolean cannot be null.
   */
  public static boolean proxyIsTablet(AppModule instance, Application application) {
    return instance.isTablet(application);
  }
}
