/*
 * Button view assembled from JSON; its nested label and image are always built.
 */
package com.webank.ctcooperation.hybrid.view;

public class CTHybridButtonView extends CTHybridView {
    public CTHybridLabelView label;
    public CTHybridImageView image;
    public String clickHandler;
}
