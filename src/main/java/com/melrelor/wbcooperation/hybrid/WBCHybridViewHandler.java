/*
 * Declares the callback that receives a parsed setHybridView view.
 */
package com.melrelor.wbcooperation.hybrid;

import com.melrelor.wbcooperation.hybrid.view.WBCHybridView;

/**
 * H5通知Native显示自定义Hybrid view的协议
 */
public interface WBCHybridViewHandler {
    void handleView(WBCHybridView hybridView);
}
