/*
 * Adapts AppModule.glide to the Factory interface. Each get asks the provider for the Application,
 * hands it to the module, and throws NullPointerException if the module returns null. The factory
 * caches nothing, so sharing one RequestManager needs a memoizing wrapper around it.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GlideFactory implements Factory<RequestManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_GlideFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static RequestManager provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyGlide(module, applicationProvider.get());
  }

  public static AppModule_GlideFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_GlideFactory(module, applicationProvider);
  }

  public static RequestManager proxyGlide(AppModule instance, Application application) {
    // The message states the rule being enforced: a Provides method without Nullable must not
    // return null.
    return Preconditions.checkNotNull(instance.glide(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
