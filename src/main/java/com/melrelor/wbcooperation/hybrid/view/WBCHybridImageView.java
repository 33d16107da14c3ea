/*
 * Data model for a hybrid image that holds its picture in the string field image64.
 */
package com.melrelor.wbcooperation.hybrid.view;

public class WBCHybridImageView extends WBCHybridView {
    public String image64;
}
