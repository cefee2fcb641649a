/*
 * Holds a typed reference to the single continue button of the card limits info layout, under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * throws a NullPointerException naming the button's id if it is absent.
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
import com.zalsavel.feature.R;

public final class FragmentCardLimitsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  private FragmentCardLimitsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonContinue) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLimitsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLimitsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_limits_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLimitsInfoBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to break out of, so a miss is reported straight
    // away.
    int id = R.id.button_continue;
    MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
    if (buttonContinue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentCardLimitsInfoBinding((LinearLayout) rootView, buttonContinue);
  }
}
