/*
 * Supplies the Application passed to its constructor and values derived from it: a boolean read
 * from resources, a private preferences file, an image loader and two working directories. Each
 * directory provider picks external app storage, falls back to internal storage, and empties the
 * folder's contents before returning it.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nortaro.aie_teacher.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.io.FilesKt;

@Module
public final class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides @Singleton
    public Application application(){
        return application;
    }

    /**
     * Not scoped, so the resource is read again whenever a consumer's provider asks for it.
     */
    @Provides
    public boolean isTablet(Application application){
        return application.getResources().getBoolean(R.bool.is_tablet);
    }

    @Provides @Singleton
    public SharedPreferences sharedPrefs(Application application){
        return application.getSharedPreferences("pigment", Context.MODE_PRIVATE);
    }

    @Provides @Singleton
    public RequestManager glide(Application application){
        return Glide.with(application);
    }

    @Provides @Singleton @Named("images") public File ImageFileDir(Application application){
        File dir = new File(application.getExternalFilesDir(null), "images");
        // mkdirs returns false both when the folder already exists and when creation fails;
        // isDirectory tells the two apart, so only a real failure switches to the internal files
        // directory.
        if(!dir.mkdirs()){
            if(!dir.isDirectory()){
                dir = new File(application.getFilesDir(), "images");
                dir.mkdirs();
            }
        }
        // Clears leftovers, so any file placed here lasts only until this method runs again.
        for(File file: dir.listFiles()){
            FilesKt.deleteRecursively(file);
        }
        return dir;
    }

    @Provides @Singleton @Named("exports") public File ExportDir(Application application){
        File dir = new File(application.getExternalFilesDir(null), "exports");
        if(!dir.mkdirs()){
            if(!dir.isDirectory()){
                dir = new File(application.getFilesDir(), "exports");
                dir.mkdirs();
            }
        }
        for(File file : dir.listFiles()){
            FilesKt.deleteRecursively(file);
        }
        return dir;
    }

}
