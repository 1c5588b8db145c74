package com.nortaro.aie_teacher.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Where the colouring projects live on disk, and the brush choice kept between editor sessions.
 */
@Module
public final class DataModule {

    /**
     * The folder EditActivity looks a project up in: one sub-folder per project id.
     */
    @Provides @Named("projects") public File projectDirectory(Application application) {
        File dir = new File(application.getExternalFilesDir(null), "projects");
        dir.mkdirs();
        return dir;
    }

    @Provides @Named("project_exports") public File projectExportDir(Application application) {
        File dir = new File(application.getExternalFilesDir(null), "project_exports");
        dir.mkdirs();
        return dir;
    }

    @Provides @Singleton
    public ProjectDatastore projectDatastore(@Named("projects") File projectDirectory, @Named("project_exports") File projectExportDir) {
        return new ProjectDatastore(projectDirectory, projectExportDir);
    }

    @Provides @Singleton
    public BrushPreferences brushPreferences(SharedPreferences sharedPreferences, boolean isTablet) {
        return new BrushPreferences(sharedPreferences, isTablet);
    }
}
