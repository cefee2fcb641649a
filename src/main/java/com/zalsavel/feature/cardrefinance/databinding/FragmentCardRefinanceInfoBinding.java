/*
 * Ties the card refinance info layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_card_refinance_info, and bind looks up the bottom sheet and the two buttons
 * under the root. A binding is returned only when all three views exist. The root must be a
 * NestedScrollView, which getRoot returns; any other root type makes the cast in bind throw
 * ClassCastException.
 */
package com.zalsavel.feature.cardrefinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.cardrefinance.R;

public final class FragmentCardRefinanceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton buttonNotNow;

  @NonNull
  public final MaterialButton buttonRefinance;

  private FragmentCardRefinanceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton buttonNotNow,
      @NonNull MaterialButton buttonRefinance) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonNotNow = buttonNotNow;
    this.buttonRefinance = buttonRefinance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardRefinanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRefinanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and then adds the view by hand. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_refinance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardRefinanceInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor. Views are checked in order,
    // so if both buttons are absent, only button_not_now's resource name appears in the exception.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_not_now;
      MaterialButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.button_refinance;
      MaterialButton buttonRefinance = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefinance == null) {
        break missingId;
      }

      return new FragmentCardRefinanceInfoBinding((NestedScrollView) rootView, bottomSheet,
          buttonNotNow, buttonRefinance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
