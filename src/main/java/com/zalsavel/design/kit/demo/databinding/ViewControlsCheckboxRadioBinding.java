/*
 * Gives typed access to the views of the checkbox/radio controls layout: three checkboxes, two
 * text-input containers with their edit texts, four labels and two switches. The inflate overloads
 * build the view tree from the layout resource and hand the root to bind. bind looks up every
 * child by id and throws on the first one it cannot find. Otherwise it stores all of them, with
 * the ConstraintLayout root, in one instance.
 */
package com.zalsavel.design.kit.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.demo.R;

public final class ViewControlsCheckboxRadioBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to this type, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once by the private constructor, which only bind
   * calls, so every field holds the non-null view found under its matching id.
   */
  @NonNull
  public final MaterialCheckBox checkboxClickableText;

  @NonNull
  public final MaterialCheckBox checkboxIcon;

  @NonNull
  public final MaterialCheckBox checkboxLoading;

  @NonNull
  public final TextInputLayout containerInputDescription;

  @NonNull
  public final TextInputLayout containerInputTitle;

  @NonNull
  public final TextInputEditText inputDescription;

  @NonNull
  public final TextInputEditText inputTitle;

  @NonNull
  public final MaterialTextView labelSizeOff;

  @NonNull
  public final MaterialTextView labelSizeOn;

  @NonNull
  public final MaterialTextView labelTypeOff;

  @NonNull
  public final MaterialTextView labelTypeOn;

  @NonNull
  public final SwitchMaterial switchSize;

  @NonNull
  public final SwitchMaterial switchType;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ViewControlsCheckboxRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxClickableText, @NonNull MaterialCheckBox checkboxIcon,
      @NonNull MaterialCheckBox checkboxLoading,
      @NonNull TextInputLayout containerInputDescription,
      @NonNull TextInputLayout containerInputTitle, @NonNull TextInputEditText inputDescription,
      @NonNull TextInputEditText inputTitle, @NonNull MaterialTextView labelSizeOff,
      @NonNull MaterialTextView labelSizeOn, @NonNull MaterialTextView labelTypeOff,
      @NonNull MaterialTextView labelTypeOn, @NonNull SwitchMaterial switchSize,
      @NonNull SwitchMaterial switchType) {
    this.rootView = rootView;
    this.checkboxClickableText = checkboxClickableText;
    this.checkboxIcon = checkboxIcon;
    this.checkboxLoading = checkboxLoading;
    this.containerInputDescription = containerInputDescription;
    this.containerInputTitle = containerInputTitle;
    this.inputDescription = inputDescription;
    this.inputTitle = inputTitle;
    this.labelSizeOff = labelSizeOff;
    this.labelSizeOn = labelSizeOn;
    this.labelTypeOff = labelTypeOff;
    this.labelTypeOn = labelTypeOn;
    this.switchSize = switchSize;
    this.switchType = switchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * layout params for the root view.
   */
  @NonNull
  public static ViewControlsCheckboxRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlsCheckboxRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own root
    // rather than the parent; attaching is done by hand below, while passing parent still lets the
    // inflater create fitting layout params.
    View root = inflater.inflate(R.layout.view_controls_checkbox_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when an id is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as one inflated elsewhere; each
   * lookup searches below rootView.
   */
  @NonNull
  public static ViewControlsCheckboxRadioBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names exactly the
    // view that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.checkbox_clickable_text;
      MaterialCheckBox checkboxClickableText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxClickableText == null) {
        break missingId;
      }

      id = R.id.checkbox_icon;
      MaterialCheckBox checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.checkbox_loading;
      MaterialCheckBox checkboxLoading = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLoading == null) {
        break missingId;
      }

      id = R.id.container_input_description;
      TextInputLayout containerInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerInputDescription == null) {
        break missingId;
      }

      id = R.id.container_input_title;
      TextInputLayout containerInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerInputTitle == null) {
        break missingId;
      }

      id = R.id.input_description;
      TextInputEditText inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextInputEditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.label_size_off;
      MaterialTextView labelSizeOff = ViewBindings.findChildViewById(rootView, id);
      if (labelSizeOff == null) {
        break missingId;
      }

      id = R.id.label_size_on;
      MaterialTextView labelSizeOn = ViewBindings.findChildViewById(rootView, id);
      if (labelSizeOn == null) {
        break missingId;
      }

      id = R.id.label_type_off;
      MaterialTextView labelTypeOff = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeOff == null) {
        break missingId;
      }

      id = R.id.label_type_on;
      MaterialTextView labelTypeOn = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeOn == null) {
        break missingId;
      }

      id = R.id.switch_size;
      SwitchMaterial switchSize = ViewBindings.findChildViewById(rootView, id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.switch_type;
      SwitchMaterial switchType = ViewBindings.findChildViewById(rootView, id);
      if (switchType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ViewControlsCheckboxRadioBinding((ConstraintLayout) rootView,
          checkboxClickableText, checkboxIcon, checkboxLoading, containerInputDescription,
          containerInputTitle, inputDescription, inputTitle, labelSizeOff, labelSizeOn,
          labelTypeOff, labelTypeOn, switchSize, switchType);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, e.g. one
    // ending in id/switch_type if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
