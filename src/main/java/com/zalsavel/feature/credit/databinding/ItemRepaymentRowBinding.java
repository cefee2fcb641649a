/*
 * Holds the title text, value text and info icon of item_repayment_row, with a LinearLayout root.
 * The inflate overloads create the row and pass its root to bind, which finds the three children
 * and either returns the binding or throws naming the first missing id.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

/**
 * Binding for item_repayment_row.
 */
public final class ItemRepaymentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textRowTitle;

  @NonNull
  public final MaterialTextView textRowValue;

  /**
   * iconInfo is required just like the text views: bind throws if icon_info is absent, even though
   * this class never shows or hides it.
   */
  @NonNull
  public final ImageView iconInfo;

  private ItemRepaymentRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textRowTitle, @NonNull MaterialTextView textRowValue, @NonNull ImageView iconInfo) {
    this.rootView = rootView;
    this.textRowTitle = textRowTitle;
    this.textRowValue = textRowValue;
    this.iconInfo = iconInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row; the three-argument overload is the one that passes a parent for
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the row's own root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_repayment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For a row that has text_row_title and icon_info but not text_row_value, the second check
    // breaks out with id equal to R.id.text_row_value, and icon_info is never looked up.
    missingId: {
      id = R.id.text_row_title;
      MaterialTextView textRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRowTitle == null) {
        break missingId;
      }

      id = R.id.text_row_value;
      MaterialTextView textRowValue = ViewBindings.findChildViewById(rootView, id);
      if (textRowValue == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      return new ItemRepaymentRowBinding((LinearLayout) rootView, textRowTitle, textRowValue, iconInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
