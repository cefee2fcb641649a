/*
 * Gives typed access to the single title text view of the cancel item. Both inflate overloads end
 * in bind, which either returns a binding with all fields set or throws, naming the missing id.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyexecution.R;

public final class ItemLoyaltyExecutionCancelTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned once, from the lookup in bind, and never null after construction.
   */
  @NonNull
  public final MaterialTextView textLoyaltyExecutionCancelTitle;

  private ItemLoyaltyExecutionCancelTitleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textLoyaltyExecutionCancelTitle) {
    this.rootView = rootView;
    this.textLoyaltyExecutionCancelTitle = textLoyaltyExecutionCancelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyExecutionCancelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no container layout params apply
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyExecutionCancelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own view for bind. Attaching
    // afterwards, when attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_execution_cancel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyExecutionCancelTitleBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_loyalty_execution_cancel_title;
      MaterialTextView textLoyaltyExecutionCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyExecutionCancelTitle == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is a different view
      // type.
      return new ItemLoyaltyExecutionCancelTitleBinding((FrameLayout) rootView,
          textLoyaltyExecutionCancelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
