/*
 * Binds the single title text of the warning text component: inflate attaches the
 * view_warning_text layout to the given parent, and bind finds the title beneath that parent,
 * which becomes the root. If the title is absent, bind throws an exception naming its ID.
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

public final class ViewWarningTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView title;

  private ViewWarningTextBinding(@NonNull View rootView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningTextBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out to report its ID.
    int id;
    // With only one lookup, the labelled block just separates the success return from the shared
    // error path below it.
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewWarningTextBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewWarningTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the views must be attached to, and then found in,
    // this parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_warning_text, parent);
    return bind(parent);
  }
}
