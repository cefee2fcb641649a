/*
 * Binds the single text view of the view_text_field layout, inflating the layout's content into
 * the parent and using that parent as the root.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView text;

  private ViewTextFieldBinding(@NonNull View rootView, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails early with an NPE whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextFieldBinding bind(@NonNull View rootView) {
    // With only one id there is no labelled block: a missing text view throws at once, with its
    // full resource name in the NPE message.
    int id = R.id.text;
    MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTextFieldBinding(rootView, text);
  }
}
