/*
 * Wraps layout_keyboard_popup, keeping only its FrameLayout root because the binding exposes no
 * child views. inflate builds the tree detached, attaches it to parent on request, and passes it
 * to bind, which checks for null and casts.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.offers.R;

public final class LayoutKeyboardPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutKeyboardPopupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the popup's own root rather than parent, which is
    // what bind wraps.
    View root = inflater.inflate(R.layout.layout_keyboard_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardPopupBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null rootView is rejected here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new LayoutKeyboardPopupBinding((FrameLayout) rootView);
  }
}
