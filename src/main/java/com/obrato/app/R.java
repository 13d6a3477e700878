package com.obrato.app;

/** Application resource identifiers used by the app module. */
public final class R {

  /** Color resource identifiers. */
  public static final class color {
    public static final int color_7f0503cd = 2131035085;

    public static final int color_7f0503d0 = 2131035088;

    public static final int color_7f05003a = 2131034170;

    public static final int color_7f050241 = 2131034689;

    public static final int color_7f0503cf = 2131035087;
  }

  /** Drawable resource identifiers. */
  public static final class drawable {
    public static final int drawable_7f070350 = 2131166032;

    public static final int drawable_7f070351 = 2131166033;
  }

  /** Mipmap resource identifiers. */
  public static final class mipmap {
    public static final int mipmap_7f0d0131 = 2131558705;

    public static final int mipmap_7f0d0142 = 2131558722;
  }

  /** Layout resource identifiers. */
  public static final class layout {
    public static final int activityMain = 2131427479;

    public static final int itemTab = 2131427620;
  }

  /** String resource identifiers. */
  public static final class string {
    public static final int string_7f10000a = 2131755018;

    public static final int string_7f100010 = 2131755024;

    public static final int string_7f100006 = 2131755014;

    public static final int string_7f100002 = 2131755010;

    public static final int string_7f100004 = 2131755012;

    public static final int string_7f10000d = 2131755021;

    public static final int string_7f10000e = 2131755022;

    public static final int string_7f10000c = 2131755020;

    public static final int string_7f100005 = 2131755013;

    public static final int string_7f1000c2 = 2131755202;

    public static final int string_7f100000 = 2131755008;

    public static final int string_7f10000b = 2131755019;

    public static final int string_7f100007 = 2131755015;

    public static final int string_7f100001 = 2131755009;

    public static final int string_7f100008 = 2131755016;

    public static final int string_7f100009 = 2131755017;

    public static final int string_7f100003 = 2131755011;
  }

  /** View resource identifiers. */
  public static final class id {
    public static final int tabLabel = 2131232411;

    public static final int frameContainer = 2131231176;

    public static final int tabBar = 2131232410;
  }
}
