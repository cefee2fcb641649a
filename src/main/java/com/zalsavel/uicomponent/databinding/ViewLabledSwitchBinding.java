/*
 * Attaches the labelled switch layout to a caller-supplied parent and exposes three child views: a
 * plain background view, the switch itself and its title text. inflate merges the children into
 * the parent and then binds that parent, so the parent serves as the root. bind looks up
 * selectable_background, then switcher, then title, and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewLabledSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View selectableBackground;

  @NonNull
  public final SwitchMaterial switcher;

  @NonNull
  public final MaterialTextView title;

  private ViewLabledSwitchBinding(@NonNull View rootView, @NonNull View selectableBackground,
      @NonNull SwitchMaterial switcher, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.selectableBackground = selectableBackground;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabledSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before inflate
    // is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving this overload a non-null root attaches the views to parent, so parent is what bind
    // searches.
    inflater.inflate(R.layout.view_labled_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabledSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.selectable_background;
      View selectableBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectableBackground == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewLabledSwitchBinding((View) rootView, selectableBackground, switcher, title);
    }
    // Only the first missing id reaches this point, because each failed lookup leaves the block at
    // once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
