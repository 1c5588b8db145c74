/*
 * Fills DrawOneFragment's injected fields from four providers. injectMembers takes one value from
 * each provider and writes it straight into the fragment's package-private fields, which only code
 * in the same package can reach. Two providers share the type File, so the order of the
 * constructor arguments, not their type, decides which directory lands in imageFileDir and which
 * in projectExportDir.
 */
package com.nortaro.aie_teacher.draw.frag;

import android.content.SharedPreferences;

import com.nortaro.aie_teacher.data.ProjectDatastore;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class DrawOneFragment_MembersInjector implements MembersInjector<DrawOneFragment> {
  private final Provider<ProjectDatastore> projectDatastoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<File> imageFileDirProvider;

  private final Provider<File> projectExportDirProvider;

  /**
   * Arguments must come in this order: datastore, preferences, image directory, export directory.
   * Swapping the two File providers would compile and silently swap the directories.
   */
  public DrawOneFragment_MembersInjector(Provider<ProjectDatastore> projectDatastoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<File> imageFileDirProvider, Provider<File> projectExportDirProvider) {
    this.projectDatastoreProvider = projectDatastoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.imageFileDirProvider = imageFileDirProvider;
    this.projectExportDirProvider = projectExportDirProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<DrawOneFragment> create(
      Provider<ProjectDatastore> projectDatastoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<File> imageFileDirProvider, Provider<File> projectExportDirProvider) {
    return new DrawOneFragment_MembersInjector(projectDatastoreProvider, sharedPreferencesProvider, imageFileDirProvider, projectExportDirProvider);
  }

  /**
   * Calls get() on each provider once per injection. A provider that builds a new object on each
   * call gives each fragment its own instance.
   */
  @Override
  public void injectMembers(DrawOneFragment instance) {
    injectProjectDatastore(instance, projectDatastoreProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectImageFileDir(instance, imageFileDirProvider.get());
    injectProjectExportDir(instance, projectExportDirProvider.get());
  }

  /**
   * These static setters assign one field each and can be called without an injector instance.
   */
  public static void injectProjectDatastore(@SuppressWarnings("NullableProblems") DrawOneFragment instance,
      ProjectDatastore projectDatastore) {
    instance.projectDatastore = projectDatastore;
  }

  public static void injectSharedPreferences(@SuppressWarnings("NullableProblems") DrawOneFragment instance,
      @SuppressWarnings("NullableProblems") SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectImageFileDir(DrawOneFragment instance, File imageFileDir) {
    instance.imageFileDir = imageFileDir;
  }

  public static void injectProjectExportDir(DrawOneFragment instance, File projectExportDir) {
    instance.projectExportDir = projectExportDir;
  }
}
