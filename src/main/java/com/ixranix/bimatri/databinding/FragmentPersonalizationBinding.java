/*
 * Gives typed access to the six child views of the personalization layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each child by id in declaration order and returns a binding only when all six are present;
 * otherwise it throws, naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentPersonalizationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvPersonalization;

  @NonNull
  public final ScrollView scInterest;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button tvIgnore;

  @NonNull
  public final TextView tvSubWelcome;

  @NonNull
  public final TextView tvWelcome;

  private FragmentPersonalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull RecyclerView rvPersonalization,
      @NonNull ScrollView scInterest, @NonNull Button tvIgnore, @NonNull TextView tvSubWelcome,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvPersonalization = rvPersonalization;
    this.scInterest = scInterest;
    this.tvIgnore = tvIgnore;
    this.tvSubWelcome = tvSubWelcome;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root, not the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_personalization, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the first absent view. If tvIgnore
    // and tvWelcome were both missing, only tvIgnore would be reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvPersonalization;
      RecyclerView rvPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalization == null) {
        break missingId;
      }

      id = R.id.scInterest;
      ScrollView scInterest = ViewBindings.findChildViewById(rootView, id);
      if (scInterest == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      Button tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tvSubWelcome;
      TextView tvSubWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvSubWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails if the view passed in is not a
      // ConstraintLayout.
      return new FragmentPersonalizationBinding((ConstraintLayout) rootView, btnSave,
          rvPersonalization, scInterest, tvIgnore, tvSubWelcome, tvWelcome);
    }
    // The full resource name, such as package:id/btnSave, identifies which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
