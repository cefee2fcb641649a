package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding for {@link androidx.core.widget.NestedScrollView} stored in the layout {@code dialog_uk_account_info.xml}.
 */
@SuppressWarnings("ALL")
public final class DialogUkAccountInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so that is the only root type accepted.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textInfo;

  private DialogUkAccountInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView textInfo) {
    this.rootView = rootView;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new layout, optionally attach it to {@code parent}, and bind it.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent parent view whose layout params are used, and to which the root is attached on request.
   * @param attachToParent {@code true} if the inflated root should be added to {@code parent}, otherwise {@code false}.
   * @return the binding for the inflated root.
   * @throws NullPointerException if {@code attachToParent} is {@code true} and {@code parent} is {@code null}.
   */
  @NonNull
  public static DialogUkAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent supplies layout params only. The add happens below on request.
    View root = inflater.inflate(R.layout.dialog_uk_account_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new layout without a parent and bind it.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @return the binding for the inflated root.
   */
  @NonNull
  public static DialogUkAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a view and return the corresponding {@link DialogUkAccountInfoBinding}.
   *
   * @param rootView the inflated view to bind to.
   * @return the binding corresponding to {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogUkAccountInfoBinding bind(@NonNull View rootView) {
    // There is a single required view, so a direct null check is enough and no labelled block is
    // needed.
    int id = R.id.text_info;
    // Searches below rootView only. If rootView is not a ViewGroup this is null and bind throws.
    MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
    if (textInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after textInfo is found. A different root type throws ClassCastException.
    return new DialogUkAccountInfoBinding((NestedScrollView) rootView, textInfo);
  }
}
