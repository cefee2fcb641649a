/*
 * Holds the progress indicator and title view of the condition-detail progress layout, found by ID
 * under a root. inflate puts the layout's views into a required parent and binds that parent,
 * making it the root. bind yields a binding only when both views exist and otherwise throws,
 * naming the missing ID.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

/**
 * 类型安全地持有对'item_loyalty_condition_detail_progress_indicator.xml'中布局资源所声明的所有视图的直接引用。
 */
public final class ItemLoyaltyConditionDetailProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemLoyaltyConditionDetailProgressIndicatorBinding(@NonNull View rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyConditionDetailProgressIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout's views are inflated straight into it and it becomes
    // the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_loyalty_condition_detail_progress_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoyaltyConditionDetailProgressIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // progress_indicator is checked before text_title, so if neither exists the error names
    // progress_indicator.
    missingId: {
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemLoyaltyConditionDetailProgressIndicatorBinding(rootView, progressIndicator,
          textTitle);
    }
    // getResourceName gives the full name of the absent ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
