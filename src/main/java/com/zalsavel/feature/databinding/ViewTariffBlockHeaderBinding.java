/*
 * Exposes the image_toggle arrow and the text_condition label of the view_tariff_block_header
 * layout as public fields. inflate adds the layout's views into the given parent and binds against
 * that parent, while bind looks up both ids in order and throws if either is missing.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewTariffBlockHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow imageToggle;

  @NonNull
  public final TextView textCondition;

  private ViewTariffBlockHeaderBinding(@NonNull View rootView,
      @NonNull RotatableArrow imageToggle, @NonNull TextView textCondition) {
    this.rootView = rootView;
    this.imageToggle = imageToggle;
    this.textCondition = textCondition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate call attaches the views to it, which is why its result
    // is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_tariff_block_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTariffBlockHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the failing id survives the break; if image_toggle is
    // missing, text_condition is never checked.
    missingId: {
      id = R.id.image_toggle;
      RotatableArrow imageToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageToggle == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      return new ViewTariffBlockHeaderBinding(rootView, imageToggle, textCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
