/*
 * Declares the application-wide object graph built from AppModule and DataModule. The accessor
 * methods hand out shared objects such as preferences, directories and the project datastore. Each
 * inject method fills the marked fields of an object of the listed type that already exists. The
 * Singleton scope ties scoped bindings to one component instance.
 */
package com.nortaro.aie_teacher.huihua.injection;

import android.app.Application;
import android.content.SharedPreferences;

import com.nortaro.aie_teacher.App;
import com.nortaro.aie_teacher.data.BrushPreferences;
import com.nortaro.aie_teacher.data.DataModule;
import com.nortaro.aie_teacher.data.ProjectDatastore;
import com.nortaro.aie_teacher.draw.frag.DrawOneFragment;
import com.nortaro.aie_teacher.draw.ui.DrawEntrance2Activity;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintItemActivity;
import com.nortaro.aie_teacher.huihua.weight.ToolView;

import dagger.Component;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        DataModule.class
})
public interface AppComponent {
    Application application();

    SharedPreferences sharedPrefs();

    // The Named qualifiers keep the two File bindings apart; a request for an unqualified File
    // matches neither of them.
    @Named("exports") File exportDir();

    @Named("images") File imageFileDir();

    BrushPreferences brushPrefs();

    ProjectDatastore projectDatastore();

    void inject(App app);

    void inject(ToolView toolView);

    void inject(PaintItemActivity loaderActivity);

    void inject(DrawEntrance2Activity drawActivity);

    void inject(DrawOneFragment drawOneFragment);

    void inject(EditActivity editActivity);
}
