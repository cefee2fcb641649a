/*
 * View binding for the clickable slider layout that inflates view_airback_clickable_slider or
 * wraps an existing view. It exposes a ViewPager2 plus two plain views named for next and previous
 * swipes. Every inflate call funnels into bind, so a binding exists only when all three children
 * are found under a ConstraintLayout root.
 */
package com.zalsavel.feature.loyalty.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsavel.feature.loyalty.airback.R;

public final class ViewAirbackClickableSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View viewSwipeNext;

  @NonNull
  public final View viewSwipePrevious;

  private ViewAirbackClickableSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull View viewSwipeNext, @NonNull View viewSwipePrevious) {
    this.rootView = rootView;
    this.pager = pager;
    this.viewSwipeNext = viewSwipeNext;
    this.viewSwipePrevious = viewSwipePrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirbackClickableSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirbackClickableSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_airback_clickable_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirbackClickableSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only beneath the given root, so a view with the same id elsewhere in
      // the window does not satisfy it.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_swipe_next;
      // viewSwipeNext and viewSwipePrevious are bound as bare View, so only the base View API is
      // available on them through this binding.
      View viewSwipeNext = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipeNext == null) {
        break missingId;
      }

      id = R.id.view_swipe_previous;
      View viewSwipePrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipePrevious == null) {
        break missingId;
      }

      return new ViewAirbackClickableSliderBinding((ConstraintLayout) rootView, pager,
          viewSwipeNext, viewSwipePrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
