/*
 * Gives typed access to the checkbox component's check box, lock image, title, description and
 * error text. inflate adds the layout's views into the supplied parent and binds that parent, so
 * getRoot returns the caller's own parent. bind can also wrap any view that already contains the
 * five IDs. Each ID is looked up in a fixed order, and the first miss throws with its resource
 * name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewCheckboxBinding implements ViewBinding {
  /**
   * This is not a view from the layout but whatever view bind was given; after inflate it is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textError;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewCheckboxBinding(@NonNull View rootView, @NonNull MaterialCheckBox checkbox,
      @NonNull ImageView imageLock, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textError, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageLock = imageLock;
    this.textDescription = textDescription;
    this.textError = textError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check exits to the throw with id set to the failed lookup. If checkbox is
    // present but image_lock is absent, the message names image_lock and the three text views are
    // never looked up.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewCheckboxBinding(rootView, checkbox, imageLock, textDescription, textError,
          textTitle);
    }
    // Converts the failed ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached into parent rather than returned as a separate root, so a
    // parent is mandatory.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_checkbox, parent);
    return bind(parent);
  }
}
