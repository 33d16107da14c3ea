/*
 * Text label from JSON; keys that are absent or empty keep the defaults empty text, black and 16.
 */
package com.webank.ctcooperation.hybrid.view;

public class CTHybridLabelView extends CTHybridView {
    public String text;
    public String colorHex;
    public String fontSize;

    public CTHybridLabelView() {
        this.text = "";
        this.colorHex = "#000000";
        this.fontSize = "16";
    }
}
