/*
 * Holds typed references to the four TextViews of the view_selected_plan_info layout, under a
 * FrameLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * resolves each child by ID in a fixed order and either returns a complete binding or throws,
 * naming the first view it could not find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewSelectedPlanInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonMoreInfo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textIncrease;

  @NonNull
  public final TextView textPremiumSumDescription;

  private ViewSelectedPlanInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonMoreInfo, @NonNull TextView textDescription,
      @NonNull TextView textIncrease, @NonNull TextView textPremiumSumDescription) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.textDescription = textDescription;
    this.textIncrease = textIncrease;
    this.textPremiumSumDescription = textPremiumSumDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the returned view; attaching,
    // when asked for, happens in the addView call below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_selected_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedPlanInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found, so the
    // exception below can name it.
    missingId: {
      id = R.id.button_more_info;
      TextView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_increase;
      TextView textIncrease = ViewBindings.findChildViewById(rootView, id);
      if (textIncrease == null) {
        break missingId;
      }

      id = R.id.text_premium_sum_description;
      TextView textPremiumSumDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumSumDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewSelectedPlanInfoBinding((FrameLayout) rootView, buttonMoreInfo,
          textDescription, textIncrease, textPremiumSumDescription);
    }
    // Converts the ID to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
