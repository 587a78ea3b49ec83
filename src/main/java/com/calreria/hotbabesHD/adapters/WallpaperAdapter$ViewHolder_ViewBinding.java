/*
 * Binds the ViewHolder card's five view fields by id in the source view, and clears them again in
 * unbind. The container field used by MovieVH is not bound here.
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

public class WallpaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WallpaperAdapter.ViewHolder target;

  public WallpaperAdapter$ViewHolder_ViewBinding(WallpaperAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at construction. The quoted field name is used
    // in that error message.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", HeaderView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    WallpaperAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.image = null;
    target.name = null;
    target.author = null;
    target.favorite = null;
  }
}
