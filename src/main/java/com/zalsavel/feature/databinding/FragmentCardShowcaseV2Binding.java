/*
 * Gives typed access to the views of the second card showcase layout,
 * R.layout.fragment_card_showcase_v2. inflate builds the tree and hands its root to bind, and
 * callers holding an existing tree can call bind directly. bind resolves fourteen required
 * children one at a time and constructs the binding only when all of them exist. Otherwise it
 * throws a NullPointerException that names the first id it could not find. Apart from the root,
 * every field is a public final reference to one of those children.
 */
package com.zalsavel.feature.databinding;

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
import com.zalsavel.feature.R;
import com.zalsavel.feature.cardorderv2.showcase.presentation.view.CardTypeSwitcherView;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.showcase.view.AvailableCardDescView;
import com.zalsavel.uicomponent.showcase.view.AvailableCardView;

public final class FragmentCardShowcaseV2Binding implements ViewBinding {
  /**
   * The private root is returned by getRoot; it is the view passed to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final FrameLayout root;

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
  public final CardTypeSwitcherView cardTypeSwitcher;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout containerButtonShowcaseOrder;

  /**
   * This field is filled by a child lookup, so the CoordinatorLayout sits somewhere inside the
   * FrameLayout root rather than being the root itself.
   */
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
   * Only bind calls this constructor, after confirming that none of the fourteen child arguments
   * is null; the constructor stores them without further checks.
   */
  private FragmentCardShowcaseV2Binding(@NonNull FrameLayout root,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialButton buttonOrderCard,
      @NonNull LinearLayout cardContainer, @NonNull AvailableCardDescView cardDescription,
      @NonNull AvailableCardView cardSkeleton, @NonNull CardTypeSwitcherView cardTypeSwitcher,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout containerButtonShowcaseOrder,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ErrorView errorView,
      @NonNull AppCompatImageView imageShowcaseBackground,
      @NonNull EpoxyRecyclerView listAdvantages, @NonNull ViewPager2 pager2ShowcaseCards,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.buttonOrderCard = buttonOrderCard;
    this.cardContainer = cardContainer;
    this.cardDescription = cardDescription;
    this.cardSkeleton = cardSkeleton;
    this.cardTypeSwitcher = cardTypeSwitcher;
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
    return root;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the returned root has
   * no container layout params.
   */
  @NonNull
  public static FragmentCardShowcaseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardShowcaseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of parent, which bind needs,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_card_showcase_v2, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in the order written below, and the search ends at the first absent one.
   * For example, if card_container is present but card_description is missing, id is left at
   * R.id.card_description and the remaining nine lookups never run.
   */
  @NonNull
  public static FragmentCardShowcaseV2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break anywhere in this block lands on the error lines after it; the only normal exit is
    // the return at its end.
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

      id = R.id.card_type_switcher;
      CardTypeSwitcherView cardTypeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSwitcher == null) {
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

      // The cast means the layout's root must be a FrameLayout; another root type throws a
      // ClassCastException here, after all the child lookups have succeeded.
      return new FragmentCardShowcaseV2Binding((FrameLayout) rootView, appbarLayout, buttonOrderCard,
          cardContainer, cardDescription, cardSkeleton, cardTypeSwitcher,
          collapsingToolbarLayout, containerButtonShowcaseOrder, coordinatorLayout, errorView,
          imageShowcaseBackground, listAdvantages, pager2ShowcaseCards, toolbar);
    }
    // The id reaching this line is always the one whose lookup failed, and its resource name makes
    // the message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
