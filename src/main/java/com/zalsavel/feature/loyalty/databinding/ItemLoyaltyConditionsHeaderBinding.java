/*
 * Binds the title text of the conditions header layout, whose root is a FrameLayout. The view is
 * inflated on its own, optionally added to a parent afterwards, and bind then finds text_title
 * under that root and casts the root to FrameLayout.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

/**
 * 类型安全地持有对'item_loyalty_conditions_header.xml'中布局资源所声明的所有视图的直接引用。
 */
public final class ItemLoyaltyConditionsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemLoyaltyConditionsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyConditionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyConditionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving attachment to the addView call below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_loyalty_conditions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyConditionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemLoyaltyConditionsHeaderBinding((FrameLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
