/*
 * Wraps an inflated item_credit_form_hint_field view tree, keeping its FrameLayout root and the
 * MaterialTextView at R.id.text_value so callers look the child up only once. Both inflate
 * overloads build the tree detached and then pass the root to bind. bind resolves the child or
 * throws a NullPointerException that names the missing resource.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class ItemCreditFormHintFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textValue;

  private ItemCreditFormHintFieldBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditFormHintFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormHintFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent, which is the
    // view bind must search, and parent's layout params are still applied; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_credit_form_hint_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormHintFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemCreditFormHintFieldBinding((FrameLayout) rootView, textValue);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names exactly
    // the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
