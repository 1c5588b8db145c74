/*
 * Dagger factory that exposes DataModule.brushPreferences as a Provider. Each get() reads the
 * SharedPreferences and Boolean providers again and passes their values to the module. A null
 * result is rejected with a NullPointerException carrying the message below.
 */
package com.nortaro.aie_teacher.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the brush preferences from the "pigment" preferences and the is_tablet flag; the component
 * wraps it in DoubleCheck.
 */
public final class DataModule_BrushPreferencesFactory implements Factory<BrushPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Boolean> isTabletProvider;

  public DataModule_BrushPreferencesFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public BrushPreferences get() {
    return provideInstance(module, sharedPreferencesProvider, isTabletProvider);
  }

  public static BrushPreferences provideInstance(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Boolean> isTabletProvider) {
    // isTabletProvider.get() is unboxed here, so a null Boolean fails with a NullPointerException
    // before the module is called.
    return proxyBrushPreferences(module, sharedPreferencesProvider.get(), isTabletProvider.get());
  }

  /**
   * create only stores the module and the providers; nothing is read until get().
   */
  public static DataModule_BrushPreferencesFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Boolean> isTabletProvider) {
    return new DataModule_BrushPreferencesFactory(module, sharedPreferencesProvider, isTabletProvider);
  }

  /**
   * Static entry for callers that already hold both values, bypassing the providers.
   */
  public static BrushPreferences proxyBrushPreferences(DataModule instance,
      SharedPreferences sharedPreferences, boolean isTablet) {
    return Preconditions.checkNotNull(instance.brushPreferences(sharedPreferences, isTablet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
