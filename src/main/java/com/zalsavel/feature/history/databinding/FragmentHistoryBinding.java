/*
 * Binds the history screen layout to typed fields: a ConstraintLayout root and twenty-six child
 * views of platform, Material, AndroidX and project types. Both inflate overloads inflate the
 * layout unattached and hand its root to bind, which looks up every child by id in a fixed
 * alphabetical order. bind either builds the binding with all twenty-six views or throws, naming
 * the first id it could not find, so no partly filled binding exists. All fields are final and
 * keep the same views for the binding's lifetime.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.components.buttons.filter.FilterButton;
import com.zalsavel.design.kit.components.divider.DividerView;
import com.zalsavel.design.kit.components.pfm.PfmAnalyticsExpander;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.layout.ExpandableLayout;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;
import com.zalsavel.uicomponent.transactions.view.ResizeVerticalSwipeRefreshLayout;

/**
 * Holds strong references to every bound view, so keeping a binding alive keeps the whole inflated
 * view tree reachable.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type gives callers a ConstraintLayout
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each child field's declared type is enforced at its lookup in bind: a view of another class
   * under the same id throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final PfmAnalyticsExpander analyticsExpander;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonCategoriesExpander;

  /**
   * One of five FilterButton fields; each is matched only by its own id, so sharing a type links
   * them in no way inside this class.
   */
  @NonNull
  public final FilterButton buttonCategoryFilter;

  @NonNull
  public final MaterialButton buttonClearFilters;

  @NonNull
  public final FilterButton buttonCommonFilter;

  @NonNull
  public final FilterButton buttonPeriodFilter;

  @NonNull
  public final FilterButton buttonProductsFilter;

  @NonNull
  public final FilterButton buttonTypeFilter;

  @NonNull
  public final ExpandableLayout containerAnalytics;

  @NonNull
  public final ConstraintLayout containerBackward;

  @NonNull
  public final ConstraintLayout containerFilters;

  @NonNull
  public final ConstraintLayout containerForward;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerHeaderControls;

  @NonNull
  public final HorizontalScrollView containerScrollFilters;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final NestedScrollView nestedScrollAnalytics;

  @NonNull
  public final ViewPager2 pagerAnalyticsCharts;

  /**
   * This and recyclerTransactions share a type and differ only by id, so swapping their ids in the
   * layout would swap which list each field refers to without any error.
   */
  @NonNull
  public final ThemedEpoxyRecyclerView recyclerAnalyticsCategories;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerTransactions;

  @NonNull
  public final ResizeVerticalSwipeRefreshLayout refresh;

  @NonNull
  public final TextView textSearchLabel;

  /**
   * The toolbar id is looked up last, so a layout lacking only the toolbar passes twenty-five
   * lookups before bind throws.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument;
   * arguments are stored exactly as passed, without checks.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull PfmAnalyticsExpander analyticsExpander, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonCategoriesExpander,
      @NonNull FilterButton buttonCategoryFilter, @NonNull MaterialButton buttonClearFilters,
      @NonNull FilterButton buttonCommonFilter, @NonNull FilterButton buttonPeriodFilter,
      @NonNull FilterButton buttonProductsFilter, @NonNull FilterButton buttonTypeFilter,
      @NonNull ExpandableLayout containerAnalytics, @NonNull ConstraintLayout containerBackward,
      @NonNull ConstraintLayout containerFilters, @NonNull ConstraintLayout containerForward,
      @NonNull LinearLayout containerHeader, @NonNull ConstraintLayout containerHeaderControls,
      @NonNull HorizontalScrollView containerScrollFilters,
      @NonNull ConstraintLayout containerSearch, @NonNull DividerView divider,
      @NonNull AppCompatImageView iconSearch, @NonNull NestedScrollView nestedScrollAnalytics,
      @NonNull ViewPager2 pagerAnalyticsCharts,
      @NonNull ThemedEpoxyRecyclerView recyclerAnalyticsCategories,
      @NonNull ThemedEpoxyRecyclerView recyclerTransactions,
      @NonNull ResizeVerticalSwipeRefreshLayout refresh, @NonNull TextView textSearchLabel,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.analyticsExpander = analyticsExpander;
    this.appbar = appbar;
    this.buttonCategoriesExpander = buttonCategoriesExpander;
    this.buttonCategoryFilter = buttonCategoryFilter;
    this.buttonClearFilters = buttonClearFilters;
    this.buttonCommonFilter = buttonCommonFilter;
    this.buttonPeriodFilter = buttonPeriodFilter;
    this.buttonProductsFilter = buttonProductsFilter;
    this.buttonTypeFilter = buttonTypeFilter;
    this.containerAnalytics = containerAnalytics;
    this.containerBackward = containerBackward;
    this.containerFilters = containerFilters;
    this.containerForward = containerForward;
    this.containerHeader = containerHeader;
    this.containerHeaderControls = containerHeaderControls;
    this.containerScrollFilters = containerScrollFilters;
    this.containerSearch = containerSearch;
    this.divider = divider;
    this.iconSearch = iconSearch;
    this.nestedScrollAnalytics = nestedScrollAnalytics;
    this.pagerAnalyticsCharts = pagerAnalyticsCharts;
    this.recyclerAnalyticsCategories = recyclerAnalyticsCategories;
    this.recyclerTransactions = recyclerTransactions;
    this.refresh = refresh;
    this.textSearchLabel = textSearchLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, not a fresh lookup.
    return root;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams declared on the layout's root element are not applied, so a
    // caller adding the view to a container later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked, because LayoutInflater returns the parent when it
    // attaches, and bind would then search and cast the parent instead of the layout's root. A
    // non-null parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here; parent may be
    // null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, whoever inflated it; it throws if any of the
   * twenty-six ids is absent below rootView or if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the statements after this block with id still holding the id just
    // tried; the return inside is reached only when all lookups succeed.
    missingId: {
      // Lookups follow the alphabetical order of id names, not layout order; if both divider and
      // toolbar were absent, the error would name divider because its lookup comes first.
      id = R.id.analytics_expander;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so an id set on the root element is reported missing.
      PfmAnalyticsExpander analyticsExpander = ViewBindings.findChildViewById(rootView, id);
      if (analyticsExpander == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_categories_expander;
      MaterialButton buttonCategoriesExpander = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategoriesExpander == null) {
        break missingId;
      }

      id = R.id.button_category_filter;
      FilterButton buttonCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategoryFilter == null) {
        break missingId;
      }

      id = R.id.button_clear_filters;
      MaterialButton buttonClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearFilters == null) {
        break missingId;
      }

      id = R.id.button_common_filter;
      FilterButton buttonCommonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommonFilter == null) {
        break missingId;
      }

      id = R.id.button_period_filter;
      FilterButton buttonPeriodFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriodFilter == null) {
        break missingId;
      }

      id = R.id.button_products_filter;
      FilterButton buttonProductsFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductsFilter == null) {
        break missingId;
      }

      id = R.id.button_type_filter;
      FilterButton buttonTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeFilter == null) {
        break missingId;
      }

      id = R.id.container_analytics;
      ExpandableLayout containerAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalytics == null) {
        break missingId;
      }

      id = R.id.container_backward;
      ConstraintLayout containerBackward = ViewBindings.findChildViewById(rootView, id);
      if (containerBackward == null) {
        break missingId;
      }

      id = R.id.container_filters;
      ConstraintLayout containerFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerFilters == null) {
        break missingId;
      }

      id = R.id.container_forward;
      ConstraintLayout containerForward = ViewBindings.findChildViewById(rootView, id);
      if (containerForward == null) {
        break missingId;
      }

      // container_header is looked up before container_header_controls, so if both are absent only
      // container_header appears in the message.
      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_header_controls;
      ConstraintLayout containerHeaderControls = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderControls == null) {
        break missingId;
      }

      id = R.id.container_scroll_filters;
      HorizontalScrollView containerScrollFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollFilters == null) {
        break missingId;
      }

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.nested_scroll_analytics;
      NestedScrollView nestedScrollAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollAnalytics == null) {
        break missingId;
      }

      id = R.id.pager_analytics_charts;
      ViewPager2 pagerAnalyticsCharts = ViewBindings.findChildViewById(rootView, id);
      if (pagerAnalyticsCharts == null) {
        break missingId;
      }

      id = R.id.recycler_analytics_categories;
      ThemedEpoxyRecyclerView recyclerAnalyticsCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnalyticsCategories == null) {
        break missingId;
      }

      id = R.id.recycler_transactions;
      ThemedEpoxyRecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.refresh;
      ResizeVerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text_search_label;
      TextView textSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSearchLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class surfaces as
      // ClassCastException, never as the missing-view message.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, analyticsExpander, appbar,
          buttonCategoriesExpander, buttonCategoryFilter, buttonClearFilters, buttonCommonFilter,
          buttonPeriodFilter, buttonProductsFilter, buttonTypeFilter, containerAnalytics,
          containerBackward, containerFilters, containerForward, containerHeader,
          containerHeaderControls, containerScrollFilters, containerSearch, divider, iconSearch,
          nestedScrollAnalytics, pagerAnalyticsCharts, recyclerAnalyticsCategories,
          recyclerTransactions, refresh, textSearchLabel, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified
    // package:type/entry name, so a failed toolbar lookup, for example, reports a name ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it escapes through both inflate overloads with nothing in
    // their signatures to warn callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
