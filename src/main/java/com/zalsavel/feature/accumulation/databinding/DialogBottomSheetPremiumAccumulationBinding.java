/*
 * Holds typed references to the views of the dialog_bottom_sheet_premium_accumulation layout,
 * whose root is a NestedScrollView. inflate builds the layout and hands it to bind, which looks up
 * each required child by id. bind either returns a binding holding all four children or throws,
 * naming the first id it could not find. Callers use getRoot for the hierarchy and the public
 * fields for the children.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;

public final class DialogBottomSheetPremiumAccumulationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private DialogBottomSheetPremiumAccumulationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.textDescription = textDescription;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPremiumAccumulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPremiumAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while the
    // attach is done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_premium_accumulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPremiumAccumulationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      // The cast assumes the layout root is a NestedScrollView; a root of another type throws
      // ClassCastException here.
      return new DialogBottomSheetPremiumAccumulationBinding((NestedScrollView) rootView,
          buttonsContainer, textDescription, textSubtitle, textTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
