/*
 * Maps the dialog_insurance_contact layout, rooted at a RelativeLayout, onto fourteen typed
 * fields: a close button, four LinearLayout rows for call, email, map and web, eight text views,
 * and the root. Both inflate overloads lead into bind. bind checks thirteen child ids one by one,
 * in alphabetical order of their names, and builds the holder only when every one resolves. The
 * first missing id ends binding with a NullPointerException carrying that id's resource name, so
 * later absences go unreported until it is present. The root is cast last, when the holder is
 * built.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class DialogInsuranceContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * The four rows are bound as LinearLayout, so a row with one of these ids but a different view
   * type throws ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Stores the given views and does no lookup or check of its own; the ids are verified in bind.
   */
  public DialogInsuranceContactBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout callLayout, @NonNull LinearLayout emailLayout,
      @NonNull LinearLayout mapLayout, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvEmail, @NonNull TextView tvLabelEmail, @NonNull TextView tvLabelPhone,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvWeb,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.callLayout = callLayout;
    this.emailLayout = emailLayout;
    this.mapLayout = mapLayout;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelPhone = tvLabelPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWeb = tvWeb;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuranceContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below, so inflate
    // always returns the layout root.
    View root = inflater.inflate(R.layout.dialog_insurance_contact, parent, false);
    // If this is true and parent is null, addView throws, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuranceContactBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before it searches, so on a miss the labelled exit leaves id on the view
    // that failed. For example, a layout lacking tv_name passes the first nine checks and reports
    // tv_name.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.call_layout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_label_email;
      TextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups return non-null. A root that is not a
      // RelativeLayout fails at this cast.
      return new DialogInsuranceContactBinding((RelativeLayout) rootView, btnClose, callLayout,
          emailLayout, mapLayout, tvAddress, tvCompany, tvEmail, tvLabelEmail, tvLabelPhone, tvName,
          tvPhone, tvWeb, webLayout);
    }
    // getResourceName gives the package-qualified name of the id, so the message points to the
    // exact entry the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
