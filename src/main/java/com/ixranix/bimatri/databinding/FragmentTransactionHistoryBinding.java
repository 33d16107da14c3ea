/*
 * Binds the views of the fragment_transaction_history layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the tree and forwards its root to bind. bind finds each
 * required descendant by id and stops at the first missing one with a NullPointerException naming
 * it; otherwise it builds the object through the private constructor. The toolbar is an included
 * layout: its view is found like the others, then wrapped in a ToolbarWithNavigationBinding, and
 * that nested binding is what the toolbarTrx field holds. Field order, constructor parameter order
 * and lookup order differ, so the constructor call must follow the parameter list, not the field
 * list.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.widget.HorizontalScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the passed view to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pgHistoryTrx;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final LinearLayout layoutSuccessOnly;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final HorizontalScrollView scrollTrxStatus;

  @NonNull
  public final ImageView selectorTransfer;

  @NonNull
  public final ImageView selectorGame;

  @NonNull
  public final ImageView selectorEntertainment;

  @NonNull
  public final ImageView selectorPulsa;

  @NonNull
  public final ImageView selectorPackage;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvEntertainment;

  @NonNull
  public final TextView tvPulsa;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final ConstraintLayout consCategory;

  @NonNull
  public final ImageView imgSearchTrx;

  @NonNull
  public final EditText searchTrx;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the nested binding that bind builds from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarTrx;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpTransaction;

  /**
   * Parameters follow the lookup order in bind, from tabLayout first to pgHistoryTrx last, not the
   * field order. Nine are TextView and six are ImageView, so a positional mix-up among them would
   * still compile.
   */
  private FragmentTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 vpTransaction, @NonNull ToolbarWithNavigationBinding toolbarTrx, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EditText searchTrx, @NonNull ImageView imgSearchTrx, @NonNull ConstraintLayout consCategory, @NonNull TextView tvPackage, @NonNull TextView tvPulsa, @NonNull TextView tvEntertainment, @NonNull TextView tvGame, @NonNull TextView tvTransfer, @NonNull ImageView selectorPackage, @NonNull ImageView selectorPulsa, @NonNull ImageView selectorEntertainment, @NonNull ImageView selectorGame, @NonNull ImageView selectorTransfer, @NonNull HorizontalScrollView scrollTrxStatus, @NonNull LinearLayout linStatus, @NonNull TextView tvAll, @NonNull TextView tvSuccess, @NonNull TextView tvFailed, @NonNull TextView tvPending, @NonNull LinearLayout layoutSuccessOnly, @NonNull RecyclerView rvTransaction, @NonNull ProgressBar pgHistoryTrx) {
    this.rootView = rootView;
    this.pgHistoryTrx = pgHistoryTrx;
    this.rvTransaction = rvTransaction;
    this.layoutSuccessOnly = layoutSuccessOnly;
    this.tvPending = tvPending;
    this.tvFailed = tvFailed;
    this.tvSuccess = tvSuccess;
    this.tvAll = tvAll;
    this.linStatus = linStatus;
    this.scrollTrxStatus = scrollTrxStatus;
    this.selectorTransfer = selectorTransfer;
    this.selectorGame = selectorGame;
    this.selectorEntertainment = selectorEntertainment;
    this.selectorPulsa = selectorPulsa;
    this.selectorPackage = selectorPackage;
    this.tvTransfer = tvTransfer;
    this.tvGame = tvGame;
    this.tvEntertainment = tvEntertainment;
    this.tvPulsa = tvPulsa;
    this.tvPackage = tvPackage;
    this.consCategory = consCategory;
    this.imgSearchTrx = imgSearchTrx;
    this.searchTrx = searchTrx;
    this.swipeRefresh = swipeRefresh;
    this.toolbarTrx = toolbarTrx;
    this.tabLayout = tabLayout;
    this.vpTransaction = vpTransaction;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the root stays detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams can be generated for the root; attaching is done
    // separately below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws after the tree has
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing every required id; the first id that
   * cannot be found ends the lookups.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Every failed lookup breaks to the error path after this block; falling through to the return
    // only happens when all lookups succeed.
    missingId: {
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpTransaction;
      ViewPager2 vpTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vpTransaction == null) {
        break missingId;
      }

      id = R.id.toolbarTrx;
      // Kept as a plain View here because it is the root of an included layout, which the nested
      // binding below takes over.
      View toolbarTrx = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTrx == null) {
        break missingId;
      }
      // Called only after the null check, so ToolbarWithNavigationBinding.bind is never handed
      // null; anything it throws propagates from here before the remaining lookups run.
      ToolbarWithNavigationBinding binding_toolbarTrx = ToolbarWithNavigationBinding.bind(toolbarTrx);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.searchTrx;
      EditText searchTrx = ViewBindings.findChildViewById(rootView, id);
      if (searchTrx == null) {
        break missingId;
      }

      id = R.id.imgSearchTrx;
      ImageView imgSearchTrx = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchTrx == null) {
        break missingId;
      }

      id = R.id.consCategory;
      ConstraintLayout consCategory = ViewBindings.findChildViewById(rootView, id);
      if (consCategory == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPulsa;
      TextView tvPulsa = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsa == null) {
        break missingId;
      }

      id = R.id.tvEntertainment;
      TextView tvEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertainment == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.selectorPackage;
      ImageView selectorPackage = ViewBindings.findChildViewById(rootView, id);
      if (selectorPackage == null) {
        break missingId;
      }

      id = R.id.selectorPulsa;
      ImageView selectorPulsa = ViewBindings.findChildViewById(rootView, id);
      if (selectorPulsa == null) {
        break missingId;
      }

      id = R.id.selectorEntertainment;
      ImageView selectorEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (selectorEntertainment == null) {
        break missingId;
      }

      id = R.id.selectorGame;
      ImageView selectorGame = ViewBindings.findChildViewById(rootView, id);
      if (selectorGame == null) {
        break missingId;
      }

      id = R.id.selectorTransfer;
      ImageView selectorTransfer = ViewBindings.findChildViewById(rootView, id);
      if (selectorTransfer == null) {
        break missingId;
      }

      id = R.id.scrollTrxStatus;
      HorizontalScrollView scrollTrxStatus = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrxStatus == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvFailed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.layoutSuccessOnly;
      LinearLayout layoutSuccessOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessOnly == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.pgHistoryTrx;
      ProgressBar pgHistoryTrx = ViewBindings.findChildViewById(rootView, id);
      if (pgHistoryTrx == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root throw ClassCastException; the nested toolbar
      // binding is passed in place of the raw toolbar view.
      return new FragmentTransactionHistoryBinding((LinearLayout) rootView, tabLayout,
          vpTransaction, binding_toolbarTrx, swipeRefresh, searchTrx, imgSearchTrx, consCategory, tvPackage, tvPulsa, tvEntertainment, tvGame, tvTransfer, selectorPackage, selectorPulsa, selectorEntertainment, selectorGame, selectorTransfer, scrollTrxStatus, linStatus, tvAll, tvSuccess, tvFailed, tvPending, layoutSuccessOnly, rvTransaction, pgHistoryTrx);
    }
    // Converts the numeric id left by the last failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with every field set or this exception, never a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
