/*
 * Binds a warning layout that is merged into a parent supplied by the caller and holds one text
 * view. inflate requires that parent, adds the layout's children to it and binds the parent
 * itself. As a result, getRoot is the parent, and any children the parent already had stay in
 * place.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewInvalidAddressWarningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView bannerText;

  private ViewInvalidAddressWarningBinding(@NonNull View rootView,
      @NonNull MaterialTextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvalidAddressWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this ID is required. Other views under the root are not looked up.
      id = R.id.bannerText;
      MaterialTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new ViewInvalidAddressWarningBinding(rootView, bannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInvalidAddressWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because merged content has no root of its own to inflate
    // into.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_invalid_address_warning, parent);
    return bind(parent);
  }
}
