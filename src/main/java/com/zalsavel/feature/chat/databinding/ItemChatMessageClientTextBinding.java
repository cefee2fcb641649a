/*
 * Binds the item_chat_message_client_text layout, exposing its message, date and status text
 * views. inflate adds the layout's views into the required parent and binds to that parent, which
 * makes parent the root returned by getRoot. bind checks the three IDs in order and throws at the
 * first missing one.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.chat.R;

import java.util.Objects;

public final class ItemChatMessageClientTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageStatus;

  private ItemChatMessageClientTextBinding(@NonNull View rootView, @NonNull TextView textMessage,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageStatus) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.textMessageDate = textMessageDate;
    this.textMessageStatus = textMessageStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageClientTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the contents to parent, which
    // is why bind receives parent.
    inflater.inflate(R.layout.item_chat_message_client_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChatMessageClientTextBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps it pointing at the view that failed when the block is
    // left by break; for example, a missing date view leaves id at R.id.text_message_date.
    missingId: {
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.text_message_status;
      TextView textMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (textMessageStatus == null) {
        break missingId;
      }

      return new ItemChatMessageClientTextBinding(rootView, textMessage, textMessageDate,
          textMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
