/*
 * Dialog offering to apply or save one wallpaper. showDialog puts the url and id in the arguments,
 * onCreateDialog builds the view and hides the save choice unless downloads are enabled, and
 * onClick hands the chosen action to WallpaperHelper and closes the dialog.
 */
package com.calreria.hotbabesHD.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.helpers.WallpaperHelper;

/**
 * A wallpaper's options: apply it, or save it where downloads are enabled.
 */
public class WallpaperOptionsFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Fragment manager tag for this dialog.
     */
    private static final String TAG = "com.calreria.hotbabesHD.dialog.wallpaper.options";

    /**
     * Option rows and the divider that is hidden together with the save row.
     */
    LinearLayout mApply;
    TextView mSave;
    TextView mApplyText;
    View mDivider;

    /**
     * Arguments rather than fields, so url and id survive the fragment being recreated.
     */
    public static void showDialog(FragmentManager fm, String url, String id) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("id", id);
        WallpaperOptionsFragment dialog = new WallpaperOptionsFragment();
        dialog.setArguments(args);
        dialog.show(fm, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wallpaper_options, null);
        ButterKnife.bind(this, view);
        // One flag sets both the save row and its divider, so no lone divider is left.
        int download = getResources().getBoolean(R.bool.enable_wallpaper_download) ? View.VISIBLE : View.GONE;
        mSave.setVisibility(download);
        mDivider.setVisibility(download);
        mApply.setOnClickListener(this);
        mSave.setOnClickListener(this);
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    @Override
    public void onClick(View v) {
        String url = getArguments().getString("url");
        if (v.getId() == R.id.apply) {
            // No done callback: the dialog closes at once and the result shows only as a toast.
            WallpaperHelper.apply(getActivity(), url, null);
        } else if (v.getId() == R.id.save) {
            // The id string becomes the file name, e.g. "42" gives "42.jpg".
            WallpaperHelper.save(getActivity(), url, getArguments().getString("id"));
        }
        // Closes after any click, even one on neither row.
        dismiss();
    }
}
