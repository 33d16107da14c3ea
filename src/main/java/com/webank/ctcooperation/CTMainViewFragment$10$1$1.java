package com.webank.ctcooperation;

import com.webank.ctcooperation.hybrid.CTHybridManager;
import com.webank.ctcooperation.hybrid.CTHybridResponse;

/**
 * Sends a bar click back to the page as a response with code "1", whose handlerName is the
 * button's clickHandler.
 */
public class CTMainViewFragment$10$1$1 implements CTNavibarFragment.WBCNavibarClickedInterface {

    public final CTMainViewFragment$10$1 this$2;

    public CTMainViewFragment$10$1$1(CTMainViewFragment$10$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onNavibarClicked(String clickHandler) {
        CTHybridManager manager = ((CTMainViewFragment) this$2.reference.get()).mHybridManager;

        CTHybridResponse response = new CTHybridResponse("1", null, null);
        response.handlerName = clickHandler;

        manager.session.sendResponse(manager.webView, response);
    }

}
