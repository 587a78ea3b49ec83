package com.calreria.hotbabesHD.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.helpers.android.core.utils.DrawableTintHelper;

public class DrawableTinter {

    /**
     * Draws the tinted icon centred with the padding around it into a bitmap, so the placeholder
     * is a BitmapDrawable like a loaded image.
     */
    public static Drawable tint(Context context, int res, int color, int padding) {
        Drawable icon = DrawableTintHelper.getTintedDrawable(context, res, color);
        int width = icon.getIntrinsicWidth() + padding * 2;
        int height = icon.getIntrinsicHeight() + padding * 2;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setBounds(padding, padding, width - padding, height - padding);
        icon.draw(new Canvas(bitmap));
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
