/*
 * Keeps a list of banner entries in step with an image slider. Every change to the list rebuilds
 * the slider's slides from each entry's image URL and reinstalls the click handler. A click opens
 * the clicked entry's web link in a viewing activity, or shows an "Invalid Link" toast if starting
 * it fails.
 */
package com.quarilor.umps.paymentlib.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.quarilor.umps.paymentlib.data.models.promomodels.BannerData;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterBanner {

    private Context context;
    private ImageSlider sliderView;

    private List<BannerData> mSliderItems;

    public SliderAdapterBanner(Context context, ImageSlider sliderView) {
        this.context = context;
        this.sliderView = sliderView;
        mSliderItems = new ArrayList<>();
    }

    public void renewItems(List<BannerData> sliderItems) {
        // The given list is kept by reference, not copied. Later deleteItem and addItem calls
        // therefore change the caller's list too.
        this.mSliderItems = sliderItems;
        updateSlider();
    }

    public void deleteItem(int position) {
        // position must be within range or remove throws IndexOutOfBoundsException before the
        // slider is rebuilt.
        this.mSliderItems.remove(position);
        updateSlider();
    }

    public void addItem(BannerData sliderItem) {
        this.mSliderItems.add(sliderItem);
        updateSlider();
    }

    private void updateSlider() {
        final List<SlideModel> slideModels = new ArrayList<>();
        for (BannerData item : mSliderItems) {
            slideModels.add(new SlideModel(item.getImageUrl(), ScaleTypes.FIT));
        }
        sliderView.setImageList(slideModels);
        sliderView.setItemClickListener(position -> {
            // Slides are built in list order, so the slider position indexes mSliderItems
            // directly.
            final BannerData item = mSliderItems.get(position);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getImageWebLink()));
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "Invalid Link", Toast.LENGTH_SHORT).show();
            }

        });
    }

}
