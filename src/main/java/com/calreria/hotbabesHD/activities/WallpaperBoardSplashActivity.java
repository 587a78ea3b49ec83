/*
 * Shows a splash layout with a tinted title, waits briefly on a background thread, then opens
 * MainActivity with a fade and finishes itself. onCreate starts the task. onDestroy cancels it if
 * the field still holds it, so leaving the splash early stops the jump to MainActivity.
 */
package com.calreria.hotbabesHD.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.helpers.android.core.utils.ColorHelper;
import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.ErrorLogger;
import com.calreria.hotbabesHD.helpers.ContextInitializer;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class WallpaperBoardSplashActivity extends AppCompatActivity {

    @SuppressLint("StaticFieldLeak")
    private AsyncTask<Void, Void, Boolean> loadTask;

    @SuppressLint("StaticFieldLeak")
    private void startLoadTask() {
        // Runs on the thread-pool executor rather than the default serial one, so other queued
        // AsyncTasks do not hold it up.
        loadTask = new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                if (!isCancelled()) {
                    try{
                        Thread.sleep(250);
                        return true;
                    } catch (Exception e) {
                        ErrorLogger.logError(Log.getStackTraceString(e));
                        // A failed sleep yields false, which leaves the user on the splash screen.
                        return false;
                    }
                } else return null;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                // AsyncTask sends a cancelled task to onCancelled, never here, so the null from
                // the cancelled branch is never unboxed.
                if (result) {
                    loadTask = null;
                    WallpaperBoardSplashActivity.this.startActivity(new Intent(WallpaperBoardSplashActivity.this, MainActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ContextInitializer gets the unwrapped context, while the Calligraphy wrapper becomes the
        // activity's base, so its font handling covers views inflated here.
        ContextInitializer.apply(newBase);
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        int colour = ContextCompat.getColor(WallpaperBoardSplashActivity.this, R.color.splashColor);
        ((TextView) ButterKnife.findById(this, R.id.splash_title)).setTextColor(ColorHelper.getDarkerColor(colour));
        startLoadTask();
    }

    @Override
    protected void onDestroy() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
