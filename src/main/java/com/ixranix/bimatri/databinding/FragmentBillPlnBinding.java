/*
 * Binds the views of the fragment_bill_pln layout into typed fields so callers reach them without
 * findViewById. An instance comes from inflate, which builds the view tree and hands its root to
 * bind, or from calling bind on a tree inflated elsewhere; the private constructor is reached only
 * from bind. bind looks up 21 required views by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so every public field is assigned exactly once
 * and is never null afterwards. The toolbar is exposed as its own nested binding rather than as a
 * raw view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentBillPlnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView acCategory;

  @NonNull
  public final AutoCompleteTextView acToken;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * clPostpaid and clPrepaid are separate containers, each with its own meter-number EditText and
   * error TextView further down. This binding sets no visibility on them, so switching between
   * them is left to whatever code holds the binding.
   */
  @NonNull
  public final ConstraintLayout clPostpaid;

  @NonNull
  public final ConstraintLayout clPrepaid;

  @NonNull
  public final MaterialCardView cvPLN;

  @NonNull
  public final MaterialCardView cvPLNDesc;

  @NonNull
  public final CardView cvSaveNomor;

  @NonNull
  public final EditText etNoMeterPostpaid;

  @NonNull
  public final EditText etNoMeterPrepaid;

  @NonNull
  public final ImageView imgCurrencyWhite;

  @NonNull
  public final RadioButton rbSaveNomor;

  /**
   * The layout ids behind rbSaveNomor and rgSaveNomor are rb_saveNomor and rg_saveNomor, while the
   * field names are camel-cased. Renaming either id in the XML changes the R.id constant that bind
   * looks up.
   */
  @NonNull
  public final RadioGroup rgSaveNomor;

  /**
   * Holds the binding object of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrMsgNoMeterPostpaid;

  @NonNull
  public final TextView tvErrMsgNoMeterPrepaid;

  @NonNull
  public final TextView tvNoMaterPostpaid;

  @NonNull
  public final TextView tvNoMaterPrepaid;

  @NonNull
  public final TextView tvPLNType;

  @NonNull
  public final TextView tvToken;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded; it stores the
   * arguments as given without checking them again.
   */
  private FragmentBillPlnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acCategory, @NonNull AutoCompleteTextView acToken,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout clPostpaid,
      @NonNull ConstraintLayout clPrepaid, @NonNull MaterialCardView cvPLN,
      @NonNull MaterialCardView cvPLNDesc, @NonNull CardView cvSaveNomor,
      @NonNull EditText etNoMeterPostpaid, @NonNull EditText etNoMeterPrepaid,
      @NonNull ImageView imgCurrencyWhite, @NonNull RadioButton rbSaveNomor,
      @NonNull RadioGroup rgSaveNomor, @NonNull ToolbarWithNavigationBinding toolbarBill,
      @NonNull TextView tvDesc, @NonNull TextView tvErrMsgNoMeterPostpaid,
      @NonNull TextView tvErrMsgNoMeterPrepaid, @NonNull TextView tvNoMaterPostpaid,
      @NonNull TextView tvNoMaterPrepaid, @NonNull TextView tvPLNType, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.acCategory = acCategory;
    this.acToken = acToken;
    this.btnNext = btnNext;
    this.clPostpaid = clPostpaid;
    this.clPrepaid = clPrepaid;
    this.cvPLN = cvPLN;
    this.cvPLNDesc = cvPLNDesc;
    this.cvSaveNomor = cvSaveNomor;
    this.etNoMeterPostpaid = etNoMeterPostpaid;
    this.etNoMeterPrepaid = etNoMeterPrepaid;
    this.imgCurrencyWhite = imgCurrencyWhite;
    this.rbSaveNomor = rbSaveNomor;
    this.rgSaveNomor = rgSaveNomor;
    this.toolbarBill = toolbarBill;
    this.tvDesc = tvDesc;
    this.tvErrMsgNoMeterPostpaid = tvErrMsgNoMeterPostpaid;
    this.tvErrMsgNoMeterPrepaid = tvErrMsgNoMeterPrepaid;
    this.tvNoMaterPostpaid = tvNoMaterPostpaid;
    this.tvNoMaterPrepaid = tvNoMaterPrepaid;
    this.tvPLNType = tvPLNType;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPlnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against; use the three-argument overload when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPlnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root itself; with true,
    // LayoutInflater would return the parent and bind would search the wrong tree. Passing parent
    // still lets layout params for the root be generated from it, and attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_bill_pln, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPlnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: if every lookup succeeds, control reaches the return at its end. The first
    // null breaks out to the code after the block, with id still holding the constant of the
    // lookup that failed.
    missingId: {
      id = R.id.acCategory;
      AutoCompleteTextView acCategory = ViewBindings.findChildViewById(rootView, id);
      if (acCategory == null) {
        break missingId;
      }

      id = R.id.acToken;
      AutoCompleteTextView acToken = ViewBindings.findChildViewById(rootView, id);
      if (acToken == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clPostpaid;
      ConstraintLayout clPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (clPostpaid == null) {
        break missingId;
      }

      id = R.id.clPrepaid;
      ConstraintLayout clPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (clPrepaid == null) {
        break missingId;
      }

      id = R.id.cvPLN;
      MaterialCardView cvPLN = ViewBindings.findChildViewById(rootView, id);
      if (cvPLN == null) {
        break missingId;
      }

      id = R.id.cvPLNDesc;
      MaterialCardView cvPLNDesc = ViewBindings.findChildViewById(rootView, id);
      if (cvPLNDesc == null) {
        break missingId;
      }

      id = R.id.cvSaveNomor;
      CardView cvSaveNomor = ViewBindings.findChildViewById(rootView, id);
      if (cvSaveNomor == null) {
        break missingId;
      }

      id = R.id.etNoMeterPostpaid;
      EditText etNoMeterPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (etNoMeterPostpaid == null) {
        break missingId;
      }

      id = R.id.etNoMeterPrepaid;
      EditText etNoMeterPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (etNoMeterPrepaid == null) {
        break missingId;
      }

      id = R.id.imgCurrencyWhite;
      ImageView imgCurrencyWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyWhite == null) {
        break missingId;
      }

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

      id = R.id.toolbarBill;
      // Fetched as a plain View because it is only handed to ToolbarWithNavigationBinding.bind,
      // which binds the children of the included layout.
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNoMeterPostpaid;
      TextView tvErrMsgNoMeterPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNoMeterPostpaid == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNoMeterPrepaid;
      TextView tvErrMsgNoMeterPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNoMeterPrepaid == null) {
        break missingId;
      }

      id = R.id.tvNoMaterPostpaid;
      TextView tvNoMaterPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterPostpaid == null) {
        break missingId;
      }

      id = R.id.tvNoMaterPrepaid;
      TextView tvNoMaterPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterPrepaid == null) {
        break missingId;
      }

      id = R.id.tvPLNType;
      TextView tvPLNType = ViewBindings.findChildViewById(rootView, id);
      if (tvPLNType == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all 21 lookups succeeded.
      return new FragmentBillPlnBinding((ConstraintLayout) rootView, acCategory, acToken, btnNext,
          clPostpaid, clPrepaid, cvPLN, cvPLNDesc, cvSaveNomor, etNoMeterPostpaid,
          etNoMeterPrepaid, imgCurrencyWhite, rbSaveNomor, rgSaveNomor, binding_toolbarBill, tvDesc,
          tvErrMsgNoMeterPostpaid, tvErrMsgNoMeterPrepaid, tvNoMaterPostpaid, tvNoMaterPrepaid,
          tvPLNType, tvToken);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name: if acCategory is found but acToken is absent, id holds R.id.acToken and the message
    // ends with that entry's name in package:id/acToken form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
