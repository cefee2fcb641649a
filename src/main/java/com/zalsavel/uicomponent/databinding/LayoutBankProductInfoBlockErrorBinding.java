/*
 * Binds the layout_bank_product_info_block_error layout. inflate places its views directly into a
 * required parent, and bind finds a try-again button plus title and subtitle text views beneath
 * it. The parent becomes the binding's root. Lookups run button, subtitle, title, and the first
 * missing one aborts bind with an exception naming its resource id.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class LayoutBankProductInfoBlockErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final MaterialTextView textStubSubtitle;

  @NonNull
  public final MaterialTextView textStubTitle;

  private LayoutBankProductInfoBlockErrorBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonTryAgain, @NonNull MaterialTextView textStubSubtitle,
      @NonNull MaterialTextView textStubTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.textStubSubtitle = textStubSubtitle;
    this.textStubTitle = textStubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankProductInfoBlockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are added into parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to parent directly.
    inflater.inflate(R.layout.layout_bank_product_info_block_error, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBankProductInfoBlockErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // The button is checked first; a parent lacking both the button and the title reports only
      // button_try_again.
      id = R.id.button_try_again;
      MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.text_stub_subtitle;
      MaterialTextView textStubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubSubtitle == null) {
        break missingId;
      }

      id = R.id.text_stub_title;
      MaterialTextView textStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new LayoutBankProductInfoBlockErrorBinding(rootView, buttonTryAgain, textStubSubtitle,
          textStubTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in id/text_stub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
