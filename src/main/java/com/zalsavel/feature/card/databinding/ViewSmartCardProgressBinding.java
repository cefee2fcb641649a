/*
 * Binds the view_smart_card_progress layout, whose top view is a RelativeLayout, to twelve child
 * views: two containers, two icons, a progress view and seven text views. Callers either inflate
 * through one of the two overloads, which both finish in bind, or call bind on a tree they already
 * hold. bind resolves each id in field order and builds the instance only when all twelve are
 * present. Otherwise it throws with the resource name of the first absent id. The binding keeps
 * references only and does not own or release the views.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class ViewSmartCardProgressBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout, which matches the cast bind applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set only by the private constructor, so it keeps pointing at
   * the view bind found in the searched tree. None of them can be null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final RelativeLayout containerConditions;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final ImageView iconAchievement;

  @NonNull
  public final ImageView iconCardArrow;

  @NonNull
  public final CustomProgressView progressCard;

  @NonNull
  public final MaterialTextView textCardCurrentStatus;

  @NonNull
  public final MaterialTextView textCardCurrentStatusTitle;

  @NonNull
  public final MaterialTextView textCardCurrentValue;

  @NonNull
  public final MaterialTextView textCardProgressCondition;

  @NonNull
  public final MaterialTextView textCardStatusAfter;

  @NonNull
  public final MaterialTextView textCardStatusAfterTitle;

  @NonNull
  public final MaterialTextView textCardTitle;

  private ViewSmartCardProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerConditions, @NonNull LinearLayout containerProgress,
      @NonNull ImageView iconAchievement, @NonNull ImageView iconCardArrow,
      @NonNull CustomProgressView progressCard, @NonNull MaterialTextView textCardCurrentStatus,
      @NonNull MaterialTextView textCardCurrentStatusTitle,
      @NonNull MaterialTextView textCardCurrentValue,
      @NonNull MaterialTextView textCardProgressCondition,
      @NonNull MaterialTextView textCardStatusAfter,
      @NonNull MaterialTextView textCardStatusAfterTitle,
      @NonNull MaterialTextView textCardTitle) {
    this.rootView = rootView;
    this.containerConditions = containerConditions;
    this.containerProgress = containerProgress;
    this.iconAchievement = iconAchievement;
    this.iconCardArrow = iconCardArrow;
    this.progressCard = progressCard;
    this.textCardCurrentStatus = textCardCurrentStatus;
    this.textCardCurrentStatusTitle = textCardCurrentStatusTitle;
    this.textCardCurrentValue = textCardCurrentValue;
    this.textCardProgressCondition = textCardProgressCondition;
    this.textCardStatusAfter = textCardStatusAfter;
    this.textCardStatusAfterTitle = textCardStatusAfterTitle;
    this.textCardTitle = textCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartCardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree and the root's
    // layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartCardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets parent supply layout parameters while the call
    // still returns the layout's own RelativeLayout. Attaching later by addView keeps root as that
    // view for bind. If inflate were asked to attach, it would return parent instead. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_smart_card_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartCardProgressBinding bind(@NonNull View rootView) {
    // On an early break, id holds the child view id that could not be found.
    int id;
    // The twelve lookups run in field order, and each failure breaks out with id still set. For
    // example, if icon_card_arrow (fourth) and text_card_title (twelfth) are both missing, the
    // message names icon_card_arrow.
    missingId: {
      id = R.id.container_conditions;
      RelativeLayout containerConditions = ViewBindings.findChildViewById(rootView, id);
      if (containerConditions == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.icon_achievement;
      ImageView iconAchievement = ViewBindings.findChildViewById(rootView, id);
      if (iconAchievement == null) {
        break missingId;
      }

      id = R.id.icon_card_arrow;
      ImageView iconCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconCardArrow == null) {
        break missingId;
      }

      id = R.id.progress_card;
      CustomProgressView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.text_card_current_status;
      MaterialTextView textCardCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCardCurrentStatus == null) {
        break missingId;
      }

      id = R.id.text_card_current_status_title;
      MaterialTextView textCardCurrentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardCurrentStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_card_current_value;
      MaterialTextView textCardCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardCurrentValue == null) {
        break missingId;
      }

      id = R.id.text_card_progress_condition;
      MaterialTextView textCardProgressCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCardProgressCondition == null) {
        break missingId;
      }

      id = R.id.text_card_status_after;
      MaterialTextView textCardStatusAfter = ViewBindings.findChildViewById(rootView, id);
      if (textCardStatusAfter == null) {
        break missingId;
      }

      id = R.id.text_card_status_after_title;
      MaterialTextView textCardStatusAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardStatusAfterTitle == null) {
        break missingId;
      }

      id = R.id.text_card_title;
      MaterialTextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast then requires the bound view to be
      // a RelativeLayout, or a ClassCastException is thrown.
      return new ViewSmartCardProgressBinding((RelativeLayout) rootView, containerConditions,
          containerProgress, iconAchievement, iconCardArrow, progressCard, textCardCurrentStatus,
          textCardCurrentStatusTitle, textCardCurrentValue, textCardProgressCondition,
          textCardStatusAfter, textCardStatusAfterTitle, textCardTitle);
    }
    // The resource name has the package:type/entry form, so a missing progress view gives a
    // message ending in id/progress_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
