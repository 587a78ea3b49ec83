package com.calreria.hotbabesHD.Utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * Image loader settings shared by the grids and the previews.
 */
public class ImageOptionsFactory {

    /** Decodes to the exact target size in RGB_565, which halves the memory of each bitmap. */
    public static DisplayImageOptions.Builder createDisplayOptionsBuilder() {
        return new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /** The size grid images are decoded to: a portrait thumbnail. */
    public static ImageSize createImageSize() {
        return new ImageSize(400, 600);
    }
}
