/*
 * Gives typed access to the views of the view_loyalty_intro layout: a Lottie animation view, a
 * title and a description. The inflate overloads inflate the layout, attach it only on request,
 * and pass the root to bind. bind looks up the three children in a fixed order and throws, naming
 * the first id that is missing.
 */
package com.zalsavel.feature.loyaltyintro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyintro.R;

public final class ViewLoyaltyIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewLoyaltyIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and attached here when requested; this keeps the root
    // as the return value. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_loyalty_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyIntroBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewLoyaltyIntroBinding((ConstraintLayout) rootView, lottieAnimationView,
          textDescription, textTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
