package com.webank.ctcooperation;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.webank.ctcooperation.hybrid.view.CTHybridButtonView;
import com.webank.ctcooperation.hybrid.view.CTHybridNaviBarView;
import com.webank.ctcooperation.utils.CTUtils;

import java.lang.ref.WeakReference;

/**
 * Applies a navigation bar model to the bar's views and must run on the UI thread. Malformed
 * colors make Color.parseColor throw, and bad font sizes make Float.parseFloat throw.
 */
public class CTMainViewFragment$10$1 implements Runnable {

    public final CTNavibarFragment fragment;
    public final CTHybridNaviBarView view;
    public final WeakReference reference;

    public CTMainViewFragment$10$1(CTMainViewFragment$10 this$1, CTNavibarFragment naviBar, CTHybridNaviBarView naviBarModel, WeakReference fragment) {
        this.fragment = naviBar;
        this.view = naviBarModel;
        this.reference = fragment;
    }

    @Override
    public void run() {

        CTNavibarFragment naviBar = fragment;
        CTHybridNaviBarView naviBarModel = view;

        //Update view
        ConstraintLayout layoutNaviBar = (ConstraintLayout) naviBar.rootView.findViewById(R.id.ct_navi_bar);
        layoutNaviBar.setBackgroundColor(Color.parseColor(naviBarModel.backgroundColor));
        layoutNaviBar.setVisibility(naviBarModel.display ? View.VISIBLE : View.GONE);

        TextView naviTitle = (TextView)naviBar.rootView.findViewById(R.id.ct_navi_title);
        naviTitle.setText(naviBarModel.title.text);
        naviTitle.setTextColor(Color.parseColor(naviBarModel.title.colorHex));
        naviTitle.setTextSize(Float.parseFloat(naviBarModel.title.fontSize));
        naviTitle.setVisibility(naviBarModel.title.display ? View.VISIBLE : View.GONE);

        // The model and view arrays are matched by position (left and back, more, func, right), so
        // keep both in the same order.
        CTHybridButtonView[] buttonModels = new CTHybridButtonView[]{naviBarModel.leftButton, naviBarModel.moreButton,
                naviBarModel.funcButton, naviBarModel.rightButton
        };
        ConstraintLayout[] buttonObjs = new ConstraintLayout[]{
                (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_back_btn),
                (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_more_btn),
                (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_func_btn),
                (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_right_btn)
        };

        int index =0;
        for (CTHybridButtonView buttonModel: buttonModels) {
            ConstraintLayout buttonObj = buttonObjs[index++];
            buttonObj.setVisibility(buttonModel.display ? View.VISIBLE : View.GONE);
            if (buttonModel.display) {
                //update label or image;
                TextView buttonTextView = (TextView) buttonObj.findViewWithTag("TextViewTag");
                buttonTextView.setVisibility(buttonModel.label.display ? View.VISIBLE : View.GONE);
                ImageView buttonImageView = (ImageView) buttonObj.findViewWithTag("ImageViewTag");
                buttonImageView.setVisibility(buttonModel.image.display ? View.VISIBLE : View.GONE);

                // When both label and image are set to display, the label wins and the image is
                // hidden.
                if (buttonModel.label.display) {
                    buttonImageView.setVisibility(View.GONE);
                    buttonTextView.setText(buttonModel.label.text);
                    buttonTextView.setTextColor(Color.parseColor(buttonModel.label.colorHex));
                    buttonTextView.setTextSize(Float.parseFloat(buttonModel.label.fontSize));
                } else if (buttonModel.image.display) {
                    buttonImageView.setVisibility(View.VISIBLE);
                    Bitmap image = CTUtils.base64ToBitmap(buttonModel.image.image64);
                    buttonImageView.setImageBitmap(image);
                }

                String clickHandler = buttonModel.clickHandler;
                // The listener is rebuilt on each update so it carries the current clickHandler.
                buttonObj.setOnClickListener(new CTNavibarFragment$1(naviBar, clickHandler));

            }
        }

        // Reassigned on every update; clicks go to the fragment held weakly in reference.
        naviBar.clickedInterface = new CTMainViewFragment$10$1$1(this);
    }

}
