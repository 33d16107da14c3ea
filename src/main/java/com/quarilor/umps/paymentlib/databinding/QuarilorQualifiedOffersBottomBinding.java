/*
 * Wraps the views of the quarilor_qualified_offers_bottom layout so callers reach each child
 * through a typed field instead of looking it up by id again. Both inflate overloads end in bind,
 * which looks up the children in a fixed order and passes them to the private constructor. An
 * instance holds nothing but these final view references, so it stays tied to the one view tree it
 * was bound to. Binding stops at the first child that cannot be found and throws an exception
 * naming that id.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Holds the children of quarilor_qualified_offers_bottom; an instance exists only after bind found
 * every one, so no field is null.
 */
public final class QuarilorQualifiedOffersBottomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivNoReward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView qualifiedRecyclerView;

  /**
   * Bound from the resource id rectangle_3; the field name drops the underscore.
   */
  @NonNull
  public final View rectangle3;

  @NonNull
  public final RelativeLayout rlNoReward;

  private QuarilorQualifiedOffersBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView ivNoReward,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView qualifiedRecyclerView,
      @NonNull View rectangle3, @NonNull RelativeLayout rlNoReward) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivNoReward = ivNoReward;
    this.progressBar = progressBar;
    this.qualifiedRecyclerView = qualifiedRecyclerView;
    this.rectangle3 = rectangle3;
    this.rlNoReward = rlNoReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorQualifiedOffersBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's layout_ attributes against,
    // so the caller must supply layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorQualifiedOffersBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent is used only to build layout params and the
    // returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.quarilor_qualified_offers_bottom, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent is then dereferenced, so a caller asking
      // to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorQualifiedOffersBottomBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the failed child; if
      // closeButton and ivNoReward are found but progressBar is not, id holds R.id.progressBar and
      // the last three lookups never run.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivNoReward;
      ImageView ivNoReward = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReward == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qualifiedRecyclerView;
      RecyclerView qualifiedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedRecyclerView == null) {
        break missingId;
      }

      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rlNoReward;
      RelativeLayout rlNoReward = ViewBindings.findChildViewById(rootView, id);
      if (rlNoReward == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new QuarilorQualifiedOffersBottomBinding((RelativeLayout) rootView, closeButton,
          ivNoReward, progressBar, qualifiedRecyclerView, rectangle3, rlNoReward);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
