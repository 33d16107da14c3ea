package com.selvifen.dialogs;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 0x7f01001e;
        public static final int slide_down = 0x7f01003a;
        public static final int slide_in_animation = 0x7f01003d;
        public static final int slide_out_animation = 0x7f010042;
        public static final int slide_up = 0x7f010046;
        public static final int slide_up_float = 0x7f010047;

        private anim() {
        }
    }

    public static final class attr {
        public static final int cpb_background_progressbar_color = 0x7f0401ca;
        public static final int cpb_background_progressbar_color_direction = 0x7f0401cb;
        public static final int cpb_background_progressbar_color_end = 0x7f0401cc;
        public static final int cpb_background_progressbar_color_start = 0x7f0401cd;
        public static final int cpb_background_progressbar_width = 0x7f0401ce;
        public static final int cpb_indeterminate_mode = 0x7f0401cf;
        public static final int cpb_progress = 0x7f0401d0;
        public static final int cpb_progress_direction = 0x7f0401d1;
        public static final int cpb_progress_max = 0x7f0401d2;
        public static final int cpb_progressbar_color = 0x7f0401d3;
        public static final int cpb_progressbar_color_direction = 0x7f0401d4;
        public static final int cpb_progressbar_color_end = 0x7f0401d5;
        public static final int cpb_progressbar_color_start = 0x7f0401d6;
        public static final int cpb_progressbar_width = 0x7f0401d7;
        public static final int cpb_round_border = 0x7f0401d8;
        public static final int cpb_start_angle = 0x7f0401d9;

        private attr() {
        }
    }

    public static final class color {
        public static final int pigment_red = 0x7f06052a;
        public static final int warm_grey_two = 0x7f0605d6;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_top_corner = 0x7f080215;
        public static final int dialog_background = 0x7f0802da;

        private drawable() {
        }
    }

    public static final class id_2 {
        public static final int animationView = 0x7f0a009b;
        public static final int bottomSheet = 0x7f0a00fa;
        public static final int bottomSheet1 = 0x7f0a00fb;
        public static final int circularProgressBar = 0x7f0a0255;
        public static final int tvMessage = 0x7f0a0fd8;
        public static final int tvTitle = 0x7f0a113c;

        private id_2() {
        }
    }

    public static final class layout {
        public static final int dialog_progress = 0x7f0d013a;

        private layout() {
        }
    }

    public static final class raw {
        public static final int loading = 0x7f130041;

        private raw() {
        }
    }

    public static final class string {
        public static final int loading = 0x7f1404c6;
        public static final int naatsts = 0x7f1405ca;
        public static final int please_wait = 0x7f1406e7;
        public static final int processing = 0x7f14071a;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseBottomSheetDialogTrans = 0x7f15012a;
        public static final int BottomSheetDialogThemeTrans = 0x7f15012e;
        public static final int BottomSheetTrans = 0x7f15012f;
        public static final int CustomBottomSheetDialogTheme = 0x7f150140;
        public static final int CustomBottomSheetStyle = 0x7f150141;
        public static final int DialogAnimation = 0x7f15014d;
        public static final int FullScreenDialog = 0x7f150173;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircularProgressBar_cpb_background_progressbar_color = 0;
        public static final int CircularProgressBar_cpb_background_progressbar_color_direction = 1;
        public static final int CircularProgressBar_cpb_background_progressbar_color_end = 2;
        public static final int CircularProgressBar_cpb_background_progressbar_color_start = 3;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;
        public static final int CircularProgressBar_cpb_indeterminate_mode = 5;
        public static final int CircularProgressBar_cpb_progress = 6;
        public static final int CircularProgressBar_cpb_progress_direction = 7;
        public static final int CircularProgressBar_cpb_progress_max = 8;
        public static final int CircularProgressBar_cpb_progressbar_color = 9;
        public static final int CircularProgressBar_cpb_progressbar_color_direction = 10;
        public static final int CircularProgressBar_cpb_progressbar_color_end = 11;
        public static final int CircularProgressBar_cpb_progressbar_color_start = 12;
        public static final int CircularProgressBar_cpb_progressbar_width = 13;
        public static final int CircularProgressBar_cpb_round_border = 14;
        public static final int CircularProgressBar_cpb_start_angle = 15;
        public static final int[] CircularProgressBar = new int[]{
                R.attr.cpb_background_progressbar_color,
                R.attr.cpb_background_progressbar_color_direction,
                R.attr.cpb_background_progressbar_color_end,
                R.attr.cpb_background_progressbar_color_start,
                R.attr.cpb_background_progressbar_width,
                R.attr.cpb_indeterminate_mode,
                R.attr.cpb_progress,
                R.attr.cpb_progress_direction,
                R.attr.cpb_progress_max,
                R.attr.cpb_progressbar_color,
                R.attr.cpb_progressbar_color_direction,
                R.attr.cpb_progressbar_color_end,
                R.attr.cpb_progressbar_color_start,
                R.attr.cpb_progressbar_width,
                R.attr.cpb_round_border,
                R.attr.cpb_start_angle
        };

        private styleable() {
        }
    }
}
