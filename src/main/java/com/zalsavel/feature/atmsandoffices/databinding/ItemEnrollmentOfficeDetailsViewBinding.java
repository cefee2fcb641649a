/*
 * Binds an office-details enrollment row: a ConstraintLayout with start and end icons around a
 * title. Inflation passes the new root to bind, which resolves the end icon, then the start icon,
 * then the title. It throws on the first that is absent, so the order only decides which id the
 * exception names when several are missing.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.atmsandoffices.R;

public final class ItemEnrollmentOfficeDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEndIcon;

  @NonNull
  public final ImageView imageStartIcon;

  @NonNull
  public final TextView textTitle;

  private ItemEnrollmentOfficeDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageEndIcon, @NonNull ImageView imageStartIcon,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageEndIcon = imageEndIcon;
    this.imageStartIcon = imageStartIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollmentOfficeDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollmentOfficeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters here. The view joins it through addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enrollment_office_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollmentOfficeDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      // If both icons were absent, the message would name image_end_icon, since it is checked
      // first.
      id = R.id.image_end_icon;
      ImageView imageEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEndIcon == null) {
        break missingId;
      }

      id = R.id.image_start_icon;
      ImageView imageStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageStartIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemEnrollmentOfficeDetailsViewBinding((ConstraintLayout) rootView, imageEndIcon,
          imageStartIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
