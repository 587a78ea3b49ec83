/*
 * Stand-in for a shared-element activity launcher that no registry serves: from(view, name) names
 * the shared view, image(bitmap) the image it shows, and launch(intent) starts the activity,
 * handing on to ActivityOptionsCompat and ActivityCompat.
 */
package com.activitytransition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class ActivityTransitionLauncher {

    /** The image the shared view shows as the transition starts; the target may read it. */
    public static Bitmap bitmap;

    private final AppCompatActivity activity;
    private View view;
    private String name;

    private ActivityTransitionLauncher(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static ActivityTransitionLauncher with(AppCompatActivity activity) {
        return new ActivityTransitionLauncher(activity);
    }

    public ActivityTransitionLauncher from(View view, String name) {
        this.view = view;
        this.name = name;
        return this;
    }

    public ActivityTransitionLauncher image(Bitmap bitmap) {
        ActivityTransitionLauncher.bitmap = bitmap;
        return this;
    }

    public void launch(Intent intent) {
        ActivityOptionsCompat options = view == null
                ? ActivityOptionsCompat.makeBasic()
                : ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, name);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }
}
