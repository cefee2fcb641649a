/*
 * Adds the contents of the view_templates_stub layout into a parent and wraps that parent. No
 * child views are referenced, so the binding only exposes the parent through getRoot().
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.templates.R;

import java.util.Objects;

public final class ViewTemplatesStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTemplatesStubBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatesStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this LayoutInflater overload attaches the layout's content directly to
    // parent.
    inflater.inflate(R.layout.view_templates_stub, parent);
    // Binding the parent means getRoot() returns the view passed in, not a new view.
    return bind(parent);
  }

  @NonNull
  public static ViewTemplatesStubBinding bind(@NonNull View rootView) {
    // bind performs no ID lookups; its only check is that the view is not null.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewTemplatesStubBinding(rootView);
  }
}
