/*
 * Binds the views of the view_product_info layout to typed fields, so callers need no lookups of
 * their own. inflate puts the layout's content straight into a parent the caller supplies, and
 * that parent then serves as the binding's root. bind checks a fixed list of ids in order and
 * stops at the first one that is absent. A binding that gets built therefore never holds a null
 * view.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;
import com.zalsavel.design.kit.components.notification.ProductInfoButton;

import java.util.Objects;

public final class ViewProductInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final ProductInfoButton buttonLeft;

  @NonNull
  public final ProductInfoButton buttonRight;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewProductInfoBinding(@NonNull View rootView, @NonNull AppCompatImageView buttonClose,
      @NonNull ProductInfoButton buttonLeft, @NonNull ProductInfoButton buttonRight,
      @NonNull Placeholder placeholder, @NonNull MaterialTextView text,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.placeholder = placeholder;
    this.text = text;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added under this parent and the parent is then searched, so a null parent
    // can't work; it fails here with an NPE whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // Given a non-null root, the two-argument inflate attaches the content to parent, so the
    // children land directly under it.
    inflater.inflate(R.layout.view_product_info, parent);
    // The parent is bound instead of the inflate result, so getRoot returns the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ViewProductInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If button_close and button_left are found but button_right is
    // not, id still holds R.id.button_right when the break fires, the later ids are never
    // searched, and the message names button_right.
    missingId: {
      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_left;
      ProductInfoButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      ProductInfoButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewProductInfoBinding(rootView, buttonClose, buttonLeft, buttonRight, placeholder,
          text, textTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
