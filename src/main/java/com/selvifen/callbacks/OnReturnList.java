package com.selvifen.callbacks;

import java.util.ArrayList;

/**
 * Told after a list is filtered, with the items left (an empty list when nothing matched).
 */
public interface OnReturnList {
    void noListFound(ArrayList list);
}
