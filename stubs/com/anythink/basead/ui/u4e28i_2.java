// Stand-in for an obfuscated drawable helper of the TopOn ad SDK (see com.anythink.core.api.ATSDK).
package com.anythink.basead.ui;

import android.graphics.drawable.GradientDrawable;

public final class u4e28i_2 {
    private u4e28i_2() {
    }

    /** A solid shape of the given colour. */
    public static GradientDrawable l丨(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }
}
