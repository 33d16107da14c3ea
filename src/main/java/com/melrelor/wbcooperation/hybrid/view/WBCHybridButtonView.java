/*
 * Data model for a hybrid button: a label, an image and a click-handler string, each filled in
 * from JSON by WBCHybridView.viewWith.
 */
package com.melrelor.wbcooperation.hybrid.view;

public class WBCHybridButtonView extends WBCHybridView {
    public WBCHybridLabelView label;
    public WBCHybridImageView image;
    public String clickHandler;
}
