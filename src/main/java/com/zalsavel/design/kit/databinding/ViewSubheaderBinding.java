/*
 * Binds the view_subheader layout's two arrows, two texts and loading view to typed fields.
 * inflate attaches the layout's content directly to the parent and binds the parent, so getRoot
 * returns the caller's own view. bind stops at the first of its five ids that it can't find and
 * throws, so it never returns a partial binding.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewSubheaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageArrowEnd;

  @NonNull
  public final AppCompatImageView imageArrowStart;

  @NonNull
  public final MaterialTextView textEnd;

  @NonNull
  public final MaterialTextView textStart;

  @NonNull
  public final View viewLoading;

  private ViewSubheaderBinding(@NonNull View rootView, @NonNull AppCompatImageView imageArrowEnd,
      @NonNull AppCompatImageView imageArrowStart, @NonNull MaterialTextView textEnd,
      @NonNull MaterialTextView textStart, @NonNull View viewLoading) {
    this.rootView = rootView;
    this.imageArrowEnd = imageArrowEnd;
    this.imageArrowStart = imageArrowStart;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with an NPE whose message is "parent" when no parent is given, since the content
    // has nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_subheader, parent);
    // The parent is bound, so its children, not a new root, are searched for the five ids.
    return bind(parent);
  }

  @NonNull
  public static ViewSubheaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If only image_arrow_end is present, the break fires with id set to R.id.image_arrow_start,
    // the error names that id, and the three later ids go unchecked.
    missingId: {
      id = R.id.image_arrow_end;
      AppCompatImageView imageArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowEnd == null) {
        break missingId;
      }

      id = R.id.image_arrow_start;
      AppCompatImageView imageArrowStart = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowStart == null) {
        break missingId;
      }

      id = R.id.text_end;
      MaterialTextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_start;
      MaterialTextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ViewSubheaderBinding(rootView, imageArrowEnd, imageArrowStart, textEnd, textStart,
          viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
