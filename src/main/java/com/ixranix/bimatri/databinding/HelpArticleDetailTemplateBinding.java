/*
 * Holds typed references to eleven views of help_article_detail_template under a ConstraintLayout
 * root, including a CustomWebView and a plain View field, divider5. inflate builds the tree and
 * calls bind. bind searches for each id in a fixed order, stops at the first one missing and
 * throws with its resource name, and otherwise constructs the holder. Construction is private and
 * goes only through bind, so every field is non-null for the life of the holder.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomWebView;
import com.ixranix.bimatri.R;

public final class HelpArticleDetailTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup. Only its presence
   * is checked, not its type.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final CustomTextView tvArticleDescription;

  @NonNull
  public final CustomTextView tvArticleTitle;

  @NonNull
  public final CustomTextView tvFbDesc;

  @NonNull
  public final CustomTextView tvFbTitle;

  @NonNull
  public final CustomTextView tvFullYes;

  @NonNull
  public final CustomTextView tvNo;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvYes;

  @NonNull
  public final CustomWebView wvPackInfo;

  /**
   * Only bind calls this, after confirming each of the eleven child views exists. It stores them
   * without further checks.
   */
  private HelpArticleDetailTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedback, @NonNull View divider5,
      @NonNull CustomTextView tvArticleDescription, @NonNull CustomTextView tvArticleTitle,
      @NonNull CustomTextView tvFbDesc, @NonNull CustomTextView tvFbTitle,
      @NonNull CustomTextView tvFullYes, @NonNull CustomTextView tvNo,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvYes,
      @NonNull CustomWebView wvPackInfo) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.divider5 = divider5;
    this.tvArticleDescription = tvArticleDescription;
    this.tvArticleTitle = tvArticleTitle;
    this.tvFbDesc = tvFbDesc;
    this.tvFbTitle = tvFbTitle;
    this.tvFullYes = tvFullYes;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.wvPackInfo = wvPackInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpArticleDetailTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpArticleDetailTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent is honoured by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.help_article_detail_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpArticleDetailTemplateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can report which one failed.
    int id;
    // Any break leaves this block with id still set to the failed lookup. For example, if
    // clFeedback, divider5 and tvArticleDescription are found but tvArticleTitle is not, the
    // exception names tvArticleTitle and the remaining seven ids are never searched.
    missingId: {
      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.divider5;
      // Because the target is View, no narrower type is required at this assignment. The typed
      // lookups around it require the found view to match their declared class.
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.tvArticleDescription;
      CustomTextView tvArticleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDescription == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      CustomTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvFbDesc;
      CustomTextView tvFbDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFbDesc == null) {
        break missingId;
      }

      id = R.id.tvFbTitle;
      CustomTextView tvFbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFbTitle == null) {
        break missingId;
      }

      id = R.id.tvFullYes;
      CustomTextView tvFullYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFullYes == null) {
        break missingId;
      }

      id = R.id.tvNo;
      CustomTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      CustomTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.wvPackInfo;
      // Last required lookup. Only after it succeeds is the holder built.
      CustomWebView wvPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvPackInfo == null) {
        break missingId;
      }

      // All eleven children were found. The root cast throws ClassCastException if bind was given
      // a view that is not a ConstraintLayout.
      return new HelpArticleDetailTemplateBinding((ConstraintLayout) rootView, clFeedback, divider5,
          tvArticleDescription, tvArticleTitle, tvFbDesc, tvFbTitle, tvFullYes, tvNo, tvTitle,
          tvYes, wvPackInfo);
    }
    // getResourceName converts the numeric id into its full name, so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
