/*
 * Gives typed access to the four child views of the slide card expiry layout: two buttons, a
 * message text and a title text. inflate adds the layout directly into the given parent and then
 * hands that parent to bind. The parent therefore becomes the binding's root. bind looks up each
 * child by id in a fixed order and only builds the binding once every lookup has succeeded, so all
 * public fields are non-null on any instance.
 */
package com.zalsavel.feature.cardexpiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.cardexpiry.R;

import java.util.Objects;

public final class ViewSlideCardExpiryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private ViewSlideCardExpiryBinding(@NonNull View rootView, @NonNull Button buttonNegative,
      @NonNull Button buttonPositive, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The children are searched in the order negative button, positive button, message, title, and
   * the search stops at the first miss. For example, if button_positive is absent, the two text
   * views are never looked up, and the thrown NullPointerException names only button_positive's
   * resource name.
   */
  @NonNull
  public static ViewSlideCardExpiryBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.button_negative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewSlideCardExpiryBinding(rootView, buttonNegative, buttonPositive, textMessage,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is attached straight into parent with no wrapper, which is why parent may not be
   * null and is checked up front with the message "parent". Calling this again on the same parent
   * inflates the children a second time.
   */
  @NonNull
  public static ViewSlideCardExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_slide_card_expiry, parent);
    return ViewSlideCardExpiryBinding.bind(parent);
  }
}
