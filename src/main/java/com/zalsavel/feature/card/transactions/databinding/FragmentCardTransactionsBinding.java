/*
 * View binding for the main card-transactions fragment layout, exposing twenty-five views as final
 * fields: the app bar and toolbar, the filter and expander buttons, the header, search, backward
 * and forward containers, the analytics block with its chart pager and category list, the
 * transactions list with its refresh wrapper, labels, icons and a divider. inflate builds the
 * layout and passes its root to bind, which fetches twenty-four children by id in a fixed order
 * and uses the root itself as containerCardTransactions. The first child not found stops the
 * lookup and throws a NullPointerException carrying its resource name, so a binding is either
 * complete or never created.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.card.transactions.R;
import com.zalsavel.uicomponent.layout.ExpandableLayout;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;
import com.zalsavel.uicomponent.transactions.view.ResizeVerticalSwipeRefreshLayout;

public final class FragmentCardTransactionsBinding implements ViewBinding {
  /**
   * Same object as containerCardTransactions; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonCategoriesExpander;

  @NonNull
  public final MaterialButton buttonClearFilters;

  @NonNull
  public final MaterialButton buttonPeriodFilter;

  @NonNull
  public final MaterialButton buttonTypeFilter;

  @NonNull
  public final ExpandableLayout containerAnalytics;

  @NonNull
  public final ConstraintLayout containerAnalyticsExpander;

  @NonNull
  public final ConstraintLayout containerBackward;

  /**
   * Not looked up: bind stores the root view here, so this field and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerCardTransactions;

  @NonNull
  public final ConstraintLayout containerForward;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerHeaderControls;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imageHeaderChevron;

  @NonNull
  public final ImageView imageHeaderIcon;

  @NonNull
  public final NestedScrollView nestedScrollAnalytics;

  @NonNull
  public final ViewPager2 pagerAnalyticsCharts;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerAnalyticsCategories;

  /**
   * Typed as the project's ThemedEpoxyRecyclerView, so the view under this id must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final ThemedEpoxyRecyclerView recyclerTransactions;

  @NonNull
  public final ResizeVerticalSwipeRefreshLayout refresh;

  @NonNull
  public final TextView textExpanderTitle;

  @NonNull
  public final TextView textSearchLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as plain View, so any view type under view_divider satisfies the binding.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling.
   */
  private FragmentCardTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonCategoriesExpander,
      @NonNull MaterialButton buttonClearFilters, @NonNull MaterialButton buttonPeriodFilter,
      @NonNull MaterialButton buttonTypeFilter, @NonNull ExpandableLayout containerAnalytics,
      @NonNull ConstraintLayout containerAnalyticsExpander,
      @NonNull ConstraintLayout containerBackward,
      @NonNull ConstraintLayout containerCardTransactions,
      @NonNull ConstraintLayout containerForward, @NonNull LinearLayout containerHeader,
      @NonNull ConstraintLayout containerHeaderControls,
      @NonNull ConstraintLayout containerSearch, @NonNull ImageView iconSearch,
      @NonNull ImageView imageHeaderChevron, @NonNull ImageView imageHeaderIcon,
      @NonNull NestedScrollView nestedScrollAnalytics, @NonNull ViewPager2 pagerAnalyticsCharts,
      @NonNull ThemedEpoxyRecyclerView recyclerAnalyticsCategories,
      @NonNull ThemedEpoxyRecyclerView recyclerTransactions,
      @NonNull ResizeVerticalSwipeRefreshLayout refresh, @NonNull TextView textExpanderTitle,
      @NonNull TextView textSearchLabel, @NonNull MaterialToolbar toolbar,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonCategoriesExpander = buttonCategoriesExpander;
    this.buttonClearFilters = buttonClearFilters;
    this.buttonPeriodFilter = buttonPeriodFilter;
    this.buttonTypeFilter = buttonTypeFilter;
    this.containerAnalytics = containerAnalytics;
    this.containerAnalyticsExpander = containerAnalyticsExpander;
    this.containerBackward = containerBackward;
    this.containerCardTransactions = containerCardTransactions;
    this.containerForward = containerForward;
    this.containerHeader = containerHeader;
    this.containerHeaderControls = containerHeaderControls;
    this.containerSearch = containerSearch;
    this.iconSearch = iconSearch;
    this.imageHeaderChevron = imageHeaderChevron;
    this.imageHeaderIcon = imageHeaderIcon;
    this.nestedScrollAnalytics = nestedScrollAnalytics;
    this.pagerAnalyticsCharts = pagerAnalyticsCharts;
    this.recyclerAnalyticsCategories = recyclerAnalyticsCategories;
    this.recyclerTransactions = recyclerTransactions;
    this.refresh = refresh;
    this.textExpanderTitle = textExpanderTitle;
    this.textSearchLabel = textSearchLabel;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout root; when attachToParent
    // is set the root is added below, and bind still receives the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_card_transactions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Lookups run in this order and stop at the first miss, so with both appbar and toolbar absent
    // the error names appbar.
    missingId: {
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

      id = R.id.button_clear_filters;
      MaterialButton buttonClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearFilters == null) {
        break missingId;
      }

      id = R.id.button_period_filter;
      MaterialButton buttonPeriodFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriodFilter == null) {
        break missingId;
      }

      id = R.id.button_type_filter;
      MaterialButton buttonTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeFilter == null) {
        break missingId;
      }

      id = R.id.container_analytics;
      ExpandableLayout containerAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalytics == null) {
        break missingId;
      }

      id = R.id.container_analytics_expander;
      ConstraintLayout containerAnalyticsExpander = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalyticsExpander == null) {
        break missingId;
      }

      id = R.id.container_backward;
      ConstraintLayout containerBackward = ViewBindings.findChildViewById(rootView, id);
      if (containerBackward == null) {
        break missingId;
      }

      // The root is cast and used directly instead of searched for, since findChildViewById looks
      // only among the root's descendants; id is left unchanged here, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerCardTransactions = (ConstraintLayout) rootView;

      id = R.id.container_forward;
      ConstraintLayout containerForward = ViewBindings.findChildViewById(rootView, id);
      if (containerForward == null) {
        break missingId;
      }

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

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.image_header_chevron;
      ImageView imageHeaderChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderChevron == null) {
        break missingId;
      }

      id = R.id.image_header_icon;
      ImageView imageHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderIcon == null) {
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
      // A generic lookup: if the view under this id is not a ThemedEpoxyRecyclerView, the
      // assignment throws ClassCastException rather than taking the missing-view path.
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

      id = R.id.text_expander_title;
      TextView textExpanderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpanderTitle == null) {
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

      // Last lookup; reaching the constructor call below means all twenty-four searched views were
      // found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the first argument and
      // containerCardTransactions are the same view.
      return new FragmentCardTransactionsBinding((ConstraintLayout) rootView, appbar,
          buttonCategoriesExpander, buttonClearFilters, buttonPeriodFilter, buttonTypeFilter,
          containerAnalytics, containerAnalyticsExpander, containerBackward,
          containerCardTransactions, containerForward, containerHeader, containerHeaderControls,
          containerSearch, iconSearch, imageHeaderChevron, imageHeaderIcon, nestedScrollAnalytics,
          pagerAnalyticsCharts, recyclerAnalyticsCategories, recyclerTransactions, refresh,
          textExpanderTitle, textSearchLabel, toolbar, viewDivider);
    }
    // id holds the id of the lookup that failed, since each step assigns it before searching;
    // getResourceName turns it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind leaves nothing half-built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
