/*
 * View binding for the slide layout. bind looks up five required children of a given root and
 * keeps them in final fields. inflate inflates the layout straight into a parent and then binds
 * that parent. The lookups run in a fixed order inside a labelled block, and the first missing
 * child ends the block and becomes an exception naming its resource ID.
 */
package com.zalsavel.feature.credit.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.insurance.R;

import java.util.Objects;

public final class ViewSlideInsuranceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonDetails;

  @NonNull
  public final MaterialButton buttonHide;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewSlideInsuranceBinding(@NonNull View rootView, @NonNull MaterialButton buttonDetails,
      @NonNull MaterialButton buttonHide, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView text, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonDetails = buttonDetails;
    this.buttonHide = buttonHide;
    this.icon = icon;
    this.text = text;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // pointing at the child that was not found.
    missingId: {
      id = R.id.button_details;
      MaterialButton buttonDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.button_hide;
      MaterialButton buttonHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewSlideInsuranceBinding(rootView, buttonDetails, buttonHide, icon, text,
          textTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // child was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSlideInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming the argument instead
    // of failing inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so parent itself is then
    // bound and becomes the binding's root.
    inflater.inflate(R.layout.view_slide_insurance, parent);
    return ViewSlideInsuranceBinding.bind(parent);
  }
}
