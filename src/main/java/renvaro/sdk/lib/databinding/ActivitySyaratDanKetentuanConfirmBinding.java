/*
 * Holds direct references to the 28 views found by id in the activity_syarat_dan_ketentuan_confirm
 * layout, so callers read fields instead of searching the tree again. The inflate overloads turn
 * that layout resource into a view tree and pass its root to bind. bind looks up each id beneath
 * the root in a fixed order and hands all the views to the constructor. The fields are final and
 * set once, and the views stay part of the hierarchy they were inflated into. If any id cannot be
 * found, no binding object is made and a NullPointerException naming that id is thrown.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.JustifyTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivitySyaratDanKetentuanConfirmBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed as RelativeLayout because bind casts the root it receives;
   * unlike the other fields it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView HeaderMnc;

  @NonNull
  public final TextView LinkPdf;

  @NonNull
  public final Button btnSubmitBeliAsuransi;

  @NonNull
  public final CheckBox cbTnc;

  @NonNull
  public final ImageView imgManfaat;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final JustifyTextView labelTnc;

  @NonNull
  public final ConstraintLayout listSyarat;

  @NonNull
  public final ConstraintLayout mncInsuranceSection;

  @NonNull
  public final JustifyTextView number1;

  @NonNull
  public final JustifyTextView number2;

  @NonNull
  public final JustifyTextView number3;

  @NonNull
  public final JustifyTextView number4;

  @NonNull
  public final JustifyTextView number5;

  @NonNull
  public final JustifyTextView number6;

  @NonNull
  public final NestedScrollView sb;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final JustifyTextView text2;

  @NonNull
  public final JustifyTextView text3;

  @NonNull
  public final JustifyTextView text4;

  @NonNull
  public final JustifyTextView text5;

  @NonNull
  public final JustifyTextView text6;

  @NonNull
  public final JustifyTextView text7;

  @NonNull
  public final LinearLayout tncContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarheader;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the given views as they are and checks nothing, so a caller other than bind must supply
   * views that belong to one inflated layout. Parameter order matches both the field order and the
   * argument order in bind. Swapping two arguments of the same type, such as number1 and number2,
   * would still compile but would bind the wrong views.
   */
  public ActivitySyaratDanKetentuanConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView HeaderMnc, @NonNull TextView LinkPdf,
      @NonNull Button btnSubmitBeliAsuransi, @NonNull CheckBox cbTnc, @NonNull ImageView imgManfaat,
      @NonNull ImageView ivLeftButton, @NonNull JustifyTextView labelTnc,
      @NonNull ConstraintLayout listSyarat, @NonNull ConstraintLayout mncInsuranceSection,
      @NonNull JustifyTextView number1, @NonNull JustifyTextView number2,
      @NonNull JustifyTextView number3, @NonNull JustifyTextView number4,
      @NonNull JustifyTextView number5, @NonNull JustifyTextView number6,
      @NonNull NestedScrollView sb, @NonNull FrameLayout snackbarContainer, @NonNull TextView text1,
      @NonNull JustifyTextView text2, @NonNull JustifyTextView text3, @NonNull JustifyTextView text4,
      @NonNull JustifyTextView text5, @NonNull JustifyTextView text6, @NonNull JustifyTextView text7,
      @NonNull LinearLayout tncContainer, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarheader, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.HeaderMnc = HeaderMnc;
    this.LinkPdf = LinkPdf;
    this.btnSubmitBeliAsuransi = btnSubmitBeliAsuransi;
    this.cbTnc = cbTnc;
    this.imgManfaat = imgManfaat;
    this.ivLeftButton = ivLeftButton;
    this.labelTnc = labelTnc;
    this.listSyarat = listSyarat;
    this.mncInsuranceSection = mncInsuranceSection;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.sb = sb;
    this.snackbarContainer = snackbarContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.tncContainer = tncContainer;
    this.toolbar = toolbar;
    this.toolbarheader = toolbarheader;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the same RelativeLayout passed at construction, narrowing ViewBinding's View return
   * type so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller is responsible for placing getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivitySyaratDanKetentuanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyaratDanKetentuanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. false makes
    // inflate return the layout's own root rather than parent, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_syarat_dan_ketentuan_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath the inflated root itself, so it sees the same tree whether or not the
    // root was attached.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as its root is a RelativeLayout holding
   * all 28 ids. Otherwise the final cast throws ClassCastException, and so does the assignment of
   * any found view whose class does not match its local variable.
   */
  @NonNull
  public static ActivitySyaratDanKetentuanConfirmBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup writes id before it searches, so when a break happens id already names the
      // view that was not found. Example: HeaderMnc and LinkPdf are found but
      // btn_submit_beli_asuransi is absent, so id stays R.id.btn_submit_beli_asuransi and the
      // message names that id.
      id = R.id.HeaderMnc;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // lets each check fall through to the break.
      TextView HeaderMnc = ViewBindings.findChildViewById(rootView, id);
      if (HeaderMnc == null) {
        break missingId;
      }

      id = R.id.LinkPdf;
      TextView LinkPdf = ViewBindings.findChildViewById(rootView, id);
      if (LinkPdf == null) {
        break missingId;
      }

      id = R.id.btn_submit_beli_asuransi;
      Button btnSubmitBeliAsuransi = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBeliAsuransi == null) {
        break missingId;
      }

      id = R.id.cb_tnc;
      CheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
      if (cbTnc == null) {
        break missingId;
      }

      id = R.id.img_manfaat;
      ImageView imgManfaat = ViewBindings.findChildViewById(rootView, id);
      if (imgManfaat == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.labelTnc;
      JustifyTextView labelTnc = ViewBindings.findChildViewById(rootView, id);
      if (labelTnc == null) {
        break missingId;
      }

      id = R.id.list_syarat;
      ConstraintLayout listSyarat = ViewBindings.findChildViewById(rootView, id);
      if (listSyarat == null) {
        break missingId;
      }

      id = R.id.mncInsuranceSection;
      ConstraintLayout mncInsuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (mncInsuranceSection == null) {
        break missingId;
      }

      id = R.id.number1;
      JustifyTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      JustifyTextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      JustifyTextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      JustifyTextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      JustifyTextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      JustifyTextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.sb;
      NestedScrollView sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      JustifyTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      JustifyTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      JustifyTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      JustifyTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      JustifyTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      JustifyTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.tnc_container;
      LinearLayout tncContainer = ViewBindings.findChildViewById(rootView, id);
      if (tncContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarheader;
      AppBarLayout toolbarheader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarheader == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout, matching the rootView field type.
      return new ActivitySyaratDanKetentuanConfirmBinding((RelativeLayout) rootView, HeaderMnc,
          LinkPdf, btnSubmitBeliAsuransi, cbTnc, imgManfaat, ivLeftButton, labelTnc, listSyarat,
          mncInsuranceSection, number1, number2, number3, number4, number5, number6, sb,
          snackbarContainer, text1, text2, text3, text4, text5, text6, text7, tncContainer, toolbar,
          toolbarheader, tvToolbarTitle);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name
    // for the message, and can itself throw Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
