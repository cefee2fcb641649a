/*
 * Binds the fragment_hidden_products layout, whose root is a VerticalSwipeRefreshLayout, to typed
 * fields for the app bar, tabs, pager, toolbar and related views. inflate creates the layout and
 * delegates to bind. bind looks up each required child by id and either returns a binding holding
 * all of them or throws, naming the first id it could not find. The refresh field and the root are
 * the same object, because the layout's swipe-refresh view is the root itself.
 */
package com.zalsavel.feature.privacy.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalsavel.feature.privacy.products.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentHiddenProductsBinding implements ViewBinding {
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bankProductsViewGroup;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * This is the same instance as rootView; bind takes it from the root by a cast rather than by an
   * id lookup.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Space viewAppbarListener;

  private FragmentHiddenProductsBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout bankProductsViewGroup,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewPager2 pager,
      @NonNull VerticalSwipeRefreshLayout refresh, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull Space viewAppbarListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankProductsViewGroup = bankProductsViewGroup;
    this.coordinator = coordinator;
    this.pager = pager;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewAppbarListener = viewAppbarListener;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentHiddenProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view by hand when asked. Passing attachToParent as true with a null parent throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.fragment_hidden_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and id is reassigned before each one, so after a break it still
      // holds the id that failed. For example, if appbar is present and bank_products_view_group
      // is missing, the error names bank_products_view_group.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank_products_view_group;
      FrameLayout bankProductsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bankProductsViewGroup == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // There is no lookup here because the refresh view is the root. A root of another type makes
      // this cast throw ClassCastException instead of the missing-view error.
      VerticalSwipeRefreshLayout refresh = (VerticalSwipeRefreshLayout) rootView;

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

      id = R.id.view_appbar_listener;
      Space viewAppbarListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarListener == null) {
        break missingId;
      }

      return new FragmentHiddenProductsBinding((VerticalSwipeRefreshLayout) rootView, appbar,
          bankProductsViewGroup, coordinator, pager, refresh, tabLayout, toolbar,
          viewAppbarListener);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
