/*
 * Gives typed access to the two children of the view_credit_card_grace_period_special_element
 * layout: an info element and an image view inside a FrameLayout root. Callers inflate the layout
 * or bind an existing tree. bind checks both ids and either returns a filled binding or throws
 * NullPointerException naming the missing view.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.R;
import com.zalsavel.uicomponent.feature.bankproduct.SpecialInfoElement;

public final class ViewCreditCardGracePeriodSpecialElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpecialInfoElement gracePeriodSpecialInfo;

  @NonNull
  public final ImageView skeletonGracePeriod;

  private ViewCreditCardGracePeriodSpecialElementBinding(@NonNull FrameLayout rootView,
      @NonNull SpecialInfoElement gracePeriodSpecialInfo, @NonNull ImageView skeletonGracePeriod) {
    this.rootView = rootView;
    this.gracePeriodSpecialInfo = gracePeriodSpecialInfo;
    this.skeletonGracePeriod = skeletonGracePeriod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardGracePeriodSpecialElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardGracePeriodSpecialElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only shapes the root's layout params. The
    // optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_credit_card_grace_period_special_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardGracePeriodSpecialElementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // gracePeriodSpecialInfo is checked before skeletonGracePeriod, so if both are missing, only
    // the first is named.
    missingId: {
      id = R.id.grace_period_special_info;
      SpecialInfoElement gracePeriodSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriodSpecialInfo == null) {
        break missingId;
      }

      id = R.id.skeleton_grace_period;
      ImageView skeletonGracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGracePeriod == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout for the cast to
      // pass.
      return new ViewCreditCardGracePeriodSpecialElementBinding((FrameLayout) rootView,
          gracePeriodSpecialInfo, skeletonGracePeriod);
    }
    // id here is the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
