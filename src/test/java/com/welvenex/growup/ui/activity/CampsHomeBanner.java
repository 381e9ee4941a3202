package com.welvenex.growup.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BannerDataItem;
import com.welvenex.growup.host.AppHost;
import com.youth.banner.Banner;

/** The camps home's banner (the studies tab of MainActivity), driven as a user swipes to a banner and taps it. */
final class CampsHomeBanner {
    private CampsHomeBanner() {
    }

    /** Swipes the banner to the page of the banner with this title and taps its picture. */
    static void tap(AppHost host, String title) {
        // Searches the whole window, since the banner sits inside a tab's layout.
        Banner banner = find(host.current().getWindow().getDecorView());
        if (banner == null) throw new IllegalStateException("no banner shown: " + host.describe());
        for (int page = 0; page < banner.getAdapter().getItemCount(); page++) {
            if (title.equals(((BannerDataItem) banner.getAdapter().getRealData(page)).getTitle())) {
                banner.stop(); // a finger on the banner holds its auto-loop, as Banner does on a touch
                banner.setCurrentItem(page, false);
                host.waitFor(300);
                // A ViewPager2's only child is its RecyclerView.
                RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
                // The holder is looked up at the banner's current item after the move. Only a
                // laid-out page has one.
                pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.findViewById(R.id.imageView).performClick();
                host.waitFor(2000);
                return;
            }
        }
        // No page carries this title.
        throw new IllegalArgumentException("no banner " + title);
    }

    /**
     * Depth-first search that returns the first Banner found, or null.
     */
    private static Banner find(View view) {
        if (view instanceof Banner) return (Banner) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            Banner found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
