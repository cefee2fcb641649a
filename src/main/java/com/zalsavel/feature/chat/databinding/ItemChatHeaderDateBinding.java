/*
 * Binds the date header used in the chat list, exposing its date text view. inflate attaches the
 * layout's contents to the given parent and binds to that parent, so getRoot returns the parent.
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

public final class ItemChatHeaderDateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textDate;

  private ItemChatHeaderDateBinding(@NonNull View rootView, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_chat_header_date, parent);
    // bind is given parent because the inflated views now live under it.
    return bind(parent);
  }

  @NonNull
  public static ItemChatHeaderDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the text_date view is not found, id still holds its ID, and the thrown message gives
      // its resource name, of the form package:id/text_date.
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new ItemChatHeaderDateBinding(rootView, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
