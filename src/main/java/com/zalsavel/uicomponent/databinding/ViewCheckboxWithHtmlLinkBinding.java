/*
 * Binds a check box and a text view by ID, giving typed references to both. inflate attaches the
 * layout's views into the given parent and binds the parent as the root. bind on its own works
 * with any view that contains both IDs. If either is missing, binding throws with that ID's
 * resource name, and checkbox is checked before text_view.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewCheckboxWithHtmlLinkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialTextView textView;

  private ViewCheckboxWithHtmlLinkBinding(@NonNull View rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxWithHtmlLinkBinding bind(@NonNull View rootView) {
    int id;
    // Falls through to the throw on the first null lookup, with id naming the view that failed.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewCheckboxWithHtmlLinkBinding(rootView, checkbox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckboxWithHtmlLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching into parent means the bind that follows finds both children under parent, and
    // parent becomes the root.
    inflater.inflate(R.layout.view_checkbox_with_html_link, parent);
    return bind(parent);
  }
}
