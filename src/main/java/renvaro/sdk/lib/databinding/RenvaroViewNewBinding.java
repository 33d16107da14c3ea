/*
 * Binds the renvaro_view_new layout, whose root must be a CardView, to image views, linear and
 * relative layouts, a RecyclerView, the SDK's ShimmerFrameLayout, several text views and one plain
 * View. Both inflate overloads end in bind. bind runs 24 child lookups in a fixed order and fills
 * one more field by casting the root. It then passes all of them to the constructor, or throws
 * naming the first id not found. Nothing here fills the views with data; callers use the fields
 * after binding.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.shimmer.ShimmerFrameLayout;

/**
 * Holds direct references to the views of the renvaro_view_new layout so callers avoid repeated id
 * lookups. Every field is set once in the constructor and is non-null after a successful bind.
 */
public final class RenvaroViewNewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout arrowActivate;

  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final RelativeLayout cardViewBg;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup, so changes
   * through either field affect one view.
   */
  @NonNull
  public final CardView constraint;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivRenvaro;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final LinearLayout linearRenvaro;

  @NonNull
  public final RelativeLayout llRenvaRo;

  @NonNull
  public final RelativeLayout llIv;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed ImageView despite its prefix; bind casts the view found under tvArrowActivated to
   * ImageView, so a text view there would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvArrowActivated;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvRenvaro;

  @NonNull
  public final TextView tvRenvaroBalance;

  @NonNull
  public final TextView tvShimmer;

  @NonNull
  public final TextView tvX;

  /**
   * Typed as plain View, so any view class under the id view passes bind; only its absence fails.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and many share a type, such as six ImageViews and seven TextViews.
   * Swapping two of the same type compiles but binds the wrong views; bind passes them in field
   * order.
   */
  public RenvaroViewNewBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout arrowActivate, @NonNull LinearLayout bottomBg,
      @NonNull RelativeLayout cardViewBg, @NonNull CardView constraint, @NonNull ImageView ivBottom,
      @NonNull ImageView ivRenvaro, @NonNull ImageView ivTop, @NonNull ImageView ivTopUp,
      @NonNull LinearLayout linearRenvaro, @NonNull RelativeLayout llRenvaRo,
      @NonNull RelativeLayout llIv, @NonNull LinearLayout llinfo, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ImageView tvArrowActivated, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvExplore, @NonNull TextView tvRenvaro,
      @NonNull TextView tvRenvaroBalance, @NonNull TextView tvShimmer, @NonNull TextView tvX,
      @NonNull View view) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowActivate = arrowActivate;
    this.bottomBg = bottomBg;
    this.cardViewBg = cardViewBg;
    this.constraint = constraint;
    this.ivBottom = ivBottom;
    this.ivRenvaro = ivRenvaro;
    this.ivTop = ivTop;
    this.ivTopUp = ivTopUp;
    this.linearRenvaro = linearRenvaro;
    this.llRenvaRo = llRenvaRo;
    this.llIv = llIv;
    this.llinfo = llinfo;
    this.recyclerview = recyclerview;
    this.rlView = rlView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvArrowActivated = tvArrowActivated;
    this.tvBalance = tvBalance;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvExplore = tvExplore;
    this.tvRenvaro = tvRenvaro;
    this.tvRenvaroBalance = tvRenvaroBalance;
    this.tvShimmer = tvShimmer;
    this.tvX = tvX;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenvaroViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenvaroViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, rather
    // than the parent; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.renvaro_view_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenvaroViewNewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the root's descendants but never the root itself, and returns
      // null when the root is not a ViewGroup, so such a root fails at this first id.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowActivate;
      LinearLayout arrowActivate = ViewBindings.findChildViewById(rootView, id);
      if (arrowActivate == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      LinearLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.cardViewBg;
      RelativeLayout cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

      // This cast sits after four lookups, so a root that is not a CardView throws
      // ClassCastException only if arrow, arrowActivate, bottomBg and cardViewBg were all found.
      CardView constraint = (CardView) rootView;

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_renvaro;
      ImageView ivRenvaro = ViewBindings.findChildViewById(rootView, id);
      if (ivRenvaro == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_up;
      ImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.linearRenvaro;
      LinearLayout linearRenvaro = ViewBindings.findChildViewById(rootView, id);
      if (linearRenvaro == null) {
        break missingId;
      }

      id = R.id.llRenvaRo;
      RelativeLayout llRenvaRo = ViewBindings.findChildViewById(rootView, id);
      if (llRenvaRo == null) {
        break missingId;
      }

      id = R.id.llIv;
      RelativeLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = ViewBindings.findChildViewById(rootView, id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Typed to the androidx RecyclerView class; a view under this id of another class throws
      // ClassCastException at this assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // Ids are checked in field order, so when several are absent only the first is named. A
      // missing shimmer_view_container hides any later gaps, such as tvBalance, until it is
      // restored.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvArrowActivated;
      ImageView tvArrowActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowActivated == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceInfo;
      TextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvRenvaro;
      TextView tvRenvaro = ViewBindings.findChildViewById(rootView, id);
      if (tvRenvaro == null) {
        break missingId;
      }

      id = R.id.tvRenvaroBalance;
      TextView tvRenvaroBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRenvaroBalance == null) {
        break missingId;
      }

      id = R.id.tvShimmer;
      TextView tvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmer == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigning to View needs no narrowing cast, so this lookup can fail only by returning null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held in constraint.
      return new RenvaroViewNewBinding((CardView) rootView, arrow, arrowActivate, bottomBg,
          cardViewBg, constraint, ivBottom, ivRenvaro, ivTop, ivTopUp, linearRenvaro, llRenvaRo, llIv,
          llinfo, recyclerview, rlView, shimmerViewContainer, tvArrowActivated, tvBalance,
          tvBalanceInfo, tvExplore, tvRenvaro, tvRenvaroBalance, tvShimmer, tvX, view);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_x alone
    // produces a message ending in id/tv_x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
