/*
 * Wraps the view tree of R.layout.layout_filter in an object whose twenty-one public final fields
 * reference its child views, alongside a private root exposed through getRoot. The inflate
 * overloads inflate that layout and hand the root to bind, and bind is the only code that calls
 * the private constructor. bind resolves each required id in a fixed sequence, tracking the
 * current id in a local so that on the first null result it can leave a labelled block and throw
 * NullPointerException naming that id. A returned binding therefore has every field non-null, and
 * each call builds a fresh instance with no state shared between instances.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Fields are final and assigned once, so a binding cannot be repointed at another view tree;
 * inflate or bind again to get a binding for a new tree.
 */
public final class LayoutFilterBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout; the public fields are all descendants
   * of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etHighestPrice;

  @NonNull
  public final EditText etLowestPrice;

  @NonNull
  public final LinearLayout linHighest;

  @NonNull
  public final LinearLayout linLowest;

  @NonNull
  public final RadioButton rbAlphabet;

  /**
   * Typed as RadioGroup, so bind fails with ClassCastException rather than the missing-view error
   * if the view under R.id.rbGroup is some other class.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbHighest;

  @NonNull
  public final RadioButton rbLowest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbPopular;

  @NonNull
  public final RadioButton rbReverseAlphabet;

  /**
   * Declared as plain View, so any view class with the id R.id.separator satisfies the lookup;
   * only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFilterLbl;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPriceLbl;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvSortLbl;

  /**
   * Like separator, typed as plain View, so a lookup by R.id.viewTop accepts whatever view class
   * carries that id.
   */
  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind once all twenty-one lookups have succeeded, which is why every
   * parameter can be marked non-null.
   */
  private LayoutFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull EditText etHighestPrice, @NonNull EditText etLowestPrice,
      @NonNull LinearLayout linHighest, @NonNull LinearLayout linLowest,
      @NonNull RadioButton rbAlphabet, @NonNull RadioGroup rbGroup, @NonNull RadioButton rbHighest,
      @NonNull RadioButton rbLowest, @NonNull RadioButton rbNewest, @NonNull RadioButton rbPopular,
      @NonNull RadioButton rbReverseAlphabet, @NonNull View separator, @NonNull TextView tvCashback,
      @NonNull TextView tvDiscount, @NonNull TextView tvFilterLbl, @NonNull TextView tvOffer,
      @NonNull TextView tvPriceLbl, @NonNull TextView tvPromo, @NonNull TextView tvSortLbl,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etHighestPrice = etHighestPrice;
    this.etLowestPrice = etLowestPrice;
    this.linHighest = linHighest;
    this.linLowest = linLowest;
    this.rbAlphabet = rbAlphabet;
    this.rbGroup = rbGroup;
    this.rbHighest = rbHighest;
    this.rbLowest = rbLowest;
    this.rbNewest = rbNewest;
    this.rbPopular = rbPopular;
    this.rbReverseAlphabet = rbReverseAlphabet;
    this.separator = separator;
    this.tvCashback = tvCashback;
    this.tvDiscount = tvDiscount;
    this.tvFilterLbl = tvFilterLbl;
    this.tvOffer = tvOffer;
    this.tvPriceLbl = tvPriceLbl;
    this.tvPromo = tvPromo;
    this.tvSortLbl = tvSortLbl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container at this point;
    // attaching it somewhere later requires params from the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout's root, not the parent;
    // passing parent still lets the inflater create matching layout params for that root.
    View root = inflater.inflate(R.layout.layout_filter, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView, before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same id checks apply in both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it identifies exactly the lookup that
    // returned null.
    int id;
    // A labelled block lets each failed check jump straight to the shared error code after it,
    // without a separate exit for each of the twenty-one lookups.
    missingId: {
      // The order of these steps only affects which id is reported: if both btnSave and rbGroup
      // were absent, the error would name btnSave, since it is checked first.
      id = R.id.btnSave;
      // findChildViewById looks through the root's descendants rather than the root itself and
      // yields null on no match, which sends control to the error path.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etHighestPrice;
      EditText etHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (etHighestPrice == null) {
        break missingId;
      }

      id = R.id.etLowestPrice;
      EditText etLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (etLowestPrice == null) {
        break missingId;
      }

      id = R.id.linHighest;
      LinearLayout linHighest = ViewBindings.findChildViewById(rootView, id);
      if (linHighest == null) {
        break missingId;
      }

      id = R.id.linLowest;
      LinearLayout linLowest = ViewBindings.findChildViewById(rootView, id);
      if (linLowest == null) {
        break missingId;
      }

      id = R.id.rbAlphabet;
      RadioButton rbAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rbAlphabet == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbHighest;
      RadioButton rbHighest = ViewBindings.findChildViewById(rootView, id);
      if (rbHighest == null) {
        break missingId;
      }

      id = R.id.rbLowest;
      RadioButton rbLowest = ViewBindings.findChildViewById(rootView, id);
      if (rbLowest == null) {
        break missingId;
      }

      id = R.id.rbNewest;
      RadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rbPopular;
      RadioButton rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.rbReverseAlphabet;
      RadioButton rbReverseAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rbReverseAlphabet == null) {
        break missingId;
      }

      id = R.id.separator;
      // The assignment to a View local accepts any class, so this check can only fail when no
      // descendant has the id.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFilterLbl;
      TextView tvFilterLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLbl == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPriceLbl;
      TextView tvPriceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLbl == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvSortLbl;
      TextView tvSortLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLbl == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even if all child ids were found.
      return new LayoutFilterBinding((ConstraintLayout) rootView, btnSave, etHighestPrice,
          etLowestPrice, linHighest, linLowest, rbAlphabet, rbGroup, rbHighest, rbLowest, rbNewest,
          rbPopular, rbReverseAlphabet, separator, tvCashback, tvDiscount, tvFilterLbl, tvOffer,
          tvPriceLbl, tvPromo, tvSortLbl, viewTop);
    }
    // The full resource name, e.g. "com.ixranix.bimatri:id/btnSave", goes into the message instead
    // of the int id so the failing view can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
