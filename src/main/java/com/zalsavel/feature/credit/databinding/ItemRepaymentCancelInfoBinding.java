/*
 * Binds the item_repayment_cancel_info layout, whose root is a LinearLayout, not a
 * ConstraintLayout, and which contains two text views. Both inflate overloads end in bind. bind
 * finds each view by id and builds the binding only when both are present.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

public final class ItemRepaymentCancelInfoBinding implements ViewBinding {
  /**
   * Declared as a LinearLayout, so getRoot returns that type and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textCancel;

  @NonNull
  public final MaterialTextView textRepaymentDateInfo;

  private ItemRepaymentCancelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textCancel, @NonNull MaterialTextView textRepaymentDateInfo) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textRepaymentDateInfo = textRepaymentDateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentCancelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentCancelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards with addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_repayment_cancel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentCancelInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // text_cancel is looked up first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.text_cancel;
      MaterialTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_repayment_date_info;
      MaterialTextView textRepaymentDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRepaymentDateInfo == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root has any other
      // type.
      return new ItemRepaymentCancelInfoBinding((LinearLayout) rootView, textCancel,
          textRepaymentDateInfo);
    }
    // Uses the id stored before the failed lookup, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
