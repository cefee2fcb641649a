/*
 * Binds the view_notification_history_activation_hint layout, whose ConstraintLayout root holds an
 * AppCompatImageView and a MaterialTextView. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and return bind's result. bind looks up icon_info
 * before text_hint. It builds a holder whose references never change, or throws, naming the first
 * child it could not find. The public fields let callers update the icon and hint text directly.
 */
package com.zalsavel.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.notifications.R;

public final class ViewNotificationHistoryActivationHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconInfo;

  @NonNull
  public final MaterialTextView textHint;

  private ViewNotificationHistoryActivationHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconInfo, @NonNull MaterialTextView textHint) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationHistoryActivationHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationHistoryActivationHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without attaching it; the
    // parent may be null here.
    View root = inflater.inflate(R.layout.view_notification_history_activation_hint, parent, false);
    // When this is true the parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationHistoryActivationHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block, so the throw below only runs with id set to a
    // missing child.
    missingId: {
      id = R.id.icon_info;
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // type.
      return new ViewNotificationHistoryActivationHintBinding((ConstraintLayout) rootView, iconInfo,
          textHint);
    }
    // For example, if icon_info is present but text_hint is not, the message names text_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
