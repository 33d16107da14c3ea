/*
 * Builds fade-in plus slide animations and keeps each one it builds, so clearAllAnim can cancel
 * those already started.
 */
package com.webank.vekyc.ui.components;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

public class QueueAnimHelper {

    private Context mContext;
    private List<Animation> animationList = new ArrayList<>();
    public QueueAnimHelper(Context context) {
        this.mContext = context;
    }


    /**
     * Starts three view heights above its place and slides down while fading in, beginning 400 ms
     * after start and lasting 1000 ms.
     */
    public Animation titleAnim() {
        return anim(400, 1000, 0, -3f);
    }


    /**
     * Up to four params give fromX, fromY, toX and toY as fractions of the view's own size;
     * missing ones stay 0 and a fifth throws ArrayIndexOutOfBoundsException.
     */
    public Animation anim(long startTime, long duration, float... params) {
        float[] param = new float[]{0,0,0,0};
        for (int i = 0; i < params.length; i++) {
            param[i] = params[i];
        }
        TranslateAnimation translateAnimation;
        AnimationSet animationSet = new AnimationSet(mContext, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, param[0], Animation.RELATIVE_TO_SELF, param[2], Animation.RELATIVE_TO_SELF, param[1], Animation.RELATIVE_TO_SELF, param[3]);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // startTime is a delay after the animation is started on a view.
        animationSet.setStartOffset(startTime);
        animationSet.setDuration(duration);
        // The list only grows, and animations stay in it after clearAllAnim.
        animationList.add(animationSet);
        return animationSet;
    }

    public void clearAllAnim() {
        for (Animation anim :
                animationList) {
            if (anim.hasStarted()) {
                anim.cancel();
            }
        }
    }
}
