/*
 * Groups two nested single-method listeners, one for animation start and one for animation end.
 */
package com.selvifen.materialintro.animation;

public interface AnimationListener {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public interface OnAnimationStartListener {
        void onAnimationStart();
    }
}
