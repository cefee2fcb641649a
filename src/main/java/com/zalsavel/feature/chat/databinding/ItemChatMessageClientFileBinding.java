/*
 * Binds the item_chat_message_client_file layout, giving typed access to its rounded background
 * container, image, date text and status text. inflate attaches the layout's views into the given
 * parent and binds against that parent, which becomes the root. bind looks up all four views by ID
 * in a fixed order and throws on the first one missing.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.chat.R;
import com.zalsavel.feature.chat.presentation.chat.RoundedCornersView;

import java.util.Objects;

public final class ItemChatMessageClientFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersView containerBackground;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageStatus;

  private ItemChatMessageClientFileBinding(@NonNull View rootView,
      @NonNull RoundedCornersView containerBackground, @NonNull ImageView imageMessage,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageStatus) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.imageMessage = imageMessage;
    this.textMessageDate = textMessageDate;
    this.textMessageStatus = textMessageStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageClientFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_chat_message_client_file, parent);
    // Passing parent to bind works because the inflated views are now its descendants, and getRoot
    // will return parent.
    return bind(parent);
  }

  @NonNull
  public static ItemChatMessageClientFileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that after a break it still names the view that was
    // not found; container_background is checked first and text_message_status last.
    missingId: {
      id = R.id.container_background;
      RoundedCornersView containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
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

      return new ItemChatMessageClientFileBinding(rootView, containerBackground, imageMessage, textMessageDate, textMessageStatus);
    }
    // For example, a missing status text leaves id at R.id.text_message_status, and the message
    // gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
