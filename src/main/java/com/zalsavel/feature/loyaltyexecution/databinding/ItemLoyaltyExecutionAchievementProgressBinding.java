/*
 * Wraps one achievement progress item and keeps direct references to its calendar button, progress
 * view and two text views, so callers avoid repeated view lookups. Either inflate overload turns
 * the item layout into a view tree and hands it to bind. bind resolves each child by id and either
 * returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyexecution.R;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class ItemLoyaltyExecutionAchievementProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonLoyaltyProgressCalendar;

  @NonNull
  public final CustomProgressView progressLoyaltyProgress;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textLoyaltyTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemLoyaltyExecutionAchievementProgressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonLoyaltyProgressCalendar,
      @NonNull CustomProgressView progressLoyaltyProgress,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textLoyaltyTitle) {
    this.rootView = rootView;
    this.buttonLoyaltyProgressCalendar = buttonLoyaltyProgressCalendar;
    this.progressLoyaltyProgress = progressLoyaltyProgress;
    this.textDescription = textDescription;
    this.textLoyaltyTitle = textLoyaltyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no layout params from a container, so the root keeps only
    // what its own attributes give.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the item itself rather than at the parent, which is
    // what bind needs; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_loyalty_execution_achievement_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_loyalty_progress_calendar;
      MaterialButton buttonLoyaltyProgressCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoyaltyProgressCalendar == null) {
        break missingId;
      }

      id = R.id.progress_loyalty_progress;
      CustomProgressView progressLoyaltyProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressLoyaltyProgress == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_loyalty_title;
      MaterialTextView textLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemLoyaltyExecutionAchievementProgressBinding((LinearLayout) rootView,
          buttonLoyaltyProgressCalendar, progressLoyaltyProgress, textDescription,
          textLoyaltyTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
