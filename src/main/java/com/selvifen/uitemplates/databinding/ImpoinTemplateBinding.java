/*
 * Wraps impoin_template in a typed holder of its ConstraintLayout root and four CustomTextView
 * children. Both inflate overloads end in bind, which tries the children in the order day-left,
 * end-in, see-all, title. It builds the holder only when all four are found and otherwise throws
 * with the first absent id.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class ImpoinTemplateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvImpoinDayLeft;

  @NonNull
  public final CustomTextView tvImpoinEndIn;

  @NonNull
  public final CustomTextView tvImpoinSeeAll;

  @NonNull
  public final CustomTextView tvImpoinTitle;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every field is non-null.
   */
  private ImpoinTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvImpoinDayLeft, @NonNull CustomTextView tvImpoinEndIn,
      @NonNull CustomTextView tvImpoinSeeAll, @NonNull CustomTextView tvImpoinTitle) {
    this.rootView = rootView;
    this.tvImpoinDayLeft = tvImpoinDayLeft;
    this.tvImpoinEndIn = tvImpoinEndIn;
    this.tvImpoinSeeAll = tvImpoinSeeAll;
    this.tvImpoinTitle = tvImpoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpoinTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpoinTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand when asked; parent may be null only if
    // attachToParent is false.
    View root = inflater.inflate(R.layout.impoin_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpoinTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, with tvImpoinEndIn
    // absent, id is R.id.tvImpoinEndIn at the break and the later two are skipped.
    missingId: {
      id = R.id.tvImpoinDayLeft;
      CustomTextView tvImpoinDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinDayLeft == null) {
        break missingId;
      }

      id = R.id.tvImpoinEndIn;
      CustomTextView tvImpoinEndIn = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinEndIn == null) {
        break missingId;
      }

      id = R.id.tvImpoinSeeAll;
      CustomTextView tvImpoinSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinSeeAll == null) {
        break missingId;
      }

      id = R.id.tvImpoinTitle;
      CustomTextView tvImpoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ImpoinTemplateBinding((ConstraintLayout) rootView, tvImpoinDayLeft,
          tvImpoinEndIn, tvImpoinSeeAll, tvImpoinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
