package com.ixnovik.privacy;

public final class R {

    public static final class bool {
        public static final int enabled = 2130968579;
        public static final int privacy_immersion_flag = 2130972416;
    }

    public static final class color {
        public static final int colorAccent = 2131034926;
        public static final int colorPrimary = 2131034689;
        public static final int privacy_link_color = 2131037952;
    }

    public static final class drawable {
        public static final int icon1 = 2131165994;
        public static final int icon2 = 2131165996;
        public static final int icon3 = 2131165992;
        public static final int icon4 = 2131165993;
        public static final int icon5 = 2131165995;
    }

    public static final class id {
        public static final int adContainer = 2131230805;
        public static final int dialogContent = 2131231214;
        public static final int dialogTitle = 2131231215;
        public static final int itemAbout = 2131231176;
        public static final int itemChannel = 2131231369;
        public static final int itemFeedback = 2131231370;
        public static final int itemPrivacy = 2131231371;
        public static final int itemPush = 2131231372;
        public static final int itemService = 2131231373;
        public static final int itemVersion = 2131231374;
        public static final int ll = 2131232091;
        public static final int no = 2131232208;
        public static final int tvContent = 2131233031;
        public static final int tvTitle = 2131233093;
        public static final int yes = 2131233179;
    }

    public static final class layout {
        public static final int activityFeedback = 2131427336;
        public static final int activityPrivacyWebView = 2131427337;
        public static final int activitySettings = 2131427338;
        public static final int dialogProtocolSorry = 2131427339;
        public static final int dialogUserProtocol = 2131427340;
        public static final int fragmentSettings = 2131427341;
    }

    public static final class string {
        public static final int string1 = 2131755202;
        public static final int string2 = 2131755022;
        public static final int string3 = 2131755024;
        public static final int string4 = 2131755052;
        public static final int string5 = 2131755017;
        public static final int string6 = 2131755018;
        public static final int string7 = 2131755023;
        public static final int privacy_app_name = 2131758848;
        public static final int privacy_permission_url = 2131758849;
        public static final int privacy_policy_url = 2131758850;
        public static final int privacy_third_party_sdk_url = 2131758851;
        public static final int privacy_user_agreement_url = 2131758852;
        public static final int privacy_user_protocol_url = 2131758853;
    }
}
