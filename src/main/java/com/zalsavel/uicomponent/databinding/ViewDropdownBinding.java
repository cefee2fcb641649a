/*
 * Gives typed access to the eleven child views of the dropdown layout. Among them are the
 * current-value container, a RotatableArrow, lock and reload icons, an options RecyclerView, a
 * SkeletonView and several MaterialTextViews. inflate attaches the layout's views into the
 * required parent and binds that parent as the root, so getRoot returns the caller's ViewGroup
 * rather than a view from the layout. bind resolves the children one by one in a fixed order. It
 * either returns a binding holding all eleven or throws, naming the first id it could not find; it
 * never returns a partial binding.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;
import com.zalsavel.uicomponent.loading.SkeletonView;

import java.util.Objects;

public final class ViewDropdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerCurrentValue;

  @NonNull
  public final RotatableArrow imageArrow;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageReload;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final SkeletonView skeleton;

  @NonNull
  public final MaterialTextView textCurrentOption;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textError;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewCurrentOptionDivider;

  private ViewDropdownBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerCurrentValue, @NonNull RotatableArrow imageArrow,
      @NonNull ImageView imageLock, @NonNull ImageView imageReload,
      @NonNull RecyclerView listOptions, @NonNull SkeletonView skeleton,
      @NonNull MaterialTextView textCurrentOption, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textError, @NonNull MaterialTextView textTitle,
      @NonNull View viewCurrentOptionDivider) {
    this.rootView = rootView;
    this.containerCurrentValue = containerCurrentValue;
    this.imageArrow = imageArrow;
    this.imageLock = imageLock;
    this.imageReload = imageReload;
    this.listOptions = listOptions;
    this.skeleton = skeleton;
    this.textCurrentOption = textCurrentOption;
    this.textDescription = textDescription;
    this.textError = textError;
    this.textTitle = textTitle;
    this.viewCurrentOptionDivider = viewCurrentOptionDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting a null parent first matters because the layout is inflated straight into it and
    // the parent is then bound as the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so by the time bind runs they are
    // its descendants and findChildViewById can reach them.
    inflater.inflate(R.layout.view_dropdown, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDropdownBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order, from container_current_value to
    // view_current_option_divider. For example, if only image_reload is absent, the first three
    // lookups succeed, id is set to image_reload, the null check breaks out, and the remaining
    // seven lookups never run.
    missingId: {
      id = R.id.container_current_value;
      ConstraintLayout containerCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrentValue == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      RotatableArrow imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_reload;
      ImageView imageReload = ViewBindings.findChildViewById(rootView, id);
      if (imageReload == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.text_current_option;
      MaterialTextView textCurrentOption = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentOption == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_current_option_divider;
      View viewCurrentOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentOptionDivider == null) {
        break missingId;
      }

      return new ViewDropdownBinding(rootView, containerCurrentValue, imageArrow, imageLock,
          imageReload, listOptions, skeleton, textCurrentOption, textDescription, textError,
          textTitle, viewCurrentOptionDivider);
    }
    // Reached only through a break. The stored id is resolved to its resource name so the
    // NullPointerException message names the missing view instead of giving a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
