/*
 * Binds the consent layout, whose root is a LinearLayout, to typed references for four text views
 * and a WebView. The inflate overloads both route into bind, which finds each child under the root
 * and passes all of them to the private constructor. If any child is missing, bind throws an
 * exception naming that ID instead of building a binding. The public final fields hold fixed
 * references that callers read directly.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentKikiFilmConsentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckData;

  @NonNull
  public final TextView tvCheckWifi;

  @NonNull
  public final TextView tvLowQuota;

  @NonNull
  public final TextView tvNoQuota;

  @NonNull
  public final WebView webView;

  private FragmentKikiFilmConsentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckData, @NonNull TextView tvCheckWifi, @NonNull TextView tvLowQuota,
      @NonNull TextView tvNoQuota, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvCheckData = tvCheckData;
    this.tvCheckWifi = tvCheckWifi;
    this.tvLowQuota = tvLowQuota;
    this.tvNoQuota = tvNoQuota;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKikiFilmConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKikiFilmConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind. The separate addView
    // then attaches it only when asked, and throws a NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.fragment_kiki_film_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKikiFilmConsentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvCheckData;
      TextView tvCheckData = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckData == null) {
        break missingId;
      }

      id = R.id.tvCheckWifi;
      TextView tvCheckWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWifi == null) {
        break missingId;
      }

      id = R.id.tvLowQuota;
      TextView tvLowQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvLowQuota == null) {
        break missingId;
      }

      id = R.id.tvNoQuota;
      TextView tvNoQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuota == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to LinearLayout; a root of another type
      // throws ClassCastException.
      return new FragmentKikiFilmConsentBinding((LinearLayout) rootView, tvCheckData, tvCheckWifi,
          tvLowQuota, tvNoQuota, webView);
    }
    // id keeps the value set just before the failed lookup. For example, if tvLowQuota and webView
    // are both missing, the block exits at tvLowQuota and the message names tvLowQuota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
