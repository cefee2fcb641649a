/*
 * Wraps the view_comment_info layout so callers reach its icon and its text view as typed fields
 * instead of looking them up each time. Both inflate overloads end in bind. bind resolves each
 * child by ID beneath the root. It then either builds the binding through the private constructor
 * or throws, naming the ID it could not find.
 */
package com.zalsavel.uicomponent.databinding;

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
import com.zalsavel.uicomponent.R;

public final class ViewCommentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconCommentInfo;

  @NonNull
  public final MaterialTextView textCommentInfo;

  private ViewCommentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconCommentInfo, @NonNull MaterialTextView textCommentInfo) {
    this.rootView = rootView;
    this.iconCommentInfo = iconCommentInfo;
    this.textCommentInfo = textCommentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the parent only supplies layout params. Attaching is done
    // separately, so the same root view is what gets added and what bind receives.
    View root = inflater.inflate(R.layout.view_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. If the icon is found but the text view is not, id equals R.id.text_comment_info when
    // the message is built.
    missingId: {
      id = R.id.icon_comment_info;
      AppCompatImageView iconCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconCommentInfo == null) {
        break missingId;
      }

      id = R.id.text_comment_info;
      MaterialTextView textCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCommentInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ViewCommentInfoBinding((ConstraintLayout) rootView, iconCommentInfo,
          textCommentInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
