package com.obrato.vm_action;

public final class R {
    public static final class layout {
        public static final int layoutVmActionLoading = 2131427444;
        public static final int layoutVmDataLoading = 2131427445;
        public static final int layoutVmErrorView = 2131427446;
    }
    public static final class color {
        public static final int colorVmAccent = 2131034919;
        public static final int colorVmBackground = 2131034189;
        public static final int colorVmText = 2131034918;
    }
    public static final class drawable {
        public static final int drawableVmLoading = 2131166000;
    }
    public static final class id {
        public static final int idTvLoading = 2131233126;
        public static final int idProgressBarDataLoading = 2131232253;
        public static final int idTvError = 2131233123;
    }
}
