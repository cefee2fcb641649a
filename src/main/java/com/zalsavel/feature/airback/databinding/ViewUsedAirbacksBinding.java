/*
 * Binds four text views that are inflated directly into a caller's parent. inflate adds the
 * layout's children to that parent and binds the parent, so the parent serves as the root returned
 * by getRoot. bind can also wrap any view that already contains those children. Lookups run in a
 * fixed order, and the first absent view stops binding with a NullPointerException naming it.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.airback.R;

import java.util.Objects;

public final class ViewUsedAirbacksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up through R.id.text_available_air_backs_info, the same identifier
   * ViewAvailableAirbacksBinding uses, so under one root both bindings would search for views with
   * that single id.
   */
  @NonNull
  public final MaterialTextView textAvailableAirBacksInfo;

  @NonNull
  public final MaterialTextView textUsedAirBacksAmount;

  @NonNull
  public final MaterialTextView textUsedAirBacksCounter;

  @NonNull
  public final MaterialTextView textUsedAirBacksTitle;

  private ViewUsedAirbacksBinding(@NonNull View rootView,
      @NonNull MaterialTextView textAvailableAirBacksInfo,
      @NonNull MaterialTextView textUsedAirBacksAmount,
      @NonNull MaterialTextView textUsedAirBacksCounter,
      @NonNull MaterialTextView textUsedAirBacksTitle) {
    this.rootView = rootView;
    this.textAvailableAirBacksInfo = textAvailableAirBacksInfo;
    this.textUsedAirBacksAmount = textUsedAirBacksAmount;
    this.textUsedAirBacksCounter = textUsedAirBacksCounter;
    this.textUsedAirBacksTitle = textUsedAirBacksTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsedAirbacksBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the jump leaves it naming that view.
    // For example, a missing counter reports text_used_air_backs_counter even though the two views
    // before it were found.
    missingId: {
      id = R.id.text_available_air_backs_info;
      MaterialTextView textAvailableAirBacksInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAirBacksInfo == null) {
        break missingId;
      }

      id = R.id.text_used_air_backs_amount;
      MaterialTextView textUsedAirBacksAmount = ViewBindings.findChildViewById(rootView, id);
      if (textUsedAirBacksAmount == null) {
        break missingId;
      }

      id = R.id.text_used_air_backs_counter;
      MaterialTextView textUsedAirBacksCounter = ViewBindings.findChildViewById(rootView, id);
      if (textUsedAirBacksCounter == null) {
        break missingId;
      }

      id = R.id.text_used_air_backs_title;
      MaterialTextView textUsedAirBacksTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUsedAirBacksTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, which guarantees every public field is
      // non-null.
      return new ViewUsedAirbacksBinding(rootView, textAvailableAirBacksInfo,
          textUsedAirBacksAmount, textUsedAirBacksCounter, textUsedAirBacksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewUsedAirbacksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent because the layout's children are attached to it and it is then used
    // as the searched root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_used_airbacks, parent);
    return ViewUsedAirbacksBinding.bind(parent);
  }
}
