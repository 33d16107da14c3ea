package com.webank.ctcooperation;

import android.view.View;

/**
 * Bound to one button's clickHandler. It reads clickedInterface at click time, so the latest
 * assignment receives the click.
 */
public class CTNavibarFragment$1 implements View.OnClickListener {

    public final CTNavibarFragment fragment;
    public final String clickHandler;

    public CTNavibarFragment$1(CTNavibarFragment fragment, String clickHandler) {
        this.fragment = fragment;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        fragment.logger.log();
        fragment.clickedInterface.onNavibarClicked(clickHandler);
    }
}
