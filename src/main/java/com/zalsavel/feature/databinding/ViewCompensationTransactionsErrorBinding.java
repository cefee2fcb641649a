/*
 * Holds the button, description and title of view_compensation_transactions_error under a
 * LinearLayout root. Both inflate overloads inflate without attaching, optionally add the result
 * to a parent, and hand it to bind. bind must find all three ids before the binding is built, so
 * callers can rely on every field being non-null.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;

public final class ViewCompensationTransactionsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ViewCompensationTransactionsErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompensationTransactionsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortcut inflates with no parent, so the root keeps no LayoutParams from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompensationTransactionsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens in the explicit
    // addView. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_compensation_transactions_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompensationTransactionsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, description, title. The block is left at the first miss, so a layout
      // lacking description and title reports description only.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The bound view is cast to LinearLayout, so passing any other root throws
      // ClassCastException after all three lookups have succeeded.
      return new ViewCompensationTransactionsErrorBinding((LinearLayout) rootView, button, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
