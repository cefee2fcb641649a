/*
 * Binds the card analytics intro screen, a ConstraintLayout with a chart page, a guideline,
 * overlay and hand images, two spacers and a title and subtitle, to typed fields. Unlike the hint
 * and item bindings, inflate here creates a separate root view, optionally adds it to a parent and
 * binds that root. bind searches the root for each child in a fixed order and throws naming the
 * first absent id. The root doubles as introRooNavigationContainer, so that field and getRoot
 * return the same object.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.transactions.R;
import com.zalsavel.feature.card.transactions.list.presentation.analytics.view.CardAnalyticsPageView;

public final class ViewIntroCardAnalyticsBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts whatever view it receives to ConstraintLayout to
   * fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardAnalyticsPageView containerCharts;

  @NonNull
  public final Guideline guidelineChartsTop;

  @NonNull
  public final ImageView imageFirstOverlay;

  @NonNull
  public final ImageView imageHand;

  @NonNull
  public final ImageView imageSecondOverlay;

  /**
   * The same instance as rootView, not a separate child; it is taken by casting the root, not
   * found by id.
   */
  @NonNull
  public final ConstraintLayout introRooNavigationContainer;

  @NonNull
  public final Space spaceExpensesChart;

  @NonNull
  public final Space spaceIncomeChart;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ViewIntroCardAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardAnalyticsPageView containerCharts, @NonNull Guideline guidelineChartsTop,
      @NonNull ImageView imageFirstOverlay, @NonNull ImageView imageHand,
      @NonNull ImageView imageSecondOverlay,
      @NonNull ConstraintLayout introRooNavigationContainer, @NonNull Space spaceExpensesChart,
      @NonNull Space spaceIncomeChart, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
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
  public static ViewIntroCardAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroCardAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater uses parent only to build layout params;
    // adding is done below under the caller's control, and the returned root is the new view, not
    // parent.
    View root = inflater.inflate(R.layout.view_intro_card_analytics, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroCardAnalyticsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.container_charts;
      CardAnalyticsPageView containerCharts = ViewBindings.findChildViewById(rootView, id);
      if (containerCharts == null) {
        break missingId;
      }

      id = R.id.guideline_charts_top;
      Guideline guidelineChartsTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineChartsTop == null) {
        break missingId;
      }

      id = R.id.image_first_overlay;
      ImageView imageFirstOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstOverlay == null) {
        break missingId;
      }

      id = R.id.image_hand;
      ImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.image_second_overlay;
      ImageView imageSecondOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondOverlay == null) {
        break missingId;
      }

      // The cast is reached only after the first five lookups succeed, so a non-ConstraintLayout
      // root with a missing image_hand reports the missing id instead of a ClassCastException.
      ConstraintLayout introRooNavigationContainer = (ConstraintLayout) rootView;

      id = R.id.space_expenses_chart;
      Space spaceExpensesChart = ViewBindings.findChildViewById(rootView, id);
      if (spaceExpensesChart == null) {
        break missingId;
      }

      id = R.id.space_income_chart;
      Space spaceIncomeChart = ViewBindings.findChildViewById(rootView, id);
      if (spaceIncomeChart == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new ViewIntroCardAnalyticsBinding((ConstraintLayout) rootView, containerCharts,
          guidelineChartsTop, imageFirstOverlay, imageHand, imageSecondOverlay,
          introRooNavigationContainer, spaceExpensesChart, spaceIncomeChart, textSubtitle,
          textTitle);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
