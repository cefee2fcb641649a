/*
 * Binds a loading-placeholder layout whose LinearLayout root contains five dividers and seven
 * skeleton views. It has twelve required children in all, each exposed as a final field. inflate
 * always builds a new root from the layout, optionally appends it to the parent, and binds that
 * root, so getRoot is the inflated layout rather than the parent. bind insists that every child is
 * present and that the root is a LinearLayout. It fails with the first missing view's resource
 * name or with a failed cast.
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

public final class ViewHistorySkeletonBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts its argument to that type once every child has
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final SkeletonView skeletonAirbackCoupon1;

  @NonNull
  public final SkeletonView skeletonAirbackCoupon2;

  @NonNull
  public final SkeletonView skeletonAirbackCoupon3;

  @NonNull
  public final SkeletonView skeletonAirbackHeader;

  @NonNull
  public final SkeletonView skeletonAirbackTitle;

  @NonNull
  public final SkeletonView skeletonAirbackTitle2;

  @NonNull
  public final SkeletonView skeletonAirbackTitle3;

  private ViewHistorySkeletonBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull SkeletonView skeletonAirbackCoupon1,
      @NonNull SkeletonView skeletonAirbackCoupon2, @NonNull SkeletonView skeletonAirbackCoupon3,
      @NonNull SkeletonView skeletonAirbackHeader, @NonNull SkeletonView skeletonAirbackTitle,
      @NonNull SkeletonView skeletonAirbackTitle2, @NonNull SkeletonView skeletonAirbackTitle3) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.skeletonAirbackCoupon1 = skeletonAirbackCoupon1;
    this.skeletonAirbackCoupon2 = skeletonAirbackCoupon2;
    this.skeletonAirbackCoupon3 = skeletonAirbackCoupon3;
    this.skeletonAirbackHeader = skeletonAirbackHeader;
    this.skeletonAirbackTitle = skeletonAirbackTitle;
    this.skeletonAirbackTitle2 = skeletonAirbackTitle2;
    this.skeletonAirbackTitle3 = skeletonAirbackTitle3;
  }

  /**
   * Returning LinearLayout here narrows the ViewBinding contract so callers get the concrete root
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistorySkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go dividers first, then the coupon skeletons, header and titles. If divider3 is
    // absent, divider and divider2 are already found but discarded, and id still equals
    // R.id.divider3 when the block is left.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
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

      id = R.id.skeleton_airback_title_2;
      SkeletonView skeletonAirbackTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackTitle2 == null) {
        break missingId;
      }

      id = R.id.skeleton_airback_title_3;
      SkeletonView skeletonAirbackTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAirbackTitle3 == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned views. The cast is the last check
      // and throws ClassCastException for a root that is not a LinearLayout.
      return new ViewHistorySkeletonBinding((LinearLayout) rootView, divider, divider2, divider3,
          divider4, divider5, skeletonAirbackCoupon1, skeletonAirbackCoupon2, skeletonAirbackCoupon3,
          skeletonAirbackHeader, skeletonAirbackTitle, skeletonAirbackTitle2, skeletonAirbackTitle3
          );
    }
    // The numeric identifier left in id is converted to its resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view. With no parent, the root's layout parameters are not generated
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater derive layout parameters for that
    // parent. It keeps the returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_history_skeleton, parent, false);
    if (attachToParent) {
      // This add happens only on request, so attachToParent set to true demands a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
