/*
 * Binds the content_syarat_ketentuan layout into final fields: a ConstraintLayout with thirteen
 * JustifyTextView children named number1 to number6 and text1 to text7. inflate builds the
 * hierarchy and passes it to bind, which checks every child in order. bind returns a binding only
 * when all children are present, and otherwise throws NullPointerException naming the first
 * missing ID. The children are typed as renvaro.sdk.lib.util.JustifyTextView, so the layout must
 * declare them with that class for the lookups to succeed.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.JustifyTextView;

public final class ContentSyaratKetentuanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JustifyTextView number1;

  @NonNull
  public final JustifyTextView number2;

  @NonNull
  public final JustifyTextView number3;

  @NonNull
  public final JustifyTextView number4;

  @NonNull
  public final JustifyTextView number5;

  @NonNull
  public final JustifyTextView number6;

  /**
   * There are seven text views but only six number views, so text7 has no numbered counterpart in
   * this binding.
   */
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

  @NonNull
  public final JustifyTextView text6;

  @NonNull
  public final JustifyTextView text7;

  /**
   * All thirteen view parameters share one type, so type checks cannot catch a swapped pair. The
   * order in bind's constructor call must match number1 through number6, then text1 through text7.
   */
  public ContentSyaratKetentuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull JustifyTextView number1, @NonNull JustifyTextView number2,
      @NonNull JustifyTextView number3, @NonNull JustifyTextView number4,
      @NonNull JustifyTextView number5, @NonNull JustifyTextView number6,
      @NonNull JustifyTextView text1, @NonNull JustifyTextView text2, @NonNull JustifyTextView text3,
      @NonNull JustifyTextView text4, @NonNull JustifyTextView text5, @NonNull JustifyTextView text6,
      @NonNull JustifyTextView text7) {
    this.rootView = rootView;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the same view bind was given.
    return rootView;
  }

  @NonNull
  public static ContentSyaratKetentuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSyaratKetentuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the ConstraintLayout root. A requested attach
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_syarat_ketentuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSyaratKetentuanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The break skips the return, so control falls to the error path with id naming the failed
    // lookup. For example, if number1 to number6 are all found and text1 is absent, id is
    // R.id.text1 when the message is built.
    missingId: {
      id = R.id.number1;
      // The result is assigned to a JustifyTextView. A view with this ID of another class throws
      // ClassCastException here instead of producing the missing-view error.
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

      id = R.id.number5;
      JustifyTextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      JustifyTextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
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

      id = R.id.text6;
      JustifyTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      JustifyTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose class is not
      // ConstraintLayout.
      return new ContentSyaratKetentuanBinding((ConstraintLayout) rootView, number1, number2,
          number3, number4, number5, number6, text1, text2, text3, text4, text5, text6, text7);
    }
    // Builds the message from the resource name of the failed ID, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
