/*
 * Gives callers one final field per required view of the status timer layout, including a
 * FragmentContainerView, a ConstraintLayout and several LinearLayout rows. The inflate overloads
 * create the layout and pass its root to bind. bind finds all eighteen children by ID in
 * alphabetical order and calls the private constructor only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent ID, so a returned binding never holds a
 * null field.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

public final class QuarilorActivityStatusTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type; inside this class an expression named ProgressBar
   * means this field, while in a declaration the same word still means the widget class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout descriptionLayout;

  /**
   * Bound from the ID fragment_container_view, so this field name and the layout ID differ;
   * renaming either must keep bind in step.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView imageViewQR;

  @NonNull
  public final LinearLayout lay1VA;

  @NonNull
  public final LinearLayout lay2VA;

  @NonNull
  public final LinearLayout lay3VA;

  /**
   * A ConstraintLayout rather than a framework layout, so the layout relies on the androidx
   * constraintlayout library.
   */
  @NonNull
  public final ConstraintLayout layTimer;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final TextView textViewAccountNumber;

  @NonNull
  public final TextView textViewAmountVA;

  @NonNull
  public final TextView textViewBankName;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewLabelPayment;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout vaLayout;

  /**
   * Stores each argument as given; only bind calls it, after checking every view for null.
   */
  private QuarilorActivityStatusTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView backIcon,
      @NonNull RelativeLayout descriptionLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView imageViewQR,
      @NonNull LinearLayout lay1VA, @NonNull LinearLayout lay2VA, @NonNull LinearLayout lay3VA,
      @NonNull ConstraintLayout layTimer, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull TextView textViewAccountNumber, @NonNull TextView textViewAmountVA,
      @NonNull TextView textViewBankName, @NonNull TextView textViewDescription,
      @NonNull TextView textViewLabelPayment, @NonNull TextView textViewTimer,
      @NonNull TextView textViewTitle, @NonNull LinearLayout vaLayout) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.backIcon = backIcon;
    this.descriptionLayout = descriptionLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.imageViewQR = imageViewQR;
    this.lay1VA = lay1VA;
    this.lay2VA = lay2VA;
    this.lay3VA = lay3VA;
    this.layTimer = layTimer;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAmountVA = textViewAmountVA;
    this.textViewBankName = textViewBankName;
    this.textViewDescription = textViewDescription;
    this.textViewLabelPayment = textViewLabelPayment;
    this.textViewTimer = textViewTimer;
    this.textViewTitle = textViewTitle;
    this.vaLayout = vaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityStatusTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the returned View is the layout root, with parameters
   * built from parent; when attachToParent is true that root is then added to parent before bind
   * runs.
   */
  @NonNull
  public static QuarilorActivityStatusTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quarilor_activity_status_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityStatusTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id at the view that
    // was not found; no lookup after a failure runs.
    missingId: {
      // R.id.ProgressBar comes before backIcon because uppercase letters sort before lowercase
      // ones, which keeps the alphabetical lookup order; if it is among several missing views, it
      // is the one reported.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // The lookup uses the ID name with underscores while the local variable and field use
      // fragmentContainerView; the message for a missing view shows the ID form,
      // id/fragment_container_view.
      id = R.id.fragment_container_view;
      // Only the container view is found here; this class attaches no fragment to it.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageViewQR;
      ImageView imageViewQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQR == null) {
        break missingId;
      }

      id = R.id.lay1VA;
      LinearLayout lay1VA = ViewBindings.findChildViewById(rootView, id);
      if (lay1VA == null) {
        break missingId;
      }

      id = R.id.lay2VA;
      LinearLayout lay2VA = ViewBindings.findChildViewById(rootView, id);
      if (lay2VA == null) {
        break missingId;
      }

      id = R.id.lay3VA;
      LinearLayout lay3VA = ViewBindings.findChildViewById(rootView, id);
      if (lay3VA == null) {
        break missingId;
      }

      id = R.id.layTimer;
      ConstraintLayout layTimer = ViewBindings.findChildViewById(rootView, id);
      if (layTimer == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.textViewAccountNumber;
      TextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textViewAmountVA;
      TextView textViewAmountVA = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountVA == null) {
        break missingId;
      }

      id = R.id.textViewBankName;
      TextView textViewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankName == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewLabelPayment;
      TextView textViewLabelPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPayment == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.vaLayout;
      LinearLayout vaLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new QuarilorActivityStatusTimerBinding((RelativeLayout) rootView, ProgressBar, backIcon,
          descriptionLayout, fragmentContainerView, imageViewQR, lay1VA, lay2VA, lay3VA, layTimer,
          linearLayoutToolbar, textViewAccountNumber, textViewAmountVA, textViewBankName,
          textViewDescription, textViewLabelPayment, textViewTimer, textViewTitle, vaLayout);
    }
    // getResourceName maps the numeric ID to package:id/entry, so for example a missing
    // textViewTimer gives a message ending in id/textViewTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
