/*
 * Binds the view_notification_history_stub layout, whose LinearLayout root holds an ImageView and
 * a MaterialTextView. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, and finish in bind. bind resolves image_stub and then
 * text_stub_title by ID. It returns a holder with fixed references, or throws a
 * NullPointerException naming the first missing one. Callers then set the image and title through
 * the public fields.
 */
package com.zalsavel.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.notifications.R;

public final class ViewNotificationHistoryStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStub;

  @NonNull
  public final MaterialTextView textStubTitle;

  private ViewNotificationHistoryStubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStub, @NonNull MaterialTextView textStubTitle) {
    this.rootView = rootView;
    this.imageStub = imageStub;
    this.textStubTitle = textStubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationHistoryStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationHistoryStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent, which may be null, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.view_notification_history_stub, parent, false);
    // A true flag needs a real parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationHistoryStubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in order, and the first null jumps to the error path with id still naming that
    // child.
    missingId: {
      id = R.id.image_stub;
      ImageView imageStub = ViewBindings.findChildViewById(rootView, id);
      if (imageStub == null) {
        break missingId;
      }

      id = R.id.text_stub_title;
      MaterialTextView textStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewNotificationHistoryStubBinding((LinearLayout) rootView, imageStub,
          textStubTitle);
    }
    // For example, if both children are missing, only image_stub is reported, because
    // text_stub_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
