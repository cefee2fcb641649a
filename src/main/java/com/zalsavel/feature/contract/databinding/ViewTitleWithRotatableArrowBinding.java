/*
 * Binds the title text and the RotatableArrow of view_title_with_rotatable_arrow, with the
 * caller's parent serving as root. inflate adds the layout into parent and then binds parent, so
 * the binding's root is that existing ViewGroup.
 */
package com.zalsavel.feature.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.contract.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

/** The views of view_title_with_rotatable_arrow that the code reads. */
public final class ViewTitleWithRotatableArrowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  /**
   * findChildViewById returns this through an unchecked generic type. A view of another class
   * under image_arrow therefore fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RotatableArrow imageArrow;

  private ViewTitleWithRotatableArrowBinding(@NonNull View rootView, @NonNull TextView textTitle, @NonNull RotatableArrow imageArrow) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.imageArrow = imageArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleWithRotatableArrowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.view_title_with_rotatable_arrow, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleWithRotatableArrowBinding bind(@NonNull View rootView) {
    int id;
    // With both ids present the binding is built. Otherwise id names whichever of text_title or
    // image_arrow was looked up last.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      RotatableArrow imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      return new ViewTitleWithRotatableArrowBinding(rootView, textTitle, imageArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
