/*
 * Holds typed references to the views of the fragment_pilihan_paket layout so callers need not
 * look them up by id. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or they call bind directly on a root that is already inflated. bind finds six
 * required children and passes them, with the root, to the constructor. The fields are final and
 * set only in the constructor, so an instance stays tied to the one view tree it was bound to.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.JustifyTextView;

public final class FragmentPilihanPaketBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the given root to RelativeLayout, so a layout with
   * another root type fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBeliPaket;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final TextView paketTahunanTv;

  @NonNull
  public final TextView premiHarga;

  @NonNull
  public final TextView tahunLabel;

  @NonNull
  public final JustifyTextView tvpaketTahunanDetail;

  public FragmentPilihanPaketBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBeliPaket, @NonNull Guideline guidelineButton,
      @NonNull TextView paketTahunanTv, @NonNull TextView premiHarga, @NonNull TextView tahunLabel,
      @NonNull JustifyTextView tvpaketTahunanDetail) {
    this.rootView = rootView;
    this.btnBeliPaket = btnBeliPaket;
    this.guidelineButton = guidelineButton;
    this.paketTahunanTv = paketTahunanTv;
    this.premiHarga = premiHarga;
    this.tahunLabel = tahunLabel;
    this.tvpaketTahunanDetail = tvpaketTahunanDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilihanPaketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPilihanPaketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the root. The parent, when given, still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_pilihan_paket, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilihanPaketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBeliPaket;
      Button btnBeliPaket = ViewBindings.findChildViewById(rootView, id);
      if (btnBeliPaket == null) {
        break missingId;
      }

      id = R.id.guideline_button;
      Guideline guidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton == null) {
        break missingId;
      }

      id = R.id.paketTahunanTv;
      TextView paketTahunanTv = ViewBindings.findChildViewById(rootView, id);
      if (paketTahunanTv == null) {
        break missingId;
      }

      id = R.id.premiHarga;
      TextView premiHarga = ViewBindings.findChildViewById(rootView, id);
      if (premiHarga == null) {
        break missingId;
      }

      id = R.id.tahunLabel;
      TextView tahunLabel = ViewBindings.findChildViewById(rootView, id);
      if (tahunLabel == null) {
        break missingId;
      }

      id = R.id.tvpaketTahunanDetail;
      JustifyTextView tvpaketTahunanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvpaketTahunanDetail == null) {
        break missingId;
      }

      return new FragmentPilihanPaketBinding((RelativeLayout) rootView, btnBeliPaket,
          guidelineButton, paketTahunanTv, premiHarga, tahunLabel, tvpaketTahunanDetail);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // if both premiHarga and tahunLabel are absent, only premiHarga is named. getResourceName
    // turns the int into a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
