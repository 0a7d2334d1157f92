/*
 * Click handler for a news row. It takes the item at its position when clicked, keeps it in slot 0
 * of an array, and opens its link in a Custom Tab. There is no show_INTERSTIAL step here.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.NewsItem;

public final class NewsShareClickListener implements View.OnClickListener {
    public final NewsFragment.NewsItemHost owner;
    /**
     * Only index 0 is written and read, and only within onClick.
     */
    public final NewsItem[] items;
    public final int position;

    public NewsShareClickListener(NewsFragment.NewsItemHost owner, NewsItem[] items, int position) {
        this.owner = owner;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The item is looked up by position at click time, so the position must be valid for
        // newsItems then.
        items[0] = owner.fragment.newsItems.get(position);

        // A failed open (a bad link, no browser) is logged.
        try {
            // Open the article in a browser tab with a share menu item
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
            builder.addDefaultShareMenuItem();
            builder.build().launchUrl(owner.fragment.getContext(), Uri.parse(items[0].getLink()));
        } catch (Exception ex) {
            // The failed link is read back from slot 0, which still holds this click's item.
            Log.e("NewsShareClickListener", "Can not open " + items[0].getLink(), ex);
        }
    }
}
