/*
 * Binds the item_authorization_header layout, whose root is a bare Space with no child lookups, so
 * the binding holds only that root. inflate builds the layout and passes it to bind, which checks
 * the view for null and casts it.
 */
package com.zalsavel.feature.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.authorization.R;

public final class ItemAuthorizationHeaderBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemAuthorizationHeaderBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added to it by hand
    // after inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.item_authorization_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up here; a root that is not a Space throws ClassCastException.
    return new ItemAuthorizationHeaderBinding((Space) rootView);
  }
}
