/*
 * Binds the fragment_recommended_for_you layout, whose root is a FrameLayout, to five typed
 * fields. It follows the same path as the other bindings: inflate creates the tree, and bind looks
 * up each required ID in order, throws on the first absent one, and builds the binding only when
 * all are found. One entry, layoutLoading, is an included layout exposed as its own nested binding
 * rather than as a plain view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentRecommendedForYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnReload;

  /**
   * A nested binding, so the included layout's child views are read through this object rather
   * than from fields of this class.
   */
  @NonNull
  public final PlaceHolderProductCardBinding layoutLoading;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentRecommendedForYouBinding(@NonNull FrameLayout rootView,
      @NonNull CardView btnReload, @NonNull PlaceHolderProductCardBinding layoutLoading,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvSeeAll, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutLoading = layoutLoading;
    this.rvProducts = rvProducts;
    this.tvSeeAll = tvSeeAll;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommended_for_you, parent, false);
    // Passing attachToParent as true with a null parent fails at addView, so supply a container
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedForYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnReload;
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Looked up as a plain View because only the include's root is checked here; its typed
      // children are resolved by the nested bind call below.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the include is already bound even when a later
      // ID such as rvProducts is missing and the method throws.
      PlaceHolderProductCardBinding binding_layoutLoading = PlaceHolderProductCardBinding.bind(layoutLoading);

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new FragmentRecommendedForYouBinding((FrameLayout) rootView, btnReload,
          binding_layoutLoading, rvProducts, tvSeeAll, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
