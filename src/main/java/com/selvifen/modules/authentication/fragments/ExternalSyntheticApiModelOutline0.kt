/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.selvifen.modules.authentication.fragments

class ExternalSyntheticApiModelOutline0
