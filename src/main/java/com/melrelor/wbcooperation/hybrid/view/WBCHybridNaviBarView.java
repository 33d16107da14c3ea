/*
 * Data model for a navigation bar with left, right, more and function buttons, a title label and a
 * background colour that defaults to white. The nested views are always created by
 * WBCHybridView.viewWith, even when the JSON leaves them out.
 */
package com.melrelor.wbcooperation.hybrid.view;

public class WBCHybridNaviBarView extends WBCHybridView {
    public WBCHybridButtonView leftButton;
    public WBCHybridButtonView rightButton;
    public WBCHybridLabelView title;
    public String backgroundColor = "#ffffff";
    public WBCHybridButtonView moreButton;

    public WBCHybridButtonView funcButton;
}
