/*
 * Binds a layout whose root is a FrameLayout holding one Lottie animation view. The inflate
 * overloads create the root, optionally attach it, then call bind, which finds the animation child
 * by ID and returns a binding holding both views.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsavel.uicomponent.R;

public final class LottieProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieProgressView;

  private LottieProgressViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieProgressView) {
    this.rootView = rootView;
    this.lottieProgressView = lottieProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit: the missing ID is recorded and
    // the break skips to the error code, while success returns from inside the block.
    missingId: {
      LottieAnimationView lottieProgressView = ViewBindings.findChildViewById(rootView, R.id.lottie_progress_view);
      if (lottieProgressView == null) {
        id = R.id.lottie_progress_view;
        break missingId;
      }

      return new LottieProgressViewBinding((FrameLayout) rootView, lottieProgressView);
    }
    // Turns the numeric ID into its resource name, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
