/*
 * Feeds a RecyclerView with wallpaper cards held in an in-memory list. When hasMore is set, it
 * turns the last list position into a load-more row that shows either progress or an error with
 * retry. Binding a card loads its thumbnail through Universal Image Loader, then recolours the
 * card from a Palette of the loaded bitmap. The heart icon reflects whether WallpaperDatabase
 * holds the image id. Tapping it saves or deletes the wallpaper there, and in removeOnToggle mode
 * also drops the card from the list. Tapping a card opens WallpaperBoardPreviewActivity with a
 * shared-image transition, and a long press opens the options dialog.
 */
package com.calreria.hotbabesHD.adapters;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activitytransition.ActivityTransitionLauncher;
import com.helpers.android.animation.AnimationHelper;
import com.helpers.android.core.utils.ColorHelper;
import com.helpers.android.core.utils.DrawableTintHelper;
import com.helpers.messagebar.MessageBar;
import com.helpers.messagebar.MessageBarTheme;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.ImageOptionsFactory;
import com.calreria.hotbabesHD.Utils.LoadMoreListener;
import com.calreria.hotbabesHD.Utils.views.HeaderView;
import com.calreria.hotbabesHD.activities.WallpaperBoardPreviewActivity;
import com.calreria.hotbabesHD.database.Wallpaper;
import com.calreria.hotbabesHD.database.WallpaperDatabase;
import com.calreria.hotbabesHD.fragments.dialogs.WallpaperOptionsFragment;
import com.calreria.hotbabesHD.helpers.CardUtils;
import com.calreria.hotbabesHD.helpers.DrawableTinter;
import com.calreria.hotbabesHD.helpers.ThemeColors;
import com.calreria.hotbabesHD.preferences.Preferences;
import com.calreria.hotbabesHD.reporting.ErrorReporter;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final DisplayImageOptions.Builder displayOptions;
    /**
     * Its size is the item count, so the load-more row takes the last wallpaper's position rather
     * than adding one.
     */
    private final List<Wallpaper> items;
    private final Context context;
    private final LoadMoreListener loadMoreListener;
    /**
     * Stored state of the most recently tapped wallpaper, read before the toggle in onClick.
     * updateFavoriteIcon and the message bar read it after the database changes, so true there
     * means the wallpaper was just removed.
     */
    private boolean isFavorite;
    private boolean hasMore = false;
    /**
     * Chooses between the error layout and the progress bar when the load-more row is bound.
     */
    private boolean loadFailed = false;
    private int selectedPosition ;
    /**
     * Last non-null message passed to setLoadError; while null, the row shows the generic
     * unknown-error string.
     */
    private String errorMessage;
    /**
     * True for a list of saved favourites: hearts always show filled, and tapping one deletes the
     * wallpaper and its card.
     */
    private final boolean removeOnToggle;

    ImageLoader imageLoader;


    public FavoritesAdapter(Context context, boolean removeOnToggle, LoadMoreListener loadMoreListener) {
        super();

        this.context = context;
        this.loadMoreListener = loadMoreListener;
        this.removeOnToggle = removeOnToggle;

        items = new ArrayList<>();
        // Shared singleton, initialised with a default configuration built from this adapter's
        // context.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        final int textSecondary = ColorHelper.getAttributeColor(context, android.R.attr.textColorSecondary);
        final Drawable loadingImage = DrawableTinter.tint(context, R.drawable.ic_default_image_loading, textSecondary, context.getResources().getDimensionPixelSize(R.dimen.default_image_padding));
        final Drawable failedImage = DrawableTinter.tint(context, R.drawable.ic_default_image_failed, textSecondary, context.getResources().getDimensionPixelSize(R.dimen.default_image_padding));
        displayOptions = ImageOptionsFactory.createDisplayOptionsBuilder();
        // Built once. Each bind takes options from it via build(). The loading and failed placeholders
        // are tinted with the secondary text colour.
        displayOptions.resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true).showImageForEmptyUri(failedImage).showImageOnFail(failedImage).showImageOnLoading(loadingImage)
                .displayer(new FadeInBitmapDisplayer(700));
        selectedPosition = 0;
    }

    /**
     * Sets the heart after a tap. In remove mode it always sets the filled heart. Otherwise, with
     * animate, the icon zooms in and is replaced only when the animation ends, using the
     * pre-toggle isFavorite field. A wallpaper that was saved (now deleted) gets the unloved icon,
     * and one that was not (now saved) gets the loved icon. Without animate, the choice reads the
     * same field and shows unloved when it is false.
     */
    private void updateFavoriteIcon(final ImageView favoriteIcon, final int iconColor, int itemPosition, boolean animate) {

        if (itemPosition < 0 || itemPosition > items.size()) return;
        if (removeOnToggle) {
            favoriteIcon.setImageDrawable(DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_toolbar_love, iconColor));
            return;
        }
        if (animate) {
            AnimationHelper.zoomIn(favoriteIcon)
                    .interpolator(new LinearOutSlowInInterpolator())
                    .callback(new AnimationHelper.AnimationCallback() {
                        @Override
                        public void onAnimationEnd() {

                            favoriteIcon.setImageDrawable(DrawableTintHelper.getTintedDrawable(context,
                                    isFavorite ? R.drawable.ic_toolbar_unlove : R.drawable.ic_toolbar_love, iconColor));



                        }

                        @Override
                        public void onAnimationStart() {
                        }
                    })
                    .start();
        } else {
            favoriteIcon.setImageDrawable(DrawableTintHelper.getTintedDrawable(context, !isFavorite ? R.drawable.ic_toolbar_unlove : R.drawable.ic_toolbar_love, iconColor));
        }
    }

    /**
     * Opens a new WallpaperDatabase on each call and looks the image id up by its decimal string,
     * e.g. 4821 as "4821". It runs on the calling thread, which during binding is the main thread.
     */
    private boolean isFavorite(Integer id){
        WallpaperDatabase db = new WallpaperDatabase(context);

        if(db.isWallpaperSaved(String.valueOf(id))){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the heart from stored state during binding. It is filled in remove mode; otherwise it
     * shows loved when the database holds the image id and unloved when it does not. With animate
     * true it returns before touching the icon; both callers in this class pass false.
     */
    private void bindFavoriteIcon(final ImageView favoriteIcon, final int iconColor, int itemPosition, boolean animate) {

        if (itemPosition < 0 || itemPosition >= items.size()) return;
        if (removeOnToggle) {
            favoriteIcon.setImageDrawable(DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_toolbar_love, iconColor));
        } else {

            boolean isFavorite = isFavorite(items.get(itemPosition)
                            .getImageId());
                if (animate) {
                    return;
                } else {
                    favoriteIcon.setImageDrawable(DrawableTintHelper.getTintedDrawable(context, !isFavorite ? R.drawable.ic_toolbar_unlove : R.drawable.ic_toolbar_love, iconColor));
                }
        }
    }

    /**
     * Removes the first element equal to item and announces that index; an item not in the list
     * changes nothing.
     */
    private void removeItem(Wallpaper item) {
        final int itemIndex = items.indexOf(item);
        if (itemIndex > -1) {
            items.remove(itemIndex);
            notifyItemRemoved(itemIndex);
        }
    }

    private Wallpaper getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Wallpaper item = items.get(position);

        switch (getItemViewType(position)) {
            case 0: {
                final ViewHolder viewHolder = (ViewHolder) holder;
                int imageId = item.getImageId();

                // Builds the card title from the photographer page address. It strips the
                // photo-page prefix, the slashes and every occurrence of the image id's digits,
                // then turns dashes into spaces. Example: a path ending "red-rose-4821/" with id
                // 4821 becomes "red-rose-4821", then "red-rose-", then "red rose " with a trailing
                // space.
                String title = item.getPhotographer()
                        .replace("https://www.pexels.com/photo/", "")
                        .replace("/", "")
                        .replace(String.valueOf(imageId), "")
                        .replace("-", " ");

                viewHolder.name.setText(title);
                // getUrl supplies the second text line. A null value hides the line rather than
                // showing empty text, and a value makes it visible again for a recycled holder
                // that had hidden it.
                if (item.getUrl() == null) {
                    viewHolder.author.setVisibility(View.GONE);
                }else {
                    viewHolder.author.setText(item.getUrl());
                    viewHolder.author.setVisibility(View.VISIBLE);
                }

                int primaryColor = ColorHelper.getAttributeColor(context, android.R.attr.textColorPrimary);

                String finalUrl;
                // The preference picks the medium rendition over the small one for the grid
                // thumbnail.
                if(Preferences.getInstance(context).useMediumImages()){
                    finalUrl = item.getMedium();
                } else {
                    finalUrl = item.getSmall();
                }

                // The heart is first tinted with the primary text colour; applyPalette re-tints it
                // with the palette-derived title colour once the bitmap is analysed.
                bindFavoriteIcon(viewHolder.favorite, primaryColor, position, false);

                // The trailing null means no download-progress listener is attached.
                ImageLoader.getInstance().displayImage(finalUrl
                        , new ImageViewAware(viewHolder.image), displayOptions.build(), ImageOptionsFactory.createImageSize(), new SimpleImageLoadingListener() {

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                super.onLoadingStarted(imageUri, view);
                                int cardBg = ColorHelper.getAttributeColor(context, R.attr.card_background);
                                int color = ColorHelper.getTitleTextColor(cardBg);
                                viewHolder.name.setTextColor(color);
                                viewHolder.author.setTextColor(ColorHelper.setColorAlpha(color, 0.7f));
                                viewHolder.card.setCardBackgroundColor(cardBg);
                            }

                            // Runs in the Palette callback. The context is cast to Activity so
                            // that a finishing screen can be skipped. The background prefers the
                            // vibrant swatch, then the muted one, then the theme card colour.
                            // getVibrantColor returns def when there is no vibrant swatch, and the
                            // equality check then tries muted. Text and heart colours follow from
                            // the chosen background.
                            private void applyPalette(ViewHolder holder, int position, Palette palette) {
                                if (context == null) return;
                                if (((Activity) context).isFinishing()) return;
                                // A recycled holder now shows another wallpaper.
                                if (holder.getAdapterPosition() != position) return;
                                int def = ColorHelper.getAttributeColor(context, R.attr.card_background);
                                int bgColor = palette.getVibrantColor(def);
                                if (bgColor == def)
                                    bgColor = palette.getMutedColor(def);
                                holder.card.setCardBackgroundColor(bgColor);
                                int titleTextColor = ColorHelper.getTitleTextColor(bgColor);
                                holder.name.setTextColor(titleTextColor);
                                holder.author.setTextColor(ColorHelper.setColorAlpha(titleTextColor, 0.7f));
                                bindFavoriteIcon(holder.favorite, titleTextColor, position, false);
                            }

                            @android.annotation.SuppressLint("CheckResult")
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                // generate with a listener analyses the bitmap off the main thread
                                // and calls back on it, so by then the holder may show another
                                // item; applyPalette compares positions for that case.
                                Palette.from(loadedImage).generate(palette -> applyPalette(viewHolder, position, palette));
                            }
                    }, null );
                break;
            }
            case 1: {
                final LoadMoreViewHolder loadMore = (LoadMoreViewHolder) holder;
                final int textColorPrimary = ColorHelper.getAttributeColor(context, android.R.attr.textColorPrimary);

                // The error state shows the message and the tap-to-reload text in the primary text
                // colour and hides the progress bar; otherwise only the progress bar shows.
                if (loadFailed) {
                    loadMore.errorLayout.setVisibility(View.VISIBLE);
                    loadMore.progressBar.setVisibility(View.GONE);
                    loadMore.errorText.setTextColor(textColorPrimary);
                    loadMore.tapToReload.setTextColor(textColorPrimary);
                    loadMore.errorText.setText(errorMessage != null ? errorMessage : context.getString(R.string.error_msg_unknown));
                } else {
                    loadMore.errorLayout.setVisibility(View.GONE);
                    loadMore.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Appends and notifies one insertion at the new last index. addItems repeats this per
     * wallpaper, so a list of 20 sends 20 insert notifications.
     */
    public void addItem(Wallpaper wallpaper) {
        items.add(wallpaper);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<Wallpaper> wallpapers) {
        for (Wallpaper wallpaper : wallpapers) {
            addItem(wallpaper);
        }
    }

    /**
     * Rebinds the last position, which is the load-more row when hasMore is set. The message is
     * stored after the notify call and still reaches the view, because the rebind runs on a later
     * layout pass. A null message keeps the previous text.
     */
    public void setLoadError(boolean error, String message) {
        loadFailed = error;
        notifyItemChanged(items.size() - 1);
        if (message != null)
            this.errorMessage = message;
    }

    /**
     * Type 1 marks the load-more row. Example: with 12 items and hasMore set, position 11 is that
     * row and positions 0 to 10 are cards; without hasMore, all 12 are cards.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == items.size() - 1 && hasMore) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Card layouts inflate from the adapter's context and the progress row from the parent's; an
     * unknown view type yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0: {
                View layoutView = LayoutInflater.from(context).inflate(R.layout.fragment_wallpapers_item_grid, parent, false);
                holder = new ViewHolder(layoutView);
                break;
            }

            case 1: {
                View view = inflater.inflate(R.layout.item_progress, parent, false);
                holder = new LoadMoreViewHolder(view);
                break;
            }
        }
        return holder;
    }

    /**
     * Clears hasMore first, so no position is typed as load-more while the list shrinks. It then
     * removes index 0 repeatedly, sending one removal notification per item.
     */
    public void clearItems() {
        hasMore = false;
        while (getItemCount() > 0) {
            removeItem(getItem(0));
        }
    }

    // Loading View ViewHolder
    private class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final SmoothProgressBar progressBar;
        private final TextView errorText;
        private final TextView tapToReload;
        private final LinearLayout errorLayout;
        private final ImageButton retryButton;

        /**
         * Tints the retry icon with colorPrimary at 70% alpha, and sends clicks on both the retry
         * button and the whole error area to onClick.
         */
        LoadMoreViewHolder(View view) {
            super(view);

            int primaryColor = ColorHelper.getAttributeColor(view.getContext(), android.R.attr.colorPrimary);
            progressBar = view.findViewById(R.id.loadmore_progress);
            retryButton = view.findViewById(R.id.loadmore_retry);
            retryButton.setImageDrawable(DrawableTintHelper.getTintedDrawable(view.getContext(), R.drawable.ic_refresh_white_24dp, ColorHelper.setColorAlpha(primaryColor, 0.7f)));
            errorText = view.findViewById(R.id.loadmore_errortxt);
            errorText.setTextColor(ColorHelper.getColorStateList(primaryColor));
            errorLayout = view.findViewById(R.id.loadmore_errorlayout);
            tapToReload = view.findViewById(R.id.tap_to_reload);
            retryButton.setOnClickListener(this);
            errorLayout.setOnClickListener(this);
        }

        /**
         * Either target clears the error, so the row is rebound with its progress bar showing,
         * before the listener is asked to load more.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    setLoadError(false, null);
                    loadMoreListener.onLoadMore();
            }
        }
    }

    // Wallpaper card ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.image)
        HeaderView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.favorite)
        ImageView favorite;


        /**
         * Applies the shared card style and drops elevation when the preference disables it. On
         * API 21 or later, where StateListAnimator exists, it adds the card_lift_long state
         * animator. The card takes clicks and long presses; the heart takes clicks.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            CardUtils.applyCardStyle(card);

            if (!Preferences.getInstance(context).isCardElevationEnabled())
                card.setCardElevation(0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final StateListAnimator sla = AnimatorInflater.loadStateListAnimator(context, R.animator.card_lift_long);
                card.setStateListAnimator(sla);
            }

            card.setOnClickListener(this);
            card.setOnLongClickListener(this);
            favorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            final int position = getAdapterPosition();
            if (id == R.id.card) {
                try{
                    // Any exception while opening the preview only sets ErrorReporter.errorOccurred.
                    // This includes a stale position or a drawable that is not a BitmapDrawable.
                    Bitmap bitmap = null;
                    // The thumbnail bitmap seeds the shared-element transition; if the view has no
                    // drawable yet, null is passed.
                    if(image.getDrawable() != null) bitmap = ((BitmapDrawable)image.getDrawable()).getBitmap();

                    // The preview gets the original-size URL and the item's id. SINGLE_TOP with
                    // CLEAR_TOP reuses a preview instance already in the task, clearing activities
                    // above it, rather than stacking a new one.
                    Intent intent = new Intent(context, WallpaperBoardPreviewActivity.class);
                    intent.putExtra("url_image", items.get(position).getOriginal());
                    intent.putExtra("id", items.get(position).getId() );
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityTransitionLauncher.with((AppCompatActivity) context).from(image, "image").image(bitmap).launch(intent);
                } catch (Exception e) {
                    ErrorReporter.errorOccurred = true;
                }

            } else if (id == R.id.favorite) {
                // In a normal list, an unsaved wallpaper is saved: isFavorite is false, the heart
                // animates to loved and the added message shows. A saved wallpaper is deleted and
                // the removed message shows. In remove mode, deleteWallpaper runs, runs again when
                // the stored state is true, and then the card leaves the list.
                final WallpaperDatabase wallpaperDatabase  = new WallpaperDatabase(context);
                if (position >= 0 && position < items.size()) {
                    Wallpaper wallpaper = items.get(position);
                    isFavorite = isFavorite(wallpaper.getImageId());

                    // In remove mode the row is deleted whatever its stored state, and never saved.
                    if(removeOnToggle){
                        wallpaperDatabase.deleteWallpaper(new Wallpaper(wallpaper.getOriginal(), wallpaper.getSmall(), wallpaper.getMedium(),  wallpaper.getUrl(),wallpaper.getPhotographer(), wallpaper.getImageId()));
                    }

                    if(isFavorite){
                        wallpaperDatabase.deleteWallpaper(new Wallpaper(wallpaper.getOriginal(), wallpaper.getSmall(), wallpaper.getMedium(), wallpaper.getUrl(),wallpaper.getPhotographer(), wallpaper.getImageId()));
                    }else if (!removeOnToggle) {
                        wallpaperDatabase.saveWallpaper(new Wallpaper(wallpaper.getOriginal(), wallpaper.getSmall(), wallpaper.getMedium(), wallpaper.getUrl(),wallpaper.getPhotographer(), wallpaper.getImageId()));
                    }
                    if (removeOnToggle) {
                        items.remove(position);
                        notifyItemRemoved(position);
                    } else {
                        // The heart takes the title's current colour, which applyPalette may have
                        // set from the wallpaper.
                        updateFavoriteIcon(favorite, name.getCurrentTextColor(), position, true);
                        // The bar uses the opposite of the app theme. Its text formats the added
                        // or removed string with the item's id, and both text and icon are chosen
                        // by the pre-toggle state.
                        MessageBar.builder(context)
                                .theme(Preferences.getInstance(context).isDarkTheme() ? MessageBarTheme.LIGHT : MessageBarTheme.DARK)
                                .shortDuration()
                                .dismissOnTap(true)
                                .colors(ThemeColors.getBackgroundColor(context), ThemeColors.getTextColor(context))
                                .content(String.format(context.getResources().getString(!isFavorite ? R.string.wallpaper_favorite_added :
                                                R.string.wallpaper_favorite_removed), items.get(position).getId())
                                )
                                .icon(!isFavorite ? R.drawable.ic_toolbar_love : R.drawable.ic_toolbar_unlove)
                                .show();
                    }
                }
            }

        }

        @Override
        public boolean onLongClick(View view) {
            final int id = view.getId();
            final int position = getAdapterPosition();
            if (id == R.id.card) {
                // getAdapterPosition is -1 for an unbound holder, which this check rejects; the
                // dialog gets the original URL and the id as a string.
                if (position >= 0 && position <= items.size()) {
                    WallpaperOptionsFragment.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), items.get(position).getOriginal(), String.valueOf(items.get(position).getId()));
                    // Consumed, so no click follows when the press ends.
                    return true;
                }
                return false;
            }
            return false;
        }
    }


    /**
     * Card holder variant with an extra container view. A long press on the container opens the
     * same options dialog, reading items and context through its adapter field rather than the
     * enclosing instance.
     */
    class MovieVH extends RecyclerView.ViewHolder implements View.OnLongClickListener{

        FavoritesAdapter adapter;
        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.image)
        HeaderView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.favorite)
        ImageView favorite;

        protected MovieVH() {
            super(null);
        }


        @Override
        public boolean onLongClick(View view) {
            final int id = view.getId();
            final int position = getAdapterPosition();
            if (id == R.id.container) {
                if (position >= 0 && position <= adapter.items.size()) {
                    WallpaperOptionsFragment.showDialog(((AppCompatActivity) adapter.context).getSupportFragmentManager(), adapter.items.get(position).getOriginal(), String.valueOf(adapter.items.get(position).getId()));
                    return true;
                }
                return false;
            }
            return false;
        }
    }
}
