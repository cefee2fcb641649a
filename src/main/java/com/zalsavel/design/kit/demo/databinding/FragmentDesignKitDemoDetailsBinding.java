/*
 * Gives typed access to the fragment_design_kit_demo_details layout, whose root must be a
 * ConstraintLayout holding the controls scroll view, a tab layout, a toolbar and a ViewPager2.
 * Both inflate overloads end in bind, which looks up the four children in order and fails with the
 * resource name of the first missing id.
 */
package com.zalsavel.design.kit.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalsavel.design.kit.demo.R;

public final class FragmentDesignKitDemoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView controls;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDesignKitDemoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView controls, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.controls = controls;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignKitDemoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignKitDemoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params; attaching is
    // done explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_design_kit_demo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignKitDemoDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out here with id left at that view's id; for example, a layout
    // lacking toolbar would report R.id.toolbar even though controls and tab_layout were found,
    // and view_pager would never be searched.
    missingId: {
      id = R.id.controls;
      NestedScrollView controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing another view type to bind
      // fails here with a ClassCastException, after the lookups have succeeded.
      return new FragmentDesignKitDemoDetailsBinding((ConstraintLayout) rootView, controls,
          tabLayout, toolbar, viewPager);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
