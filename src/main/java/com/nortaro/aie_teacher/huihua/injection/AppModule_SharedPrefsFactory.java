/*
 * Adapts AppModule.sharedPrefs to the Factory interface. get takes the Application from its
 * provider, passes it through proxySharedPrefs to the module, and throws NullPointerException with
 * a fixed message if the module returns null. The factory itself caches nothing;
 * DaggerAppComponent wraps it in DoubleCheck so that one SharedPreferences object is shared.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Held as a provider rather than an Application, so the lookup is deferred until get.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_SharedPrefsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxySharedPrefs(module, applicationProvider.get());
  }

  public static AppModule_SharedPrefsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_SharedPrefsFactory(module, applicationProvider);
  }

  public static SharedPreferences proxySharedPrefs(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.sharedPrefs(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
