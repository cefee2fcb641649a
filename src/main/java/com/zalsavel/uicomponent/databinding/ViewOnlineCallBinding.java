/*
 * Exposes the text_call_description text view of the view_online_call layout. An instance comes
 * either from inflate, which attaches the layout to a non-null parent and binds that parent, or
 * from bind on a view that already holds the layout's contents. Both paths reach the private
 * constructor only after the lookup succeeds.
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

public final class ViewOnlineCallBinding implements ViewBinding {
  /**
   * Kept only to answer getRoot. It is the exact view given to bind, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textCallDescription;

  private ViewOnlineCallBinding(@NonNull View rootView,
      @NonNull MaterialTextView textCallDescription) {
    this.rootView = rootView;
    this.textCallDescription = textCallDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlineCallBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.text_call_description;
      MaterialTextView textCallDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCallDescription == null) {
        break missingId;
      }

      return new ViewOnlineCallBinding(rootView, textCallDescription);
    }
    // The message carries the resource name rather than the raw integer, so a failure names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOnlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_online_call, parent);
    return bind(parent);
  }
}
