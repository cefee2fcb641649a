/*
 * Binds the item_free_claims_completed layout to typed references for its four text views. Both
 * inflate overloads turn the layout into a view tree and pass its root to bind. Callers can also
 * call bind directly on a tree they already have. bind checks for every required child before
 * building an instance, so a tree missing any of them throws a NullPointerException instead of
 * producing a half-filled binding. All fields are final and are set once by the private
 * constructor, which is reached only from bind.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ItemFreeClaimsCompletedBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout only after all four
   * lookups succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textClaimsCompletedFree;

  @NonNull
  public final MaterialTextView textClaimsCompletedFreeBullet;

  @NonNull
  public final MaterialTextView textClaimsCompletedWithdrawals;

  @NonNull
  public final MaterialTextView textClaimsCompletedWithdrawalsBullet;

  private ItemFreeClaimsCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textClaimsCompletedFree,
      @NonNull MaterialTextView textClaimsCompletedFreeBullet,
      @NonNull MaterialTextView textClaimsCompletedWithdrawals,
      @NonNull MaterialTextView textClaimsCompletedWithdrawalsBullet) {
    this.rootView = rootView;
    this.textClaimsCompletedFree = textClaimsCompletedFree;
    this.textClaimsCompletedFreeBullet = textClaimsCompletedFreeBullet;
    this.textClaimsCompletedWithdrawals = textClaimsCompletedWithdrawals;
    this.textClaimsCompletedWithdrawalsBullet = textClaimsCompletedWithdrawalsBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeClaimsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeClaimsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the parent only supplies layout params; attaching is done
    // separately below, so the same root view reaches bind in both cases.
    View root = inflater.inflate(R.layout.item_free_claims_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeClaimsCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.text_claims_completed_free;
      MaterialTextView textClaimsCompletedFree = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsCompletedFree == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several children are missing the message names the
      // earliest one checked; for example, with both bullet views absent it reports
      // text_claims_completed_free_bullet.
      id = R.id.text_claims_completed_free_bullet;
      MaterialTextView textClaimsCompletedFreeBullet = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsCompletedFreeBullet == null) {
        break missingId;
      }

      id = R.id.text_claims_completed_withdrawals;
      MaterialTextView textClaimsCompletedWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsCompletedWithdrawals == null) {
        break missingId;
      }

      id = R.id.text_claims_completed_withdrawals_bullet;
      MaterialTextView textClaimsCompletedWithdrawalsBullet = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsCompletedWithdrawalsBullet == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no constructor argument is null.
      return new ItemFreeClaimsCompletedBinding((ConstraintLayout) rootView,
          textClaimsCompletedFree, textClaimsCompletedFreeBullet, textClaimsCompletedWithdrawals,
          textClaimsCompletedWithdrawalsBullet);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
