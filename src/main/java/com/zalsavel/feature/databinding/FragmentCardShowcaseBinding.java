/*
 * Gives typed access to the views of the card showcase layout so callers need not look up ids
 * themselves. A caller either calls inflate, which builds the tree from
 * R.layout.fragment_card_showcase and passes its root to bind, or calls bind on a tree it already
 * has. bind looks up fourteen required children by id in a fixed order and builds the binding only
 * when every one is found. The first missing id stops the lookup and is reported by its resource
 * name in a NullPointerException. The binding keeps no state beyond these view references, which
 * the private constructor sets once.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalsavel.feature.R;
import com.zalsavel.feature.cardshowcase.presentation.view.PromoCardView;

public final class FragmentCardShowcaseBinding implements ViewBinding {
  /**
   * The top of the inflated tree is kept private and exposed only through getRoot, which satisfies
   * the ViewBinding contract with a FrameLayout return type.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Each public field below refers to a descendant found by bind and is never reassigned, so a
   * live binding keeps all of these views reachable for as long as it is held.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton buttonOrderCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout containerButtonShowcaseOrder;

  @NonNull
  public final AppCompatImageView imageShowcaseBackground;

  @NonNull
  public final EpoxyRecyclerView listCardPaymentSystems;

  @NonNull
  public final EpoxyRecyclerView listTariffInfoBlocks;

  @NonNull
  public final ViewPager2 pager2ShowcaseCards;

  @NonNull
  public final ProgressBar progressShowcase;

  @NonNull
  public final LinearLayout stubShowcase;

  @NonNull
  public final TabLayout tabsShowcaseTariffs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PromoCardView viewSingleCardShowcase;

  @NonNull
  public final View viewTabLayoutShadow;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null; the constructor itself performs no checks.
   */
  private FragmentCardShowcaseBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appbarLayout,
      @NonNull MaterialButton buttonOrderCard,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout containerButtonShowcaseOrder,
      @NonNull AppCompatImageView imageShowcaseBackground,
      @NonNull EpoxyRecyclerView listCardPaymentSystems,
      @NonNull EpoxyRecyclerView listTariffInfoBlocks, @NonNull ViewPager2 pager2ShowcaseCards,
      @NonNull ProgressBar progressShowcase, @NonNull LinearLayout stubShowcase,
      @NonNull TabLayout tabsShowcaseTariffs, @NonNull MaterialToolbar toolbar,
      @NonNull PromoCardView viewSingleCardShowcase, @NonNull View viewTabLayoutShadow) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.buttonOrderCard = buttonOrderCard;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerButtonShowcaseOrder = containerButtonShowcaseOrder;
    this.imageShowcaseBackground = imageShowcaseBackground;
    this.listCardPaymentSystems = listCardPaymentSystems;
    this.listTariffInfoBlocks = listTariffInfoBlocks;
    this.pager2ShowcaseCards = pager2ShowcaseCards;
    this.progressShowcase = progressShowcase;
    this.stubShowcase = stubShowcase;
    this.tabsShowcaseTariffs = tabsShowcaseTariffs;
    this.toolbar = toolbar;
    this.viewSingleCardShowcase = viewSingleCardShowcase;
    this.viewTabLayoutShadow = viewTabLayoutShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentCardShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_card_showcase, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null. For example, if appbar_layout is
   * found but button_order_card is absent, id still holds R.id.button_order_card when the block is
   * left, so the message names it and the later views are never searched. findChildViewById
   * searches beneath rootView and does not match rootView itself.
   */
  @NonNull
  public static FragmentCardShowcaseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every break in this labeled block skips the return and falls through to the error path below
    // it, so that path runs only when a lookup came back null.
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

      id = R.id.image_showcase_background;
      AppCompatImageView imageShowcaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcaseBackground == null) {
        break missingId;
      }

      id = R.id.list_card_payment_systems;
      EpoxyRecyclerView listCardPaymentSystems = ViewBindings.findChildViewById(rootView, id);
      if (listCardPaymentSystems == null) {
        break missingId;
      }

      id = R.id.list_tariff_info_blocks;
      EpoxyRecyclerView listTariffInfoBlocks = ViewBindings.findChildViewById(rootView, id);
      if (listTariffInfoBlocks == null) {
        break missingId;
      }

      id = R.id.pager2_showcase_cards;
      ViewPager2 pager2ShowcaseCards = ViewBindings.findChildViewById(rootView, id);
      if (pager2ShowcaseCards == null) {
        break missingId;
      }

      id = R.id.progress_showcase;
      ProgressBar progressShowcase = ViewBindings.findChildViewById(rootView, id);
      if (progressShowcase == null) {
        break missingId;
      }

      id = R.id.stub_showcase;
      LinearLayout stubShowcase = ViewBindings.findChildViewById(rootView, id);
      if (stubShowcase == null) {
        break missingId;
      }

      id = R.id.tabs_showcase_tariffs;
      TabLayout tabsShowcaseTariffs = ViewBindings.findChildViewById(rootView, id);
      if (tabsShowcaseTariffs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_single_card_showcase;
      PromoCardView viewSingleCardShowcase = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleCardShowcase == null) {
        break missingId;
      }

      id = R.id.view_tab_layout_shadow;
      View viewTabLayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLayoutShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new FragmentCardShowcaseBinding((FrameLayout) rootView, appbarLayout, buttonOrderCard,
          collapsingToolbarLayout, containerButtonShowcaseOrder, imageShowcaseBackground,
          listCardPaymentSystems, listTariffInfoBlocks, pager2ShowcaseCards, progressShowcase,
          stubShowcase, tabsShowcaseTariffs, toolbar, viewSingleCardShowcase,
          viewTabLayoutShadow);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message ends
    // in something like ":id/toolbar" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view surfaces at bind time instead of as a null field later, so
    // every public field of an existing binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
