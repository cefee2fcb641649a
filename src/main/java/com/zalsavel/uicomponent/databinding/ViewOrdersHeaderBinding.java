/*
 * Binds view_orders_header, whose LinearLayout root also serves as the content field, plus a
 * RotatableArrow and a TextView. inflate builds a root that the inflater does not attach, can add
 * it to parent, and binds it. bind takes content from the root itself and looks up only the other
 * two views by id.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

public final class ViewOrdersHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both, so the two can never
   * differ.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RotatableArrow rotatableArrow;

  @NonNull
  public final TextView textTitle;

  private ViewOrdersHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RotatableArrow rotatableArrow, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.content = content;
    this.rotatableArrow = rotatableArrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_orders_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root keeps the layout params built from
      // that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrdersHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      // There is no lookup or null check for content, because the root is used directly. A root
      // that is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.rotatable_arrow;
      RotatableArrow rotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (rotatableArrow == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewOrdersHeaderBinding((LinearLayout) rootView, content, rotatableArrow,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
