/*
 * Attaches the suggestion item layout to a caller-supplied parent and gives typed access to its
 * name and value text views. inflate adds the layout's children straight into the parent and then
 * passes that same parent to bind, so the parent becomes the binding's root. bind can also be
 * called on its own for any view that already holds both children. Lookups run in the order name
 * then value, and the first one missing is the one named in the thrown exception.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewImeSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textValue;

  private ViewImeSuggestionItemBinding(@NonNull View rootView, @NonNull MaterialTextView textName,
      @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.textName = textName;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImeSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime for Java callers, so this check fails before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent, which is
    // why parent, not a new view, is bound next.
    inflater.inflate(R.layout.view_ime_suggestion_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImeSuggestionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewImeSuggestionItemBinding((View) rootView, textName, textValue);
    }
    // id still holds the id whose lookup failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
