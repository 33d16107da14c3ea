/*
 * Two-state progress marker: a task is either done or pending.
 */
package com.quarilor.umps.pspsdk.dynamic.models;

public enum Status {

    DONE, PENDING
}
