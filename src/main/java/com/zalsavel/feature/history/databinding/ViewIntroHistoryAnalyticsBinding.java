/*
 * Binds the analytics intro screen for history. Its root is a ConstraintLayout holding a charts
 * page view, a guideline, overlay and hand images, two spacer views and title texts. The layout is
 * inflated as a standalone view and is attached to a parent only on request. bind checks each
 * child in a fixed order and builds the holder only when all exist; otherwise it throws with the
 * resource name of the first missing id. The root cast means bind also expects a ConstraintLayout
 * at the top.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;
import com.zalsavel.feature.history.list.presentation.analytics.view.HistoryAnalyticsPageView;

public final class ViewIntroHistoryAnalyticsBinding implements ViewBinding {
  /**
   * The field is typed as ConstraintLayout, so getRoot can return that narrower type and callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HistoryAnalyticsPageView containerCharts;

  @NonNull
  public final Guideline guidelineChartsTop;

  @NonNull
  public final AppCompatImageView imageFirstOverlay;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageSecondOverlay;

  /**
   * This field is not a child view. It is the same object as rootView, taken from the root itself
   * in bind.
   */
  @NonNull
  public final ConstraintLayout introRooNavigationContainer;

  @NonNull
  public final Space spaceExpensesChart;

  @NonNull
  public final Space spaceIncomeChart;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewIntroHistoryAnalyticsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final HistoryAnalyticsPageView containerCharts,
      @NonNull final Guideline guidelineChartsTop,
      @NonNull final AppCompatImageView imageFirstOverlay,
      @NonNull final AppCompatImageView imageHand,
      @NonNull final AppCompatImageView imageSecondOverlay,
      @NonNull final ConstraintLayout introRooNavigationContainer,
      @NonNull final Space spaceExpensesChart, @NonNull final Space spaceIncomeChart,
      @NonNull final MaterialTextView textSubtitle, @NonNull final MaterialTextView textTitle) {
    this.rootView = rootView;
    this.containerCharts = containerCharts;
    this.guidelineChartsTop = guidelineChartsTop;
    this.imageFirstOverlay = imageFirstOverlay;
    this.imageHand = imageHand;
    this.imageSecondOverlay = imageSecondOverlay;
    this.introRooNavigationContainer = introRooNavigationContainer;
    this.spaceExpensesChart = spaceExpensesChart;
    this.spaceIncomeChart = spaceIncomeChart;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroHistoryAnalyticsBinding bind(@NonNull final View rootView) {
    // id is reassigned before every lookup. After a break it names the first absent view, in
    // declaration order from container_charts to text_title.
    int id;
    missingId: {
      final HistoryAnalyticsPageView containerCharts;
      id = R.id.container_charts;
      containerCharts = ViewBindings.findChildViewById(rootView, id);
      if (containerCharts == null) {
        break missingId;
      }

      final Guideline guidelineChartsTop;
      id = R.id.guideline_charts_top;
      guidelineChartsTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineChartsTop == null) {
        break missingId;
      }

      final AppCompatImageView imageFirstOverlay;
      id = R.id.image_first_overlay;
      imageFirstOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstOverlay == null) {
        break missingId;
      }

      final AppCompatImageView imageHand;
      id = R.id.image_hand;
      imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      final AppCompatImageView imageSecondOverlay;
      id = R.id.image_second_overlay;
      imageSecondOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondOverlay == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never break to the missing-view path. A root that
      // is not a ConstraintLayout throws ClassCastException instead, and only once the five
      // earlier views have been found.
      final ConstraintLayout introRooNavigationContainer = (ConstraintLayout) rootView;

      final Space spaceExpensesChart;
      id = R.id.space_expenses_chart;
      spaceExpensesChart = ViewBindings.findChildViewById(rootView, id);
      if (spaceExpensesChart == null) {
        break missingId;
      }

      final Space spaceIncomeChart;
      id = R.id.space_income_chart;
      spaceIncomeChart = ViewBindings.findChildViewById(rootView, id);
      if (spaceIncomeChart == null) {
        break missingId;
      }

      final MaterialTextView textSubtitle;
      id = R.id.text_subtitle;
      textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      final MaterialTextView textTitle;
      id = R.id.text_title;
      textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, so rootView and
      // introRooNavigationContainer end up referring to the same object.
      return new ViewIntroHistoryAnalyticsBinding((ConstraintLayout) rootView, containerCharts,
          guidelineChartsTop, imageFirstOverlay, imageHand, imageSecondOverlay,
          introRooNavigationContainer, spaceExpensesChart, spaceIncomeChart, textSubtitle,
          textTitle);
    }
    // For example, if space_income_chart is absent while the earlier views exist, id equals
    // R.id.space_income_chart, and its resource name goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewIntroHistoryAnalyticsBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's layout_
    // attributes are therefore not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroHistoryAnalyticsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, while parent, when
    // present, still supplies layout params. Attaching is then done explicitly below.
    final View root = inflater.inflate(R.layout.view_intro_history_analytics, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also supply a non-null parent, because it is
      // used here without a check.
      parent.addView(root);
    }
    // bind receives the inflated layout root, not parent. All of its lookups therefore stay inside
    // this layout.
    return bind(root);
  }
}
