/*
 * Binds a filter item made of a text label and a toggle button. Its views are inflated straight
 * into a given parent instead of under a root of their own.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.atmsandoffices.R;

import java.util.Objects;

public final class ItemAdditionalFilterViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, not a view created by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textLabel;

  @NonNull
  public final ToggleButton toggle;

  private ItemAdditionalFilterViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView textLabel, @NonNull ToggleButton toggle) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are added into it and it becomes the binding's
    // root. A null parent therefore fails at once with a message naming parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent, so
    // bind then searches parent for them.
    inflater.inflate(R.layout.item_additional_filter_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAdditionalFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_label;
      MaterialTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new ItemAdditionalFilterViewBinding(rootView, textLabel, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
