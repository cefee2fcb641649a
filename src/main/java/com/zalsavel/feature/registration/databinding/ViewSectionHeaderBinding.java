/*
 * Binds a section header's single title text. inflate puts the layout's views into the caller's
 * parent and binds that parent, so getRoot returns the parent.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

import java.util.Objects;

public final class ViewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewSectionHeaderBinding(@NonNull View rootView, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_section_header, parent);
    return ViewSectionHeaderBinding.bind(parent);
  }

  @NonNull
  public static ViewSectionHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.text_title;
    // findChildViewById searches only the views below rootView, so the title must be a descendant,
    // not the root itself. With one child no labeled block is needed, and a miss throws at once
    // with the view's resource name.
    MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSectionHeaderBinding(rootView, textTitle);
  }
}
