/*
 * Declares a final BaseAdapter subclass typed on Object that adds no members of its own.
 */
package com.selvifen.templates.mfs;

import com.selvifen.uitemplates.BaseAdapter;

public final class MFSAdapter extends BaseAdapter<Object> {
}
