/*
 * Base activity that locks the screen to portrait and forwards lifecycle events to a list of
 * callbacks. It also ties an optional presenter to the lifecycle. In normal mode the presenter
 * subscribes on every resume and unsubscribes on every pause. In oneShot mode it subscribes on the
 * first resume and unsubscribes only in onDestroy. setPresenter and setOneShot take effect only if
 * called before the first onResume. The callback list starts empty, and nothing shown here adds to
 * it.
 */
package com.nortaro.module_paizhaotuse;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nortaro.module_paizhaotuse.common.Consts;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    public Toast toast;
    protected BasePresenter presenter;
    /**
     * Set to true only in oneShot mode, so in normal mode the check in onResume always passes and
     * the presenter subscribes again on each resume.
     */
    private boolean subscribed;
    private boolean oneShot;
    private List<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the orientation request is printed and ignored, so creation continues
        // without the lock.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityCreated(this, savedInstanceState);
        }
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public void setOneShot(boolean oneShot) {
        this.oneShot = oneShot;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityResumed(this);
        }
        // Trace with oneShot false: resume subscribes, pause unsubscribes, next resume subscribes
        // again. With oneShot true: first resume subscribes and sets subscribed, pauses do
        // nothing, later resumes skip, and onDestroy unsubscribes.
        if (presenter != null && !subscribed) {
            presenter.subscribe();
            if (oneShot) {
                subscribed = true;
            }
        }
        // Consts.shouldRefresh is shared static state; resuming any subclass clears it, with no
        // other action taken here.
        if (Consts.shouldRefresh) {
            Consts.shouldRefresh = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityPaused(this);
        }
        if (!oneShot) {
            if (presenter != null) {
                presenter.unSubscribe();
            }
        }
        // Cancels a toast still showing so it does not stay on screen after the activity leaves
        // the foreground.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    @Override
    public void onDestroy() {
        // The callbacks are told of destruction before super.onDestroy runs.
        for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityDestroyed(this);
        }
        super.onDestroy();
        if (oneShot) {
            if (presenter != null) {
                presenter.unSubscribe();
            }
        }
    }
}
