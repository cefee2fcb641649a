/*
 * Gives typed access to six views of the products header layout: two LinearLayout containers, a
 * loading image, a RotatableArrow, and action and title texts. Unlike bindings that inflate a
 * detached root, inflate adds the layout's views straight into the given parent and then binds the
 * parent itself, so getRoot returns the caller's ViewGroup. bind checks the ids in a fixed order
 * and stops at the first one that is absent, naming it in a NullPointerException. Any views found
 * before that are dropped.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerAction;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final RotatableArrow rotatableArrow;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textTitle;

  private ViewProductsHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayout containerAction, @NonNull LinearLayout content,
      @NonNull ImageView imageLoading, @NonNull RotatableArrow rotatableArrow,
      @NonNull TextView textAction, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerAction = containerAction;
    this.content = content;
    this.imageLoading = imageLoading;
    this.rotatableArrow = rotatableArrow;
    this.textAction = textAction;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it, and it then serves as the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches the inflated views to parent, which is why no separate
    // addView step follows.
    inflater.inflate(R.layout.view_products_header, parent);
    // Binding the parent rather than the inflate result makes the lookups search the container the
    // views were just added to.
    return bind(parent);
  }

  @NonNull
  public static ViewProductsHeaderBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // The lookup order sets which id is reported. For example, if both content and text_title are
    // missing, the message names content, because it is checked first.
    missingId: {
      id = R.id.container_action;
      LinearLayout containerAction = ViewBindings.findChildViewById(rootView, id);
      if (containerAction == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.rotatable_arrow;
      RotatableArrow rotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (rotatableArrow == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container that holds these six ids
      // can be bound.
      return new ViewProductsHeaderBinding(rootView, containerAction, content, imageLoading,
          rotatableArrow, textAction, textTitle);
    }
    // The resource name of the failing id goes into the exception text, so a layout that lacks a
    // view fails here, on the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
