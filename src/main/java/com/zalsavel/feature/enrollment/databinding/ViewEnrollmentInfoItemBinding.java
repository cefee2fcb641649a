/*
 * Binds the image, hint and value views of the enrollment info item layout. inflate attaches the
 * layout to a caller's container and treats that container as the root for the lookups, while bind
 * alone can be used on any view that already holds the three ids. The views are checked in the
 * order image, hint, value, and the first one not found is named in the thrown exception.
 */
package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.enrollment.R;

import java.util.Objects;

public final class ViewEnrollmentInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textValue;

  private ViewEnrollmentInfoItemBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView textHint, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.image = image;
    this.textHint = textHint;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Since the parent is non-null, inflate adds the layout's views to it, and the binding is built
   * on the parent, so getRoot returns that same container.
   */
  @NonNull
  public static ViewEnrollmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the name parent before inflating, so a null never reaches the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_enrollment_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEnrollmentInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of this block is reached only when all three lookups succeed;
    // otherwise id holds the failed one for the exception below.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewEnrollmentInfoItemBinding(rootView, image, textHint, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
