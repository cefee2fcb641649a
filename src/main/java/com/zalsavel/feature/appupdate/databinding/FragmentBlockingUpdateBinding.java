/*
 * Holds typed references to the views of the fragment_blocking_update layout: a ConstraintLayout
 * root with an update button, a logo image, and title, description and bottom hint texts. Both
 * inflate methods inflate the layout unattached and hand it to bind. bind looks up each required
 * child by id and builds the binding only when all five are present. If a child is missing, bind
 * throws a NullPointerException naming that id's resource, so a layout edit that drops or renames
 * a view fails at binding time rather than later.
 */
package com.zalsavel.feature.appupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.appupdate.R;

public final class FragmentBlockingUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MaterialTextView textBottomHint;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentBlockingUpdateBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonUpdate, @NonNull ImageView imageLogo,
      @NonNull MaterialTextView textBottomHint, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.root = root;
    this.buttonUpdate = buttonUpdate;
    this.imageLogo = imageLogo;
    this.textBottomHint = textBottomHint;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBlockingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams, and
    // the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply LayoutParams. Attaching is done
    // separately so that bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_blocking_update, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockingUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_update;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_bottom_hint;
      MaterialTextView textBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (textBottomHint == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentBlockingUpdateBinding((ConstraintLayout) rootView, buttonUpdate,
          imageLogo, textBottomHint, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
