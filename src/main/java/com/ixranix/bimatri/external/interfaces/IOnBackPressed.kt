package com.ixranix.bimatri.external.interfaces

/**
 * Implementers get the first chance at a back press before the default handling runs.
 */
interface IOnBackPressed{
    /**
     * If you return true the back press will not be taken into account, otherwise the activity will act naturally
     * @return true if your processing has priority if not false
     */
    fun onBackPressed():Boolean
}
