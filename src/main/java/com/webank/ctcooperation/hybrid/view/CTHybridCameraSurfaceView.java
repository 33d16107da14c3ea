/*
 * Camera view from JSON with three nested buttons and a box colour string.
 */
package com.webank.ctcooperation.hybrid.view;

public class CTHybridCameraSurfaceView extends CTHybridView {
    public CTHybridButtonView closeButton;
    public CTHybridButtonView captureButton;
    public CTHybridButtonView changeCamButton;
    public String boxColor;
}
