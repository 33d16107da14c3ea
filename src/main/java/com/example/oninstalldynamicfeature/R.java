package com.example.oninstalldynamicfeature;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int shake_animation = 2113994752;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int ic_onboarding = 2114060288;
        public static final int ic_onboarding1 = 2114060289;
        public static final int ic_onboarding2 = 2114060290;
        public static final int ic_onboarding3 = 2114060291;
        public static final int ic_onboarding4 = 2114060292;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_onboard = 2114191360;

        private layout() {
        }
    }

    public static final class string {
        public static final int _en = 2114256896;
        public static final int _id = 2114256897;

        private string() {
        }
    }

    public static final class ViewId {
        public static final int clContent = 2114125824;
        public static final int divider = 2114125825;
        public static final int enLang = 2114125826;
        public static final int idLang = 2114125827;
        public static final int ivImage = 2114125828;
        public static final int ivImageSFL = 2114125829;
        public static final int linearLayout5 = 2114125830;
        public static final int next = 2114125831;
        public static final int reverse = 2114125832;
        public static final int spvStories = 2114125833;
        public static final int tvGetStarted = 2114125834;
        public static final int tvOnboardContent = 2114125835;
        public static final int tvOnboardTitle = 2114125836;
        public static final int tvSkip = 2114125837;

        private ViewId() {
        }
    }
}
