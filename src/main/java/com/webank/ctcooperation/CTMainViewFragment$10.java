package com.webank.ctcooperation;

import com.webank.ctcooperation.hybrid.CTHybridViewHandler;
import com.webank.ctcooperation.hybrid.view.CTHybridNaviBarView;
import com.webank.ctcooperation.hybrid.view.CTHybridView;

import java.lang.ref.WeakReference;

/**
 * Routes navigation bar models from the page to the child CTNavibarFragment.
 */
public class CTMainViewFragment$10 implements CTHybridViewHandler {

    public final CTMainViewFragment outer;

    public CTMainViewFragment$10(CTMainViewFragment outer) {
        this.outer = outer;
    }

    @Override
    public void handleView(CTHybridView view) {
        if (CTHybridNaviBarView.class.isAssignableFrom(view.getClass())) {
            // Finds the bar fragment in the child fragment manager and posts the update to the UI
            // thread.
            CTNavibarFragment naviBar = (CTNavibarFragment) outer.getChildFragmentManager()
                    .findFragmentById(R.id.ct_navi_bar);
            CTHybridNaviBarView naviBarModel = (CTHybridNaviBarView) view;
            WeakReference fragment = new WeakReference(outer);
            outer.mActivity.runOnUiThread(new CTMainViewFragment$10$1(this, naviBar, naviBarModel, fragment));
        }
    }
}
