/*
 * Binds the view_error_no_card layout, a ConstraintLayout that holds a more-info button, a card
 * image and an error text. inflate builds the tree and delegates to bind, which resolves the three
 * children by ID in a fixed order. bind throws on the first child it cannot find, so any binding
 * it returns has all fields set.
 */
package com.zalsavel.feature.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.myfamily.R;

public final class ViewErrorNoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMoreInfo;

  @NonNull
  public final AppCompatImageView imageCard;

  @NonNull
  public final MaterialTextView textErrorMessage;

  private ViewErrorNoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMoreInfo, @NonNull AppCompatImageView imageCard,
      @NonNull MaterialTextView textErrorMessage) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageCard = imageCard;
    this.textErrorMessage = textErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view joins parent only when attachToParent is
    // true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error_no_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorNoCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, image, text. The first null breaks out with id still naming
    // that view, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.button_more_info;
      MaterialButton buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.image_card;
      AppCompatImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      return new ViewErrorNoCardBinding((ConstraintLayout) rootView, buttonMoreInfo, imageCard,
          textErrorMessage);
    }
    // Converts the numeric ID into a readable resource name so that the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
