/*
 * Binds the view_slide_card_overdue_new_design layout to its pay-off button, message text and
 * title text, using the same attach-into-parent scheme as the other overdue slide binding. inflate
 * requires a parent, adds the layout content into it, and passes that parent to bind, so the
 * parent becomes the binding's root. bind resolves button_pay_off_debt, text_message and
 * text_title in that order and throws on the first one it cannot find.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;

public final class ViewSlideCardOverdueNewDesignBinding implements ViewBinding {
  /**
   * Holds the container given to bind, so getRoot returns that container rather than a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonPayOffDebt;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewSlideCardOverdueNewDesignBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonPayOffDebt, @NonNull MaterialTextView textMessage,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonPayOffDebt = buttonPayOffDebt;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideCardOverdueNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException named "parent", because the
    // content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the content into parent. The returned
    // view is not kept, since bind works on parent directly.
    inflater.inflate(R.layout.view_slide_card_overdue_new_design, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSlideCardOverdueNewDesignBinding bind(@NonNull View rootView) {
    // On an early break, id holds the child view id that could not be found.
    int id;
    // When both text_message and text_title are missing, the first check in this order,
    // text_message, decides the reported id.
    missingId: {
      id = R.id.button_pay_off_debt;
      MaterialButton buttonPayOffDebt = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayOffDebt == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View whose descendants carry the three ids can be bound,
      // including a parent that already received this layout.
      return new ViewSlideCardOverdueNewDesignBinding(rootView, buttonPayOffDebt, textMessage,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
