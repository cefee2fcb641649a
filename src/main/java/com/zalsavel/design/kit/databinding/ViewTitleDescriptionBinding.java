/*
 * Wraps the views of the view_title_description layout so that callers reach each child through a
 * typed final field instead of repeated id lookups. inflate merges the layout's contents straight
 * into a parent supplied by the caller and then binds that parent, so the parent becomes the root.
 * bind can also be called on any view that already contains these children. bind resolves all
 * fourteen children in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find, so a constructed binding never holds a missing view.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewTitleDescriptionBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind was given; after inflate it is
   * the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final FrameLayout containerIconEnd;

  @NonNull
  public final FrameLayout containerIconStart;

  @NonNull
  public final ConstraintLayout containerSkeleton;

  @NonNull
  public final LinearLayout containerText;

  @NonNull
  public final ImageView imageIconEnd;

  @NonNull
  public final MaterialTextView imageIconStart;

  @NonNull
  public final Space spaceIconEnd;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textInfo;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDescriptionSkeleton;

  @NonNull
  public final View viewIconStartSkeleton;

  @NonNull
  public final View viewTitleSkeleton;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ViewTitleDescriptionBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerContent, @NonNull FrameLayout containerIconEnd,
      @NonNull FrameLayout containerIconStart, @NonNull ConstraintLayout containerSkeleton,
      @NonNull LinearLayout containerText, @NonNull ImageView imageIconEnd,
      @NonNull MaterialTextView imageIconStart, @NonNull Space spaceIconEnd,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textInfo,
      @NonNull MaterialTextView textTitle, @NonNull View viewDescriptionSkeleton,
      @NonNull View viewIconStartSkeleton, @NonNull View viewTitleSkeleton) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerIconEnd = containerIconEnd;
    this.containerIconStart = containerIconStart;
    this.containerSkeleton = containerSkeleton;
    this.containerText = containerText;
    this.imageIconEnd = imageIconEnd;
    this.imageIconStart = imageIconStart;
    this.spaceIconEnd = spaceIconEnd;
    this.textDescription = textDescription;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
    this.viewDescriptionSkeleton = viewDescriptionSkeleton;
    this.viewIconStartSkeleton = viewIconStartSkeleton;
    this.viewTitleSkeleton = viewTitleSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload has no attachToParent flag: the layout's views are added to parent directly, and
   * the binding is built against parent itself, so parent must already be the intended container.
   */
  @NonNull
  public static ViewTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is inflated into parent and parent then serves as the
    // binding root; a null parent would leave nothing to bind.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored because, with a non-null root, LayoutInflater attaches the
    // inflated content and returns that root, which is parent, the view bind needs.
    inflater.inflate(R.layout.view_title_description, parent);
    return ViewTitleDescriptionBinding.bind(parent);
  }

  /**
   * Throws rather than returning null so that callers can rely on every field being present; it
   * does not check the root's type, so any View that contains these ids works.
   */
  @NonNull
  public static ViewTitleDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, and the first null result breaks out of this block,
    // skipping the return; for example, if container_content is found but container_icon_end is
    // not, id is left at R.id.container_icon_end and the later lookups are never attempted.
    missingId: {
      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_icon_end;
      FrameLayout containerIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (containerIconEnd == null) {
        break missingId;
      }

      id = R.id.container_icon_start;
      FrameLayout containerIconStart = ViewBindings.findChildViewById(rootView, id);
      if (containerIconStart == null) {
        break missingId;
      }

      id = R.id.container_skeleton;
      ConstraintLayout containerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (containerSkeleton == null) {
        break missingId;
      }

      id = R.id.container_text;
      LinearLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.image_icon_end;
      ImageView imageIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEnd == null) {
        break missingId;
      }

      id = R.id.image_icon_start;
      MaterialTextView imageIconStart = ViewBindings.findChildViewById(rootView, id);
      if (imageIconStart == null) {
        break missingId;
      }

      id = R.id.space_icon_end;
      Space spaceIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceIconEnd == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_description_skeleton;
      View viewDescriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.view_icon_start_skeleton;
      View viewIconStartSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewIconStartSkeleton == null) {
        break missingId;
      }

      id = R.id.view_title_skeleton;
      View viewTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSkeleton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ViewTitleDescriptionBinding(rootView, containerContent, containerIconEnd,
          containerIconStart, containerSkeleton, containerText, imageIconEnd, imageIconStart,
          spaceIconEnd, textDescription, textInfo, textTitle, viewDescriptionSkeleton,
          viewIconStartSkeleton, viewTitleSkeleton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
