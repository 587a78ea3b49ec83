/*
 * Copies views of a favourites card, found by id in the row's root view, into a MovieVH's fields,
 * and unbind sets those fields back to null. Every lookup is required: a missing id or a view of
 * the wrong type makes construction fail with an IllegalStateException that names the field.
 */
package com.calreria.hotbabesHD.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.views.HeaderView;

public class FavoritesAdapter$MovieVH_ViewBinding implements Unbinder {
    private FavoritesAdapter.MovieVH target;

    public FavoritesAdapter$MovieVH_ViewBinding(FavoritesAdapter.MovieVH target, View source) {
        this.target = target;

        // The container lookup is what sets this binding apart from the ViewHolder one, which has
        // no such field.
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", HeaderView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    }

    @Override
    public void unbind() {
        FavoritesAdapter.MovieVH target = this.target;
        // Setting this.target to null first means a repeat call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card = null;
        target.container = null;
        target.image = null;
        target.name = null;
        target.author = null;
        target.favorite = null;
    }
}
