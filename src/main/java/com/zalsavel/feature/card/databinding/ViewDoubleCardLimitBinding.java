/*
 * Holds typed references to the view_double_card_limit layout, which sets two parallel groups
 * under a LinearLayout root: a card group and a requisites group. Each group has a progress view
 * and text views for current value, refresh and title. Callers inflate the layout or bind an
 * existing tree. bind finds all eight views by id and builds the binding only when every one
 * exists. The two groups use distinct ids, so code can update one group without touching the
 * other. The binding does not change once built.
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

public final class ViewDoubleCardLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView progressCard;

  @NonNull
  public final CustomProgressView progressRequisites;

  @NonNull
  public final MaterialTextView textCardCurrentValue;

  @NonNull
  public final MaterialTextView textCardRefresh;

  @NonNull
  public final MaterialTextView textCardTitle;

  @NonNull
  public final MaterialTextView textRequisitesCurrentValue;

  @NonNull
  public final MaterialTextView textRequisitesRefresh;

  @NonNull
  public final MaterialTextView textRequisitesTitle;

  private ViewDoubleCardLimitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView progressCard, @NonNull CustomProgressView progressRequisites,
      @NonNull MaterialTextView textCardCurrentValue, @NonNull MaterialTextView textCardRefresh,
      @NonNull MaterialTextView textCardTitle,
      @NonNull MaterialTextView textRequisitesCurrentValue,
      @NonNull MaterialTextView textRequisitesRefresh,
      @NonNull MaterialTextView textRequisitesTitle) {
    this.rootView = rootView;
    this.progressCard = progressCard;
    this.progressRequisites = progressRequisites;
    this.textCardCurrentValue = textCardCurrentValue;
    this.textCardRefresh = textCardRefresh;
    this.textCardTitle = textCardTitle;
    this.textRequisitesCurrentValue = textRequisitesCurrentValue;
    this.textRequisitesRefresh = textRequisitesRefresh;
    this.textRequisitesTitle = textRequisitesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflating separate from attaching; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.view_double_card_limit, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleCardLimitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in alphabetical order of the id names and stop at the first null. For
    // example, if both text_card_refresh and text_requisites_title are missing, the block breaks
    // at text_card_refresh and the error names only that one.
    missingId: {
      id = R.id.progress_card;
      CustomProgressView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.progress_requisites;
      CustomProgressView progressRequisites = ViewBindings.findChildViewById(rootView, id);
      if (progressRequisites == null) {
        break missingId;
      }

      id = R.id.text_card_current_value;
      MaterialTextView textCardCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardCurrentValue == null) {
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

      id = R.id.text_requisites_current_value;
      MaterialTextView textRequisitesCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesCurrentValue == null) {
        break missingId;
      }

      id = R.id.text_requisites_refresh;
      MaterialTextView textRequisitesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesRefresh == null) {
        break missingId;
      }

      id = R.id.text_requisites_title;
      MaterialTextView textRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesTitle == null) {
        break missingId;
      }

      // All eight views are non-null here; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ViewDoubleCardLimitBinding((LinearLayout) rootView, progressCard,
          progressRequisites, textCardCurrentValue, textCardRefresh, textCardTitle,
          textRequisitesCurrentValue, textRequisitesRefresh, textRequisitesTitle);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
