/*
 * Binds the fragment_movie layout, whose root must be a FrameLayout, to typed fields. It follows
 * the same flow as the other binding: inflate inflates and hands the root to bind, and bind looks
 * up each required view by id. It wraps four included card layouts in the same binding class, then
 * builds an instance or throws naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnReload;

  /**
   * The four layer fields share one binding type, but each wraps a separate included view, so each
   * has its own inner views.
   */
  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer1;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer2;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer3;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer4;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView;

  private FragmentMovieBinding(@NonNull FrameLayout rootView, @NonNull CardView btnReload,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer1,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer2,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer3,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer4, @NonNull ProgressBar loading,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutLayer1 = layoutLayer1;
    this.layoutLayer2 = layoutLayer2;
    this.layoutLayer3 = layoutLayer3;
    this.layoutLayer4 = layoutLayer4;
    this.loading = loading;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below instead of by the inflater, so inflate returns the
    // layout root that bind expects; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still holding the id that failed; checks
    // run in order, so with both btnReload and loading absent the message names btnReload.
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
      // Binding each layer right after its null check means a layer's own missing inner view
      // raises that binding's exception before later ids here are checked.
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

      id = R.id.layoutLayer4;
      View layoutLayer4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer4 == null) {
        break missingId;
      }
      LayoutEntertainmentCardsBinding binding_layoutLayer4 = LayoutEntertainmentCardsBinding.bind(layoutLayer4);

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

      // The root is cast unchecked, so a root that is not a FrameLayout fails with
      // ClassCastException here.
      return new FragmentMovieBinding((FrameLayout) rootView, btnReload, binding_layoutLayer1,
          binding_layoutLayer2, binding_layoutLayer3, binding_layoutLayer4, loading, scrollView);
    }
    // The numeric id is turned into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
