/*
 * Declares an empty final class that has no fields or methods.
 */
package com.selvifen.modules.e2e.search.adapter;

public final class SearchListAdapter {

}
