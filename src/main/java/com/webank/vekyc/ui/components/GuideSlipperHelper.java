/*
 * Wires a ViewFlipper to a DotIndicatorView: automatic flips slide pages in from the right, and a
 * horizontal swipe of more than 100 pixels shows the next or previous page. Both slide-in
 * animations tell the indicator which child is displayed when they start. Each one restores the
 * leftward animations when it ends, so a rightward swipe changes the direction of only that one
 * transition. The two Animation fields are set in init and read by setFlipAnim, so init must run
 * first.
 */
package com.webank.vekyc.ui.components;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.webank.mbank.config.WeLogger;
import com.webank.vekyc.R;

public class GuideSlipperHelper {

    private static final String TAG = "GuideSlipperHelper";
    private Animation slideInRight;
    private Animation slideInLeft;

    public void init(final Context context, final ViewFlipper flipper, final DotIndicatorView indicator) {
        // The dot count is fixed at the child count at this moment, so children added later are
        // not counted.
        indicator.setDotCount(flipper.getChildCount());
        flipper.setAutoStart(true);
        slideInLeft = AnimationUtils.loadAnimation(context, R.anim.wbekyc_slide_in_left);
        slideInRight = AnimationUtils.loadAnimation(context, R.anim.wbekyc_slide_in_right);
        slideInRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                WeLogger.d(TAG, "guideFlipper onAnimationStart");
                indicator.setCurrent(flipper.getDisplayedChild());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resetting to leftward here undoes a rightward swipe's setting, so the next
                // automatic flip slides left again.
                setFlipAnim(context, flipper, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideInLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                WeLogger.d(TAG, "guideFlipper onAnimationStart");
                indicator.setCurrent(flipper.getDisplayedChild());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setFlipAnim(context, flipper, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Sets the starting direction before any flip runs.
        setFlipAnim(context, flipper, true);
        flipper.setOnTouchListener(new View.OnTouchListener() {

            float startX;
            float lastX;

            float lastY;


            // Set once a gesture has flipped a page, so one gesture moves at most one page however
            // far the finger travels.
            boolean swiped = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        swiped = false;
                        // Auto-flipping pauses while a finger is down and resumes on ACTION_UP or
                        // ACTION_CANCEL.
                        flipper.stopFlipping();
                        startX = x;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!swiped){
                            // A move more than 100 pixels left of the down point, e.g. from 300 to
                            // 180 (-120), shows the next page; more than 100 to the right shows
                            // the previous one.
                            if (x-startX < -100){
                                WeLogger.d(TAG, "swipe to next");
                                swiped = true;
                                setFlipAnim(context, flipper, true);
                                flipper.showNext();
                            }else if(x-startX > 100) {
                                WeLogger.d(TAG, "swipe to previous");
                                swiped = true;
                                setFlipAnim(context, flipper, false);
                                flipper.showPrevious();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Auto-flipping resumes whether or not the gesture swiped.
                        flipper.startFlipping();
                        break;
                }

                lastX = x;
                lastY = y;
                // Returning true consumes every event, which also keeps the move and up events of
                // the gesture coming after the down.
                return true;
            }
        });
    }

    /**
     * true pairs slide-in-from-right with slide-out-left, moving content leftward; false mirrors
     * it.
     */
    private void setFlipAnim(Context context, ViewFlipper flipper, boolean slideLeft) {
        if (slideLeft) {
            flipper.setInAnimation(slideInRight);
            flipper.setOutAnimation(context, R.anim.wbekyc_slide_out_left);
        } else {
            flipper.setInAnimation(slideInLeft);
            flipper.setOutAnimation(context, R.anim.wbekyc_slide_out_right);
        }
    }
}
