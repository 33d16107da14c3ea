/*
 * Binds the fragment_bill_pdam layout to typed, final fields: two AutoCompleteTextView inputs, an
 * EditText, a progress bar, a radio button and radio group, two cards, a next button, a scroll
 * view, several TextViews and an included toolbar. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each view by ID in a fixed order and constructs the binding
 * only when all are present. The first missing view stops the lookup and is reported by resource
 * name in a NullPointerException.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Instances exist only through bind, so no public field is null on a constructed object.
 */
public final class FragmentBillPdamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView acArea;

  @NonNull
  public final AutoCompleteTextView acCluster;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final MaterialCardView cvPDAM;

  @NonNull
  public final CardView cvSaveNomor;

  @NonNull
  public final EditText etNoCustomer;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final RadioButton rbSaveNomor;

  @NonNull
  public final RadioGroup rgSaveNomor;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds the toolbar's own binding object rather than the included View.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCluster;

  @NonNull
  public final TextView tvErrMsgNoCustomer;

  @NonNull
  public final TextView tvNoCustomer;

  /**
   * Private; bind passes the found views here in exactly this parameter order once every lookup
   * has succeeded.
   */
  private FragmentBillPdamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acArea, @NonNull AutoCompleteTextView acCluster,
      @NonNull AppCompatButton btnNext, @NonNull MaterialCardView cvPDAM,
      @NonNull CardView cvSaveNomor, @NonNull EditText etNoCustomer, @NonNull ProgressBar pgLoad,
      @NonNull RadioButton rbSaveNomor, @NonNull RadioGroup rgSaveNomor,
      @NonNull NestedScrollView svMain, @NonNull ToolbarWithNavigationBinding toolbarBill,
      @NonNull TextView tvArea, @NonNull TextView tvCluster, @NonNull TextView tvErrMsgNoCustomer,
      @NonNull TextView tvNoCustomer) {
    this.rootView = rootView;
    this.acArea = acArea;
    this.acCluster = acCluster;
    this.btnNext = btnNext;
    this.cvPDAM = cvPDAM;
    this.cvSaveNomor = cvSaveNomor;
    this.etNoCustomer = etNoCustomer;
    this.pgLoad = pgLoad;
    this.rbSaveNomor = rbSaveNomor;
    this.rgSaveNomor = rgSaveNomor;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
    this.tvArea = tvArea;
    this.tvCluster = tvCluster;
    this.tvErrMsgNoCustomer = tvErrMsgNoCustomer;
    this.tvNoCustomer = tvNoCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentBillPdamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_bill_pdam, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so bind receives the same root whether or not it is
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout. Lookups search only its descendants,
   * never rootView itself.
   */
  @NonNull
  public static FragmentBillPdamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // A failed lookup breaks to the error code below, with id left at the ID that failed.
    missingId: {
      id = R.id.acArea;
      AutoCompleteTextView acArea = ViewBindings.findChildViewById(rootView, id);
      if (acArea == null) {
        break missingId;
      }

      id = R.id.acCluster;
      AutoCompleteTextView acCluster = ViewBindings.findChildViewById(rootView, id);
      if (acCluster == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cvPDAM;
      MaterialCardView cvPDAM = ViewBindings.findChildViewById(rootView, id);
      if (cvPDAM == null) {
        break missingId;
      }

      id = R.id.cvSaveNomor;
      CardView cvSaveNomor = ViewBindings.findChildViewById(rootView, id);
      if (cvSaveNomor == null) {
        break missingId;
      }

      id = R.id.etNoCustomer;
      EditText etNoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etNoCustomer == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      // These two resource IDs use underscores, rb_saveNomor and rg_saveNomor, while their fields
      // are camel case, so the field name differs from the ID name.
      id = R.id.rb_saveNomor;
      RadioButton rbSaveNomor = ViewBindings.findChildViewById(rootView, id);
      if (rbSaveNomor == null) {
        break missingId;
      }

      id = R.id.rg_saveNomor;
      RadioGroup rgSaveNomor = ViewBindings.findChildViewById(rootView, id);
      if (rgSaveNomor == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      // Only the wrapping ToolbarWithNavigationBinding is passed on; the raw View is dropped.
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCluster;
      TextView tvCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvCluster == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNoCustomer;
      TextView tvErrMsgNoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNoCustomer == null) {
        break missingId;
      }

      id = R.id.tvNoCustomer;
      TextView tvNoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCustomer == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentBillPdamBinding((ConstraintLayout) rootView, acArea, acCluster, btnNext,
          cvPDAM, cvSaveNomor, etNoCustomer, pgLoad, rbSaveNomor, rgSaveNomor, svMain,
          binding_toolbarBill, tvArea, tvCluster, tvErrMsgNoCustomer, tvNoCustomer);
    }
    // If rg_saveNomor is missing, id holds R.id.rg_saveNomor and the message ends with a name of
    // the form package:id/rg_saveNomor. svMain and the views after it are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
