/*
 * Holds typed references to a chat error panel: a FrameLayout root with two text views. inflate
 * builds the layout, adds it to the parent only when asked, and passes its root to bind. bind
 * finds text_chat_error_call and then text_chat_error_write, and throws a NullPointerException
 * naming whichever is absent first.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.chat.R;

public final class ViewChatErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textChatErrorCall;

  @NonNull
  public final TextView textChatErrorWrite;

  private ViewChatErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textChatErrorCall, @NonNull TextView textChatErrorWrite) {
    this.rootView = rootView;
    this.textChatErrorCall = textChatErrorCall;
    this.textChatErrorWrite = textChatErrorWrite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the caller must
    // add the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.text_chat_error_call;
      TextView textChatErrorCall = ViewBindings.findChildViewById(rootView, id);
      if (textChatErrorCall == null) {
        break missingId;
      }

      id = R.id.text_chat_error_write;
      TextView textChatErrorWrite = ViewBindings.findChildViewById(rootView, id);
      if (textChatErrorWrite == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if the root is not a FrameLayout, the cast throws
      // ClassCastException.
      return new ViewChatErrorBinding((FrameLayout) rootView, textChatErrorCall,
          textChatErrorWrite);
    }
    // For example, if only text_chat_error_write is absent, id still holds that ID when the block
    // is left, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
