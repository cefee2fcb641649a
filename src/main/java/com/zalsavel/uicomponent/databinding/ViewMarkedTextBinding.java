/*
 * Attaches the marked text layout to a caller-supplied parent and exposes a marker image and a
 * text view. inflate merges the children into the parent and then binds that same parent, so the
 * parent is the root. bind looks up marker first and then text. When either is missing, it throws
 * a NullPointerException naming the first id that failed, and nothing is built.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewMarkedTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final MaterialTextView text;

  private ViewMarkedTextBinding(@NonNull View rootView, @NonNull ImageView marker,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.marker = marker;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkedTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit test rejects a null parent before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this call attach the layout's views to parent, so parent is what bind
    // searches.
    inflater.inflate(R.layout.view_marked_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMarkedTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewMarkedTextBinding((View) rootView, marker, text);
    }
    // id still holds the failed lookup, so the message names marker or text, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
