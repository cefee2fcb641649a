/*
 * Wraps a chat empty-state layout that exposes no child views, only its FrameLayout root. inflate
 * builds the layout and optionally adds it to a parent before binding it.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.chat.R;

public final class ViewChatNoMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewChatNoMessagesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatNoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatNoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_no_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatNoMessagesBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, so a null root fails here
    // with the message rootView instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatNoMessagesBinding((FrameLayout) rootView);
  }
}
