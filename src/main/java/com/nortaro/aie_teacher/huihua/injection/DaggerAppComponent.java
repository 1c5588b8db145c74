/*
 * Builds the object graph declared by AppComponent. initialize wires one provider per binding and
 * wraps the ones that must be shared in DoubleCheck, so their first get result is reused. The
 * accessor and inject methods then read from those providers. Bindings without a wrapper, such as
 * the export and project directories, call the module method again on every request. Builder
 * supplies the modules: AppModule is required, and DataModule defaults to a new instance.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;
import android.content.SharedPreferences;

import com.nortaro.aie_teacher.App;
import com.nortaro.aie_teacher.App_MembersInjector;
import com.nortaro.aie_teacher.data.BrushPreferences;
import com.nortaro.aie_teacher.data.DataModule;
import com.nortaro.aie_teacher.data.DataModule_BrushPreferencesFactory;
import com.nortaro.aie_teacher.data.DataModule_ProjectDatastoreFactory;
import com.nortaro.aie_teacher.data.DataModule_ProjectDirectoryFactory;
import com.nortaro.aie_teacher.data.DataModule_ProjectExportDirFactory;
import com.nortaro.aie_teacher.data.ProjectDatastore;
import com.nortaro.aie_teacher.draw.frag.DrawOneFragment;
import com.nortaro.aie_teacher.draw.frag.DrawOneFragment_MembersInjector;
import com.nortaro.aie_teacher.draw.ui.DrawEntrance2Activity;
import com.nortaro.aie_teacher.draw.ui.DrawEntrance2Activity_MembersInjector;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity_MembersInjector;
import com.nortaro.aie_teacher.huihua.ui.PaintItemActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintItemActivity_MembersInjector;
import com.nortaro.aie_teacher.huihua.weight.ToolView;
import com.nortaro.aie_teacher.huihua.weight.ToolView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept for the unscoped export directory, which exportDir builds directly on each call.
   */
  private AppModule appModule;

  /**
   * Kept for getNamedFile and getNamedFile2, which call DataModule directly rather than through a
   * provider.
   */
  private DataModule dataModule;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Not memoized, so each get reads the boolean resource again.
   */
  private AppModule_IsTabletFactory isTabletProvider;

  private Provider<BrushPreferences> brushPreferencesProvider;

  /**
   * Memoized, so the images folder is chosen and emptied once per component, and every injected
   * object receives the same File.
   */
  private Provider<File> ImageFileDirProvider;

  /**
   * These two directory factories are unwrapped. They feed only the memoized project datastore,
   * while direct requests go through getNamedFile and getNamedFile2.
   */
  private DataModule_ProjectDirectoryFactory projectDirectoryProvider;

  private DataModule_ProjectExportDirFactory projectExportDirProvider;

  private Provider<ProjectDatastore> projectDatastoreProvider;

  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh result of DataModule's project-directory provider on every call, with no
   * caching; it is used only when injecting App.
   */
  private File getNamedFile() {
    return DataModule_ProjectDirectoryFactory.proxyProjectDirectory(dataModule, applicationProvider.get());
  }

  /**
   * Also uncached; it is used for App and for the activity and fragment injections.
   */
  private File getNamedFile2() {
    return DataModule_ProjectExportDirFactory.proxyProjectExportDir(dataModule, applicationProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads builder.appModule, which build has already checked is non-null.
    this.applicationProvider = DoubleCheck.provider(AppModule_ApplicationFactory.create(builder.appModule));
    this.sharedPrefsProvider = DoubleCheck.provider(AppModule_SharedPrefsFactory.create(builder.appModule, applicationProvider));
    this.isTabletProvider = AppModule_IsTabletFactory.create(builder.appModule, applicationProvider);
    this.brushPreferencesProvider = DoubleCheck.provider(DataModule_BrushPreferencesFactory.create(builder.dataModule, sharedPrefsProvider, isTabletProvider));
    this.appModule = builder.appModule;
    this.ImageFileDirProvider = DoubleCheck.provider(AppModule_ImageFileDirFactory.create(builder.appModule, applicationProvider));
    this.dataModule = builder.dataModule;
    this.projectDirectoryProvider = DataModule_ProjectDirectoryFactory.create(builder.dataModule, applicationProvider);
    this.projectExportDirProvider = DataModule_ProjectExportDirFactory.create(builder.dataModule, applicationProvider);
    this.projectDatastoreProvider = DoubleCheck.provider(DataModule_ProjectDatastoreFactory.create(builder.dataModule, projectDirectoryProvider, projectExportDirProvider));
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public BrushPreferences brushPrefs() {
    return brushPreferencesProvider.get();
  }

  @Override
  public File exportDir() {
    // Bypasses any provider, so every call runs AppModule.ExportDir and empties the exports folder
    // again. injectApp and injectEditActivity each trigger one such call.
    return AppModule_ExportDirFactory.proxyExportDir(appModule, applicationProvider.get());
  }

  @Override
  public File imageFileDir() {
    return ImageFileDirProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(ToolView toolView) {
    injectToolView(toolView);
  }

  @Override
  public void inject(PaintItemActivity loaderActivity) {
    injectPaintItemActivity(loaderActivity);
  }

  @Override
  public void inject(DrawEntrance2Activity drawActivity) {
    injectDrawEntrance2Activity(drawActivity);
  }

  @Override
  public void inject(DrawOneFragment drawOneFragment) {
    injectDrawOneFragment(drawOneFragment);
  }

  @Override
  public void inject(EditActivity editActivity) {
    injectEditActivity(editActivity);
  }

  @Override
  public ProjectDatastore projectDatastore() {
    return projectDatastoreProvider.get();
  }

  @Override
  public SharedPreferences sharedPrefs() {
    return sharedPrefsProvider.get();
  }

  /**
   * Each helper sets fields through the matching MembersInjector and returns the same instance;
   * the inject methods above discard that return value.
   */
  private App injectApp(App instance) {
    // App gets a freshly built export directory and project directories, but the shared images
    // directory.
    App_MembersInjector.injectExportDir(instance, exportDir());
    App_MembersInjector.injectProjectDirectory(instance, getNamedFile());
    App_MembersInjector.injectProjectExportDir(instance, getNamedFile2());
    App_MembersInjector.injectImageFileDir(instance, ImageFileDirProvider.get());
    return instance;
  }

  private ToolView injectToolView(ToolView instance) {
    ToolView_MembersInjector.injectBrushPreferences(instance, brushPreferencesProvider.get());
    return instance;
  }

  /**
   * The activity and fragment injections share the datastore, preferences and images directory,
   * while the project export directory is looked up anew for each one.
   */
  private PaintItemActivity injectPaintItemActivity(PaintItemActivity instance) {
    PaintItemActivity_MembersInjector.injectProjectDatastore(instance, projectDatastoreProvider.get());
    PaintItemActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
    PaintItemActivity_MembersInjector.injectImageFileDir(instance, ImageFileDirProvider.get());
    PaintItemActivity_MembersInjector.injectProjectExportDir(instance, getNamedFile2());
    return instance;
  }

  private DrawEntrance2Activity injectDrawEntrance2Activity(DrawEntrance2Activity instance) {
    DrawEntrance2Activity_MembersInjector.injectProjectDatastore(instance, projectDatastoreProvider.get());
    DrawEntrance2Activity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
    DrawEntrance2Activity_MembersInjector.injectImageFileDir(instance, ImageFileDirProvider.get());
    DrawEntrance2Activity_MembersInjector.injectProjectExportDir(instance, getNamedFile2());
    return instance;
  }

  private DrawOneFragment injectDrawOneFragment(DrawOneFragment instance) {
    DrawOneFragment_MembersInjector.injectProjectDatastore(instance, projectDatastoreProvider.get());
    DrawOneFragment_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
    DrawOneFragment_MembersInjector.injectImageFileDir(instance, ImageFileDirProvider.get());
    DrawOneFragment_MembersInjector.injectProjectExportDir(instance, getNamedFile2());
    return instance;
  }

  private EditActivity injectEditActivity(EditActivity instance) {
    EditActivity_MembersInjector.injectBrushPreferences(instance, brushPreferencesProvider.get());
    EditActivity_MembersInjector.injectExportDir(instance, exportDir());
    return instance;
  }

  /**
   * Collects the modules before construction; the setters reject null and return the builder for
   * chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {
    }

    public AppComponent build() {
      // AppModule can only be built with an Application, so it has no default, and build fails
      // with IllegalStateException if it was never set.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // DataModule can be created with no arguments, so an unset one is replaced by a new
      // instance.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Passing null fails here instead of falling back to the default in build.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
