/*
 * Wraps the history-error header layout, which exposes no child views, so the binding holds only
 * its root; inflate attaches the layout into the required parent and binds to that parent.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.chat.R;

import java.util.Objects;

public final class ItemChatHeaderHistoryErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemChatHeaderHistoryErrorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeaderHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_chat_header_history_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChatHeaderHistoryErrorBinding bind(@NonNull View rootView) {
    // With no IDs to look up, the only check is that a root exists; a null rootView throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatHeaderHistoryErrorBinding(rootView);
  }
}
