/*
 * Supplies the concrete binding for the podcast details layout. A static table maps each view id
 * to a slot, mapBindings fills a 22-slot array by walking the root once, and the private
 * constructor casts each slot into the matching superclass field. No bound expressions are
 * applied, so the rebinding machinery only tracks a dirty flag. invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class FragmentPodcastDetailsBindingImpl extends FragmentPodcastDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included through data binding, so mapBindings has nothing extra to
        // resolve.
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is left for the root, so the
        // ids take 1 through 21 and the array needs 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.ivBlur, 3);
        sViewsWithIds.put(R.id.ivShimmerBlur, 4);
        sViewsWithIds.put(R.id.cvArtistImage, 5);
        sViewsWithIds.put(R.id.ivArtistImage, 6);
        sViewsWithIds.put(R.id.shimmerViewIcon, 7);
        sViewsWithIds.put(R.id.nsvBottomAccount, 8);
        sViewsWithIds.put(R.id.tvEpisodeMin, 9);
        sViewsWithIds.put(R.id.tvPodCastEpisodeName, 10);
        sViewsWithIds.put(R.id.divider8, 11);
        sViewsWithIds.put(R.id.tvPodCastEpisodeDate, 12);
        sViewsWithIds.put(R.id.tvPodCastDetails, 13);
        sViewsWithIds.put(R.id.btnPodCastListen, 14);
        sViewsWithIds.put(R.id.divider7, 15);
        sViewsWithIds.put(R.id.clPodDetails, 16);
        sViewsWithIds.put(R.id.tvPodCastEpisode, 17);
        sViewsWithIds.put(R.id.tvPodCastFilter, 18);
        sViewsWithIds.put(R.id.rvEpisodeDetails, 19);
        sViewsWithIds.put(R.id.shimmerFullPage, 20);
        sViewsWithIds.put(R.id.audioPlayer, 21);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPodcastDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 passed here must exceed the highest slot in sViewsWithIds (21), or mapBindings
        // would have no room for audioPlayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.selvifen.common.audioplayer.AudioPlayerView) bindings[21]
            , (com.selvifen.controls.CustomMaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.selvifen.controls.CustomTextView) bindings[9]
            , (com.selvifen.controls.CustomSeeMoreTextView) bindings[13]
            , (com.selvifen.controls.CustomTextView) bindings[17]
            , (com.selvifen.controls.CustomTextView) bindings[12]
            , (com.selvifen.controls.CustomTextView) bindings[10]
            , (com.selvifen.controls.CustomTextView) bindings[18]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's view tag, which mapBindings has finished reading.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding on that
        // view returns this object.
        setRootTag(root);
        // Starts with the binding marked dirty so a rebind is requested as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single all-bindings bit; the lock keeps this
                // write consistent with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; after this, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
