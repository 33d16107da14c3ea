package com.selvifen.inappupdate;

public final class R {

    private R() {
    }
}
