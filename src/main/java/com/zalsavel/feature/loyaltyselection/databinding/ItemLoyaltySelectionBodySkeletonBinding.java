/*
 * Binds item_loyalty_selection_body_skeleton, a ConstraintLayout whose four required children are
 * all ImageView, and exposes them as public final fields. Callers either inflate through one of
 * the two inflate overloads or pass an existing view to bind. Every route runs the same lookups,
 * so the returned object always holds all four views. If any child is absent, bind throws rather
 * than returning a partly filled binding.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyaltyselection.R;

public final class ItemLoyaltySelectionBodySkeletonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView skeletonLoyaltySelectionHeader;

  @NonNull
  public final ImageView skeletonLoyaltySelectionHeaderFull;

  @NonNull
  public final ImageView skeletonLoyaltySelectionRuleOne;

  @NonNull
  public final ImageView skeletonLoyaltySelectionRuleSecond;

  /**
   * Takes views that bind has already found and only stores them; it does no checking of its own.
   */
  private ItemLoyaltySelectionBodySkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView skeletonLoyaltySelectionHeader,
      @NonNull ImageView skeletonLoyaltySelectionHeaderFull,
      @NonNull ImageView skeletonLoyaltySelectionRuleOne,
      @NonNull ImageView skeletonLoyaltySelectionRuleSecond) {
    this.rootView = rootView;
    this.skeletonLoyaltySelectionHeader = skeletonLoyaltySelectionHeader;
    this.skeletonLoyaltySelectionHeaderFull = skeletonLoyaltySelectionHeaderFull;
    this.skeletonLoyaltySelectionRuleOne = skeletonLoyaltySelectionRuleOne;
    this.skeletonLoyaltySelectionRuleSecond = skeletonLoyaltySelectionRuleSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltySelectionBodySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltySelectionBodySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by the explicit
    // addView below. The method therefore returns a binding for the new view whether or not it was
    // attached. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_loyalty_selection_body_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltySelectionBodySkeletonBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // All four lookups share one labeled block, so a single break from any of them reaches the
    // shared error path.
    missingId: {
      id = R.id.skeleton_loyalty_selection_header;
      ImageView skeletonLoyaltySelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoyaltySelectionHeader == null) {
        break missingId;
      }

      id = R.id.skeleton_loyalty_selection_header_full;
      ImageView skeletonLoyaltySelectionHeaderFull = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoyaltySelectionHeaderFull == null) {
        break missingId;
      }

      id = R.id.skeleton_loyalty_selection_rule_one;
      ImageView skeletonLoyaltySelectionRuleOne = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoyaltySelectionRuleOne == null) {
        break missingId;
      }

      id = R.id.skeleton_loyalty_selection_rule_second;
      ImageView skeletonLoyaltySelectionRuleSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoyaltySelectionRuleSecond == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ItemLoyaltySelectionBodySkeletonBinding((ConstraintLayout) rootView,
          skeletonLoyaltySelectionHeader, skeletonLoyaltySelectionHeaderFull,
          skeletonLoyaltySelectionRuleOne, skeletonLoyaltySelectionRuleSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
