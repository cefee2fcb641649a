/*
 * Binds the view_family_subheader layout by inflating its header and additional texts directly
 * into a required parent, then binding against that parent. bind checks text_additional before
 * text_header and throws a NullPointerException carrying the resource name of whichever view is
 * missing first.
 */
package com.zalsavel.feature.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.myfamily.R;

import java.util.Objects;

public final class ViewFamilySubheaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textAdditional;

  @NonNull
  public final MaterialTextView textHeader;

  private ViewFamilySubheaderBinding(@NonNull View rootView,
      @NonNull MaterialTextView textAdditional, @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.textAdditional = textAdditional;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilySubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front. inflate(layout, parent) then adds the layout's children
    // to parent, which becomes the binding root that getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_family_subheader, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFamilySubheaderBinding bind(@NonNull View rootView) {
    int id;
    // If text_additional is missing, the block exits before text_header is checked, so the message
    // names text_additional even when both views are absent.
    missingId: {
      id = R.id.text_additional;
      MaterialTextView textAdditional = ViewBindings.findChildViewById(rootView, id);
      if (textAdditional == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new ViewFamilySubheaderBinding(rootView, textAdditional, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
