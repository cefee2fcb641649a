/*
 * Binds the title and subtitle texts of view_card_limit_locked_period, which has no root view of
 * its own. inflate places the children inside the given parent and binds them from there. getRoot
 * hands back that same parent, so callers must not treat it as owned by this binding.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

/**
 * Holds the views of view_card_limit_locked_period, a merge layout that inflates into its parent view.
 */
public final class ViewCardLimitLockedPeriodBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textSubtitle;

  private ViewCardLimitLockedPeriodBinding(@NonNull View rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textSubtitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardLimitLockedPeriodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Without a parent there is nothing to hold the children, so a null parent is rejected with
    // the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the content to the parent. The parent, not the returned view, is what
    // bind searches.
    inflater.inflate(R.layout.view_card_limit_locked_period, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardLimitLockedPeriodBinding bind(@NonNull View rootView) {
    int id;
    // text_title is checked before text_subtitle. If both are absent, only text_title is named in
    // the exception, because the first failed lookup leaves the block.
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }
      return new ViewCardLimitLockedPeriodBinding(rootView, textTitle, textSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
