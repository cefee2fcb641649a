/*
 * Wraps the item_spend_bonuses_compensation_disabled layout so callers reach its message text,
 * refill button and title as typed fields. Both inflate overloads end in bind, which finds each
 * child by id and only then calls the private constructor, so every field is set before any caller
 * sees the object.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

/**
 * Instances cannot change after construction, and the only ways to get one are inflate and bind.
 */
public final class ItemSpendBonusesCompensationDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton textRefill;

  @NonNull
  public final MaterialTextView title;

  private ItemSpendBonusesCompensationDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView message, @NonNull MaterialButton textRefill,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.textRefill = textRefill;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendBonusesCompensationDisabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpendBonusesCompensationDisabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, while attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.item_spend_bonuses_compensation_disabled, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpendBonusesCompensationDisabledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.text_refill;
      MaterialButton textRefill = ViewBindings.findChildViewById(rootView, id);
      if (textRefill == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here,
      // after all three lookups succeed.
      return new ItemSpendBonusesCompensationDisabledBinding((LinearLayout) rootView, message,
          textRefill, title);
    }
    // For example, if text_refill is absent, the block is left with id equal to R.id.text_refill,
    // and the message ends with its resource name, such as package:id/text_refill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
