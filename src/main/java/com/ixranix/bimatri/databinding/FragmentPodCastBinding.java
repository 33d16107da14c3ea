/*
 * Turns the podcast fragment's layout into typed fields, finding each required child view once so
 * callers avoid repeated lookups. Callers get an instance through either inflate overload, which
 * both end in bind, or by calling bind on a view already inflated from the same layout. The three
 * card layers are included sub-layouts, each wrapped in its own card binding. If any required view
 * is missing, bind throws instead of returning a partial binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Binding for R.layout.fragment_pod_cast (the podcast tab of the entertainment screen): loading
 * spinner, reload button and three card layers inside a scroll view.
 */
public final class FragmentPodCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnReload;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer1;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer2;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer3;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView;

  private FragmentPodCastBinding(@NonNull LinearLayout rootView, @NonNull CardView btnReload,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer1,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer2,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer3, @NonNull ProgressBar loading,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutLayer1 = layoutLayer1;
    this.layoutLayer2 = layoutLayer2;
    this.layoutLayer3 = layoutLayer3;
    this.loading = loading;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated layout root when
    // inflate was used.
    return rootView;
  }

  @NonNull
  public static FragmentPodCastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand afterwards, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pod_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodCastBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view; the block only exits normally by returning.
    missingId: {
      id = R.id.btnReload;
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.layoutLayer1;
      View layoutLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer1 == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included view and can throw for that layout's
      // missing children.
      LayoutEntertainmentCardsBinding binding_layoutLayer1 = LayoutEntertainmentCardsBinding.bind(layoutLayer1);

      id = R.id.layoutLayer2;
      View layoutLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer2 == null) {
        break missingId;
      }
      LayoutEntertainmentCardsBinding binding_layoutLayer2 = LayoutEntertainmentCardsBinding.bind(layoutLayer2);

      id = R.id.layoutLayer3;
      View layoutLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer3 == null) {
        break missingId;
      }
      LayoutEntertainmentCardsBinding binding_layoutLayer3 = LayoutEntertainmentCardsBinding.bind(layoutLayer3);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentPodCastBinding((LinearLayout) rootView, btnReload, binding_layoutLayer1,
          binding_layoutLayer2, binding_layoutLayer3, loading, scrollView);
    }
    // getResourceName turns the numeric id into its full resource name so the error says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
