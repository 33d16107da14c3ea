package com.galbevel.card;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int scanner_animation = 2130772022;
        public static final int scanner_animation_up = 2130772023;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131099713;
        public static final int black80 = 2131099739;
        public static final int colorAccent = 2131099824;
        public static final int colorPrimary = 2131099825;
        public static final int colorPrimaryDark = 2131099826;
        public static final int white_color = 2131101160;
        public static final int yellow_color = 2131101185;

        private color() {
        }
    }

    public static final class drawable {
        public static final int rectangle_overlay = 2131232444;
        public static final int transparent = 2131232546;
        public static final int transparent_overlay = 2131232547;

        private drawable() {
        }
    }

    public static final class font {
        public static final int ooredoo_heavy = 2131296273;

        private font() {
        }
    }

    public static final class id_2 {
        public static final int bar = 2131362013;
        public static final int graphicOverlay = 2131363293;
        public static final int ivBackArrow = 2131363563;
        public static final int ivSupport = 2131363765;
        public static final int ivtoastIcon = 2131363824;
        public static final int ll = 2131363961;
        public static final int llCustomToast = 2131364006;
        public static final int lltoolbar = 2131364197;
        public static final int preview = 2131364683;
        public static final int space = 2131365182;
        public static final int space1 = 2131365183;
        public static final int topLayout = 2131365428;
        public static final int tvActionTxt = 2131365465;
        public static final int tvTitleheader = 2131366213;
        public static final int tvTittle = 2131366214;

        private id_2() {
        }
    }

    public static final class layout {
        public static final int ocr_capture_number = 2131559344;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017271;
        public static final int low_storage_error = 2132018388;
        public static final int no_camera_permission = 2132018673;
        public static final int ok = 2132018723;
        public static final int permission_camera_rationale = 2132018870;
        public static final int place_card = 2132018900;

        private string() {
        }
    }
}
