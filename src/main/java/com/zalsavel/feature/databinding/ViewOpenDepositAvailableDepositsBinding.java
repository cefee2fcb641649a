/*
 * Binds a layout merged into a caller's parent that pairs a ViewPager2 with a CircleIndicator3,
 * plus an ErrorView and two text views. inflate adds the content to the required parent and binds
 * that parent, so getRoot returns it. bind checks the five children in a fixed order and throws on
 * the first one it cannot find, so a binding never holds a null field.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;

import java.util.Objects;

import me.relex.circleindicator.CircleIndicator3;

public final class ViewOpenDepositAvailableDepositsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * CircleIndicator3 is the indicator type made for ViewPager2. bind only looks both views up;
   * linking the indicator to viewPager is left to the caller.
   */
  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialTextView textStub;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewOpenDepositAvailableDepositsBinding(@NonNull View rootView,
      @NonNull CircleIndicator3 circleIndicator, @NonNull ErrorView errorView,
      @NonNull MaterialTextView textStub, @NonNull MaterialTextView textTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.errorView = errorView;
    this.textStub = textStub;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenDepositAvailableDepositsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if error_view is absent, the block exits
    // right after circle_indicator is found and the message names error_view.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.text_stub;
      MaterialTextView textStub = ViewBindings.findChildViewById(rootView, id);
      if (textStub == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five views exist at this point. The root stays a plain View because it is the caller's
      // parent.
      return new ViewOpenDepositAvailableDepositsBinding(rootView, circleIndicator, errorView,
          textStub, textTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpenDepositAvailableDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_open_deposit_available_deposits, parent);
    return bind(parent);
  }
}
