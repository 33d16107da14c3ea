/*
 * Binds the renvaro_view layout, whose root is a ConstraintLayout, to typed fields. These cover
 * cards, image and text views, linear and relative containers, a RecyclerView, a shimmer container
 * and one plain View. inflate creates the layout and passes its root to bind. bind resolves twenty
 * children by id in order, reuses the root as the constraint field, and constructs the binding
 * only if every child was found. A missing child stops binding with a NullPointerException naming
 * its resource, so either all fields are set or no instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.shimmer.ShimmerFrameLayout;

/**
 * Binding for renvaro_view with twenty-one child views plus the root. All fields are set once in the
 * constructor and are non-null after bind.
 */
public final class RenvaroViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in constraint.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView arrow2;

  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final CardView cardViewBg;

  /**
   * This is not a separate child: bind fills it with the root, so changes made through constraint
   * act on the whole tree.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CardView cvWidget;

  @NonNull
  public final ImageView ivRenvaro;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final LinearLayout linearRenvaro;

  @NonNull
  public final LinearLayout llinfo;

  /**
   * Only found by id here; nothing in this class sets an adapter or layout manager, so the caller
   * must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Typed as the library's own ShimmerFrameLayout, so the view with this id must be that class or
   * a subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvRenvaro;

  @NonNull
  public final TextView tvShimmer;

  @NonNull
  public final TextView tvX;

  /**
   * This is an ordinary child looked up by R.id.view, not the root.
   */
  @NonNull
  public final View view;

  /**
   * bind passes the same ConstraintLayout as both rootView and constraint. A direct caller that
   * passes two different objects would make getRoot and constraint refer to different views.
   */
  public RenvaroViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView arrow2, @NonNull LinearLayout bottomBg, @NonNull CardView cardViewBg,
      @NonNull ConstraintLayout constraint, @NonNull CardView cvWidget, @NonNull ImageView ivRenvaro,
      @NonNull ImageView ivTopUp, @NonNull LinearLayout linearRenvaro, @NonNull LinearLayout llinfo,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvBonus, @NonNull TextView tvExplore,
      @NonNull TextView tvRenvaro, @NonNull TextView tvShimmer, @NonNull TextView tvX,
      @NonNull View view) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.bottomBg = bottomBg;
    this.cardViewBg = cardViewBg;
    this.constraint = constraint;
    this.cvWidget = cvWidget;
    this.ivRenvaro = ivRenvaro;
    this.ivTopUp = ivTopUp;
    this.linearRenvaro = linearRenvaro;
    this.llinfo = llinfo;
    this.recyclerview = recyclerview;
    this.rlView = rlView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBalance = tvBalance;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvBonus = tvBonus;
    this.tvExplore = tvExplore;
    this.tvRenvaro = tvRenvaro;
    this.tvShimmer = tvShimmer;
    this.tvX = tvX;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenvaroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenvaroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, while a
    // non-null parent still provides layout params. The root is what bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.renvaro_view, parent, false);
    // attachToParent true assumes a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenvaroViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves id at the lookup that returned null. Code after the block therefore runs
    // only on failure and can name the culprit, and it names only the first missing view in this
    // order.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      TextView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      LinearLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.cardViewBg;
      CardView cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

      // The root view itself is the "constraint" layout.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // The root cast just above sets no id because it cannot return null. It throws
      // ClassCastException instead when the root is not a ConstraintLayout, and only after the
      // first four lookups have succeeded.
      id = R.id.cvWidget;
      CardView cvWidget = ViewBindings.findChildViewById(rootView, id);
      if (cvWidget == null) {
        break missingId;
      }

      id = R.id.iv_renvaro;
      ImageView ivRenvaro = ViewBindings.findChildViewById(rootView, id);
      if (ivRenvaro == null) {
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

      id = R.id.llinfo;
      LinearLayout llinfo = ViewBindings.findChildViewById(rootView, id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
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
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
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

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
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

      // The lookup type is plain View, so a view of any class with this id satisfies it; unlike
      // the other fields, no implicit cast can fail here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in constraint, so both
      // fields end up identical.
      return new RenvaroViewBinding((ConstraintLayout) rootView, arrow, arrow2, bottomBg,
          cardViewBg, constraint, cvWidget, ivRenvaro, ivTopUp, linearRenvaro, llinfo, recyclerview,
          rlView, shimmerViewContainer, tvBalance, tvBalanceInfo, tvBonus, tvExplore, tvRenvaro,
          tvShimmer, tvX, view);
    }
    // getResourceName converts the stored int into the full package:id/name entry, so the
    // exception names the missing child, for example tv_x, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
