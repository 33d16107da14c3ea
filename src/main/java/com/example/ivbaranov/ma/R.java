package com.example.ivbaranov.ma;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int mli_border = 2130969742;
        public static final int mli_border_color = 2130969743;
        public static final int mli_border_size = 2130969744;
        public static final int mli_initials = 2130969745;
        public static final int mli_initials_number = 2130969746;
        public static final int mli_letter = 2130969747;
        public static final int mli_letter_color = 2130969748;
        public static final int mli_letter_size = 2130969749;
        public static final int mli_letters_number = 2130969750;
        public static final int mli_round_rect_rx = 2130969751;
        public static final int mli_round_rect_ry = 2130969752;
        public static final int mli_shape_color = 2130969753;
        public static final int mli_shape_type = 2130969754;

        private attr() {
        }
    }

    public static final class ShapeId {
        public static final int circle = 2131362386;
        public static final int rect = 2131364753;
        public static final int round_rect = 2131364867;
        public static final int triangle = 2131365455;

        private ShapeId() {
        }
    }

    public static final class styleable {
        public static final int[] MaterialLetterIcon = {2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754};
        public static final int MaterialLetterIcon_mli_border = 0;
        public static final int MaterialLetterIcon_mli_border_color = 1;
        public static final int MaterialLetterIcon_mli_border_size = 2;
        public static final int MaterialLetterIcon_mli_initials = 3;
        public static final int MaterialLetterIcon_mli_initials_number = 4;
        public static final int MaterialLetterIcon_mli_letter = 5;
        public static final int MaterialLetterIcon_mli_letter_color = 6;
        public static final int MaterialLetterIcon_mli_letter_size = 7;
        public static final int MaterialLetterIcon_mli_letters_number = 8;
        public static final int MaterialLetterIcon_mli_round_rect_rx = 9;
        public static final int MaterialLetterIcon_mli_round_rect_ry = 10;
        public static final int MaterialLetterIcon_mli_shape_color = 11;
        public static final int MaterialLetterIcon_mli_shape_type = 12;

        private styleable() {
        }
    }
}
