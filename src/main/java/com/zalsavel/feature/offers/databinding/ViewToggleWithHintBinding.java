/*
 * Ties a toggle row, made of a switch and three text views, to typed fields. inflate places the
 * layout's views into a required parent and binds that parent, so the parent becomes the root.
 * bind looks up the switch and the texts by id in a fixed order. The first one that is missing
 * throws a NullPointerException with its resource name. When all four are found, bind returns the
 * complete binding.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

import java.util.Objects;

public final class ViewToggleWithHintBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent, not a view made from the layout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * The lookup for switch_form assigns to SwitchMaterial. A view of another class under that id
   * would fail with ClassCastException in bind.
   */
  @NonNull
  public final SwitchMaterial switchForm;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textMore;

  @NonNull
  public final MaterialTextView textName;

  private ViewToggleWithHintBinding(@NonNull View rootView, @NonNull SwitchMaterial switchForm,
      @NonNull MaterialTextView textHint, @NonNull MaterialTextView textMore,
      @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.switchForm = switchForm;
    this.textHint = textHint;
    this.textMore = textMore;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggleWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null, because the views are inflated directly into it and it is then
    // bound as the root.
    Objects.requireNonNull(parent, "parent");
    // A non-null root in this two-argument inflate attaches the views to the parent, and a second
    // call adds the views again.
    inflater.inflate(R.layout.view_toggle_with_hint, parent);
    return bind(parent);
  }

  /**
   * Checks switch_form, text_hint, text_more and text_name in that order, so the first missing one
   * is the id named in the error.
   */
  @NonNull
  public static ViewToggleWithHintBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.switch_form;
      SwitchMaterial switchForm = ViewBindings.findChildViewById(rootView, id);
      if (switchForm == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_more;
      MaterialTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null, so every field of the result is
      // set.
      return new ViewToggleWithHintBinding(rootView, switchForm, textHint, textMore, textName);
    }
    // Looks up the resource name of the id left after the failed lookup. A missing text_more, for
    // example, gives a message ending in id/text_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
