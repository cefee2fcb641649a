/*
 * Binds the view_bank_product_actions layout, whose root is itself a ViewPager2 with no child
 * views to find. inflate creates that root and passes it to bind. bind casts it and stores it
 * twice, as the root and as viewPager, so both return the same pager.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsavel.uicomponent.R;

public final class ViewBankProductActionsBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewBankProductActionsBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bank_product_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductActionsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is bind's only explicit check: a null root throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewPager is the root cast to ViewPager2, not a child; a root of another type throws
    // ClassCastException here.
    ViewPager2 viewPager = (ViewPager2) rootView;
    return new ViewBankProductActionsBinding((ViewPager2) rootView, viewPager);
  }
}
