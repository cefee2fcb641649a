/*
 * Binds the bank point details preview layout to six required views, including a RotatableArrow
 * and a Barrier. inflate attaches the layout to a caller-supplied parent and binds that parent.
 * bind looks up each ID in turn and either builds the binding or throws with the resource name of
 * the first missing ID.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.atmsandoffices.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

/**
 * Represents an implementation of {@link ViewBinding} with a root layout
 * <code>R.layout.view_bank_point_details_preview</code>.
 */
public final class ViewBankPointDetailsPreviewBinding implements ViewBinding {
  /**
   * The view bind searched. It is the parent when inflate was used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierDescription;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageBankLogo;

  /**
   * Looked up by its exact class, so a layout view with this ID but a different class makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final RotatableArrow rotatableArrow;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, and the argument order must match the call there.
   */
  private ViewBankPointDetailsPreviewBinding(@NonNull View rootView,
      @NonNull Barrier barrierDescription, @NonNull View divider1,
      @NonNull ImageView imageBankLogo, @NonNull RotatableArrow rotatableArrow,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.barrierDescription = barrierDescription;
    this.divider1 = divider1;
    this.imageBankLogo = imageBankLogo;
    this.rotatableArrow = rotatableArrow;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankPointDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and the binding is rooted at it, so a null parent is
    // rejected before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bank_point_details_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankPointDetailsPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error below can name whichever one failed.
    int id;
    missingId: {
      // Each lookup searches rootView's children in order, and a null result breaks straight to
      // the throw, skipping every later lookup.
      id = R.id.barrier_description;
      Barrier barrierDescription = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescription == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.image_bank_logo;
      ImageView imageBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageBankLogo == null) {
        break missingId;
      }

      id = R.id.rotatable_arrow;
      RotatableArrow rotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (rotatableArrow == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewBankPointDetailsPreviewBinding(rootView, barrierDescription, divider1,
          imageBankLogo, rotatableArrow, textDescription, textTitle);
    }
    // Example: if barrier_description, divider1 and image_bank_logo are found but rotatable_arrow
    // is not, the message names the rotatable_arrow resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
