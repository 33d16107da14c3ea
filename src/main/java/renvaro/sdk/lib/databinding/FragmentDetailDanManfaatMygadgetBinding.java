/*
 * Holds typed references to the views of the fragment_detail_dan_manfaat_mygadget layout, so
 * callers can reach them without their own lookups. An instance comes either from inflate, which
 * inflates the layout and hands its root to bind, or from bind on a view that is already inflated.
 * bind looks up each of the thirty required child views by id in a fixed order. It stops at the
 * first one that is absent and throws a NullPointerException that names it. Every field is final
 * and set once in the constructor, so the binding keeps pointing at the views found at bind time
 * even if the hierarchy later changes.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.JustifyTextView;
import renvaro.sdk.lib.widget.expandablelayout.ExpandableLinearLayout;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot without knowing
 * this concrete layout.
 */
public final class FragmentDetailDanManfaatMygadgetBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts whatever root it is given to RelativeLayout, so a root
   * of any other class fails with ClassCastException and this field is never set.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBeliAsuransi;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final RelativeLayout button2;

  @NonNull
  public final RelativeLayout button3;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RelativeLayout caraClaimExpand;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ExpandableLinearLayout expandableLayout2;

  @NonNull
  public final ExpandableLinearLayout expandableLayout3;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView footerHeader;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgManfaat;

  @NonNull
  public final RelativeLayout llPenyedia;

  @NonNull
  public final RelativeLayout manfaatExpand;

  @NonNull
  public final LinearLayout manfaatHeader;

  @NonNull
  public final JustifyTextView manfaatHeaderDetail;

  @NonNull
  public final RelativeLayout nestedHeaderContainer1;

  @NonNull
  public final RelativeLayout nestedHeaderContainer2;

  @NonNull
  public final RelativeLayout nestedHeaderContainer3;

  @NonNull
  public final RelativeLayout syaratKetentuanExpand;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final JustifyTextView tvTermConditionAsuransiGadget;

  @NonNull
  public final NestedScrollView x;

  @NonNull
  public final RelativeLayout y;

  /**
   * Stores the given views without checking them. bind is the path that makes sure each argument
   * was really found, so calling this directly skips that check. The argument order must match
   * bind's final call: many neighbouring parameters share a type, and swapping two of them would
   * still compile.
   */
  public FragmentDetailDanManfaatMygadgetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBeliAsuransi, @NonNull RelativeLayout button,
      @NonNull RelativeLayout button2, @NonNull RelativeLayout button3, @NonNull ImageView c,
      @NonNull RelativeLayout caraClaimExpand, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull ExpandableLinearLayout expandableLayout2,
      @NonNull ExpandableLinearLayout expandableLayout3, @NonNull LinearLayout footer,
      @NonNull TextView footerHeader, @NonNull TextView footerText, @NonNull ImageView imgArrow1,
      @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow3, @NonNull ImageView imgManfaat,
      @NonNull RelativeLayout llPenyedia, @NonNull RelativeLayout manfaatExpand,
      @NonNull LinearLayout manfaatHeader, @NonNull JustifyTextView manfaatHeaderDetail,
      @NonNull RelativeLayout nestedHeaderContainer1,
      @NonNull RelativeLayout nestedHeaderContainer2,
      @NonNull RelativeLayout nestedHeaderContainer3,
      @NonNull RelativeLayout syaratKetentuanExpand, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull JustifyTextView tvTermConditionAsuransiGadget, @NonNull NestedScrollView x,
      @NonNull RelativeLayout y) {
    this.rootView = rootView;
    this.btnBeliAsuransi = btnBeliAsuransi;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.c = c;
    this.caraClaimExpand = caraClaimExpand;
    this.expandableLayout = expandableLayout;
    this.expandableLayout2 = expandableLayout2;
    this.expandableLayout3 = expandableLayout3;
    this.footer = footer;
    this.footerHeader = footerHeader;
    this.footerText = footerText;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgManfaat = imgManfaat;
    this.llPenyedia = llPenyedia;
    this.manfaatExpand = manfaatExpand;
    this.manfaatHeader = manfaatHeader;
    this.manfaatHeaderDetail = manfaatHeaderDetail;
    this.nestedHeaderContainer1 = nestedHeaderContainer1;
    this.nestedHeaderContainer2 = nestedHeaderContainer2;
    this.nestedHeaderContainer3 = nestedHeaderContainer3;
    this.syaratKetentuanExpand = syaratKetentuanExpand;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvTermConditionAsuransiGadget = tvTermConditionAsuransiGadget;
    this.x = x;
    this.y = y;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type narrows ViewBinding's View to RelativeLayout, so callers need no
    // cast to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static FragmentDetailDanManfaatMygadgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // layout_ attributes on the root element are not applied. Use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDanManfaatMygadgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the inflated root,
    // not the parent, is what reaches bind. Passing parent here still lets the inflater create
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_detail_dan_manfaat_mygadget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A layout missing a required view therefore throws only after its
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDanManfaatMygadgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // The labeled block works as a forward jump. Each lookup assigns id first, so whichever check
    // breaks out leaves id holding the id of the view that was not found.
    missingId: {
      // Order decides which id is reported. If both footer and img_manfaat are absent, the footer
      // check runs first and breaks with id set to R.id.footer, so the message names footer only.
      id = R.id.btn_beli_asuransi;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. Its generic result is cast to Button at this assignment, so a view
      // with this id but another class throws ClassCastException here instead of taking the null
      // path.
      Button btnBeliAsuransi = ViewBindings.findChildViewById(rootView, id);
      if (btnBeliAsuransi == null) {
        break missingId;
      }

      // button, button2 and button3 are looked up as RelativeLayout, so the views with these ids
      // must be RelativeLayouts (or subclasses) despite their names, and Button-specific calls are
      // not available on the fields.
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      RelativeLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RelativeLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cara_claim_expand;
      RelativeLayout caraClaimExpand = ViewBindings.findChildViewById(rootView, id);
      if (caraClaimExpand == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // The target type here and in the next two lookups is the library's ExpandableLinearLayout.
      // The layout must use that class or a subclass for these ids, or the assignment fails with
      // ClassCastException.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandableLayout2;
      ExpandableLinearLayout expandableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout2 == null) {
        break missingId;
      }

      id = R.id.expandableLayout3;
      ExpandableLinearLayout expandableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout3 == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerHeader;
      TextView footerHeader = ViewBindings.findChildViewById(rootView, id);
      if (footerHeader == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.img_arrow_1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_arrow_2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.img_arrow_3;
      ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.img_manfaat;
      ImageView imgManfaat = ViewBindings.findChildViewById(rootView, id);
      if (imgManfaat == null) {
        break missingId;
      }

      id = R.id.ll_penyedia;
      RelativeLayout llPenyedia = ViewBindings.findChildViewById(rootView, id);
      if (llPenyedia == null) {
        break missingId;
      }

      id = R.id.manfaat_expand;
      RelativeLayout manfaatExpand = ViewBindings.findChildViewById(rootView, id);
      if (manfaatExpand == null) {
        break missingId;
      }

      id = R.id.manfaat_header;
      LinearLayout manfaatHeader = ViewBindings.findChildViewById(rootView, id);
      if (manfaatHeader == null) {
        break missingId;
      }

      id = R.id.manfaat_header_detail;
      // Typed as the library's JustifyTextView rather than TextView; the same applies to
      // tvTermConditionAsuransiGadget further down. A plain TextView under either id would fail at
      // the assignment.
      JustifyTextView manfaatHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (manfaatHeaderDetail == null) {
        break missingId;
      }

      id = R.id.nestedHeaderContainer1;
      RelativeLayout nestedHeaderContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (nestedHeaderContainer1 == null) {
        break missingId;
      }

      id = R.id.nestedHeaderContainer2;
      RelativeLayout nestedHeaderContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedHeaderContainer2 == null) {
        break missingId;
      }

      id = R.id.nestedHeaderContainer3;
      RelativeLayout nestedHeaderContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedHeaderContainer3 == null) {
        break missingId;
      }

      id = R.id.syarat_ketentuan_expand;
      RelativeLayout syaratKetentuanExpand = ViewBindings.findChildViewById(rootView, id);
      if (syaratKetentuanExpand == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvTermConditionAsuransiGadget;
      JustifyTextView tvTermConditionAsuransiGadget = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditionAsuransiGadget == null) {
        break missingId;
      }

      id = R.id.x;
      NestedScrollView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      RelativeLayout y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a wrongly typed root with every child present fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentDetailDanManfaatMygadgetBinding((RelativeLayout) rootView, btnBeliAsuransi,
          button, button2, button3, c, caraClaimExpand, expandableLayout, expandableLayout2,
          expandableLayout3, footer, footerHeader, footerText, imgArrow1, imgArrow2, imgArrow3,
          imgManfaat, llPenyedia, manfaatExpand, manfaatHeader, manfaatHeaderDetail,
          nestedHeaderContainer1, nestedHeaderContainer2, nestedHeaderContainer3,
          syaratKetentuanExpand, textView, textView2, textView3, tvTermConditionAsuransiGadget, x,
          y);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, which is readable in a crash log where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, so callers can read the
    // fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
