/*
 * Binds the content_scrool_detail_peserta layout into final typed fields. The layout is a
 * NestedScrollView holding EditText fields, a CheckBox, a Button, two ImageViews, two labels and
 * two containers. inflate creates the hierarchy and hands it to bind, which looks up all fifteen
 * children under the root in a fixed order. bind either returns a complete binding or throws
 * NullPointerException naming the first absent ID. Callers get every view non-null through bind,
 * but the constructor itself accepts whatever it is given.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentScroolDetailPesertaBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself, and the form views
   * are reached through the fields below rather than through the root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final Button btnSubmitCalonPeserta;

  @NonNull
  public final CheckBox cbTnc;

  @NonNull
  public final EditText dateOfBirth;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final ImageView icImeiInfo;

  @NonNull
  public final EditText imei;

  @NonNull
  public final ImageView ivd;

  @NonNull
  public final EditText kodeReferal;

  @NonNull
  public final ConstraintLayout kodeReferalContainer;

  @NonNull
  public final TextView labelKodeReferal;

  @NonNull
  public final TextView labelTnc;

  @NonNull
  public final EditText telepon;

  @NonNull
  public final RelativeLayout tncContainer;

  /**
   * Takes sixteen views in the same order as the fields. Several share the EditText type, so
   * swapping two arguments still type-checks but binds the wrong views; bind's argument order must
   * match this one.
   */
  public ContentScroolDetailPesertaBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText address, @NonNull Button btnSubmitCalonPeserta, @NonNull CheckBox cbTnc,
      @NonNull EditText dateOfBirth, @NonNull EditText email, @NonNull EditText fullname,
      @NonNull ImageView icImeiInfo, @NonNull EditText imei, @NonNull ImageView ivd,
      @NonNull EditText kodeReferal, @NonNull ConstraintLayout kodeReferalContainer,
      @NonNull TextView labelKodeReferal, @NonNull TextView labelTnc, @NonNull EditText telepon,
      @NonNull RelativeLayout tncContainer) {
    this.rootView = rootView;
    this.address = address;
    this.btnSubmitCalonPeserta = btnSubmitCalonPeserta;
    this.cbTnc = cbTnc;
    this.dateOfBirth = dateOfBirth;
    this.email = email;
    this.fullname = fullname;
    this.icImeiInfo = icImeiInfo;
    this.imei = imei;
    this.ivd = ivd;
    this.kodeReferal = kodeReferal;
    this.kodeReferalContainer = kodeReferalContainer;
    this.labelKodeReferal = labelKodeReferal;
    this.labelTnc = labelTnc;
    this.telepon = telepon;
    this.tncContainer = tncContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScroolDetailPesertaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScroolDetailPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the NestedScrollView root itself. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.content_scrool_detail_peserta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScroolDetailPesertaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup so that, on break, it names the lookup that returned
    // null. For example, if address exists but btn_submit_calon_peserta does not, the checks stop
    // at the second step and that ID's name is reported; cb_tnc is never looked up.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_submit_calon_peserta;
      Button btnSubmitCalonPeserta = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCalonPeserta == null) {
        break missingId;
      }

      id = R.id.cb_tnc;
      CheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
      if (cbTnc == null) {
        break missingId;
      }

      // IDs here mix camelCase and snake_case. Each R.id constant must match the layout's
      // android:id exactly, or the lookup returns null and bind throws.
      id = R.id.dateOfBirth;
      EditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fullname;
      EditText fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.ic_imei_info;
      ImageView icImeiInfo = ViewBindings.findChildViewById(rootView, id);
      if (icImeiInfo == null) {
        break missingId;
      }

      id = R.id.imei;
      EditText imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.ivd;
      ImageView ivd = ViewBindings.findChildViewById(rootView, id);
      if (ivd == null) {
        break missingId;
      }

      id = R.id.kode_referal;
      EditText kodeReferal = ViewBindings.findChildViewById(rootView, id);
      if (kodeReferal == null) {
        break missingId;
      }

      id = R.id.kode_referal_container;
      ConstraintLayout kodeReferalContainer = ViewBindings.findChildViewById(rootView, id);
      if (kodeReferalContainer == null) {
        break missingId;
      }

      id = R.id.labelKodeReferal;
      TextView labelKodeReferal = ViewBindings.findChildViewById(rootView, id);
      if (labelKodeReferal == null) {
        break missingId;
      }

      id = R.id.labelTnc;
      TextView labelTnc = ViewBindings.findChildViewById(rootView, id);
      if (labelTnc == null) {
        break missingId;
      }

      id = R.id.telepon;
      EditText telepon = ViewBindings.findChildViewById(rootView, id);
      if (telepon == null) {
        break missingId;
      }

      id = R.id.tnc_container;
      RelativeLayout tncContainer = ViewBindings.findChildViewById(rootView, id);
      if (tncContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, and it runs
      // only after all fifteen lookups succeed.
      return new ContentScroolDetailPesertaBinding((NestedScrollView) rootView, address,
          btnSubmitCalonPeserta, cbTnc, dateOfBirth, email, fullname, icImeiInfo, imei, ivd,
          kodeReferal, kodeReferalContainer, labelKodeReferal, labelTnc, telepon, tncContainer);
    }
    // Converts the failing numeric ID to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
