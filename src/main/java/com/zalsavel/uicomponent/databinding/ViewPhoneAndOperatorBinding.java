/*
 * Binds the phone-and-operator layout, with a TextInput for the phone number, a LinearLayout
 * container holding the operator image and name, and a ProgressBar. inflate merges
 * view_phone_and_operator into the given parent and binds that parent, so the parent becomes the
 * root. bind can wrap an existing root instead. All five children are required, and bind throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class ViewPhoneAndOperatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The container is bound separately from the image and text views it is named for, so callers
   * can act on the group as one view.
   */
  @NonNull
  public final LinearLayout containerOperator;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInput textInputPhone;

  @NonNull
  public final MaterialTextView textOperator;

  private ViewPhoneAndOperatorBinding(@NonNull View rootView,
      @NonNull LinearLayout containerOperator, @NonNull ImageView imageOperator,
      @NonNull ProgressBar progressBar, @NonNull TextInput textInputPhone,
      @NonNull MaterialTextView textOperator) {
    this.rootView = rootView;
    this.containerOperator = containerOperator;
    this.imageOperator = imageOperator;
    this.progressBar = progressBar;
    this.textInputPhone = textInputPhone;
    this.textOperator = textOperator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneAndOperatorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The five lookups run in field order: container, image, progress bar, phone input, operator
    // text. id is updated before each one, so a break leaves it naming the view that was absent,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.container_operator;
      LinearLayout containerOperator = ViewBindings.findChildViewById(rootView, id);
      if (containerOperator == null) {
        break missingId;
      }

      id = R.id.image_operator;
      ImageView imageOperator = ViewBindings.findChildViewById(rootView, id);
      if (imageOperator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      // The result is cast to the TextInput type at this assignment, so a view with this id of
      // another type throws ClassCastException rather than breaking to the exception below.
      TextInput textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.text_operator;
      MaterialTextView textOperator = ViewBindings.findChildViewById(rootView, id);
      if (textOperator == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded, so no @NonNull field is left
      // null.
      return new ViewPhoneAndOperatorBinding(rootView, containerOperator, imageOperator,
          progressBar, textInputPhone, textOperator);
    }
    // getResourceName turns the failing id into its declared resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPhoneAndOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because inflation adds the views into
    // it and bind then uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent receives the inflated views, so getRoot on the result returns the caller's
    // container.
    inflater.inflate(R.layout.view_phone_and_operator, parent);
    return bind(parent);
  }
}
