/*
 * Fills the four @Inject fields of PaintItemActivity from providers. The constructor and create
 * store one provider per field; injectMembers then asks each provider for a value and hands it to
 * a matching static helper, which writes the package-visible field directly. Because the helpers
 * are static, a single field can be set without building the injector, and the activity only sees
 * its fields filled once injectMembers has run.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.content.SharedPreferences;

import com.nortaro.aie_teacher.data.ProjectDatastore;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class PaintItemActivity_MembersInjector implements MembersInjector<PaintItemActivity> {
  private final Provider<ProjectDatastore> projectDatastoreProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<File> imageFileDirProvider;
  private final Provider<File> projectExportDirProvider;

  public PaintItemActivity_MembersInjector(
      Provider<ProjectDatastore> projectDatastoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<File> imageFileDirProvider,
      Provider<File> projectExportDirProvider) {
    this.projectDatastoreProvider = projectDatastoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.imageFileDirProvider = imageFileDirProvider;
    this.projectExportDirProvider = projectExportDirProvider;
  }

  /**
   * Factory that builds the same injector as the constructor, with providers in the same order.
   */
  public static MembersInjector<PaintItemActivity> create(
      Provider<ProjectDatastore> projectDatastoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<File> imageFileDirProvider,
      Provider<File> projectExportDirProvider) {
    return new PaintItemActivity_MembersInjector(
        projectDatastoreProvider,
        sharedPreferencesProvider,
        imageFileDirProvider,
        projectExportDirProvider);
  }

  @Override
  public void injectMembers(PaintItemActivity instance) {
    // Each provider is asked at injection time, so every call to injectMembers receives whatever
    // the providers return at that moment.
    injectProjectDatastore(instance, projectDatastoreProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectImageFileDir(instance, imageFileDirProvider.get());
    injectProjectExportDir(instance, projectExportDirProvider.get());
  }

  public static void injectProjectDatastore(
      PaintItemActivity instance, ProjectDatastore projectDatastore) {
    instance.projectDatastore = projectDatastore;
  }

  public static void injectSharedPreferences(
      PaintItemActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Both File fields have the same type, so imageFileDir and projectExportDir are kept apart only
   * by which provider feeds which helper.
   */
  public static void injectImageFileDir(PaintItemActivity instance, File imageFileDir) {
    instance.imageFileDir = imageFileDir;
  }

  public static void injectProjectExportDir(PaintItemActivity instance, File projectExportDir) {
    instance.projectExportDir = projectExportDir;
  }
}
