package com.selvifen.modules.search

/**
 * Top-level constant, visible to every file in this package as TAG.
 */
const val TAG = "Default Search"
