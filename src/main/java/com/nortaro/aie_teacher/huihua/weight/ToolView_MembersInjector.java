/*
 * Fills ToolView's package-visible brushPreferences field. create wraps a Provider, and
 * injectMembers takes one value from it for each call and stores it through the static
 * injectBrushPreferences, which can also be called with a ready value.
 */
package com.nortaro.aie_teacher.huihua.weight;

import com.nortaro.aie_teacher.data.BrushPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolView_MembersInjector implements MembersInjector<ToolView> {
  private final Provider<BrushPreferences> brushPreferencesProvider;

  public ToolView_MembersInjector(Provider<BrushPreferences> brushPreferencesProvider) {
    this.brushPreferencesProvider = brushPreferencesProvider;
  }

  public static MembersInjector<ToolView> create(Provider<BrushPreferences> brushPreferencesProvider) {
    return new ToolView_MembersInjector(brushPreferencesProvider);
  }

  @Override
  public void injectMembers(ToolView instance) {
    // The provider is asked again for each injection.
    injectBrushPreferences(instance, brushPreferencesProvider.get());
  }

  public static void injectBrushPreferences(ToolView instance, BrushPreferences brushPreferences) {
    instance.brushPreferences = brushPreferences;
  }
}
