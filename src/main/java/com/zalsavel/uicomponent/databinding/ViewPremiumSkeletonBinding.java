/*
 * Binds the premium skeleton layout, whose root is a LinearLayout holding containers, two dividers
 * and six skeleton views. The one-argument inflate creates a detached root. The three-argument
 * inflate uses a parent for layout parameters and adds the root to it only when attachToParent is
 * true. Both paths end in bind, which resolves ten children by id in a fixed order, then casts the
 * root and builds the object. When any child is absent, bind throws a NullPointerException naming
 * the first missing id, so no partly filled binding is ever returned.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class ViewPremiumSkeletonBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot can return the narrower type and callers can use
   * LinearLayout members without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerAdvantagesHeader;

  @NonNull
  public final CardView containerSupport;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final SkeletonView premiumAdvantagesSkeleton1;

  @NonNull
  public final SkeletonView premiumAdvantagesSkeleton2;

  @NonNull
  public final SkeletonView skeletonAdvantagesCategory1;

  @NonNull
  public final SkeletonView skeletonAdvantagesCategory2;

  @NonNull
  public final SkeletonView skeletonAdvantagesHeader;

  @NonNull
  public final SkeletonView skeletonSupport;

  private ViewPremiumSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerAdvantagesHeader, @NonNull CardView containerSupport,
      @NonNull View divider, @NonNull View divider2,
      @NonNull SkeletonView premiumAdvantagesSkeleton1,
      @NonNull SkeletonView premiumAdvantagesSkeleton2,
      @NonNull SkeletonView skeletonAdvantagesCategory1,
      @NonNull SkeletonView skeletonAdvantagesCategory2,
      @NonNull SkeletonView skeletonAdvantagesHeader, @NonNull SkeletonView skeletonSupport) {
    this.rootView = rootView;
    this.containerAdvantagesHeader = containerAdvantagesHeader;
    this.containerSupport = containerSupport;
    this.divider = divider;
    this.divider2 = divider2;
    this.premiumAdvantagesSkeleton1 = premiumAdvantagesSkeleton1;
    this.premiumAdvantagesSkeleton2 = premiumAdvantagesSkeleton2;
    this.skeletonAdvantagesCategory1 = skeletonAdvantagesCategory1;
    this.skeletonAdvantagesCategory2 = skeletonAdvantagesCategory2;
    this.skeletonAdvantagesHeader = skeletonAdvantagesHeader;
    this.skeletonSupport = skeletonSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach step. The result is a root that belongs to no
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflater from adding the view. A non-null parent is
    // used only for layout parameters, and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.view_premium_skeleton, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Adding happens before bind, so a missing child is reported only after the root is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumSkeletonBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The ten lookups run in the order written, and the first null ends the block. For example, if
    // both divider2 and skeleton_support were missing, the first three lookups would succeed, id
    // would hold divider2 when the block is left, and only divider2 would be named.
    missingId: {
      id = R.id.container_advantages_header;
      FrameLayout containerAdvantagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerAdvantagesHeader == null) {
        break missingId;
      }

      id = R.id.container_support;
      CardView containerSupport = ViewBindings.findChildViewById(rootView, id);
      if (containerSupport == null) {
        break missingId;
      }

      // The two dividers are looked up as plain View, so whatever view type carries these ids is
      // accepted.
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

      // The six skeleton fields are all typed SkeletonView, so each id must resolve to that class
      // or a subclass.
      id = R.id.premium_advantages_skeleton1;
      SkeletonView premiumAdvantagesSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdvantagesSkeleton1 == null) {
        break missingId;
      }

      id = R.id.premium_advantages_skeleton2;
      SkeletonView premiumAdvantagesSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdvantagesSkeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton_advantages_category1;
      SkeletonView skeletonAdvantagesCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAdvantagesCategory1 == null) {
        break missingId;
      }

      id = R.id.skeleton_advantages_category2;
      SkeletonView skeletonAdvantagesCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAdvantagesCategory2 == null) {
        break missingId;
      }

      id = R.id.skeleton_advantages_header;
      SkeletonView skeletonAdvantagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAdvantagesHeader == null) {
        break missingId;
      }

      id = R.id.skeleton_support;
      SkeletonView skeletonSupport = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSupport == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a LinearLayout fails
      // with ClassCastException, not with the missing-view message.
      return new ViewPremiumSkeletonBinding((LinearLayout) rootView, containerAdvantagesHeader,
          containerSupport, divider, divider2, premiumAdvantagesSkeleton1,
          premiumAdvantagesSkeleton2, skeletonAdvantagesCategory1, skeletonAdvantagesCategory2,
          skeletonAdvantagesHeader, skeletonSupport);
    }
    // id still holds the id from the lookup that failed, and getResourceName renders it as a full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
