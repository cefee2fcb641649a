/*
 * Wraps the parent of view_check_card_closeable, whose content is inflated straight into that
 * parent. The binding exposes no child views, so bind only rejects null and stores the view.
 * getRoot returns the given parent.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.R;

/**
 * Holds the views of view_check_card_closeable, a merge layout that inflates into its parent view.
 */
public final class ViewCheckCardCloseableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCheckCardCloseableBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckCardCloseableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", as the content cannot exist without a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_check_card_closeable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckCardCloseableBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null view is the only failure bind can report. The check names the
    // argument instead of a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewCheckCardCloseableBinding(rootView);
  }
}
