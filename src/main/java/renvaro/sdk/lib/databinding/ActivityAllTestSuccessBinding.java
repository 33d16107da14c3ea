/*
 * Holds typed references to each view with an ID in the activity_all_test_success layout, so that
 * callers need not look views up again. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root to bind. bind
 * finds each of the 22 child views in a fixed order. It throws a NullPointerException naming the
 * first ID it cannot find, so a binding it returns has every field filled.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

/**
 * All fields are final and set once by the constructor. The constructor does no checks, so code
 * that calls it directly instead of bind must supply non-null views itself.
 */
public final class ActivityAllTestSuccessBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so a layout whose top element is not a
   * ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below is bound from the ID whose name it mirrors, e.g. backCameraHasilPic from
   * R.id.back_camera_hasil_pic. The exception is imeiLabel, whose ID keeps the camel-case spelling
   * R.id.imeiLabel.
   */
  @NonNull
  public final ImageView backCameraHasilPic;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView buildId;

  @NonNull
  public final TextView buildIdLabel;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView desk;

  @NonNull
  public final ImageView earpieceHasilPic;

  @NonNull
  public final ImageView flashHasilPic;

  /**
   * The spelling follows R.id.front_camera_hasil_pick, which is the ID bind looks up for this
   * field.
   */
  @NonNull
  public final ImageView frontCameraHasilPick;

  @NonNull
  public final TextView gadgetModel;

  @NonNull
  public final TextView gadgetModelLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView imeiLabel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView manufacture;

  @NonNull
  public final ImageView microphoneHasilPic;

  @NonNull
  public final ImageView powerHasilPic;

  @NonNull
  public final ImageView speakerHasilPic;

  /**
   * This is the only LinearLayout field. The typed assignment in bind checks the cast, so its
   * layout element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final ImageView touchscreenHasilPic;

  @NonNull
  public final ImageView volumeHasilPic;

  /**
   * Stores each reference as given. Many parameters share a type, so a swap between this order and
   * the argument order in bind would still compile but bind views to the wrong fields.
   */
  public ActivityAllTestSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCameraHasilPic, @NonNull TextView brand, @NonNull TextView buildId,
      @NonNull TextView buildIdLabel, @NonNull Button button, @NonNull TextView desk,
      @NonNull ImageView earpieceHasilPic, @NonNull ImageView flashHasilPic,
      @NonNull ImageView frontCameraHasilPick, @NonNull TextView gadgetModel,
      @NonNull TextView gadgetModelLabel, @NonNull TextView header, @NonNull TextView imei,
      @NonNull TextView imeiLabel, @NonNull ImageView logo, @NonNull TextView manufacture,
      @NonNull ImageView microphoneHasilPic, @NonNull ImageView powerHasilPic,
      @NonNull ImageView speakerHasilPic, @NonNull LinearLayout tableContainer,
      @NonNull ImageView touchscreenHasilPic, @NonNull ImageView volumeHasilPic) {
    this.rootView = rootView;
    this.backCameraHasilPic = backCameraHasilPic;
    this.brand = brand;
    this.buildId = buildId;
    this.buildIdLabel = buildIdLabel;
    this.button = button;
    this.desk = desk;
    this.earpieceHasilPic = earpieceHasilPic;
    this.flashHasilPic = flashHasilPic;
    this.frontCameraHasilPick = frontCameraHasilPick;
    this.gadgetModel = gadgetModel;
    this.gadgetModelLabel = gadgetModelLabel;
    this.header = header;
    this.imei = imei;
    this.imeiLabel = imeiLabel;
    this.logo = logo;
    this.manufacture = manufacture;
    this.microphoneHasilPic = microphoneHasilPic;
    this.powerHasilPic = powerHasilPic;
    this.speakerHasilPic = speakerHasilPic;
    this.tableContainer = tableContainer;
    this.touchscreenHasilPic = touchscreenHasilPic;
    this.volumeHasilPic = volumeHasilPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes such as width and height are not turned into
   * LayoutParams until the root is added to some container.
   */
  @NonNull
  public static ActivityAllTestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the parent is used only to build matching LayoutParams. The explicit
    // addView below does the attaching, which lets this method hand the new root, not the parent,
    // to bind.
    View root = inflater.inflate(R.layout.activity_all_test_success, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTestSuccessBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID being
    // looked up when the lookup failed. The error message below then names that ID.
    int id;
    // Any null lookup breaks out of this block to the exception after it; only a full pass with
    // every view found reaches the return.
    missingId: {
      // Lookups run in alphabetical order of field name. findChildViewById searches below
      // rootView, not rootView itself. When several views are missing, the one reported is the
      // first in this order.
      id = R.id.back_camera_hasil_pic;
      ImageView backCameraHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (backCameraHasilPic == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.build_id;
      TextView buildId = ViewBindings.findChildViewById(rootView, id);
      if (buildId == null) {
        break missingId;
      }

      id = R.id.build_id_label;
      TextView buildIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildIdLabel == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desk;
      TextView desk = ViewBindings.findChildViewById(rootView, id);
      if (desk == null) {
        break missingId;
      }

      id = R.id.earpiece_hasil_pic;
      ImageView earpieceHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (earpieceHasilPic == null) {
        break missingId;
      }

      id = R.id.flash_hasil_pic;
      ImageView flashHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (flashHasilPic == null) {
        break missingId;
      }

      id = R.id.front_camera_hasil_pick;
      ImageView frontCameraHasilPick = ViewBindings.findChildViewById(rootView, id);
      if (frontCameraHasilPick == null) {
        break missingId;
      }

      id = R.id.gadget_model;
      TextView gadgetModel = ViewBindings.findChildViewById(rootView, id);
      if (gadgetModel == null) {
        break missingId;
      }

      id = R.id.gadget_model_label;
      TextView gadgetModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (gadgetModelLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.imeiLabel;
      TextView imeiLabel = ViewBindings.findChildViewById(rootView, id);
      if (imeiLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.manufacture;
      TextView manufacture = ViewBindings.findChildViewById(rootView, id);
      if (manufacture == null) {
        break missingId;
      }

      id = R.id.microphone_hasil_pic;
      ImageView microphoneHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (microphoneHasilPic == null) {
        break missingId;
      }

      id = R.id.power_hasil_pic;
      ImageView powerHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (powerHasilPic == null) {
        break missingId;
      }

      id = R.id.speaker_hasil_pic;
      ImageView speakerHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (speakerHasilPic == null) {
        break missingId;
      }

      id = R.id.table_container;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.touchscreen_hasil_pic;
      ImageView touchscreenHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (touchscreenHasilPic == null) {
        break missingId;
      }

      id = R.id.volume_hasil_pic;
      ImageView volumeHasilPic = ViewBindings.findChildViewById(rootView, id);
      if (volumeHasilPic == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, and the arguments must follow the
      // constructor's parameter order.
      return new ActivityAllTestSuccessBinding((ConstraintLayout) rootView, backCameraHasilPic,
          brand, buildId, buildIdLabel, button, desk, earpieceHasilPic, flashHasilPic,
          frontCameraHasilPick, gadgetModel, gadgetModelLabel, header, imei, imeiLabel, logo,
          manufacture, microphoneHasilPic, powerHasilPic, speakerHasilPic, tableContainer,
          touchscreenHasilPic, volumeHasilPic);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing brand view is reported with a name ending in id/brand.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never holds a binding with an
    // unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
