/*
 * Binds the fragment_cvc layout. The binding has no child-view fields, so it holds only its
 * LinearLayout root: inflate builds the layout and bind wraps that root.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.R;

public final class FragmentCvcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCvcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cvc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvcBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else dereferences rootView. This check is what makes a null
    // root fail here, since casting null succeeds and would otherwise yield a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCvcBinding((LinearLayout) rootView);
  }
}
