package com.calreria.hotbabesHD.items;

import android.content.Context;

import com.calreria.hotbabesHD.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the sort popup: its title and the order it stands for.
 */
public class SortOptions {

    public enum SortOrder {
        SORT_LATEST, SORT_RANDOM
    }

    private final String title;
    private final SortOrder sortOrder;

    public SortOptions(String title, SortOrder sortOrder) {
        this.title = title;
        this.sortOrder = sortOrder;
    }

    /** Latest, then random where includeRandom is set. */
    public static List<SortOptions> getSortItems(Context context, boolean includeRandom) {
        List<SortOptions> items = new ArrayList<>();
        items.add(new SortOptions(context.getString(R.string.sort_latest), SortOrder.SORT_LATEST));
        if (includeRandom) {
            items.add(new SortOptions(context.getString(R.string.sort_random), SortOrder.SORT_RANDOM));
        }
        return items;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    @Override
    public String toString() {
        return title;
    }
}
