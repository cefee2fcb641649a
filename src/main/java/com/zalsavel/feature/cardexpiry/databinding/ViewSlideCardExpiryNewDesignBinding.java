/*
 * Gives typed access to the five child views of the new-design slide card expiry layout: two
 * buttons, an image, a message text and a title text. inflate attaches the layout directly into
 * the caller's parent and then calls bind with that same parent, so the parent serves as the root.
 * bind resolves every child by id before construction, so an instance exists only when all five
 * views were found and none of its public fields is null.
 */
package com.zalsavel.feature.cardexpiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.cardexpiry.R;

import java.util.Objects;

public final class ViewSlideCardExpiryNewDesignBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private ViewSlideCardExpiryNewDesignBinding(@NonNull View rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive, @NonNull ImageView imageView,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.imageView = imageView;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideCardExpiryNewDesignBinding bind(@NonNull View rootView) {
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      return new ViewSlideCardExpiryNewDesignBinding(rootView, buttonNegative, buttonPositive,
          imageView, textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is checked for null before inflating because the layout's children are added directly
   * to it and the same parent is then bound as the root. A second call on one parent inflates the
   * layout again.
   */
  @NonNull
  public static ViewSlideCardExpiryNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_slide_card_expiry_new_design, parent);
    return ViewSlideCardExpiryNewDesignBinding.bind(parent);
  }
}
