/*
 * Data model for a camera screen: a box colour string and three buttons for capture, close and
 * switching cameras, built from JSON by WBCHybridView.viewWith.
 */
package com.melrelor.wbcooperation.hybrid.view;

public class WBCHybridCameraSurfaceView extends WBCHybridView {
    public String boxColor;
    public WBCHybridButtonView captureButton;
    public WBCHybridButtonView closeButton;
    public WBCHybridButtonView changeCamButton;
}
