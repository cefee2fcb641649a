/*
 * Binds the item_credit_schedule_payment_info layout, whose ConstraintLayout root holds two text
 * views. Both inflate overloads end in bind, which finds the two views and throws an exception
 * naming the first one that is missing.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

public final class ItemCreditSchedulePaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textValue;

  private ItemCreditSchedulePaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditSchedulePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditSchedulePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the item root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_credit_schedule_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditSchedulePaymentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // text_title is checked before text_value, so if both are absent the exception names
    // text_title.
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemCreditSchedulePaymentInfoBinding((ConstraintLayout) rootView, textTitle,
          textValue);
    }
    // Turns the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
