/*
 * Binds the additional image, the header text and the title text of the
 * view_tariff_plan_info_header layout to fields. inflate adds the layout's views into the caller's
 * parent and binds that parent, so the parent is the binding's root. bind looks up
 * image_additional, text_header and text_title in order and constructs the binding only when all
 * three exist.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewTariffPlanInfoHeaderBinding implements ViewBinding {
  /**
   * Always the view given to bind; for inflate this is the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageAdditional;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textTitle;

  private ViewTariffPlanInfoHeaderBinding(@NonNull View rootView,
      @NonNull ImageView imageAdditional, @NonNull TextView textHeader,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageAdditional = imageAdditional;
    this.textHeader = textHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffPlanInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tariff_plan_info_header, parent);
    // The inflated views are now children of parent, so parent is both the search root and the
    // binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewTariffPlanInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.image_additional;
      ImageView imageAdditional = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditional == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All three views are non-null at this point, which matches the @NonNull fields.
      return new ViewTariffPlanInfoHeaderBinding(rootView, imageAdditional, textHeader, textTitle);
    }
    // Example: a layout without text_title passes the first two checks, breaks with id set to
    // R.id.text_title, and the message ends in its package:id/text_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
