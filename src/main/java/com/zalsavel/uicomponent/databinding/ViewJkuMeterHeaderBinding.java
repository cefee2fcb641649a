/*
 * Attaches the meter header layout to a caller-supplied parent and exposes two text views, one
 * used as a delete button and one as the header text. inflate merges the children into the parent
 * and then binds that parent, so the parent becomes the root. bind looks up delete_button before
 * jku_meter_header. The exception names whichever of the two is missing first.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewJkuMeterHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView jkuMeterHeader;

  private ViewJkuMeterHeaderBinding(@NonNull View rootView, @NonNull TextView deleteButton,
      @NonNull TextView jkuMeterHeader) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.jkuMeterHeader = jkuMeterHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJkuMeterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at runtime, since the annotation is not checked for Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this inflate overload add the views to parent, which bind then
    // searches.
    inflater.inflate(R.layout.view_jku_meter_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJkuMeterHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.jku_meter_header;
      TextView jkuMeterHeader = ViewBindings.findChildViewById(rootView, id);
      if (jkuMeterHeader == null) {
        break missingId;
      }

      return new ViewJkuMeterHeaderBinding((View) rootView, deleteButton, jkuMeterHeader);
    }
    // id holds the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
