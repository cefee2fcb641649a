/*
 * Binds the parts of a text-input widget from the view_text_input layout: title, input field,
 * three icons, progress bar, underline and bottom message. inflate attaches the layout to a
 * required parent and binds that parent, so the container is the binding's root. bind looks up all
 * eight views by ID in a fixed order and throws on the first one missing. Because every field is
 * non-null and final, code using the binding can touch any part without null checks, as long as
 * bind succeeded.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView bottomMessage;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView title;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View underline;

  private ViewTextInputBinding(@NonNull View rootView, @NonNull MaterialTextView bottomMessage,
      @NonNull ImageView customIcon, @NonNull ImageView infoIcon, @NonNull EditText input,
      @NonNull ImageView lockIcon, @NonNull ProgressBar progress, @NonNull MaterialTextView title,
      @NonNull View underline) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.customIcon = customIcon;
    this.infoIcon = infoIcon;
    this.input = input;
    this.lockIcon = lockIcon;
    this.progress = progress;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately without a parent, since the layout is inflated into it and then bound
    // through it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_text_input, parent);
    // Binding parent rather than a new root means getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewTextInputBinding bind(@NonNull View rootView) {
    // The eight lookups run in a fixed order, so when several views are missing, the error names
    // the first in that order, starting with bottom_message.
    int id;
    missingId: {
      id = R.id.bottom_message;
      MaterialTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.custom_icon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      // Any view type matches here because the field is a plain View.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; rootView is stored as a plain View with no
      // cast.
      return new ViewTextInputBinding(rootView, bottomMessage, customIcon, infoIcon, input,
          lockIcon, progress, title, underline);
    }
    // Converts the failed ID into its resource name, so the exception says which of the eight
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
