/*
 * Binds the item_triple_control_view layout, a LinearLayout holding three ControlView children, to
 * final fields named first, second and third. The inflate methods produce the view tree and hand
 * its root to bind. bind checks the three children in order and either returns the holder or
 * throws, naming the first child it could not find.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.control.ControlView;

public final class ItemTripleControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ControlView firstControlView;

  @NonNull
  public final ControlView secondControlView;

  @NonNull
  public final ControlView thirdControlView;

  private ItemTripleControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull ControlView firstControlView, @NonNull ControlView secondControlView,
      @NonNull ControlView thirdControlView) {
    this.rootView = rootView;
    this.firstControlView = firstControlView;
    this.secondControlView = secondControlView;
    this.thirdControlView = thirdControlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripleControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripleControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; adding to parent is a separate step below. That step needs a
    // non-null parent whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_triple_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripleControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run first, second, then third. If second_control_view is absent, id is left at
    // R.id.second_control_view and the third is never searched.
    missingId: {
      id = R.id.first_control_view;
      ControlView firstControlView = ViewBindings.findChildViewById(rootView, id);
      if (firstControlView == null) {
        break missingId;
      }

      id = R.id.second_control_view;
      ControlView secondControlView = ViewBindings.findChildViewById(rootView, id);
      if (secondControlView == null) {
        break missingId;
      }

      id = R.id.third_control_view;
      ControlView thirdControlView = ViewBindings.findChildViewById(rootView, id);
      if (thirdControlView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemTripleControlViewBinding((LinearLayout) rootView, firstControlView,
          secondControlView, thirdControlView);
    }
    // Only reached after a break, so the message always names a real missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
