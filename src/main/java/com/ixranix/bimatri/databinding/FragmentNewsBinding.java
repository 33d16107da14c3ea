/*
 * Binds the fragment_news layout: a reload card, four included entertainment-card sections, a
 * linear layout, a loading progress bar and a scroll view, each exposed as a non-null field.
 * inflate builds the tree and hands it to bind. bind checks the IDs in field order, wraps each of
 * the four includes in a LayoutEntertainmentCardsBinding, and throws on the first ID it cannot
 * find. The top element must be a FrameLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnReload;

  /**
   * The four layoutLayer fields are separate bindings of the same included layout type. Each wraps
   * the subtree found under its own ID, so their inner views are distinct objects even though they
   * share field names.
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
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView;

  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull CardView btnReload,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer1,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer2,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer3,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer4, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loading, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutLayer1 = layoutLayer1;
    this.layoutLayer2 = layoutLayer2;
    this.layoutLayer3 = layoutLayer3;
    this.layoutLayer4 = layoutLayer4;
    this.linearLayout = linearLayout;
    this.loading = loading;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment is done by addView below, so bind
    // receives the inflated root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id naming the absent view. Only a run in
    // which every view is found reaches the return.
    missingId: {
      id = R.id.btnReload;
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // Each include is found as a plain View, and its binding is built only after the null check,
      // so LayoutEntertainmentCardsBinding.bind always gets an existing subtree.
      id = R.id.layoutLayer1;
      View layoutLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer1 == null) {
        break missingId;
      }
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      // The FrameLayout cast comes after every lookup, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new FragmentNewsBinding((FrameLayout) rootView, btnReload, binding_layoutLayer1,
          binding_layoutLayer2, binding_layoutLayer3, binding_layoutLayer4, linearLayout, loading,
          scrollView);
    }
    // For example, if btnReload is present but layoutLayer1 is absent, id is R.id.layoutLayer1
    // when the block exits. getResourceName then yields its package:id/layoutLayer1 name for the
    // message, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
