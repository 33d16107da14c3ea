package com.selvifen.imagemodule;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int purple_200 = 2131100995;
        public static final int purple_500 = 2131100997;
        public static final int purple_700 = 2131100998;
        public static final int teal_200 = 2131101069;
        public static final int teal_700 = 2131101074;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name1 = 2132017272;

        private string() {
        }
    }
}
