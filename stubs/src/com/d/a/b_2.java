/*
 * Stand-in for a shared-element activity launcher that no registry serves, kept under the names
 * the app's code calls: a(view, name) names the shared view, a(bitmap) the image it shows, and
 * a(intent) starts the activity, handing on to ActivityOptionsCompat and ActivityCompat.
 */
package com.d.a;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class b_2 {

    /** The image the shared view shows as the transition starts; the target may read it. */
    public static Bitmap bitmap;

    private final AppCompatActivity activity;
    private View view;
    private String name;

    private b_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static b_2 a(AppCompatActivity activity) {
        return new b_2(activity);
    }

    public b_2 a(View view, String name) {
        this.view = view;
        this.name = name;
        return this;
    }

    public b_2 a(Bitmap bitmap) {
        b_2.bitmap = bitmap;
        return this;
    }

    public void a(Intent intent) {
        ActivityOptionsCompat options = view == null
                ? ActivityOptionsCompat.makeBasic()
                : ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, name);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }
}
