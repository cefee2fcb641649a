/*
 * Wraps the fragment_products layout so callers get typed references to its views instead of
 * repeated id lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * searches the root's children for each required id in a fixed order and builds the binding only
 * if every one is found; otherwise it throws, naming the first absent id. The root must itself be
 * a VerticalSwipeRefreshLayout, and it is exposed both through getRoot and as the public refresh
 * field.
 */
package com.zalsavel.feature.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.products.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public refresh field, because bind passes
   * the root, cast to VerticalSwipeRefreshLayout, for both constructor arguments.
   */
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bankProductsViewGroup;

  @NonNull
  public final FrameLayout containerBannersSlider;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageNotificationsUnread;

  @NonNull
  public final ImageView imageSliderSkeleton;

  @NonNull
  public final CircleIndicator3 indicatorPagerSlider;

  @NonNull
  public final ThemedEpoxyRecyclerView listProducts;

  @NonNull
  public final EpoxyRecyclerView listQuickActions;

  @NonNull
  public final ViewPager2 pagerSlider;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerBannersSlider;

  /**
   * Not looked up by id: bind assigns the root view itself here, so refresh and getRoot() always
   * refer to one object.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space viewAppbarListener;

  private FragmentProductsBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout bankProductsViewGroup,
      @NonNull FrameLayout containerBannersSlider, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imageBackground, @NonNull ImageView imageNotificationsUnread,
      @NonNull ImageView imageSliderSkeleton, @NonNull CircleIndicator3 indicatorPagerSlider,
      @NonNull ThemedEpoxyRecyclerView listProducts, @NonNull EpoxyRecyclerView listQuickActions,
      @NonNull ViewPager2 pagerSlider, @NonNull ThemedEpoxyRecyclerView recyclerBannersSlider,
      @NonNull VerticalSwipeRefreshLayout refresh, @NonNull MaterialToolbar toolbar,
      @NonNull Space viewAppbarListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankProductsViewGroup = bankProductsViewGroup;
    this.containerBannersSlider = containerBannersSlider;
    this.coordinator = coordinator;
    this.imageBackground = imageBackground;
    this.imageNotificationsUnread = imageNotificationsUnread;
    this.imageSliderSkeleton = imageSliderSkeleton;
    this.indicatorPagerSlider = indicatorPagerSlider;
    this.listProducts = listProducts;
    this.listQuickActions = listQuickActions;
    this.pagerSlider = pagerSlider;
    this.recyclerBannersSlider = recyclerBannersSlider;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.viewAppbarListener = viewAppbarListener;
  }

  /**
   * Narrows the ViewBinding return type to the layout's actual root class, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent only
    // supplies layout params, and the returned View stays the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id just searched, so
    // the code after the block knows which view was absent. Only a pass in which every lookup
    // succeeds reaches the return inside.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches. Example: if appbar is found but bank_products_view_group is
      // not, id is left at R.id.bank_products_view_group and the later lookups never run.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank_products_view_group;
      FrameLayout bankProductsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bankProductsViewGroup == null) {
        break missingId;
      }

      id = R.id.container_banners_slider;
      FrameLayout containerBannersSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerBannersSlider == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_notifications_unread;
      ImageView imageNotificationsUnread = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationsUnread == null) {
        break missingId;
      }

      id = R.id.image_slider_skeleton;
      ImageView imageSliderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderSkeleton == null) {
        break missingId;
      }

      id = R.id.indicator_pager_slider;
      CircleIndicator3 indicatorPagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPagerSlider == null) {
        break missingId;
      }

      id = R.id.list_products;
      ThemedEpoxyRecyclerView listProducts = ViewBindings.findChildViewById(rootView, id);
      if (listProducts == null) {
        break missingId;
      }

      id = R.id.list_quick_actions;
      EpoxyRecyclerView listQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (listQuickActions == null) {
        break missingId;
      }

      id = R.id.pager_slider;
      ViewPager2 pagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.recycler_banners_slider;
      ThemedEpoxyRecyclerView recyclerBannersSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannersSlider == null) {
        break missingId;
      }

      // Reached only after the lookups above succeed. A root of another type fails here with
      // ClassCastException rather than with the missing-id error.
      VerticalSwipeRefreshLayout refresh = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_appbar_listener;
      Space viewAppbarListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarListener == null) {
        break missingId;
      }

      // The root is cast again for the private rootView, so rootView and refresh receive the same
      // object.
      return new FragmentProductsBinding((VerticalSwipeRefreshLayout) rootView, appbar,
          bankProductsViewGroup, containerBannersSlider, coordinator, imageBackground,
          imageNotificationsUnread, imageSliderSkeleton, indicatorPagerSlider, listProducts,
          listQuickActions, pagerSlider, recyclerBannersSlider, refresh, toolbar, viewAppbarListener);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
