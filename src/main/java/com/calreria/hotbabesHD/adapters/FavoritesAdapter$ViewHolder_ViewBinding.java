/*
 * Fills a FavoritesAdapter.ViewHolder's card, image, text and heart fields from the item view when
 * its constructor calls ButterKnife.bind, and unbind sets them to null. Each required lookup
 * throws an IllegalStateException naming the field if the id is absent or the view has another
 * type.
 */
package com.calreria.hotbabesHD.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.views.HeaderView;

public class FavoritesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FavoritesAdapter.ViewHolder target;

    public FavoritesAdapter$ViewHolder_ViewBinding(FavoritesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", HeaderView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    }

    @Override
    public void unbind() {
        FavoritesAdapter.ViewHolder target = this.target;
        // A repeat call throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card = null;
        target.image = null;
        target.name = null;
        target.author = null;
        target.favorite = null;
    }
}
