/*
 * Declares an empty final class; it has no members and extends nothing explicitly.
 */
package com.selvifen.templates.help.trackreporthelp;

public final class TrackReportAdapter {
}
