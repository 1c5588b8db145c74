// Stand-in for FilePicker's FilePicker: starts a file choice from an activity.
package com.ess.filepicker;

import android.app.Activity;

public final class FilePicker {

    private final Activity activity;

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    /** choose files by their extension */
    public SelectCreator chooseForMimeType() {
        return new SelectCreator(activity);
    }
}
