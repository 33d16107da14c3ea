/*
 * Turns the help_article_template layout into typed view references. inflate builds the view tree
 * and passes its root to bind, which finds crvSearchHelp, divider5 and tvTitle by id and keeps
 * them with the root. The constructor is private, so bind is the only way to get an instance, and
 * every instance holds four non-null views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class HelpArticleTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView crvSearchHelp;

  @NonNull
  public final View divider5;

  @NonNull
  public final CustomTextView tvTitle;

  private HelpArticleTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView crvSearchHelp, @NonNull View divider5, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.crvSearchHelp = crvSearchHelp;
    this.divider5 = divider5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpArticleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML, so whoever adds it to a
    // container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpArticleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent build the root's layout
    // parameters. Attaching is done separately below, and a true attachToParent needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.help_article_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpArticleTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.crvSearchHelp;
      RecyclerView crvSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (crvSearchHelp == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only after all three lookups succeed. The cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new HelpArticleTemplateBinding((ConstraintLayout) rootView, crvSearchHelp, divider5,
          tvTitle);
    }
    // If divider5 is missing, the message ends with a name of the form package:id/divider5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
