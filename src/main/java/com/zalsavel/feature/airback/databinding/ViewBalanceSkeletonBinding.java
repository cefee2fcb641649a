/*
 * Binds a loading-placeholder layout whose root is a LinearLayout holding a divider and six
 * skeleton views. inflate creates a fresh root from the layout, adds it to the parent only when
 * asked, and binds that root, so getRoot returns the inflated LinearLayout rather than the parent.
 * bind looks up the seven children in a fixed order. It throws with the first missing view's
 * resource name, or fails on the cast if the root is not a LinearLayout.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.airback.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class ViewBalanceSkeletonBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can hand back the concrete layout without the caller
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SkeletonView skeletonAirbackCoupon1;

  @NonNull
  public final SkeletonView skeletonAirbackCoupon2;

  @NonNull
  public final SkeletonView skeletonAirbackCoupon3;

  @NonNull
  public final SkeletonView skeletonAirbackCoupon4;

  @NonNull
  public final SkeletonView skeletonAirbackHeader;

  @NonNull
  public final SkeletonView skeletonAirbackTitle;

  private ViewBalanceSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull SkeletonView skeletonAirbackCoupon1, @NonNull SkeletonView skeletonAirbackCoupon2,
      @NonNull SkeletonView skeletonAirbackCoupon3, @NonNull SkeletonView skeletonAirbackCoupon4,
      @NonNull SkeletonView skeletonAirbackHeader, @NonNull SkeletonView skeletonAirbackTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.skeletonAirbackCoupon1 = skeletonAirbackCoupon1;
    this.skeletonAirbackCoupon2 = skeletonAirbackCoupon2;
    this.skeletonAirbackCoupon3 = skeletonAirbackCoupon3;
    this.skeletonAirbackCoupon4 = skeletonAirbackCoupon4;
    this.skeletonAirbackHeader = skeletonAirbackHeader;
    this.skeletonAirbackTitle = skeletonAirbackTitle;
  }

  /**
   * The covariant return type narrows the ViewBinding contract's View to the LinearLayout stored
   * by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit. On a break, id holds the identifier of the view that was not
    // found, and the views found before it are dropped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.skeleton_airback_coupon_1;
      SkeletonView skeletonAirbackCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackCoupon1 == null) {
        break missingId;
      }

      id = R.id.skeleton_airback_coupon_2;
      SkeletonView skeletonAirbackCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackCoupon2 == null) {
        break missingId;
      }

      id = R.id.skeleton_airback_coupon_3;
      SkeletonView skeletonAirbackCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackCoupon3 == null) {
        break missingId;
      }

      id = R.id.skeleton_airback_coupon_4;
      SkeletonView skeletonAirbackCoupon4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackCoupon4 == null) {
        break missingId;
      }

      id = R.id.skeleton_airback_header;
      SkeletonView skeletonAirbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackHeader == null) {
        break missingId;
      }

      id = R.id.skeleton_airback_title;
      SkeletonView skeletonAirbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, so a root of another type surfaces
      // here as a ClassCastException rather than a missing-view error.
      return new ViewBalanceSkeletonBinding((LinearLayout) rootView, divider,
          skeletonAirbackCoupon1, skeletonAirbackCoupon2, skeletonAirbackCoupon3,
          skeletonAirbackCoupon4, skeletonAirbackHeader, skeletonAirbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBalanceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater create layout parameters
    // suited to that parent. It still returns the layout's own root, which is what bind requires.
    View root = inflater.inflate(R.layout.view_balance_skeleton, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so a true attachToParent requires a non-null parent at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }
}
