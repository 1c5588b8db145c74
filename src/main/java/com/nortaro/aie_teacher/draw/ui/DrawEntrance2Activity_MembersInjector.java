/*
 * Sets the four injected fields of a DrawEntrance2Activity from Dagger providers. create or the
 * constructor stores one provider per field. injectMembers calls get on each provider and hands
 * the value to the matching static setter, which writes the field directly. The two File providers
 * share one type, so their order in the constructor decides which directory goes to imageFileDir
 * and which to projectExportDir.
 */
package com.nortaro.aie_teacher.draw.ui;

import android.content.SharedPreferences;

import com.nortaro.aie_teacher.data.ProjectDatastore;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class DrawEntrance2Activity_MembersInjector implements MembersInjector<DrawEntrance2Activity> {
  private final Provider<ProjectDatastore> projectDatastoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<File> imageFileDirProvider;

  private final Provider<File> projectExportDirProvider;

  public DrawEntrance2Activity_MembersInjector(Provider<ProjectDatastore> projectDatastoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<File> imageFileDirProvider,
      Provider<File> projectExportDirProvider) {
    this.projectDatastoreProvider = projectDatastoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.imageFileDirProvider = imageFileDirProvider;
    this.projectExportDirProvider = projectExportDirProvider;
  }

  public static MembersInjector<DrawEntrance2Activity> create(
      Provider<ProjectDatastore> projectDatastoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<File> imageFileDirProvider,
      Provider<File> projectExportDirProvider) {
    return new DrawEntrance2Activity_MembersInjector(projectDatastoreProvider, sharedPreferencesProvider, imageFileDirProvider, projectExportDirProvider);
  }

  /**
   * Each provider is asked once per injectMembers call, in this fixed order. Whether an activity
   * gets a shared or a fresh object depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(DrawEntrance2Activity instance) {
    injectProjectDatastore(instance, projectDatastoreProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectImageFileDir(instance, imageFileDirProvider.get());
    injectProjectExportDir(instance, projectExportDirProvider.get());
  }

  /**
   * The static setters fill one field each and can be called on their own; they write whatever
   * value they are given, null included.
   */
  public static void injectProjectDatastore(DrawEntrance2Activity instance,
      ProjectDatastore projectDatastore) {
    instance.projectDatastore = projectDatastore;
  }

  public static void injectSharedPreferences(DrawEntrance2Activity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectImageFileDir(DrawEntrance2Activity instance, File imageFileDir) {
    instance.imageFileDir = imageFileDir;
  }

  public static void injectProjectExportDir(DrawEntrance2Activity instance, File projectExportDir) {
    instance.projectExportDir = projectExportDir;
  }
}
