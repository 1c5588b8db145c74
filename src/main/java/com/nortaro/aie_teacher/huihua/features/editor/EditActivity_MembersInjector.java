/*
 * Dagger members injector for EditActivity: at injection time it takes a BrushPreferences and a
 * File from its two providers and writes them into the activity's package-visible fields.
 */
package com.nortaro.aie_teacher.huihua.features.editor;

import com.nortaro.aie_teacher.data.BrushPreferences;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<BrushPreferences> brushPreferencesProvider;

  private final Provider<File> exportDirProvider;

  public EditActivity_MembersInjector(Provider<BrushPreferences> brushPreferencesProvider,
      Provider<File> exportDirProvider) {
    this.brushPreferencesProvider = brushPreferencesProvider;
    this.exportDirProvider = exportDirProvider;
  }

  public static MembersInjector<EditActivity> create(
      Provider<BrushPreferences> brushPreferencesProvider, Provider<File> exportDirProvider) {
    return new EditActivity_MembersInjector(brushPreferencesProvider, exportDirProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    injectBrushPreferences(instance, brushPreferencesProvider.get());
    injectExportDir(instance, exportDirProvider.get());
  }

  /**
   * These static setters let generated components inject one field without creating an injector
   * instance.
   */
  public static void injectBrushPreferences(EditActivity instance,
      BrushPreferences brushPreferences) {
    instance.brushPreferences = brushPreferences;
  }

  public static void injectExportDir(EditActivity instance, File exportDir) {
    instance.exportDir = exportDir;
  }
}
