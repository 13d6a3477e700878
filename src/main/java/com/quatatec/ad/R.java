package com.quatatec.ad;

public final class R {

    public static final class drawable {
        public static final int unusedDrawableA = 2131165446;
        public static final int unusedDrawableB = 2131165228;
        public static final int unusedDrawableC = 2131165230;
        public static final int unusedDrawableD = 2131165445;
        public static final int unusedDrawableE = 2131165226;
        public static final int unusedDrawableF = 2131165227;
        public static final int unusedDrawableG = 2131165229;
    }

    public static final class id {
        public static final int card = 2131231146;
        public static final int closeLayout = 2131231167;
        public static final int closeView = 2131231166;
        public static final int countDownView = 2131231187;
        public static final int exitAdContainer = 2131231257;
        public static final int expressLayout = 2131231260;
        public static final int flAd1 = 2131231274;
        public static final int logoView = 2131232106;
        public static final int nativeAdClose = 2131232184;
        public static final int nativeAdContentImageArea = 2131232185;
        public static final int nativeAdDesc = 2131232186;
        public static final int nativeAdFrom = 2131232187;
        public static final int nativeAdImage = 2131232188;
        public static final int nativeAdInstallBtn = 2131232189;
        public static final int nativeAdLogo = 2131232190;
        public static final int nativeAdLogoContainer = 2131232191;
        public static final int nativeAdTitle = 2131232192;
        public static final int nativeSelfAdlogo = 2131232194;
        public static final int nativeSelfRenderView = 2131232195;
        public static final int tvContinue = 2131233120;
        public static final int tvExit = 2131233124;
        public static final int unusedIdA = 2131233133;
        public static final int unusedIdB = 2131232193;
        public static final int unusedIdC = 2131232183;
    }

    public static final class layout {
        public static final int adLayoutExit = 2131427328;
        public static final int adLayoutHomeAd = 2131427329;
        public static final int adLayoutNative = 2131427330;
        public static final int layoutBusinessNativeAd = 2131427778;
        public static final int layoutNativeSelf = 2131427779;
        public static final int unusedLayout = 2131427834;
        public static final int li = 2131431168;
    }

    public static final class raw {
        public static final int unusedRaw = 2131689475;
    }

    public static final class xml {
        public static final int unusedXmlA = 2131951616;
        public static final int unusedXmlB = 2131951617;
    }
}
