/*
 * Wraps item_url_panel_block, a FrameLayout holding a single link text view exposed as
 * textUrlPanelLink. Both inflate overloads end in bind, which checks the one id and either builds
 * the binding or throws, naming that id.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemUrlPanelBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textUrlPanelLink;

  private ItemUrlPanelBlockBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textUrlPanelLink) {
    this.rootView = rootView;
    this.textUrlPanelLink = textUrlPanelLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrlPanelBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrlPanelBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_url_panel_block, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrlPanelBlockBinding bind(@NonNull View rootView) {
    int id = R.id.text_url_panel_link;
    MaterialTextView textUrlPanelLink = ViewBindings.findChildViewById(rootView, id);
    // A layout without text_url_panel_link throws here, and the message ends in that id's resource
    // name.
    if (textUrlPanelLink == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemUrlPanelBlockBinding((FrameLayout) rootView, textUrlPanelLink);
  }
}
