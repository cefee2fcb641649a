/*
 * Gives typed access to the icon and text views of the view_info layout. Those views are inflated
 * into a parent supplied by the caller, and that parent then serves as the binding's root. inflate
 * adds the layout's views to the parent and passes the parent to bind. bind looks up each required
 * child by ID and throws if any of them is absent.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final MaterialTextView textInfo;

  private ViewInfoBinding(@NonNull View rootView, @NonNull ImageView iconInfo,
      @NonNull MaterialTextView textInfo) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks children up in declaration order. The labelled block exits to the error path with id
   * still holding the ID that failed. For example, if icon_info is found but text_info is not, the
   * message names text_info.
   */
  @NonNull
  public static ViewInfoBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(view, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(view, id);
      if (textInfo == null) {
        break missingId;
      }

      return new ViewInfoBinding(view, iconInfo, textInfo);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_info, parent);
    return bind(parent);
  }
}
