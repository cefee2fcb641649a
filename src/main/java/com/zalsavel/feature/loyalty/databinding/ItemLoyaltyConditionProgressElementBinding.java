/*
 * Binds the eight views of the condition progress element layout, found once by ID under a root.
 * inflate places the layout's views inside a required parent and binds that parent, so the
 * binding's root is the caller's view group rather than a view created here. bind checks each ID
 * in turn and builds the binding only when all eight are present; otherwise it throws with the
 * first missing ID's resource name.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;
import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items.CalendarProgressView;

import java.util.Objects;

/**
 * 类型安全地持有对'item_loyalty_condition_progress_element.xml'中布局资源所声明的所有视图的直接引用。
 */
public final class ItemLoyaltyConditionProgressElementBinding implements ViewBinding {
  /**
   * The argument bind received; via inflate, the parent that now contains the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarProgressView calenderIndicator;

  /**
   * Found by its own ID beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout containerCondition;

  @NonNull
  public final ImageView iconAction;

  /**
   * A Guideline is a View in the hierarchy, so it is located and required like the visible views
   * even though it only positions others.
   */
  @NonNull
  public final Guideline iconCenterVertical;

  @NonNull
  public final AppCompatImageView iconError;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textPercent;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemLoyaltyConditionProgressElementBinding(@NonNull View rootView,
      @NonNull CalendarProgressView calenderIndicator,
      @NonNull ConstraintLayout containerCondition, @NonNull ImageView iconAction,
      @NonNull Guideline iconCenterVertical, @NonNull AppCompatImageView iconError,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textPercent,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.calenderIndicator = calenderIndicator;
    this.containerCondition = containerCondition;
    this.iconAction = iconAction;
    this.iconCenterVertical = iconCenterVertical;
    this.iconError = iconError;
    this.textDescription = textDescription;
    this.textPercent = textPercent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyConditionProgressElementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull rejects a null parent before inflating, since the views are attached to
    // parent and parent is then bound.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_loyalty_condition_progress_element, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoyaltyConditionProgressElementBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups in a fixed order, a layout lacking, say, icon_error and text_title stops
    // at icon_error: id holds icon_error when the block breaks and text_title is never searched.
    missingId: {
      id = R.id.calender_indicator;
      CalendarProgressView calenderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (calenderIndicator == null) {
        break missingId;
      }

      id = R.id.container_condition;
      ConstraintLayout containerCondition = ViewBindings.findChildViewById(rootView, id);
      if (containerCondition == null) {
        break missingId;
      }

      id = R.id.icon_action;
      ImageView iconAction = ViewBindings.findChildViewById(rootView, id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.icon_center_vertical;
      Guideline iconCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (iconCenterVertical == null) {
        break missingId;
      }

      id = R.id.icon_error;
      AppCompatImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_percent;
      MaterialTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemLoyaltyConditionProgressElementBinding(rootView, calenderIndicator,
          containerCondition, iconAction, iconCenterVertical, iconError, textDescription,
          textPercent, textTitle);
    }
    // Reached only through a break, so id is always an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
