/*
 * Holds typed references to the root ConstraintLayout and nine descendant views of the
 * fragment_insurance_inform layout, so callers resolve each view once instead of searching the
 * tree again. A caller either passes a LayoutInflater to inflate, which inflates the layout and
 * hands its root to bind, or passes an existing root straight to bind. bind looks up every view by
 * ID and throws if any is absent, so a returned instance never has an empty field. All fields are
 * final and nothing else is stored.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

/**
 * A view binding class for the layout resource R.layout.fragment_insurance_inform.
 */
public final class FragmentInsuranceInformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootChange;

  @NonNull
  public final LinearLayout rootRenew;

  @NonNull
  public final MaterialTextView textChangeSubtitle;

  @NonNull
  public final MaterialTextView textChangeTitle;

  @NonNull
  public final MaterialTextView textRenewSubtitle;

  @NonNull
  public final MaterialTextView textRenewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private FragmentInsuranceInformBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View divider, @NonNull LinearLayout rootChange,
      @NonNull LinearLayout rootRenew, @NonNull MaterialTextView textChangeSubtitle,
      @NonNull MaterialTextView textChangeTitle, @NonNull MaterialTextView textRenewSubtitle,
      @NonNull MaterialTextView textRenewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.rootChange = rootChange;
    this.rootRenew = rootRenew;
    this.textChangeSubtitle = textChangeSubtitle;
    this.textChangeTitle = textChangeTitle;
    this.textRenewSubtitle = textRenewSubtitle;
    this.textRenewTitle = textRenewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but always passes
    // false for attaching, because LayoutInflater would then return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_insurance_inform, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceInformBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants and returns null when none has the ID; a
      // match of the wrong class fails with ClassCastException at this assignment instead of
      // reaching the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.root_change;
      LinearLayout rootChange = ViewBindings.findChildViewById(rootView, id);
      if (rootChange == null) {
        break missingId;
      }

      id = R.id.root_renew;
      LinearLayout rootRenew = ViewBindings.findChildViewById(rootView, id);
      if (rootRenew == null) {
        break missingId;
      }

      id = R.id.text_change_subtitle;
      MaterialTextView textChangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textChangeSubtitle == null) {
        break missingId;
      }

      id = R.id.text_change_title;
      MaterialTextView textChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChangeTitle == null) {
        break missingId;
      }

      id = R.id.text_renew_subtitle;
      MaterialTextView textRenewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRenewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_renew_title;
      MaterialTextView textRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRenewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInsuranceInformBinding((ConstraintLayout) rootView, appbar, divider,
          rootChange, rootRenew, textChangeSubtitle, textChangeTitle, textRenewSubtitle,
          textRenewTitle, toolbar);
    }
    // Only the first missing view in the lookup order is reported: if appbar is found but divider
    // is not, id still holds R.id.divider and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
