/*
 * Binds the view_lite_google_map layout, which holds a MapView with title and address texts.
 * Unlike the other bindings it has no parentless inflate: the layout is inflated directly into a
 * required parent. bind then searches that parent for map, text_address and text_title in that
 * order. It throws a NullPointerException naming the first one missing.
 */
package com.zalsavel.feature.payments.scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.scheme.R;

public final class ViewLiteGoogleMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewLiteGoogleMapBinding(@NonNull View rootView, @NonNull MapView map,
      @NonNull MaterialTextView textAddress, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.map = map;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiteGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the @NonNull annotation, a null parent is rejected here with a NullPointerException
    // reading "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent, not the inflated view,
    // becomes the binding's root.
    inflater.inflate(R.layout.view_lite_google_map, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiteGoogleMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.text_address;
      MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is made here, so any View type can serve as the root.
      return new ViewLiteGoogleMapBinding(rootView, map, textAddress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
