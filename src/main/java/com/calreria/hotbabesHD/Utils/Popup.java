/*
 * Builds and shows a modal list popup of arbitrary objects beside an anchor view. Builder collects
 * the context, anchor, items and callback, and show() hands itself to the private constructor,
 * which wires the ListPopupWindow and then opens it. The popup keeps the builder's own item list,
 * so the position passed to the callback indexes getItems() directly.
 */
package com.calreria.hotbabesHD.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A list popup anchored on a view. Each item shows its toString(); a tap tells the callback which
 * position was chosen.
 */
public class Popup {

    public interface Callback {
        void onClick(Popup popup, int position);
    }

    private final ListPopupWindow window;
    private final List<Object> items;

    /**
     * Takes the builder's list itself, not a copy, so the adapter and getItems() share one list.
     */
    private Popup(Builder builder) {
        items = builder.items;
        window = new ListPopupWindow(builder.context);
        window.setAnchorView(builder.anchor);
        window.setModal(true);
        // Half the screen width in pixels, e.g. 540 on a 1080-pixel-wide display.
        window.setContentWidth(builder.context.getResources().getDisplayMetrics().widthPixels / 2);
        window.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, items));
        window.setOnItemClickListener((parent, view, position, id) -> {
            // A popup built without callback() just ignores taps and stays open.
            if (builder.callback != null) builder.callback.onClick(this, position);
        });
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * The position given to Callback.onClick indexes this list, e.g. getItems().get(position).
     */
    public List<Object> getItems() {
        return items;
    }

    public void dismiss() {
        window.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private final List<Object> items = new ArrayList<>();
        private Callback callback;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder to(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /**
         * Appends, so calling list() twice shows both lists in order.
         */
        public Builder list(List<?> items) {
            this.items.addAll(items);
            return this;
        }

        public Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Builds and opens in one step; the returned Popup is only needed to dismiss it or read
         * its items.
         */
        public Popup show() {
            Popup popup = new Popup(this);
            popup.window.show();
            return popup;
        }
    }
}
