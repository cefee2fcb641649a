/*
 * Binds a ConstraintLayout-rooted layout holding a ViewPager2, a circle page indicator and a stub
 * text view, exposing each as a public field. The inflate overloads inflate the root, optionally
 * attach it and call bind. bind looks up the three children in a fixed order and fails on the
 * first absent one.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsavel.uicomponent.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ViewAccumulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final TextView textStub;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewAccumulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicator, @NonNull TextView textStub,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.textStub = textStub;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccumulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccumulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_accumulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccumulationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indicator, text, pager; for example, if the indicator is found but text_stub is
    // not, id becomes R.id.text_stub and the pager is never searched, so only the first missing
    // view is reported.
    missingId: {
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, R.id.circle_indicator);
      if (circleIndicator == null) {
        id = R.id.circle_indicator;
        break missingId;
      }

      TextView textStub = ViewBindings.findChildViewById(rootView, R.id.text_stub);
      if (textStub == null) {
        id = R.id.text_stub;
        break missingId;
      }

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to ConstraintLayout, so a
      // different root type throws ClassCastException.
      return new ViewAccumulationsBinding((ConstraintLayout) rootView, circleIndicator, textStub,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
