/*
 * Stand-in for the message bar library that no registry serves; it hands on to the design
 * library's Snackbar. theme(theme) picks the default colours, shortDuration() makes it short,
 * dismissOnTap(true) lets a tap dismiss it, colors(background, text) sets the colours,
 * content(text) the message, icon(icon) an icon tinted like the text, and show() shows it.
 */
package com.helpers.messagebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import com.helpers.android.core.utils.DrawableTintHelper;

public class MessageBar {

    private final Context context;
    private int background = Color.WHITE;
    private int textColor = 0xDE000000;
    private int duration = Snackbar.LENGTH_LONG;
    private boolean dismissOnTap;
    private String text = "";
    private int icon;

    private MessageBar(Context context) {
        this.context = context;
    }

    public static MessageBar builder(Context context) {
        return new MessageBar(context);
    }

    public MessageBar theme(MessageBarTheme theme) {
        background = theme == MessageBarTheme.LIGHT ? Color.WHITE : 0xFF303030;
        textColor = theme == MessageBarTheme.LIGHT ? 0xDE000000 : Color.WHITE;
        return this;
    }

    public MessageBar shortDuration() {
        duration = Snackbar.LENGTH_SHORT;
        return this;
    }

    public MessageBar dismissOnTap(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
        return this;
    }

    public MessageBar colors(int background, int textColor) {
        this.background = background;
        this.textColor = textColor;
        return this;
    }

    public MessageBar content(String text) {
        this.text = text;
        return this;
    }

    public MessageBar icon(int icon) {
        this.icon = icon;
        return this;
    }

    public Snackbar show() {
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
