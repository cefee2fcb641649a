/*
 * Holds typed references to the views of a chat message row: a nested profile block, a message
 * text and a date text. bind finds each view by ID under a given root and either builds the holder
 * or throws, naming the first view it could not find. inflate adds the row layout's views to a
 * parent and then binds against that parent.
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

public final class ItemChatMessageManagerTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewMessageManagerProfileBinding profile;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageDate;

  private ItemChatMessageManagerTextBinding(@NonNull View rootView,
      @NonNull ViewMessageManagerProfileBinding profile, @NonNull TextView textMessage,
      @NonNull TextView textMessageDate) {
    this.rootView = rootView;
    this.profile = profile;
    this.textMessage = textMessage;
    this.textMessageDate = textMessageDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageManagerTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // If the avatar or name is missing inside the profile view, this nested bind throws its own
      // exception before text_message is looked up.
      ViewMessageManagerProfileBinding binding_profile = ViewMessageManagerProfileBinding.bind(profile);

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

      return new ItemChatMessageManagerTextBinding(rootView, binding_profile, textMessage,
          textMessageDate);
    }
    // The block is left only by a break, so id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChatMessageManagerTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so parent itself becomes the
    // root that bind searches and getRoot returns.
    inflater.inflate(R.layout.item_chat_message_manager_text, parent);
    return bind(parent);
  }
}
