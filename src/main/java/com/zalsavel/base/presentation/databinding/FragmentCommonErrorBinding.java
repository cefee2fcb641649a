/*
 * Holds typed references to the error layout's root LinearLayout, its toolbar, title text and
 * action button, so callers skip repeated findViewById calls. Either inflate overload inflates the
 * layout and hands its root to bind, which checks every view and then calls the private
 * constructor. bind can also be called directly on a view inflated elsewhere.
 */
package com.zalsavel.base.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.base.presentation.R;

/** View binding of layout/fragment_common_error.xml. */
public final class FragmentCommonErrorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textStubTitle;

  @NonNull
  public final MaterialButton buttonErrorAction;

  private FragmentCommonErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView textStubTitle,
      @NonNull MaterialButton buttonErrorAction) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textStubTitle = textStubTitle;
    this.buttonErrorAction = buttonErrorAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the layout params while the adding is left to
    // the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonErrorBinding bind(@NonNull View rootView) {
    // findViewById checks rootView itself and then its descendants. The views are checked in turn,
    // so only the first missing ID is reported, with its resource name in package:id/name form in
    // the message.
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    TextView textStubTitle = rootView.findViewById(R.id.text_stub_title);
    if (textStubTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_stub_title));
    }
    MaterialButton buttonErrorAction = rootView.findViewById(R.id.button_error_action);
    if (buttonErrorAction == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_error_action));
    }
    // A root that isn't a LinearLayout throws ClassCastException here.
    return new FragmentCommonErrorBinding((LinearLayout) rootView, toolbar, textStubTitle, buttonErrorAction);
  }
}
