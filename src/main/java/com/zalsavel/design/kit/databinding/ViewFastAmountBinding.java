/*
 * Binds a LinearLayout row holding three MaterialButtons with IDs increase_button_1 to
 * increase_button_3. Both inflate overloads create the layout detached and hand its root to bind.
 * bind finds each button by ID and returns the binding, or throws naming the first ID it could not
 * find.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.R;

public final class ViewFastAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton increaseButton1;

  @NonNull
  public final MaterialButton increaseButton2;

  @NonNull
  public final MaterialButton increaseButton3;

  private ViewFastAmountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton increaseButton1, @NonNull MaterialButton increaseButton2,
      @NonNull MaterialButton increaseButton3) {
    this.rootView = rootView;
    this.increaseButton1 = increaseButton1;
    this.increaseButton2 = increaseButton2;
    this.increaseButton3 = increaseButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional attach happens below so the result stays the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_fast_amount, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Buttons are looked up in ascending order, so if buttons 2 and 3 are both absent, the
      // message names increase_button_2.
      id = R.id.increase_button_1;
      MaterialButton increaseButton1 = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton1 == null) {
        break missingId;
      }

      id = R.id.increase_button_2;
      MaterialButton increaseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton2 == null) {
        break missingId;
      }

      id = R.id.increase_button_3;
      MaterialButton increaseButton3 = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three buttons
      // exist.
      return new ViewFastAmountBinding((LinearLayout) rootView, increaseButton1, increaseButton2,
          increaseButton3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
