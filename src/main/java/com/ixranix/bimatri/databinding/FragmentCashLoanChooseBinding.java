/*
 * Binds the views of R.layout.fragment_cash_loan_choose to typed fields for a screen holding a
 * loan form, a product list and a placeholder. inflate creates the tree and bind fills the fields.
 * Three entries are included layouts: bind passes each found view to that layout's own binding
 * class and stores the result. Lookups run in a fixed order, and the first missing view ends bind
 * with a NullPointerException naming its id, so later lookups never run.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentCashLoanChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView acChooseLoan;

  @NonNull
  public final AutoCompleteTextView acTenorLoan;

  @NonNull
  public final ConstraintLayout clFormData;

  @NonNull
  public final ImageView imgProfile;

  /**
   * An included layout's binding, not a plain view; bind builds it by passing the view found under
   * layoutProgress to CashLoanProgressLayoutBinding.bind.
   */
  @NonNull
  public final CashLoanProgressLayoutBinding layoutProgress;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * Also a nested binding, built from the view whose id is product_simmer.
   */
  @NonNull
  public final PlaceholderBuyProductBinding productSimmer;

  @NonNull
  public final RecyclerView rvProductCashLoan;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarCashLoanChoose;

  @NonNull
  public final TextView tvChooseLoan;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLabelEditProfile;

  @NonNull
  public final TextView tvLabelLoan;

  @NonNull
  public final TextView tvLabelProduct;

  @NonNull
  public final TextView tvNotYetAvailable;

  @NonNull
  public final TextView tvTenorLoan;

  /**
   * Only bind calls this, and only after every lookup and nested bind has succeeded, so no field
   * is ever left null.
   */
  private FragmentCashLoanChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acChooseLoan, @NonNull AutoCompleteTextView acTenorLoan,
      @NonNull ConstraintLayout clFormData, @NonNull ImageView imgProfile,
      @NonNull CashLoanProgressLayoutBinding layoutProgress, @NonNull LinearLayout llProduct,
      @NonNull PlaceholderBuyProductBinding productSimmer, @NonNull RecyclerView rvProductCashLoan,
      @NonNull ToolbarWithNavigationBinding toolbarCashLoanChoose,
      @NonNull TextView tvChooseLoan, @NonNull TextView tvEdit,
      @NonNull TextView tvLabelEditProfile, @NonNull TextView tvLabelLoan,
      @NonNull TextView tvLabelProduct, @NonNull TextView tvNotYetAvailable,
      @NonNull TextView tvTenorLoan) {
    this.rootView = rootView;
    this.acChooseLoan = acChooseLoan;
    this.acTenorLoan = acTenorLoan;
    this.clFormData = clFormData;
    this.imgProfile = imgProfile;
    this.layoutProgress = layoutProgress;
    this.llProduct = llProduct;
    this.productSimmer = productSimmer;
    this.rvProductCashLoan = rvProductCashLoan;
    this.toolbarCashLoanChoose = toolbarCashLoanChoose;
    this.tvChooseLoan = tvChooseLoan;
    this.tvEdit = tvEdit;
    this.tvLabelEditProfile = tvLabelEditProfile;
    this.tvLabelLoan = tvLabelLoan;
    this.tvLabelProduct = tvLabelProduct;
    this.tvNotYetAvailable = tvNotYetAvailable;
    this.tvTenorLoan = tvTenorLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentCashLoanChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashLoanChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_loan_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashLoanChooseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the return to the error path with id left on that view. For
    // example, if tvEdit is absent, the lookups from acChooseLoan through tvChooseLoan have
    // already succeeded and all three nested binds have run, and the exception names tvEdit.
    missingId: {
      id = R.id.acChooseLoan;
      AutoCompleteTextView acChooseLoan = ViewBindings.findChildViewById(rootView, id);
      if (acChooseLoan == null) {
        break missingId;
      }

      id = R.id.acTenorLoan;
      AutoCompleteTextView acTenorLoan = ViewBindings.findChildViewById(rootView, id);
      if (acTenorLoan == null) {
        break missingId;
      }

      id = R.id.clFormData;
      ConstraintLayout clFormData = ViewBindings.findChildViewById(rootView, id);
      if (clFormData == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The included view is bound at once through its own binding class, which runs its own
      // lookups. A view missing inside the include therefore throws from that class, before any
      // lookup below this line runs.
      CashLoanProgressLayoutBinding binding_layoutProgress = CashLoanProgressLayoutBinding.bind(layoutProgress);

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.product_simmer;
      View productSimmer = ViewBindings.findChildViewById(rootView, id);
      if (productSimmer == null) {
        break missingId;
      }
      // Same pattern: the placeholder's own binding class checks the views inside it before the
      // lookups continue here.
      PlaceholderBuyProductBinding binding_productSimmer = PlaceholderBuyProductBinding.bind(productSimmer);

      id = R.id.rvProductCashLoan;
      RecyclerView rvProductCashLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvProductCashLoan == null) {
        break missingId;
      }

      id = R.id.toolbarCashLoanChoose;
      View toolbarCashLoanChoose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCashLoanChoose == null) {
        break missingId;
      }
      // Same pattern for the toolbar include; its binding class checks the toolbar's own children.
      ToolbarWithNavigationBinding binding_toolbarCashLoanChoose = ToolbarWithNavigationBinding.bind(toolbarCashLoanChoose);

      id = R.id.tvChooseLoan;
      TextView tvChooseLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLoan == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLabelEditProfile;
      TextView tvLabelEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEditProfile == null) {
        break missingId;
      }

      id = R.id.tvLabelLoan;
      TextView tvLabelLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLoan == null) {
        break missingId;
      }

      id = R.id.tvLabelProduct;
      TextView tvLabelProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProduct == null) {
        break missingId;
      }

      id = R.id.tvNotYetAvailable;
      TextView tvNotYetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYetAvailable == null) {
        break missingId;
      }

      id = R.id.tvTenorLoan;
      TextView tvTenorLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTenorLoan == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share type TextView, so
      // swapping two would still compile but bind the wrong views to those fields.
      return new FragmentCashLoanChooseBinding((ConstraintLayout) rootView, acChooseLoan, acTenorLoan,
          clFormData, imgProfile, binding_layoutProgress, llProduct, binding_productSimmer,
          rvProductCashLoan, binding_toolbarCashLoanChoose, tvChooseLoan, tvEdit,
          tvLabelEditProfile, tvLabelLoan, tvLabelProduct, tvNotYetAvailable, tvTenorLoan);
    }
    // getResourceName turns the numeric id into a package:type/entry name, ending in id/tvEdit for
    // the example above. This line runs only after a break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
