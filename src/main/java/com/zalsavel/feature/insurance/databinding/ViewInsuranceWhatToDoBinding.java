/*
 * Gives typed access to a layout whose root is a LinearLayout holding one image view and one text
 * view. Both inflate overloads create the view tree and then hand it to bind, so every instance
 * comes from bind, which finds both children by id and fails at once if either is missing.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.insurance.R;

public final class ViewInsuranceWhatToDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIndicator;

  @NonNull
  public final TextView textWhatToDo;

  private ViewInsuranceWhatToDoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIndicator, @NonNull TextView textWhatToDo) {
    this.rootView = rootView;
    this.iconIndicator = iconIndicator;
    this.textWhatToDo = textWhatToDo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceWhatToDoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the exception below names that view.
    missingId: {
      id = R.id.icon_indicator;
      ImageView iconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (iconIndicator == null) {
        break missingId;
      }

      id = R.id.text_what_to_do;
      TextView textWhatToDo = ViewBindings.findChildViewById(rootView, id);
      if (textWhatToDo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ViewInsuranceWhatToDoBinding((LinearLayout) rootView, iconIndicator, textWhatToDo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInsuranceWhatToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceWhatToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that root is the layout's own root view,
    // and it is added by hand only when asked; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_insurance_what_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
