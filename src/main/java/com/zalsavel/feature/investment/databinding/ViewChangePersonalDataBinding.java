/*
 * Exposes the two text views of the view_change_personal_data layout, a title and one used as a
 * change button, as fields. inflate adds the layout's views into the given parent and binds
 * against that parent, so the parent becomes the binding root.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewChangePersonalDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView buttonChange;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewChangePersonalDataBinding(@NonNull View rootView,
      @NonNull MaterialTextView buttonChange, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent directly; binding on parent is what lets the lookups find
    // button_change and text_title.
    inflater.inflate(R.layout.view_change_personal_data, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChangePersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control leaves this block with id holding that view's ID, and
    // the code below turns it into a resource name for the error message.
    missingId: {
      id = R.id.button_change;
      MaterialTextView buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewChangePersonalDataBinding(rootView, buttonChange, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
