// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): the views of a self-rendered native ad.
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    /** Views that open the ad when clicked. */
    public final List<View> clickViews = new ArrayList<>();
}
