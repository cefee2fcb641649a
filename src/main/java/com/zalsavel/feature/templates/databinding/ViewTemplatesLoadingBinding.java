/*
 * Binds the view_templates_loading layout by adding its contents into a caller-supplied parent. It
 * then binds that parent, so getRoot() returns the parent rather than a separate root. The one
 * reference kept is the LinearLayout with ID sekeletons, which bind finds beneath the parent.
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.templates.R;

import java.util.Objects;

public final class ViewTemplatesLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sekeletons;

  private ViewTemplatesLoadingBinding(@NonNull View rootView, @NonNull LinearLayout sekeletons) {
    this.rootView = rootView;
    this.sekeletons = sekeletons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because this overload gets a non-null root, LayoutInflater attaches the inflated content to
    // parent instead of returning it detached.
    inflater.inflate(R.layout.view_templates_loading, parent);
    // The parent is bound, not the inflated view, so the sekeletons lookup searches everything
    // beneath the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewTemplatesLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sekeletons;
      LinearLayout sekeletons = ViewBindings.findChildViewById(rootView, id);
      if (sekeletons == null) {
        break missingId;
      }

      return new ViewTemplatesLoadingBinding(rootView, sekeletons);
    }
    // Reached only when sekeletons is absent; the message gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
