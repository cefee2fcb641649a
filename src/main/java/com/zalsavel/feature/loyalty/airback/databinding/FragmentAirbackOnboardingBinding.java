/*
 * View binding for the Airback onboarding screen that inflates fragment_airback_onboarding or
 * wraps an existing view. It exposes the close icon and the AirbackClickableSliderView pager
 * alongside the ConstraintLayout root. Construction goes only through bind, which checks both
 * views before the private constructor runs.
 */
package com.zalsavel.feature.loyalty.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyalty.airback.R;
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.view.AirbackClickableSliderView;

public final class FragmentAirbackOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AirbackClickableSliderView pager;

  private FragmentAirbackOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconClose, @NonNull AirbackClickableSliderView pager) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirbackOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirbackOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once below; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_airback_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirbackOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order icon_close, then pager; the first null breaks out of the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.pager;
      AirbackClickableSliderView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentAirbackOnboardingBinding((ConstraintLayout) rootView, iconClose, pager);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
