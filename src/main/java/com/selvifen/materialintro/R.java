package com.selvifen.materialintro;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int bg_gradient = 2131099694;
        public static final int black = 2131099713;
        public static final int black70 = 2131099737;
        public static final int black85 = 2131099740;
        public static final int dark_grey = 2131099925;
        public static final int gray = 2131100014;
        public static final int green = 2131100043;
        public static final int purple_2001 = 2131100996;
        public static final int purple_500 = 2131100997;
        public static final int purple_700 = 2131100998;
        public static final int red = 2131101001;
        public static final int teal_200 = 2131101069;
        public static final int teal_700 = 2131101074;
        public static final int transparent = 2131101101;
        public static final int white = 2131101144;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_margin = 2131168928;
        public static final int info_text_size = 2131169125;
        public static final int textsize_10 = 2131169861;
        public static final int textsize_12 = 2131169862;
        public static final int textsize_14 = 2131169863;
        public static final int textsize_16 = 2131169864;
        public static final int textsize_20 = 2131169865;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int gradient_bg_color = 2131231564;
        public static final int ic_hand_1 = 2131231763;
        public static final int ic_indicator_coachmark = 2131231789;
        public static final int ic_left_right = 2131231815;
        public static final int skip = 2131232493;

        private drawable() {
        }
    }

    public static final class font {
        public static final int notosans_regular = 2131296269;
        public static final int ooredoo_heavy = 2131296273;

        private font() {
        }
    }

    public static final class id {
        public static final int dotView = 2131363007;
        public static final int info_layout = 2131363516;
        public static final int skip_layout = 2131365155;
        public static final int textview_info = 2131365357;
        public static final int tvCounter = 2131365587;
        public static final int tvDescription = 2131365614;
        public static final int tvNext = 2131365906;
        public static final int tvSkip = 2131366154;
        public static final int tvSkipTop = 2131366155;
        public static final int tv_skip = 2131366417;
        public static final int viewid = 2131366755;

        private id() {
        }
    }

    public static final class layout {
        public static final int dotview = 2131558733;
        public static final int material_intro_card = 2131559266;
        public static final int skip = 2131559563;
        public static final int skip_layout = 2131559564;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017271;
        public static final int cio = 2132017531;
        public static final int next = 2132018659;
        public static final int skip = 2132019312;
        public static final int tab_position_custom_text = 2132019470;

        private string() {
        }
    }
}
