/*
 * Binds one name–value line of a check. inflate builds R.layout.view_money_operation_check_item,
 * and bind pairs the root LinearLayout with a MaterialTextView for the name and an
 * EmojiAppCompatTextView for the value. The value view is the androidx emoji-aware text view, so
 * text set on it is processed through EmojiCompat, while the name uses a plain material text view.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

public final class ViewMoneyOperationCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView checkItemName;

  @NonNull
  public final EmojiAppCompatTextView checkItemValue;

  private ViewMoneyOperationCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView checkItemName,
      @NonNull EmojiAppCompatTextView checkItemValue) {
    this.rootView = rootView;
    this.checkItemName = checkItemName;
    this.checkItemValue = checkItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyOperationCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyOperationCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_money_operation_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyOperationCheckItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The name is checked before the value, so if both are missing the message names
    // check_item_name.
    missingId: {
      id = R.id.check_item_name;
      MaterialTextView checkItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkItemName == null) {
        break missingId;
      }

      id = R.id.check_item_value;
      // findChildViewById is generic in its return type. A view with this id that is not an
      // EmojiAppCompatTextView therefore throws ClassCastException at this assignment rather than
      // yielding null.
      EmojiAppCompatTextView checkItemValue = ViewBindings.findChildViewById(rootView, id);
      if (checkItemValue == null) {
        break missingId;
      }

      return new ViewMoneyOperationCheckItemBinding((LinearLayout) rootView, checkItemName,
          checkItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
