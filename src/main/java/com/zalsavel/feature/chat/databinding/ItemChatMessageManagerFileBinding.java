/*
 * Binds the item_chat_message_manager_file layout, exposing its rounded background container,
 * image, date text and a nested profile section. inflate attaches the layout's views into the
 * given parent and binds against that parent, which becomes the root. bind finds each view by ID,
 * wraps the included profile view in its own binding, and throws with the name of the first ID it
 * cannot find.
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

public final class ItemChatMessageManagerFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersView containerBackground;

  @NonNull
  public final ImageView imageMessage;

  /**
   * Holds the binding of the included profile layout rather than a plain view, so the profile's
   * children are reached through it.
   */
  @NonNull
  public final ViewMessageManagerProfileBinding profile;

  @NonNull
  public final TextView textMessageDate;

  private ItemChatMessageManagerFileBinding(@NonNull View rootView,
      @NonNull RoundedCornersView containerBackground, @NonNull ImageView imageMessage,
      @NonNull ViewMessageManagerProfileBinding profile, @NonNull TextView textMessageDate) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.imageMessage = imageMessage;
    this.profile = profile;
    this.textMessageDate = textMessageDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageManagerFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_chat_message_manager_file, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChatMessageManagerFileBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.profile;
      // The profile is found as a plain View first, and its own bind then checks the included
      // layout's children and may throw for an ID there, after this method has already checked two
      // views.
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      ViewMessageManagerProfileBinding binding_profile = ViewMessageManagerProfileBinding.bind(profile);

      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      return new ItemChatMessageManagerFileBinding(rootView, containerBackground, imageMessage,
          binding_profile, textMessageDate);
    }
    // On a break, id holds the last ID assigned, for example R.id.profile if the profile view was
    // absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
