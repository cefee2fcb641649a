/*
 * Binds the views of the phone number and operator layout so callers can reach its container,
 * operator image, phone input, progress bar and two text views through typed fields. The
 * two-argument inflate adds the layout's views to a parent the caller supplies and then hands that
 * same parent to bind. bind looks up the six children in a fixed order and either builds the
 * object or throws on the first id it cannot find. An instance can only be made through bind,
 * after every lookup has succeeded.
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
import com.zalsavel.uicomponent.input.PhoneNumberInput;

import java.util.Objects;

public final class ViewPhoneNumberAndOperatorBinding implements ViewBinding {
  /**
   * The view that was passed to bind. When the object comes from inflate, this is the caller's
   * parent container rather than a new view, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerOperator;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final PhoneNumberInput imagePhoneInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textBeneficiary;

  @NonNull
  public final MaterialTextView textOperator;

  private ViewPhoneNumberAndOperatorBinding(@NonNull View rootView,
      @NonNull LinearLayout containerOperator, @NonNull ImageView imageOperator,
      @NonNull PhoneNumberInput imagePhoneInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textBeneficiary, @NonNull MaterialTextView textOperator) {
    this.rootView = rootView;
    this.containerOperator = containerOperator;
    this.imageOperator = imageOperator;
    this.imagePhoneInput = imagePhoneInput;
    this.progressBar = progressBar;
    this.textBeneficiary = textBeneficiary;
    this.textOperator = textOperator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberAndOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, because parent is both where the layout is attached
    // and the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate call attaches the layout's views to parent. Its return
    // value is ignored because bind searches parent directly.
    inflater.inflate(R.layout.view_phone_number_and_operator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneNumberAndOperatorBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the first miss ends the block. If both image_operator
    // and progress_bar were absent, id would still hold image_operator when control leaves, so
    // only that name would be reported.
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

      id = R.id.image_phone_input;
      PhoneNumberInput imagePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_beneficiary;
      MaterialTextView textBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiary == null) {
        break missingId;
      }

      id = R.id.text_operator;
      MaterialTextView textOperator = ViewBindings.findChildViewById(rootView, id);
      if (textOperator == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded, so none of the public fields can
      // be null.
      return new ViewPhoneNumberAndOperatorBinding(rootView, containerOperator, imageOperator,
          imagePhoneInput, progressBar, textBeneficiary, textOperator);
    }
    // getResourceName turns the recorded numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
