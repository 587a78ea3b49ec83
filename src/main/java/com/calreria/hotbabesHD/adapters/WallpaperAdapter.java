/*
 * Backs a RecyclerView list of wallpaper cards that can end in a load-more row. Callers append
 * items with addItem or addItems. startLoadMore sets loadingMore and appends a placeholder, and
 * while that flag is set getItemViewType types the last row as the progress/error row;
 * stopLoadMore or clearItems ends this. Binding a card sets its title and photographer, loads a
 * thumbnail through the shared ImageLoader, and recolours the card from a Palette of the loaded
 * bitmap. Favourite state lives in WallpaperDatabase, and card holders toggle it on tap.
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
import com.calreria.hotbabesHD.reporting.ErrorReporter;
import com.calreria.hotbabesHD.helpers.CardUtils;
import com.calreria.hotbabesHD.helpers.DrawableTinter;
import com.calreria.hotbabesHD.helpers.ThemeColors;
import com.calreria.hotbabesHD.database.Wallpaper;
import com.calreria.hotbabesHD.database.WallpaperDatabase;
import com.calreria.hotbabesHD.models.WallpaperItem;
import com.calreria.hotbabesHD.preferences.Preferences;
import com.calreria.hotbabesHD.fragments.dialogs.WallpaperOptionsFragment;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LoadMoreListener listener;
    private final ArrayList<WallpaperItem> items;
    /**
     * When true the list holds saved favourites. Every card gets the filled love icon, and a heart
     * tap removes the row.
     */
    private final boolean favoritesOnly;
    /**
     * This builder is shared by all binds, and build() is called per image request. The options
     * set in the constructor therefore apply to every load.
     */
    private final DisplayImageOptions.Builder displayOptions;
    /**
     * While true, the last row binds as the load-more row instead of a card. startLoadMore sets
     * it; stopLoadMore and clearItems clear it.
     */
    private boolean loadingMore = false;
    private boolean hasError = false;
    /**
     * Keeps its last non-null value, because showError ignores a null message.
     */
    private String errorMessage;
    private int position;
    /**
     * Holds the favourite state of the last tapped item before its toggle. The animation callback
     * in updateFavoriteIcon reads it later to pick the new icon.
     */
    private boolean isFavorite;

    ImageLoader imageLoader;

    public WallpaperAdapter(Context context, boolean favoritesOnly, LoadMoreListener listener) {
        this.context = context;
        this.listener = listener;
        this.favoritesOnly = favoritesOnly;
        items = new ArrayList<>();
        imageLoader = ImageLoader.getInstance();
        // Initialises the process-wide ImageLoader singleton with default settings.
        // onBindViewHolder fetches that same instance.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        int loadingDefaultColor = ColorHelper.getAttributeColor(context, android.R.attr.textColorSecondary);
        // Both placeholders use the secondary text colour and the same padding. The failed image
        // also stands in for an empty URI.
        Drawable loadingDefaultImage = DrawableTinter.tint(context, R.drawable.ic_default_image_loading, loadingDefaultColor, context.getResources().getDimensionPixelSize(R.dimen.default_image_padding));
        Drawable failedDefaultImage = DrawableTinter.tint(context, R.drawable.ic_default_image_failed, loadingDefaultColor, context.getResources().getDimensionPixelSize(R.dimen.default_image_padding));
        displayOptions = ImageOptionsFactory.createDisplayOptionsBuilder();
        displayOptions.resetViewBeforeLoading(true);
        displayOptions.cacheInMemory(true);
        displayOptions.cacheOnDisk(true);
        displayOptions.showImageForEmptyUri(failedDefaultImage);
        displayOptions.showImageOnFail(failedDefaultImage);
        displayOptions.showImageOnLoading(loadingDefaultImage);
        // Each loaded image fades in over 700 ms.
        displayOptions.displayer(new FadeInBitmapDisplayer(700));
        position = 0;
    }

    /**
     * Redraws the heart after a toggle, in the tint passed by the caller. In favourites-only mode
     * the filled icon stays. Otherwise, when animated, the icon zooms in and is swapped when the
     * animation ends, showing unlove if the item was a favourite before the toggle. Without
     * animation it shows love when isFavorite is true.
     */
    private void updateFavoriteIcon(final ImageView imageView, final int tint, int position, boolean animate) {
        if (position < 0 || position > items.size()) return;
        if (favoritesOnly) {
            imageView.setImageDrawable(DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_toolbar_love, tint));
        } else {
            if (animate) {
                AnimationHelper.zoomIn(imageView)
                        .interpolator(new LinearOutSlowInInterpolator())
                        .callback(new AnimationHelper.AnimationCallback() {
                            @Override
                            public void onAnimationEnd() {
                                imageView.setImageDrawable(DrawableTintHelper.getTintedDrawable(context, isFavorite ? R.drawable.ic_toolbar_unlove : R.drawable.ic_toolbar_love, tint));
                            }

                            @Override
                            public void onAnimationStart() {
                            }
                        })
                        .start();

            } else {
                imageView.setImageDrawable(DrawableTintHelper.getTintedDrawable(context, isFavorite ? R.drawable.ic_toolbar_love : R.drawable.ic_toolbar_unlove, tint));
            }
        }
    }

    private boolean isFavorited(Integer id) {
        // Opens a new WallpaperDatabase on each call and asks whether the id, written as a decimal
        // string, is saved.
        WallpaperDatabase db = new WallpaperDatabase(context);
        return db.isWallpaperSaved(String.valueOf(id));
    }

    /**
     * Sets a bound card's heart from the database state. Positions outside the list are ignored.
     * Outside favourites-only mode, animate true still runs the lookup but leaves the icon
     * untouched.
     */
    private void applyFavoriteIcon(ImageView imageView, int tint, int position, boolean animate) {
        if (position < 0 || position >= items.size()) return;
        Drawable drawable;
        if (favoritesOnly) {
            drawable = DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_toolbar_love, tint);
        } else {
            boolean isFavorite = isFavorited(items.get(position).getId());
            if (animate) return;
            drawable = DrawableTintHelper.getTintedDrawable(context, isFavorite ? R.drawable.ic_toolbar_love : R.drawable.ic_toolbar_unlove, tint);
        }
        imageView.setImageDrawable(drawable);
    }


    /**
     * Add an item to the adapter
     *
     * @param item The item to add
     */
    public void addItem(WallpaperItem item) {
        items.add(item);
        // Notifies only the new last position, so rows already on screen are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Display an error message when trying to load new items
     *
     * @param hasError     True if there was an error, false otherwise
     * @param errorMessage The error message
     */
    public void showError(boolean hasError, String errorMessage) {
        this.hasError = hasError;
        // Rebinds the last row, which is the load-more row while loadingMore is set. This switches
        // it between the progress bar and the error text.
        notifyItemChanged(items.size() - 1);
        if (errorMessage != null)
            this.errorMessage = errorMessage;

    }

    /**
     * Add multiple items to the adapter
     *
     * @param items The items to add
     */
    public void addItems(WallpaperItem[] items) {
        for (WallpaperItem item : items) {
            addItem(item);
        }
    }

    private void removeItem(WallpaperItem item) {
        // Removes the first entry equal to item. An item not in the list is ignored.
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    private WallpaperItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's current adapter position rather than the passed one. The image
        // listener below captures this value so a late palette can be checked against the holder.
        final int adapterPosition = holder.getAdapterPosition();
        final WallpaperItem item = items.get(adapterPosition);
        // Type 0 is a wallpaper card; type 1 is the load-more row at the end.
        switch (getItemViewType(adapterPosition)) {
            case 0:
                final ViewHolder cardHolder = (ViewHolder) holder;
                int idWallpaper= item.getId();
                // Strips the fixed prefix and the slashes from the page URL, removes the id
                // digits, and turns dashes into spaces. For example, id 123 with a URL ending in
                // some-name-123/ gives the title "some name " with a trailing space.
                String category=item.getUrl().replace("https://www.pexels.com/photo/","").replace("/","");
                String categoryText=category.replace(String.valueOf(idWallpaper),"").replace("-"," ");
                cardHolder.name.setText(categoryText);
                // Visibility is set in both branches because holders are reused for other items.
                if (item.getPhotographer() == null) {
                    cardHolder.author.setVisibility(View.GONE);
                } else {
                    cardHolder.author.setText(item.getPhotographer());
                    cardHolder.author.setVisibility(View.VISIBLE);
                }

                int primaryTextColor = ColorHelper.getAttributeColor(context, android.R.attr.textColorPrimary);
                // The first pass uses the theme's text colour. applyPalette redraws the heart in
                // the palette-based colour once the image is loaded.
                applyFavoriteIcon(cardHolder.favorite, primaryTextColor, adapterPosition, false);

                String imageUrl;
                Preferences prefs = Preferences.getInstance(context);
                // The preference picks the medium or the small rendition for the grid thumbnail.
                if (prefs.useMediumImages()) {
                    imageUrl = item.getImages().getMedium();
                } else {
                    imageUrl = item.getImages().getSmall();
                }

                ImageLoader.getInstance().displayImage(imageUrl, new ImageViewAware(cardHolder.image),
                        displayOptions.build(), ImageOptionsFactory.createImageSize(), new SimpleImageLoadingListener() {

                    private void applyPalette(ViewHolder holder, int position, Palette palette) {
                        // Palette generation finishes later, so the card may be gone: a null
                        // context or a finishing activity skips the recolour. The cast requires
                        // the context to be an Activity.
                        if (context == null) return;
                        if (((Activity) context).isFinishing()) return;
                        // A recycled holder now shows another wallpaper.
                        if (holder.getAdapterPosition() != position) return;
                        int bgColor = ColorHelper.getAttributeColor(context, R.attr.card_background);
                        // Tries the vibrant swatch first, with the card background as default. If
                        // that yields the background colour, the muted swatch is tried, again
                        // defaulting to the background.
                        int cardColor = palette.getVibrantColor(bgColor);
                        if (cardColor == bgColor) {
                            cardColor = palette.getMutedColor(bgColor);
                        }
                        holder.card.setCardBackgroundColor(cardColor);
                        // The title colour is derived to contrast with the card colour. The author
                        // line gets the same colour at 70% alpha.
                        int textColor = ColorHelper.getTitleTextColor(cardColor);
                        holder.name.setTextColor(textColor);
                        holder.author.setTextColor(ColorHelper.setColorAlpha(textColor, 0.7f));
                        applyFavoriteIcon(holder.favorite, textColor, position, false);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        // Resets the card to the theme background and matching text colours before
                        // the image arrives. Without this, a reused card would keep the previous
                        // wallpaper's palette.
                        int bgColor = ColorHelper.getAttributeColor(context, R.attr.card_background);
                        int textColor = ColorHelper.getTitleTextColor(bgColor);
                        cardHolder.name.setTextColor(textColor);
                        cardHolder.author.setTextColor(ColorHelper.setColorAlpha(textColor, 0.7f));

                        cardHolder.card.setCardBackgroundColor(bgColor);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // Generates the palette asynchronously. The callback gets the holder and
                        // the position captured at bind time, so it can detect recycling.
                        Palette.from(loadedImage)
                                .generate(palette -> applyPalette(cardHolder, adapterPosition, palette));
                    }
                }, null);

                break;
            case 1:
                LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
                int textColor = ColorHelper.getAttributeColor(context, android.R.attr.textColorPrimary);
                // On error it shows the stored message, or a generic string if none was ever
                // given. Otherwise only the progress bar shows.
                if (hasError) {
                    loadMoreHolder.errorLayout.setVisibility(View.VISIBLE);
                    loadMoreHolder.progressBar.setVisibility(View.GONE);
                    loadMoreHolder.errorText.setTextColor(textColor);
                    loadMoreHolder.tapToReloadText.setTextColor(textColor);
                    loadMoreHolder.errorText.setText(errorMessage != null ? errorMessage : context.getString(R.string.error_msg_unknown));
                } else {
                    loadMoreHolder.errorLayout.setVisibility(View.GONE);
                    loadMoreHolder.progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row, and only while loadingMore is set, is type 1. For example, with 21
        // items, position 20 is the load-more row and positions 0 to 19 are cards.
        return position == items.size() - 1 && loadingMore ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type returns null.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case 0:

                View grid = LayoutInflater.from(context).inflate(R.layout.fragment_wallpapers_item_grid, parent, false);
                holder = new ViewHolder(grid);
                break;
            case 1:
                View progress = inflater.inflate(R.layout.item_progress, parent, false);
                holder = new LoadMoreViewHolder(progress);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Remove all items from the adapter
     */
    public void clearItems() {
        // Clears the flag first so no row stays typed as load-more. Items are then removed from
        // the front one at a time, each with its own removal notice.
        loadingMore = false;
        while (getItemCount() > 0) {
            removeItem(getItem(0));
        }
    }

    /**
     * Start loading more items
     */
    public void startLoadMore() {
        // The empty WallpaperItem only fills the last slot for the load-more row. stopLoadMore
        // removes the last item only when its images are null.
        loadingMore = true;
        addItem(new WallpaperItem());
    }

    /**
     * Stop loading more items
     */
    public void stopLoadMore() {
        // Cleared before removal, so the row that becomes last binds as a wallpaper card. Only the
        // placeholder, which has no images, is removed: after a wrap there is none.
        loadingMore = false;
        // Requires at least one item: with an empty list lastPosition is -1 and getItem fails.
        int lastPosition = items.size() - 1;
        if (getItem(lastPosition).getImages() == null) {
            items.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    /**
     * Card holder. It styles the card, opens the preview on a card tap, shows the options dialog
     * on a long press, and toggles the favourite on a heart tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            CardUtils.applyCardStyle(card);

            // The elevation preference is read once per holder, so a holder keeps its setting
            // until it is recreated.
            if (!Preferences.getInstance(context).isCardElevationEnabled()) {
                card.setCardElevation(0);
            }

            // State list animators exist from Lollipop on, so older devices get no lift effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StateListAnimator animator = AnimatorInflater.loadStateListAnimator(context, R.animator.card_lift_long);
                card.setStateListAnimator(animator);
            }

            card.setOnClickListener(this);
            card.setOnLongClickListener(this);
            favorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            int position = getAdapterPosition();
            if (id == R.id.card) {
                try {
                    // The shown drawable's bitmap is handed to the shared-element transition. With
                    // no drawable, null is passed.
                    Bitmap bitmap = null;

                    if (image.getDrawable() != null) {
                        bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
                    }

                    Intent intent = new Intent(context, WallpaperBoardPreviewActivity.class);
                    intent.putExtra("url_image",items.get(position).getImages().getOriginal());
                    intent.putExtra("id",items.get(position).getId());
                    // SINGLE_TOP with CLEAR_TOP affects a preview already in the task: activities
                    // above it are cleared, and it receives this intent instead of a new instance
                    // starting.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    ActivityTransitionLauncher.with((AppCompatActivity) context)
                            .from(image, "image")
                            .image(bitmap)
                            .launch(intent);

                } catch (Exception e) {
                    // Any exception while building or launching only sets the global error flag,
                    // and the tap has no visible effect.
                    ErrorReporter.errorOccurred = true;
                }

            } else if (id == R.id.favorite) {
                WallpaperDatabase db = new WallpaperDatabase(context);
                if (position < 0 || position > items.size()) return;
                WallpaperItem wallpaper = items.get(position);

                // isFavorite holds the state before the toggle: true deletes the record, false
                // saves it. The icon and the message below read it the same way.
                isFavorite = isFavorited(wallpaper.getId());
                if (isFavorite){
                    db.deleteWallpaper(new Wallpaper(wallpaper.getImages().getOriginal(), wallpaper.getImages().getSmall()
                            , wallpaper.getImages().getMedium(), wallpaper.getUrl(), wallpaper.getPhotographer(), wallpaper.getId()));
                }else {
                    db.saveWallpaper(new Wallpaper(wallpaper.getImages().getOriginal(), wallpaper.getImages().getSmall()
                            , wallpaper.getImages().getMedium(), wallpaper.getUrl(), wallpaper.getPhotographer(), wallpaper.getId()));
                }
                // In favourites-only mode the row leaves the list after the toggle, and the list
                // is changed directly.
                if (favoritesOnly) {
                    items.remove(position);
                    WallpaperAdapter.this.notifyItemRemoved(position);
                } else {
                    // Passes the title colour so the new icon matches the palette already applied
                    // to this card.
                    updateFavoriteIcon(favorite, name.getCurrentTextColor(), position, true);
                    MessageBar.builder(context)
                            .theme(Preferences.getInstance(context).isLightTheme() ? MessageBarTheme.LIGHT : MessageBarTheme.DARK)
                            .shortDuration()
                            .dismissOnTap(true)
                            .colors(ThemeColors.getBackgroundColor(context), ThemeColors.getTextColor(context))
                            .content(String.format(context.getResources().getString(isFavorite ? R.string.wallpaper_favorite_removed : R.string.wallpaper_favorite_added), items.get(position).getId()))
                            .icon(isFavorite ? R.drawable.ic_toolbar_unlove : R.drawable.ic_toolbar_love)
                            .show();
                }

            }
        }

        @Override
        public boolean onLongClick(View v) {
            int id = v.getId();
            int position = getAdapterPosition();
            // Passes the original image URL and the id as a string to the options dialog.
            if (id == R.id.card && position >= 0 && position <= items.size()) {
                WallpaperOptionsFragment.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), items.get(position).getImages().getOriginal(), String.valueOf(items.get(position).getId()));
                // Consumed, so no click follows when the press ends.
                return true;
            }

            return false;
        }
    }

    /**
     * Trailing row with a progress bar and an error layout. Tapping the retry button or the error
     * layout clears the error and asks the listener for more items.
     */
    private class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final SmoothProgressBar progressBar;
        private final TextView errorText;
        private final ImageButton retryButton;
        private final LinearLayout errorLayout;
        private final TextView tapToReloadText;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            int primaryColor = ColorHelper.getAttributeColor(itemView.getContext(), android.R.attr.colorPrimary);
            progressBar = itemView.findViewById(R.id.loadmore_progress);
            retryButton = itemView.findViewById(R.id.loadmore_retry);
            // The retry icon is tinted in the primary colour at 70% alpha. The error text colour
            // set here is replaced in onBindViewHolder whenever an error is shown.
            retryButton.setImageDrawable(DrawableTintHelper.getTintedDrawable(itemView.getContext(), R.drawable.ic_refresh_white_24dp, ColorHelper.setColorAlpha(primaryColor, 0.7f)));
            errorText = itemView.findViewById(R.id.loadmore_errortxt);
            errorText.setTextColor(ColorHelper.getColorStateList(primaryColor));
            errorLayout = itemView.findViewById(R.id.loadmore_errorlayout);
            tapToReloadText = itemView.findViewById(R.id.tap_to_reload);
            retryButton.setOnClickListener(this);
            errorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();

            if (viewId == R.id.loadmore_errorlayout || viewId == R.id.loadmore_retry) {
                // The error is cleared first, so the last row rebinds to the progress bar before
                // the listener starts loading.
                showError(false, null);
                listener.onLoadMore();
            }
        }
    }

    /**
     * Holder that also has a container view. A long press on the container opens the same options
     * dialog, reading items and context through its adapter field.
     */
    class MovieVH extends RecyclerView.ViewHolder implements View.OnLongClickListener {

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

        WallpaperAdapter adapter;

        @Override
        public boolean onLongClick(View v) {
            int id = v.getId();
            int position = getAdapterPosition();
            if (id == R.id.container && position >= 0 && position <= adapter.items.size()) {
                WallpaperOptionsFragment.showDialog(((AppCompatActivity) adapter.context).getSupportFragmentManager(), adapter.items.get(position).getImages().getOriginal(), String.valueOf(adapter.items.get(position).getId()));
                // Consumes the long press, as ViewHolder.onLongClick does.
                return true;
            }

            return false;
        }

        protected MovieVH() {
            super(null);
        }
    }
}
