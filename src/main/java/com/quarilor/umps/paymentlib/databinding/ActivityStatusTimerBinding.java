/*
 * Binds the views of the activity_status_timer layout, including a fragment container, into one
 * object of typed, non-null fields. inflate builds the layout and hands its root to bind, which
 * can also be called on an existing tree. bind resolves eighteen child ids in a fixed order and
 * creates the object only when all are present. Otherwise it throws with the name of the first
 * missing id.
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

/**
 * The private constructor leaves bind as the sole way to get an instance, so every field of a held
 * binding refers to a view that was found.
 */
public final class ActivityStatusTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its simple name with the ProgressBar type. Java reads the name as the type
   * only where a type is expected, as in this declaration, and as the variable where an expression
   * is expected.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout descriptionLayout;

  /**
   * Filled from the id fragment_container_view rather than an id matching the field name, so
   * searching the layout for the field's name will not find it.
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
   * Stores the references without checks. The non-null promise comes from bind.
   */
  private ActivityStatusTimerBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Same as the three-argument form with no parent and no attach, so the caller must place the
   * root itself.
   */
  @NonNull
  public static ActivityStatusTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static ActivityStatusTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root and uses parent only
    // for layout params. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_status_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. The lookups only search the views below it, not the root
   * itself.
   */
  @NonNull
  public static ActivityStatusTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view that was not found, skipping the
    // constructor call.
    missingId: {
      id = R.id.ProgressBar;
      // The first ProgressBar is the type and the second a local variable of the same name.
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

      id = R.id.fragment_container_view;
      // bind only checks that this container exists and places no fragment in it.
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

      // Runs only after all eighteen lookups succeed. The cast to RelativeLayout then throws
      // ClassCastException if the layout root is of another type.
      return new ActivityStatusTimerBinding((RelativeLayout) rootView, ProgressBar, backIcon,
          descriptionLayout, fragmentContainerView, imageViewQR, lay1VA, lay2VA, lay3VA, layTimer,
          linearLayoutToolbar, textViewAccountNumber, textViewAmountVA, textViewBankName,
          textViewDescription, textViewLabelPayment, textViewTimer, textViewTitle, vaLayout);
    }
    // Reached only through a break. If lay2VA and vaLayout were both missing, the lookups stop at
    // lay2VA, and only its name, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and a layout lacking a
    // view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
