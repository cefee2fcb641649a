/*
 * Binds the item_available_card layout, whose root is an AvailableCardView. bind needs no child
 * lookups: it casts the given view, and rootView and availableCardView refer to the same object.
 * The inflate overloads inflate the layout and pass the result to bind.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.showcase.view.AvailableCardView;

public final class ItemAvailableCardBinding implements ViewBinding {
  @NonNull
  private final AvailableCardView rootView;

  /**
   * The same object as the root, offered under a name so callers reach the custom view's API
   * without casting getRoot.
   */
  @NonNull
  public final AvailableCardView availableCardView;

  private ItemAvailableCardBinding(@NonNull AvailableCardView rootView,
      @NonNull AvailableCardView availableCardView) {
    this.rootView = rootView;
    this.availableCardView = availableCardView;
  }

  @Override
  @NonNull
  public AvailableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCardBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when a view of another type is bound.
    AvailableCardView availableCardView = (AvailableCardView) rootView;

    return new ItemAvailableCardBinding((AvailableCardView) rootView, availableCardView);
  }
}
