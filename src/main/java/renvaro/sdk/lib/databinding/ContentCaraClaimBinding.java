/*
 * Binds the content_cara_claim layout: a ConstraintLayout root holding one plain TextView and nine
 * JustifyTextView children, number1 to number4 and text1 to text5. Either inflate overload
 * inflates the layout and passes the root to bind, or bind can be called on a root inflated
 * elsewhere. bind looks each child up in declaration order and builds the object only when all ten
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.JustifyTextView;

public final class ContentCaraClaimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView caraClaimUrl;

  /**
   * These fields are typed JustifyTextView, and the assignment in bind casts each lookup result to
   * that class. A view of another class under one of these ids therefore fails with a
   * ClassCastException.
   */
  @NonNull
  public final JustifyTextView number1;

  @NonNull
  public final JustifyTextView number2;

  @NonNull
  public final JustifyTextView number3;

  @NonNull
  public final JustifyTextView number4;

  @NonNull
  public final JustifyTextView text1;

  @NonNull
  public final JustifyTextView text2;

  @NonNull
  public final JustifyTextView text3;

  @NonNull
  public final JustifyTextView text4;

  @NonNull
  public final JustifyTextView text5;

  public ContentCaraClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caraClaimUrl, @NonNull JustifyTextView number1,
      @NonNull JustifyTextView number2, @NonNull JustifyTextView number3,
      @NonNull JustifyTextView number4, @NonNull JustifyTextView text1,
      @NonNull JustifyTextView text2, @NonNull JustifyTextView text3,
      @NonNull JustifyTextView text4, @NonNull JustifyTextView text5) {
    this.rootView = rootView;
    this.caraClaimUrl = caraClaimUrl;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCaraClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCaraClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. Attaching,
    // when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_cara_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCaraClaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. A layout lacking both text4 and text5 is therefore
      // reported as missing only text4, since text4 is checked first.
      id = R.id.cara_claim_url;
      TextView caraClaimUrl = ViewBindings.findChildViewById(rootView, id);
      if (caraClaimUrl == null) {
        break missingId;
      }

      id = R.id.number1;
      JustifyTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      JustifyTextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      JustifyTextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      JustifyTextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.text1;
      JustifyTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      JustifyTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      JustifyTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      JustifyTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      JustifyTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children were found.
      return new ContentCaraClaimBinding((ConstraintLayout) rootView, caraClaimUrl, number1,
          number2, number3, number4, text1, text2, text3, text4, text5);
    }
    // getResourceName gives the id's full name in package:id/entry form, which is appended to the
    // message of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
