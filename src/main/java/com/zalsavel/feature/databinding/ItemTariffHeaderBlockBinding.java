/*
 * Wraps item_tariff_header_block, a FrameLayout holding one title text view exposed as
 * textTariffTitle. inflate inflates detached, attaches on request, and binds. With only one view
 * to check, bind throws directly instead of leaving a labeled block.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemTariffHeaderBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textTariffTitle;

  private ItemTariffHeaderBlockBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textTariffTitle) {
    this.rootView = rootView;
    this.textTariffTitle = textTariffTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached passes the FrameLayout root to bind, not parent.
    View root = inflater.inflate(R.layout.item_tariff_header_block, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffHeaderBlockBinding bind(@NonNull View rootView) {
    int id = R.id.text_tariff_title;
    MaterialTextView textTariffTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTariffTitle == null) {
      // The message ends with the resource name of text_tariff_title, for example
      // package:id/text_tariff_title.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout, or this cast throws.
    return new ItemTariffHeaderBlockBinding((FrameLayout) rootView, textTariffTitle);
  }
}
