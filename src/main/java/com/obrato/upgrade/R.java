package com.obrato.upgrade;

public final class R {
    public static final class layout {
        public static final int layoutUpgradeDialog = 2131428018;
    }
    public static final class id {
        public static final int idVGap = 2131233145;
        public static final int idTvContentValue = 2131233033;
        public static final int idTvTitle = 2131233093;
        public static final int idTvVersion = 2131233103;
        public static final int idTvCancel = 2131233022;
        public static final int idTvContentLabel = 2131233032;
        public static final int idTvInstall = 2131233052;
    }
    public static final class xml {
        public static final int xmlUpgradeConfig = 2131951620;
    }
    public static final class drawable {
        public static final int drawableUpgradeBackground = 2131166400;
        public static final int drawableUpgradeButton = 2131166401;
        public static final int drawableUpgradeIcon = 2131166402;
    }
    public static final class mipmap {
        public static final int mipmapUpgradeIcon = 2131558723;
    }
}
