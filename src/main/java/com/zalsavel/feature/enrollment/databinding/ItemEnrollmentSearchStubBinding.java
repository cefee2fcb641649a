/*
 * Binds the icon, subtitle and title views of the search stub item layout by inflating that layout
 * into a caller's container and resolving the three views beneath it. The lookups run icon,
 * subtitle, title, and the first one that returns null ends the search with an exception naming
 * that id. Both text fields are typed as MaterialTextView, so a plain TextView under those ids
 * would not fit them.
 */
package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.enrollment.R;

import java.util.Objects;

public final class ItemEnrollmentSearchStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemEnrollmentSearchStubBinding(@NonNull View rootView, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * inflate with a non-null parent attaches the new views to it, and bind works on the parent
   * itself, so getRoot hands back the container that was passed in.
   */
  @NonNull
  public static ItemEnrollmentSearchStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a message naming it, before any layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_enrollment_search_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemEnrollmentSearchStubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A binding is returned only from inside this block; any break skips that return and leaves id
    // set to the lookup that failed, which is then reported.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemEnrollmentSearchStubBinding(rootView, imageIcon, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
