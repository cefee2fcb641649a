/*
 * Binds the item_open_deposit_available_deposit_skeleton layout, a MaterialCardView root holding
 * one SkeletonView found by id. inflate creates the layout and optionally attaches it before
 * calling bind. bind throws a NullPointerException naming the skeleton id when that child is
 * absent.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class ItemOpenDepositAvailableDepositSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child looked up by id, so it is the only view a failing bind can report.
   */
  @NonNull
  public final SkeletonView skeleton;

  private ItemOpenDepositAvailableDepositSkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull SkeletonView skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenDepositAvailableDepositSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDepositAvailableDepositSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater uses parent for layout params alone;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_deposit_available_deposit_skeleton, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDepositAvailableDepositSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemOpenDepositAvailableDepositSkeletonBinding((MaterialCardView) rootView,
          skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
