/*
 * Wraps the views of the common dialog layout. inflate builds the layout and passes the root to
 * bind. bind looks up the three required views by ID and fails with NullPointerException naming
 * the first absent one. getRoot returns the root as the LinearLayout it was cast to in bind.
 */
package com.zalsavel.base.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.base.presentation.R;

/** View binding of layout/dialog_common.xml. */
public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout buttonsContainer;

  private DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the binding gets the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      // The first missing view in lookup order, starting with title, is the one named in the
      // message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
    }
    LinearLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
    if (buttonsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttons_container));
    }
    // A root that isn't a LinearLayout makes this cast throw ClassCastException.
    return new DialogCommonBinding((LinearLayout) rootView, title, description, buttonsContainer);
  }
}
