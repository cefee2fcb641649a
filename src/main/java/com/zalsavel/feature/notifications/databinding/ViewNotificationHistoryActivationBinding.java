/*
 * Binds the view_notification_history_activation layout, which has a ConstraintLayout root and
 * four children: a MaterialButton, an ImageView and two MaterialTextViews. The inflate overloads
 * inflate the layout without attaching it, attach it to the parent only when the flag is set, and
 * then call bind. bind checks the children in the order button, image, description, title. It
 * returns a holder with all four fixed references, or throws at the first child it cannot find.
 * Callers use the public fields to set text and listeners without searching the tree.
 */
package com.zalsavel.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.notifications.R;

public final class ViewNotificationHistoryActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNotificationsTurnOn;

  @NonNull
  public final ImageView imageStub;

  @NonNull
  public final MaterialTextView textStubDescription;

  @NonNull
  public final MaterialTextView textStubTitle;

  private ViewNotificationHistoryActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNotificationsTurnOn, @NonNull ImageView imageStub,
      @NonNull MaterialTextView textStubDescription, @NonNull MaterialTextView textStubTitle) {
    this.rootView = rootView;
    this.buttonNotificationsTurnOn = buttonNotificationsTurnOn;
    this.imageStub = imageStub;
    this.textStubDescription = textStubDescription;
    this.textStubTitle = textStubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationHistoryActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationHistoryActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attach is false, the view is added by
    // hand in the next step or not at all.
    View root = inflater.inflate(R.layout.view_notification_history_activation, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationHistoryActivationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order of the four lookups decides which ID is reported: if both image_stub and
    // text_stub_title are missing, only image_stub appears in the error, because the search stops
    // there.
    missingId: {
      id = R.id.button_notifications_turn_on;
      MaterialButton buttonNotificationsTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationsTurnOn == null) {
        break missingId;
      }

      id = R.id.image_stub;
      ImageView imageStub = ViewBindings.findChildViewById(rootView, id);
      if (imageStub == null) {
        break missingId;
      }

      id = R.id.text_stub_description;
      MaterialTextView textStubDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStubDescription == null) {
        break missingId;
      }

      id = R.id.text_stub_title;
      MaterialTextView textStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root throws
      // ClassCastException instead of the missing-ID error.
      return new ViewNotificationHistoryActivationBinding((ConstraintLayout) rootView,
          buttonNotificationsTurnOn, imageStub, textStubDescription, textStubTitle);
    }
    // id holds the last ID tried, which is the one that failed, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
