/*
 * Navigation bar from JSON with four nested buttons and a title; the background stays white unless
 * the JSON gives one.
 */
package com.webank.ctcooperation.hybrid.view;

public class CTHybridNaviBarView extends CTHybridView {
    public String backgroundColor;
    public CTHybridButtonView leftButton;
    public CTHybridButtonView rightButton;
    public CTHybridButtonView moreButton;
    public CTHybridButtonView funcButton;
    public CTHybridLabelView title;

    public CTHybridNaviBarView() {
        super();
        this.backgroundColor = "#ffffff";
    }
}
