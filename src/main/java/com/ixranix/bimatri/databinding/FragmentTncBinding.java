/*
 * Wraps the inflated terms layout in typed, final references to its required views. Callers get an
 * instance only through inflate or bind: inflate loads the layout and may attach it, then bind
 * looks up each child by id and throws naming the first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/** Binding for fragment_tnc: the terms page web view with its agree box, login button and scroll controls. */
public final class FragmentTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTnc;

  @NonNull
  public final WebView wvTnc;

  @NonNull
  public final AppCompatButton btnLoginTnc;

  @NonNull
  public final FloatingActionButton btnScroll;

  @NonNull
  public final NestedScrollView scrollTnc;

  private FragmentTncBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTnc, @NonNull WebView wvTnc, @NonNull AppCompatButton btnLoginTnc, @NonNull FloatingActionButton btnScroll, @NonNull NestedScrollView scrollTnc) {
    this.rootView = rootView;
    this.cbTnc = cbTnc;
    this.wvTnc = wvTnc;
    this.btnLoginTnc = btnLoginTnc;
    this.btnScroll = btnScroll;
    this.scrollTnc = scrollTnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is always the layout
    // root; a true attachToParent needs a non-null parent for the later addView.
    View root = inflater.inflate(R.layout.fragment_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTncBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the view that failed
    // and skips the constructor.
    missingId: {
      id = R.id.cbTnc;
      CheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
      if (cbTnc == null) {
        break missingId;
      }

      id = R.id.wvTnc;
      WebView wvTnc = ViewBindings.findChildViewById(rootView, id);
      if (wvTnc == null) {
        break missingId;
      }

      id = R.id.btnLoginTnc;
      AppCompatButton btnLoginTnc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTnc == null) {
        break missingId;
      }

      id = R.id.btnScroll;
      FloatingActionButton btnScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnScroll == null) {
        break missingId;
      }

      id = R.id.scrollTnc;
      NestedScrollView scrollTnc = ViewBindings.findChildViewById(rootView, id);
      if (scrollTnc == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; all five children were
      // found by this point.
      return new FragmentTncBinding((LinearLayout) rootView, cbTnc, wvTnc, btnLoginTnc, btnScroll, scrollTnc);
    }
    // Converts the numeric id into its resource name, for example a package, type and entry form,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
