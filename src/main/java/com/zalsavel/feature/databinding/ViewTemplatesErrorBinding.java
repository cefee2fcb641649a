/*
 * Binds the view_templates_error layout, a LinearLayout root with a retry button inside it, to
 * typed fields. inflate creates the layout's own root and adds it to the parent only when asked
 * to, and bind then casts that root and finds retry_button within it. getRoot returns the
 * LinearLayout itself, so callers can add or remove the whole error view as one unit.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;

public final class ViewTemplatesErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes both from the one root view.
   */
  @NonNull
  public final LinearLayout errorTemplates;

  @NonNull
  public final MaterialButton retryButton;

  private ViewTemplatesErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorTemplates, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorTemplates = errorTemplates;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplatesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a non-null parent only supplies layout params for the root,
    // and attachment happens below, so bind receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.view_templates_error, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplatesErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws a ClassCastException if rootView is not a LinearLayout; the root is used
      // directly and not looked up by id.
      LinearLayout errorTemplates = (LinearLayout) rootView;

      id = R.id.retry_button;
      // retry_button is the only id looked up, so it is the only one the error path can report.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ViewTemplatesErrorBinding((LinearLayout) rootView, errorTemplates, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
