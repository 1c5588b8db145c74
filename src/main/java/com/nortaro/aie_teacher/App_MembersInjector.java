/*
 * Dagger members injector for App. It holds one File provider per injected folder, and
 * injectMembers asks each provider once and writes the result into the matching App field. The
 * static inject methods each do one assignment and can also be called on their own. create is a
 * static factory that only wraps the constructor.
 */
package com.nortaro.aie_teacher;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

/**
 * Fills App's injected folders from Dagger providers. The fields are assigned directly, so they must
 * not be private.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<File> exportDirProvider;

  private final Provider<File> projectDirectoryProvider;

  private final Provider<File> projectExportDirProvider;

  private final Provider<File> imageFileDirProvider;

  public App_MembersInjector(Provider<File> exportDirProvider, Provider<File> projectDirectoryProvider,
      Provider<File> projectExportDirProvider, Provider<File> imageFileDirProvider) {
    this.exportDirProvider = exportDirProvider;
    this.projectDirectoryProvider = projectDirectoryProvider;
    this.projectExportDirProvider = projectExportDirProvider;
    this.imageFileDirProvider = imageFileDirProvider;
  }

  public static MembersInjector<App> create(Provider<File> exportDirProvider,
      Provider<File> projectDirectoryProvider, Provider<File> projectExportDirProvider,
      Provider<File> imageFileDirProvider) {
    return new App_MembersInjector(exportDirProvider, projectDirectoryProvider, projectExportDirProvider, imageFileDirProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each provider is asked again on every call, in the order export, projects, project exports,
    // images. Whether the same File comes back each time depends on the provider's scope.
    injectExportDir(instance, exportDirProvider.get());
    injectProjectDirectory(instance, projectDirectoryProvider.get());
    injectProjectExportDir(instance, projectExportDirProvider.get());
    injectImageFileDir(instance, imageFileDirProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so a null from a provider ends up in App as
   * it is.
   */
  public static void injectExportDir(App instance, File exportDir) {
    instance.exportDir = exportDir;
  }

  public static void injectProjectDirectory(App instance, File projectDirectory) {
    instance.projectDirectory = projectDirectory;
  }

  public static void injectProjectExportDir(App instance, File projectExportDir) {
    instance.projectExportDir = projectExportDir;
  }

  public static void injectImageFileDir(App instance, File imageFileDir) {
    instance.imageFileDir = imageFileDir;
  }
}
