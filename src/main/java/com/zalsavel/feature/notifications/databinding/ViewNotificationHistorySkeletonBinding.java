/*
 * Wraps a layout that has no referenced children, so the holder keeps only its root. inflate adds
 * the layout's views straight into the required parent and binds the parent itself as the root. As
 * a result, getRoot returns the caller's ViewGroup rather than a new view.
 */
package com.zalsavel.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.notifications.R;

public final class ViewNotificationHistorySkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewNotificationHistorySkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationHistorySkeletonBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNotificationHistorySkeletonBinding(rootView);
  }

  @NonNull
  public static ViewNotificationHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.view_notification_history_skeleton, parent);
    // The parent, not the inflated view, becomes the root.
    return bind(parent);
  }
}
