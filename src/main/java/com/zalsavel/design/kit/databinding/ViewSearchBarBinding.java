/*
 * Binds the view_search_bar layout's views to typed fields: a cancel button, an input container,
 * two icons and a query field. inflate adds the layout's content straight into the caller's parent
 * and binds that parent, so the parent becomes the root. bind looks up the five ids in order and
 * fails on the first one that is absent, so a built binding holds no null view.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final ConstraintLayout containerInput;

  @NonNull
  public final AppCompatImageView iconClear;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatEditText inputQuery;

  private ViewSearchBarBinding(@NonNull View rootView, @NonNull MaterialButton buttonCancel,
      @NonNull ConstraintLayout containerInput, @NonNull AppCompatImageView iconClear,
      @NonNull AppCompatImageView iconSearch, @NonNull AppCompatEditText inputQuery) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.containerInput = containerInput;
    this.iconClear = iconClear;
    this.iconSearch = iconSearch;
    this.inputQuery = inputQuery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with an NPE whose message is "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Given a non-null root, the two-argument inflate attaches the content to parent, so bind
    // below can find it there.
    inflater.inflate(R.layout.view_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if button_cancel and container_input exist but icon_clear does not, id holds
    // R.id.icon_clear at the break, and icon_search and input_query are never searched.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.container_input;
      ConstraintLayout containerInput = ViewBindings.findChildViewById(rootView, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.icon_clear;
      AppCompatImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.input_query;
      AppCompatEditText inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      return new ViewSearchBarBinding(rootView, buttonCancel, containerInput, iconClear, iconSearch,
          inputQuery);
    }
    // The full resource name of the missing id goes into the NPE message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
