// Stand-in for the Pangle content (short-video feed) SDK's widget, which cannot be had here: a page of the feed.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** Moves the feed to the page at this position. */
    void setCurrentPage(int position);
}
