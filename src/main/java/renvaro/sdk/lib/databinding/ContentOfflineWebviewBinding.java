/*
 * Holds typed references to the views of the content_offline_webview layout: a retry button, an
 * error text and the LinearLayout root. The inflate overloads create the layout and pass its top
 * view to bind. bind finds the two children by id and reuses the root as layoutOffline, throwing
 * with the missing id's name if a child is absent.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentOfflineWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Filled by bind with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final TextView tvError;

  public ContentOfflineWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTryAgain, @NonNull LinearLayout layoutOffline,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.layoutOffline = layoutOffline;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOfflineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOfflineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not the parent; the
    // parent is used for layout params only.
    View root = inflater.inflate(R.layout.content_offline_webview, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOfflineWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the right view. If tvError is missing,
    // id already holds its value and the message names it.
    missingId: {
      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id keeps the previous value. A non-LinearLayout root
      // throws ClassCastException here instead of reaching the missing-view message.
      LinearLayout layoutOffline = (LinearLayout) rootView;

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ContentOfflineWebviewBinding((LinearLayout) rootView, btnTryAgain, layoutOffline,
          tvError);
    }
    // Reached only via a break; getResourceName turns the int id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
