/*
 * Binds the title and message text views of view_common_info to a parent the caller must supply.
 * inflate puts the layout's views straight into that parent and then binds the parent itself. As a
 * result, getRoot returns the caller's container rather than a view created here. bind can also be
 * called directly on any view that already holds both IDs beneath it.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewCommonInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewCommonInfoBinding(@NonNull View rootView, @NonNull MaterialTextView textMessage,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with a message naming the argument, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_common_info, parent);
    // The parent is bound rather than a separate inflated root because the layout's children were
    // added under it. The lookups in bind search beneath this parent.
    return bind(parent);
  }

  @NonNull
  public static ViewCommonInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups run in the order message then title, so if both are absent the exception names
    // text_message.
    missingId: {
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

      // No cast is needed because the root is kept as a plain View.
      return new ViewCommonInfoBinding(rootView, textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
