package com.selvifen.inappupdate;

/** Represents the state of an update operation in an Update's lifecycle. */
public enum State {

    /**
     * UNKNOWN is declared first, so its ordinal is zero.
     */
    UNKNOWN,
    PENDING,
    DOWNLOADING,
    DOWNLOADED,
    INSTALLING,
    INSTALLED,
    FAILED,
    CANCELED
}
