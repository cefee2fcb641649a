/*
 * Keeps typed references to the views of the view_card_shared_limit_transfer layout, so callers
 * can update the progress view and its four text views without looking them up again. Both inflate
 * methods build the view tree and pass its root to bind. bind finds every child by id and reaches
 * the private constructor only when all of them exist. Instances are fixed after construction and
 * stay tied to the one tree they were bound to.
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

public final class ViewCardSharedLimitTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView progressCard;

  @NonNull
  public final MaterialTextView textCardCondition;

  @NonNull
  public final MaterialTextView textCardCurrentValue;

  @NonNull
  public final MaterialTextView textCardProgressCondition;

  @NonNull
  public final MaterialTextView textCardTitle;

  private ViewCardSharedLimitTransferBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView progressCard, @NonNull MaterialTextView textCardCondition,
      @NonNull MaterialTextView textCardCurrentValue,
      @NonNull MaterialTextView textCardProgressCondition,
      @NonNull MaterialTextView textCardTitle) {
    this.rootView = rootView;
    this.progressCard = progressCard;
    this.textCardCondition = textCardCondition;
    this.textCardCurrentValue = textCardCurrentValue;
    this.textCardProgressCondition = textCardProgressCondition;
    this.textCardTitle = textCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardSharedLimitTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from any container, so
    // the caller must add it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardSharedLimitTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_card_shared_limit_transfer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardSharedLimitTransferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order and leave the block at the first missing view, so only that
    // view is reported.
    missingId: {
      id = R.id.progress_card;
      CustomProgressView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.text_card_condition;
      MaterialTextView textCardCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCardCondition == null) {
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

      id = R.id.text_card_title;
      MaterialTextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewCardSharedLimitTransferBinding((LinearLayout) rootView, progressCard,
          textCardCondition, textCardCurrentValue, textCardProgressCondition, textCardTitle);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the message more
    // useful than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
