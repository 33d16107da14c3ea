/*
 * Image view whose image64 string is read from the JSON.
 */
package com.webank.ctcooperation.hybrid.view;

public class CTHybridImageView extends CTHybridView {
    public String image64;
}
