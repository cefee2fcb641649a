/*
 * Binds the single text_value view of the view_nds_value layout. inflate adds the layout's
 * contents to the given parent and binds that parent, which then serves as root. bind on its own
 * can wrap any view under which a text_value view can be found.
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

public final class ViewNdsValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textValue;

  private ViewNdsValueBinding(@NonNull View rootView, @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNdsValueBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewNdsValueBinding(rootView, textValue);
    }
    // Reached only when the lookup returned null. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNdsValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it is both the inflation target and the view that bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_nds_value, parent);
    return bind(parent);
  }
}
