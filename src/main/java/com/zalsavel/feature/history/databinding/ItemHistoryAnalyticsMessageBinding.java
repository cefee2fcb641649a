/*
 * Binds the single MaterialTextView of the analytics message item. The layout is inflated into a
 * parent supplied by the caller, and that parent then serves as the root returned by getRoot.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;

import java.util.Objects;

public final class ItemHistoryAnalyticsMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textMessage;

  private ItemHistoryAnalyticsMessageBinding(@NonNull View rootView,
      @NonNull MaterialTextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAnalyticsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the parent is both where the layout's views are added
    // and the view handed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_history_analytics_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHistoryAnalyticsMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ItemHistoryAnalyticsMessageBinding(rootView, textMessage);
    }
    // text_message is the only ID looked up, so when bind fails, the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
