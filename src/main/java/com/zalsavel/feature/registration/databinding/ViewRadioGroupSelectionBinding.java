/*
 * Binds a radio group selection block: a title container, a title text, a help image, a radio
 * group and a divider. inflate fills the caller's parent and binds that parent as the root. bind
 * resolves all five children and fails on the first one absent.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

import java.util.Objects;

public final class ViewRadioGroupSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDivider;

  private ViewRadioGroupSelectionBinding(@NonNull View rootView,
      @NonNull LinearLayout containerTitle, @NonNull ImageView imageHelp,
      @NonNull RadioGroup radioGroup, @NonNull MaterialTextView textTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.imageHelp = imageHelp;
    this.radioGroup = radioGroup;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here keeps a missing parent from surfacing as a less specific failure inside
    // inflate or bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_radio_group_selection, parent);
    return ViewRadioGroupSelectionBinding.bind(parent);
  }

  @NonNull
  public static ViewRadioGroupSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run container_title, image_help, radio_group, text_title, view_divider in that order,
    // and id always holds the current one. A layout lacking both radio_group and view_divider
    // therefore reports radio_group.
    missingId: {
      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.image_help;
      ImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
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

      id = R.id.view_divider;
      // The divider is bound as a plain View, so a view of any type carrying view_divider passes
      // the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ViewRadioGroupSelectionBinding(rootView, containerTitle, imageHelp, radioGroup,
          textTitle, viewDivider);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
