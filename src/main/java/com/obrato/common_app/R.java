package com.obrato.common_app;

/** Application resource identifiers used by the common_app module. */
public final class R {

  /** Mipmap resource identifiers. */
  public static final class mipmap {
    public static final int mipmap_7f0d0132 = 2131558706;
  }

  /** Color resource identifiers. */
  public static final class color {
    public static final int color_7f050339 = 2131034937;

    public static final int color_7f050323 = 2131034915;

    public static final int color_7f050325 = 2131034917;

    public static final int color_7f050338 = 2131034936;

    public static final int color_7f05003a = 2131034170;

    public static final int color_7f0503cd = 2131035085;

    public static final int color_7f050241 = 2131034689;

    public static final int color_7f050324 = 2131034916;

    public static final int tab_selected = 2131037953;

  }

  /** Drawable resource identifiers. */
  public static final class drawable {
    public static final int drawable_7f070352 = 2131166034;

    public static final int drawable_7f070031 = 2131165233;

    public static final int drawable_7f070350 = 2131166032;
  }

  /** Layout resource identifiers. */
  public static final class layout {
    public static final int itemTab = 2131427620;

    public static final int activityFlash = 2131427478;

    public static final int activityMain = 2131427479;

    public static final int wallpaperOverlay = 2131428019;
  }

  /** String resource identifiers. */
  public static final class string {
    public static final int string_7f10000c = 2131755020;

    public static final int string_7f100001 = 2131755009;

    public static final int string_7f10000b = 2131755019;

    public static final int string_7f10000d = 2131755021;

    public static final int privacy_agreement = 2131758854;

    public static final int splash_ad_id = 2131758855;
  }

  /** View resource identifiers. */
  public static final class id {
    public static final int id_7f080674 = 2131232372;

    public static final int tabLabel = 2131232411;

    public static final int adContainer = 2131230807;

    public static final int frameContainer = 2131231176;

    public static final int tabBar = 2131232410;
  }

  /** XML resource identifiers. */
  public static final class xml {
    public static final int xml_7f130007 = 2131951623;
  }

  /** Style resource identifiers. */
  public static final class style {
    public static final int style_7f11021c = 2131821084;

    public static final int style_7f11021d = 2131821085;
  }
}
