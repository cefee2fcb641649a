/*
 * Binds the view_autopayments_item layout to typed references: a ConstraintLayout root that is
 * also exposed as swipableItem, three text views for balance, name and type, three images and a
 * constraint Barrier. Both inflate methods build the root detached, optionally attach it, and pass
 * it to bind. bind checks seven child ids in a fixed order, casts the root last, and throws on the
 * first missing child.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.autopayments.R;

public final class ViewAutopaymentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView autopaymentBalance;

  @NonNull
  public final ImageView autopaymentIcon;

  @NonNull
  public final MaterialTextView autopaymentName;

  @NonNull
  public final MaterialTextView autopaymentType;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout swipableItem;

  private ViewAutopaymentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView autopaymentBalance, @NonNull ImageView autopaymentIcon,
      @NonNull MaterialTextView autopaymentName, @NonNull MaterialTextView autopaymentType,
      @NonNull ImageView clockIcon, @NonNull Barrier nameBarrier, @NonNull ImageView rightIcon,
      @NonNull ConstraintLayout swipableItem) {
    this.rootView = rootView;
    this.autopaymentBalance = autopaymentBalance;
    this.autopaymentIcon = autopaymentIcon;
    this.autopaymentName = autopaymentName;
    this.autopaymentType = autopaymentType;
    this.clockIcon = clockIcon;
    this.nameBarrier = nameBarrier;
    this.rightIcon = rightIcon;
    this.swipableItem = swipableItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutopaymentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutopaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here since attachToRoot is false; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_autopayments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutopaymentsItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run autopayment_balance, autopayment_icon, autopayment_name, autopayment_type,
    // clock_icon, name_barrier, right_icon; a null result skips the return with id still holding
    // the failed id.
    missingId: {
      id = R.id.autopayment_balance;
      MaterialTextView autopaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentBalance == null) {
        break missingId;
      }

      id = R.id.autopayment_icon;
      ImageView autopaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentIcon == null) {
        break missingId;
      }

      id = R.id.autopayment_name;
      MaterialTextView autopaymentName = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentName == null) {
        break missingId;
      }

      id = R.id.autopayment_type;
      MaterialTextView autopaymentType = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentType == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.name_barrier;
      // The Barrier is looked up by id like the other children, so it must also be present under
      // the root or bind throws.
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // swipableItem is the root itself, not a child, so it and getRoot() are the same instance;
      // this cast runs only after all seven lookups succeed, and a non-ConstraintLayout root
      // throws ClassCastException.
      ConstraintLayout swipableItem = (ConstraintLayout) rootView;

      return new ViewAutopaymentsItemBinding((ConstraintLayout) rootView, autopaymentBalance,
          autopaymentIcon, autopaymentName, autopaymentType, clockIcon, nameBarrier, rightIcon,
          swipableItem);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
