/*
 * Binds a finished-order layout with a ConstraintLayout root to typed fields for an image and four
 * text views (title, status, amount, rate). inflate builds the layout detached, optionally adds it
 * to the parent, and hands the root to bind. bind resolves each child by ID in order and either
 * throws naming the first missing one or returns a binding holding them all.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewFinishedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  private ViewFinishedOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textAmount, @NonNull TextView textRate, @NonNull TextView textStatus,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textAmount = textAmount;
    this.textRate = textRate;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinishedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinishedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; attachment happens only through addView.
    View root = inflater.inflate(R.layout.view_finished_order, parent, false);
    // A null parent combined with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinishedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // If both image and text_title were missing, the exception names image, because that lookup
      // comes first.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed, since getRoot is typed to
      // return one.
      return new ViewFinishedOrderBinding((ConstraintLayout) rootView, image, textAmount, textRate,
          textStatus, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
