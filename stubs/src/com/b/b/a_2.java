/*
 * Stand-in for the message bar library that no registry serves, kept under the names the app's
 * code calls; it hands on to the design library's Snackbar. a(theme) picks the default colours,
 * a() makes it short, b(true) lets a tap dismiss it, a(background, text) sets the colours,
 * a(text) the message, d(icon) an icon tinted like the text, and b() shows it.
 */
package com.b.b;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import com.helpers.android.core.utils.DrawableTintHelper;

public class a_2 {

    private final Context context;
    private int background = Color.WHITE;
    private int textColor = 0xDE000000;
    private int duration = Snackbar.LENGTH_LONG;
    private boolean dismissOnTap;
    private String text = "";
    private int icon;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public a_2 a(e theme) {
        background = theme == e.LIGHT ? Color.WHITE : 0xFF303030;
        textColor = theme == e.LIGHT ? 0xDE000000 : Color.WHITE;
        return this;
    }

    public a_2 a() {
        duration = Snackbar.LENGTH_SHORT;
        return this;
    }

    public a_2 b(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
        return this;
    }

    public a_2 a(int background, int textColor) {
        this.background = background;
        this.textColor = textColor;
        return this;
    }

    public a_2 a(String text) {
        this.text = text;
        return this;
    }

    public a_2 d(int icon) {
        this.icon = icon;
        return this;
    }

    public Snackbar b() {
        Snackbar snackbar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), text, duration);
        snackbar.getView().setBackgroundColor(background);
        TextView message = snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        message.setTextColor(textColor);
        if (icon != 0) {
            message.setCompoundDrawablesWithIntrinsicBounds(DrawableTintHelper.getTintedDrawable(context, icon, textColor), null, null, null);
        }
        if (dismissOnTap) snackbar.getView().setOnClickListener(v -> snackbar.dismiss());
        snackbar.show();
        return snackbar;
    }
}
