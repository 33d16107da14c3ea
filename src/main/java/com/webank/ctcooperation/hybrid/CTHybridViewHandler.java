/*
 * Gets each view a page sends via setHybridView, keyed by view class.
 */
package com.webank.ctcooperation.hybrid;

import com.webank.ctcooperation.hybrid.view.CTHybridView;

public interface CTHybridViewHandler {

    void handleView(CTHybridView view);

}
