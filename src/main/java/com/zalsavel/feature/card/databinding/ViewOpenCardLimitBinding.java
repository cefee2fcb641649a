/*
 * Keeps typed references to the view_open_card_limit layout: a LinearLayout root with one progress
 * view and text views for current value, progress condition, refresh and title. inflate builds the
 * tree and passes its root to bind. bind finds each view by id and creates the binding only if all
 * five are present; otherwise it throws with the name of the first missing one. The fields never
 * change after construction.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class ViewOpenCardLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView progressCard;

  @NonNull
  public final MaterialTextView textCardCurrentValue;

  @NonNull
  public final MaterialTextView textCardProgressCondition;

  @NonNull
  public final MaterialTextView textCardRefresh;

  @NonNull
  public final MaterialTextView textCardTitle;

  /**
   * Private, so every instance comes from bind, which makes sure each argument is non-null.
   */
  private ViewOpenCardLimitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView progressCard, @NonNull MaterialTextView textCardCurrentValue,
      @NonNull MaterialTextView textCardProgressCondition,
      @NonNull MaterialTextView textCardRefresh, @NonNull MaterialTextView textCardTitle) {
    this.rootView = rootView;
    this.progressCard = progressCard;
    this.textCardCurrentValue = textCardCurrentValue;
    this.textCardProgressCondition = textCardProgressCondition;
    this.textCardRefresh = textCardRefresh;
    this.textCardTitle = textCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_open_card_limit, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenCardLimitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order decides which id is reported. If progress_card and text_card_title are both
    // absent, the block breaks at progress_card, so only that id reaches the message.
    missingId: {
      id = R.id.progress_card;
      CustomProgressView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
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

      id = R.id.text_card_refresh;
      MaterialTextView textCardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textCardRefresh == null) {
        break missingId;
      }

      id = R.id.text_card_title;
      MaterialTextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; any other type throws ClassCastException at this cast.
      return new ViewOpenCardLimitBinding((LinearLayout) rootView, progressCard,
          textCardCurrentValue, textCardProgressCondition, textCardRefresh, textCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
