/*
 * Gives typed access to a radio group layout: a divider, the RadioGroup and a title text. inflate
 * adds the layout into the supplied parent and binds that parent as the root. bind resolves the
 * three ids in order and fails on the first missing one with a NullPointerException that carries
 * its resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewRadioGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewRadioGroupBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull RadioGroup radioGroup, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because it receives the inflated views and then becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so no addView call follows.
    inflater.inflate(R.layout.view_radio_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRadioGroupBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when divider, radio_group and text_title were all found.
      return new ViewRadioGroupBinding(rootView, divider, radioGroup, textTitle);
    }
    // The id the failed step stored is turned into its resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
