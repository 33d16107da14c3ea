package com.selvifen.network;

public final class R {

    private R() {}

    public static final class string {

        public static final int cyicpta = 0x7f130235;

        public static final int wautpyrattptaas = 0x7f130a32;

        public static final int yshe = 0x7f130aaf;

        public static final int oswwptaas = 0x7f130639;

        public static final int suavailable = 0x7f1308d2;

        private string() {}
    }
}
