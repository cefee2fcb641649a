/*
 * Binds the view_grace_period layout by inflating it straight into a required parent, so the
 * parent itself becomes the binding's root. It exposes a header container with its text and
 * rotating arrow, a divider, and a RecyclerView of items. There is no inflate without a parent;
 * the layout's views are always added to the given parent during inflation.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewGracePeriodBinding implements ViewBinding {
  /**
   * Typed as a plain View, since bind receives whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final RotatableArrow rotatableArrow;

  @NonNull
  public final MaterialTextView textHeader;

  private ViewGracePeriodBinding(@NonNull View rootView, @NonNull FrameLayout containerHeader,
      @NonNull View divider, @NonNull RecyclerView items, @NonNull RotatableArrow rotatableArrow,
      @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.divider = divider;
    this.items = items;
    this.rotatableArrow = rotatableArrow;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGracePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before any inflation
    // takes place.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attachToRoot argument, LayoutInflater attaches the inflated
    // content to parent.
    inflater.inflate(R.layout.view_grace_period, parent);
    // bind is given parent rather than a separate inflated root, so the lookups search under
    // parent and getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewGracePeriodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container_header;
      FrameLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.rotatable_arrow;
      RotatableArrow rotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (rotatableArrow == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a View; the binding is built only after all
      // five lookups succeed.
      return new ViewGracePeriodBinding(rootView, containerHeader, divider, items, rotatableArrow,
          textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
