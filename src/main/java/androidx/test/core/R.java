package androidx.test.core;

public final class R {

    private R() {}

    public static final class style {

        public static final int WhiteBackgroundDialogTheme = 2132083652;

        public static final int WhiteBackgroundTheme = 2132083653;

        private style() {}
    }
}
