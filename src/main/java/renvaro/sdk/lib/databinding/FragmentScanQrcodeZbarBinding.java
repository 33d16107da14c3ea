/*
 * Gives typed access to the views of the fragment_scan_qrcode_zbar layout: a CodeScannerView, a
 * card, several images, a linear container, a progress bar, two child relative layouts and a title
 * text. inflate builds the layout and delegates to bind. bind looks up eleven required children
 * below the root in a fixed order and constructs the binding only if all of them are present. A
 * missing child aborts with a NullPointerException that names that child's resource. The
 * instance's final fields never change after construction.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.qr.CodeScannerView;

public final class FragmentScanQrcodeZbarBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, cast to RelativeLayout, and getRoot
   * returns it. It is distinct from the child RelativeLayouts bar and rlLoading, which are found
   * by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final CardView cvTorchcontainer;

  @NonNull
  public final ImageView imgFlashOff;

  @NonNull
  public final ImageView imgFlashOn;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * findChildViewById is generic, so the assignment in bind carries an implicit cast. A view with
   * this id of any other class therefore fails there with a ClassCastException.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvMasterTitle;

  public FragmentScanQrcodeZbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bar, @NonNull CardView cvTorchcontainer,
      @NonNull ImageView imgFlashOff, @NonNull ImageView imgFlashOn, @NonNull ImageView imgGallery,
      @NonNull ImageView ivLeftButton, @NonNull LinearLayout llGallery,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout rlLoading,
      @NonNull CodeScannerView scannerView, @NonNull TextView tvMasterTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.cvTorchcontainer = cvTorchcontainer;
    this.imgFlashOff = imgFlashOff;
    this.imgFlashOn = imgFlashOn;
    this.imgGallery = imgGallery;
    this.ivLeftButton = ivLeftButton;
    this.llGallery = llGallery;
    this.loadingProgress = loadingProgress;
    this.rlLoading = rlLoading;
    this.scannerView = scannerView;
    this.tvMasterTitle = tvMasterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrcodeZbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrcodeZbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment is done separately below so that the
    // returned view is always this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_scan_qrcode_zbar, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrcodeZbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: each null result breaks out with id still set to
    // the lookup that failed, so the code after the block runs only on failure. Lookups run top to
    // bottom, so when several views are missing, only the first one in this order (bar before
    // cv_torchcontainer, and so on) is reported.
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cv_torchcontainer;
      CardView cvTorchcontainer = ViewBindings.findChildViewById(rootView, id);
      if (cvTorchcontainer == null) {
        break missingId;
      }

      id = R.id.img_flash_off;
      ImageView imgFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashOff == null) {
        break missingId;
      }

      id = R.id.img_flash_on;
      ImageView imgFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashOn == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tv_master_title;
      TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new FragmentScanQrcodeZbarBinding((RelativeLayout) rootView, bar, cvTorchcontainer,
          imgFlashOff, imgFlashOn, imgGallery, ivLeftButton, llGallery, loadingProgress, rlLoading,
          scannerView, tvMasterTitle);
    }
    // The message carries the resolved entry name rather than the raw int. For example, a missing
    // scanner_view is reported by its full package:id/scanner_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
