package com.selvifen.utils;

public final class R {
    private R() {}

    public static final class color {
        public static final int dark = 0x7f060113;
        public static final int pinkish_red = 0x7f06052f;

        private color() {}
    }

    public static final class font {
        public static final int notosans_bold = 0x7f090008;
        public static final int notosans_bolditalic = 0x7f090009;
        public static final int notosans_italic = 0x7f09000a;
        public static final int notosans_light = 0x7f09000b;
        public static final int notosans_lightitalic = 0x7f09000c;
        public static final int notosans_regular = 0x7f09000d;
        public static final int ooredoo_heavy = 0x7f090011;

        private font() {}
    }

    public static final class string {
        public static final int amount_seperation = 0x7f14006a;
        public static final int days = 0x7f14024b;
        public static final int dot = 0x7f140286;
        public static final int hours = 0x7f1403e7;
        public static final int hoursleft = 0x7f1403e8;
        public static final int hrs = 0x7f1403eb;
        public static final int mins = 0x7f140545;
        public static final int mins1 = 0x7f140546;
        public static final int minutes = 0x7f140549;
        public static final int minsleft = 0x7f140547;
        public static final int podhour = 0x7f1406f4;
        public static final int rp = 0x7f1407e0;
        public static final int secs = 0x7f140818;
        public static final int secsleft = 0x7f140819;
        public static final int wanioyd = 0x7f140a2c;

        private string() {}
    }
}
