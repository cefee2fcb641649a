/*
 * Binds the fragment_notification_history layout, whose LinearLayout root holds an
 * EpoxyRecyclerView and an appcompat Toolbar. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the given parent, and pass the root to bind. bind looks up
 * the list first and the toolbar second. It either returns a holder with fixed public fields or
 * throws, naming the first ID it could not find. Code using this class reaches both views through
 * the public fields without calling findViewById itself.
 */
package com.zalsavel.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.notifications.R;

public final class FragmentNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView notificationsList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotificationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView notificationsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notificationsList = notificationsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view; the parent only supplies layout params,
    // so a null parent is allowed here.
    View root = inflater.inflate(R.layout.fragment_notification_history, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id set to
    // the child that was not found.
    missingId: {
      id = R.id.notifications_list;
      EpoxyRecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and fails with ClassCastException otherwise.
      return new FragmentNotificationHistoryBinding((LinearLayout) rootView, notificationsList,
          toolbar);
    }
    // For example, if notifications_list is missing, the toolbar is never searched and only
    // notifications_list is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
