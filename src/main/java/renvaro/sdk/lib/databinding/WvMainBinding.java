/*
 * Binds the wv_main layout, a RelativeLayout root holding a FloatingActionButton, a Button, a
 * MaterialProgressBar, a RelativeLayout named toolbars, a close TextView and a WebView. inflate
 * creates the tree and passes it to bind. bind looks up six children by id in a fixed order and
 * stops at the first one that is absent, throwing NullPointerException with that id's resource
 * name. llParent is not looked up but is the root itself, so llParent and rootView are the same
 * object.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import renvaro.sdk.lib.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class WvMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingBack;

  @NonNull
  public final Button ivEnviroment;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RelativeLayout toolbars;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebView wvContent;

  public WvMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingBack, @NonNull Button ivEnviroment,
      @NonNull RelativeLayout llParent, @NonNull MaterialProgressBar progressBar,
      @NonNull RelativeLayout toolbars, @NonNull TextView tvClose, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.floatingBack = floatingBack;
    this.ivEnviroment = ivEnviroment;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.toolbars = toolbars;
    this.tvClose = tvClose;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false for attachToRoot so the inflated root is what is returned and bound;
    // addView below performs the attachment, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.floatingBack;
      FloatingActionButton floatingBack = ViewBindings.findChildViewById(rootView, id);
      if (floatingBack == null) {
        break missingId;
      }

      id = R.id.iv_enviroment;
      Button ivEnviroment = ViewBindings.findChildViewById(rootView, id);
      if (ivEnviroment == null) {
        break missingId;
      }

      // llParent is taken from the root by cast rather than by id, so id is left unchanged here. A
      // root of another type throws ClassCastException at this point, after the first two children
      // have already been found.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbars;
      RelativeLayout toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // If only wv_content is missing, all five earlier lookups succeed and id still holds
      // R.id.wv_content when the block is left, so the message names that resource.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new WvMainBinding((RelativeLayout) rootView, floatingBack, ivEnviroment, llParent,
          progressBar, toolbars, tvClose, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
