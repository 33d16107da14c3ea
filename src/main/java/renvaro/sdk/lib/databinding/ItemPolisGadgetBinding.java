/*
 * Binds the item_polis_gadget layout, whose root must be a CardView, to two header containers, a
 * RelativeLayout named button, an arrow image, date and name text views, and the SDK's
 * ExpandableLinearLayout. The inflate overloads delegate to bind. bind looks up seven child ids in
 * a fixed order and either builds the binding or throws naming the first id not found. The
 * constructor stores its arguments as given, so the fields match the layout only when bind builds
 * them.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.expandablelayout.ExpandableLinearLayout;

public final class ItemPolisGadgetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A RelativeLayout, not a Button: bind requires the view with id button to be that class.
   */
  @NonNull
  public final RelativeLayout button;

  /**
   * Requires the view with id expandableLayout to be the SDK's ExpandableLinearLayout; any other
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final RelativeLayout nestedHeaderContainer1;

  @NonNull
  public final RelativeLayout nestedHeaderContainer2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPolisName;

  public ItemPolisGadgetBinding(@NonNull CardView rootView, @NonNull RelativeLayout button,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull ImageView imgArrow1,
      @NonNull RelativeLayout nestedHeaderContainer1, @NonNull RelativeLayout nestedHeaderContainer2,
      @NonNull TextView tvDate, @NonNull TextView tvPolisName) {
    this.rootView = rootView;
    this.button = button;
    this.expandableLayout = expandableLayout;
    this.imgArrow1 = imgArrow1;
    this.nestedHeaderContainer1 = nestedHeaderContainer1;
    this.nestedHeaderContainer2 = nestedHeaderContainer2;
    this.tvDate = tvDate;
    this.tvPolisName = tvPolisName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolisGadgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolisGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than the parent.
    // Attaching is then done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_polis_gadget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolisGadgetBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // The generic result is cast when assigned, so a view of the wrong class under this id
      // throws ClassCastException instead of the missing-view exception.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow_1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_polis_name;
      TextView tvPolisName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolisName == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven lookups, so a non-CardView root fails late
      // with ClassCastException.
      return new ItemPolisGadgetBinding((CardView) rootView, button, expandableLayout, imgArrow1,
          nestedHeaderContainer1, nestedHeaderContainer2, tvDate, tvPolisName);
    }
    // With tv_date and tv_polis_name both absent, the block is left at tv_date and the message
    // ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
