/*
 * Wraps an already inflated showcase layout in an object that holds typed references to thirteen
 * named child views and the FrameLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance has had each child found before any
 * field is read. bind looks the children up in a fixed order and stops at the first one that is
 * absent. It then turns that view's id into a resource name for the thrown exception. No static
 * state is kept, so each bind call searches the view tree again.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.showcase.view.AvailableCardDescView;
import com.zalsavel.uicomponent.showcase.view.AvailableCardView;

public final class FragmentVirtualCardShowcaseBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed from View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and is assigned once in the constructor; because bind rejects
   * every null lookup, none of them is null in a built instance.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton buttonOrderCard;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final AvailableCardDescView cardDescription;

  @NonNull
  public final AvailableCardView cardSkeleton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout containerButtonShowcaseOrder;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView imageShowcaseBackground;

  @NonNull
  public final EpoxyRecyclerView listAdvantages;

  @NonNull
  public final ViewPager2 pager2ShowcaseCards;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references without checking them again.
   */
  private FragmentVirtualCardShowcaseBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialButton buttonOrderCard,
      @NonNull LinearLayout cardContainer, @NonNull AvailableCardDescView cardDescription,
      @NonNull AvailableCardView cardSkeleton,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout containerButtonShowcaseOrder, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ErrorView errorView, @NonNull AppCompatImageView imageShowcaseBackground,
      @NonNull EpoxyRecyclerView listAdvantages, @NonNull ViewPager2 pager2ShowcaseCards,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonOrderCard = buttonOrderCard;
    this.cardContainer = cardContainer;
    this.cardDescription = cardDescription;
    this.cardSkeleton = cardSkeleton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerButtonShowcaseOrder = containerButtonShowcaseOrder;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.imageShowcaseBackground = imageShowcaseBackground;
    this.listAdvantages = listAdvantages;
    this.pager2ShowcaseCards = pager2ShowcaseCards;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root from;
   * use the three-argument overload when the view is going into a known ViewGroup.
   */
  @NonNull
  public static FragmentVirtualCardShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attachToRoot is always false. If the inflater attached the view itself, it would return the
    // parent rather than the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_virtual_card_showcase, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardShowcaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before it searches, so when a break leaves this labelled block, id
    // still holds the view that was not found. ViewBindings.findChildViewById searches beneath
    // rootView and does not match rootView itself. The order decides only which id is reported: if
    // both the app bar and the toolbar are absent, the message names appbar_layout, because it is
    // checked first.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.button_order_card;
      MaterialButton buttonOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderCard == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_description;
      AvailableCardDescView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_skeleton;
      AvailableCardView cardSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cardSkeleton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_button_showcase_order;
      FrameLayout containerButtonShowcaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonShowcaseOrder == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_showcase_background;
      AppCompatImageView imageShowcaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcaseBackground == null) {
        break missingId;
      }

      id = R.id.list_advantages;
      EpoxyRecyclerView listAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (listAdvantages == null) {
        break missingId;
      }

      id = R.id.pager2_showcase_cards;
      ViewPager2 pager2ShowcaseCards = ViewBindings.findChildViewById(rootView, id);
      if (pager2ShowcaseCards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a FrameLayout.
      return new FragmentVirtualCardShowcaseBinding((FrameLayout) rootView, appbarLayout,
          buttonOrderCard, cardContainer, cardDescription, cardSkeleton, collapsingToolbarLayout,
          containerButtonShowcaseOrder, coordinatorLayout, errorView, imageShowcaseBackground,
          listAdvantages, pager2ShowcaseCards, toolbar);
    }
    // Converts the numeric id into its package-qualified resource name, ending in something like
    // id/toolbar, so the message is readable; if the id cannot be resolved, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
