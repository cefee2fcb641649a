/*
 * Binds the loading placeholder row, holding its FrameLayout root and the one image view found in
 * it. The inflate overloads build the view and pass it to bind, which fails at once if the image
 * is absent.
 */
package com.zalsavel.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.transaction.R;

public final class ItemTransactionsLoadingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView skeletonScroll;

  private ItemTransactionsLoadingItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView skeletonScroll) {
    this.rootView = rootView;
    this.skeletonScroll = skeletonScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params, and attaching happens below when asked, so a
    // null parent works unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_transactions_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skeleton_scroll;
      ImageView skeletonScroll = ViewBindings.findChildViewById(rootView, id);
      if (skeletonScroll == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root view is not a FrameLayout.
      return new ItemTransactionsLoadingItemBinding((FrameLayout) rootView, skeletonScroll);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
