/*
 * Data model for a hybrid text label whose defaults stay in place unless the JSON supplies a
 * non-empty string.
 */
package com.melrelor.wbcooperation.hybrid.view;

public class WBCHybridLabelView extends WBCHybridView {
    public String text = "";
    public String colorHex = "#000000";
    public String fontSize = "16";
}
