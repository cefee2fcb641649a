/*
 * Binds the view_slide_card_overdue layout, which is inflated straight into a caller-supplied
 * parent, to a pay-off button and two text views. inflate adds the layout's content into parent
 * and then calls bind with parent itself, so the binding's root is that container and not a view
 * created from the layout. bind looks up the three children in order and throws on the first one
 * that is missing.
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

public final class ViewSlideCardOverdueBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container bind received, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonPayOffDebt;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  private ViewSlideCardOverdueBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonPayOffDebt, @NonNull MaterialTextView message,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonPayOffDebt = buttonPayOffDebt;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideCardOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens. Unlike the other bindings, this class offers no detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is dropped because
    // parent is the view that bind searches.
    inflater.inflate(R.layout.view_slide_card_overdue, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSlideCardOverdueBinding bind(@NonNull View rootView) {
    // On an early break, id holds the child view id that could not be found.
    int id;
    // Lookups follow field order, so when message and title are both missing, the exception names
    // message.
    missingId: {
      id = R.id.button_pay_off_debt;
      MaterialButton buttonPayOffDebt = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayOffDebt == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSlideCardOverdueBinding(rootView, buttonPayOffDebt, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
