/*
 * Gives typed, non-null references to the four child views of the view_nds layout. inflate
 * inflates that layout into a caller-supplied parent, attaching it, and then runs bind on the
 * parent itself, so the parent becomes the binding's root. bind looks the children up in a fixed
 * order and throws at the first one it cannot find, naming it by its resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewNdsBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the parent the layout was added to, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final LinearLayout containerValuesList;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView textValue;

  private ViewNdsBinding(@NonNull View rootView, @NonNull RotatableArrow arrow,
      @NonNull LinearLayout containerValuesList, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.containerValuesList = containerValuesList;
    this.materialTextView = materialTextView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNdsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    // A break from any step skips all later lookups and the constructor, and lands on the throw
    // below.
    missingId: {
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.container_values_list;
      LinearLayout containerValuesList = ViewBindings.findChildViewById(rootView, id);
      if (containerValuesList == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewNdsBinding(rootView, arrow, containerValuesList, materialTextView, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated children to parent, which is why bind is handed
    // parent rather than a returned view.
    inflater.inflate(R.layout.view_nds, parent);
    return bind(parent);
  }
}
