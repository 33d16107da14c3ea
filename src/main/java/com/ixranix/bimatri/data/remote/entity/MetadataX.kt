/*
 * Declares an empty class with no members or state.
 */
package com.ixranix.bimatri.data.remote.entity

class MetadataX
