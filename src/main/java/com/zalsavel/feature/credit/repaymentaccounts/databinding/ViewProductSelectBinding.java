/*
 * Binds the product select layout to typed references: three Groups for content, error and
 * loading, five image views including a loading skeleton and an error reload icon, and five text
 * views for title, amount, suffix and error texts. inflate builds the tree and passes the root to
 * bind. bind checks that all thirteen children exist before constructing the object, so every
 * public field is set once an instance exists.
 */
package com.zalsavel.feature.credit.repaymentaccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.repaymentaccounts.R;

public final class ViewProductSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupContent, groupError and groupLoading are ConstraintLayout Groups; setting one's
   * visibility shows or hides every view it references at once.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final AppCompatImageView iconErrorReload;

  @NonNull
  public final AppCompatImageView iconLeading;

  @NonNull
  public final AppCompatImageView iconProduct;

  @NonNull
  public final AppCompatImageView iconTrailing;

  /**
   * skeleton_loading must be an AppCompatImageView or a subclass in the layout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView skeletonLoading;

  @NonNull
  public final MaterialTextView textErrorRefresh;

  @NonNull
  public final MaterialTextView textErrorTitle;

  @NonNull
  public final MaterialTextView textMoney;

  @NonNull
  public final MaterialTextView textSuffix;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private so that instances come only from bind, after all thirteen lookups have succeeded; it
   * stores the references unchanged.
   */
  private ViewProductSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull Group groupError, @NonNull Group groupLoading,
      @NonNull AppCompatImageView iconErrorReload, @NonNull AppCompatImageView iconLeading,
      @NonNull AppCompatImageView iconProduct, @NonNull AppCompatImageView iconTrailing,
      @NonNull AppCompatImageView skeletonLoading, @NonNull MaterialTextView textErrorRefresh,
      @NonNull MaterialTextView textErrorTitle, @NonNull MaterialTextView textMoney,
      @NonNull MaterialTextView textSuffix, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupError = groupError;
    this.groupLoading = groupLoading;
    this.iconErrorReload = iconErrorReload;
    this.iconLeading = iconLeading;
    this.iconProduct = iconProduct;
    this.iconTrailing = iconTrailing;
    this.skeletonLoading = skeletonLoading;
    this.textErrorRefresh = textErrorRefresh;
    this.textErrorTitle = textErrorTitle;
    this.textMoney = textMoney;
    this.textSuffix = textSuffix;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand next, so
    // attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.view_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping construction. Falling through to the return means every child was found.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // with group_error and text_title both absent, group_error is reported because it is checked
      // second.
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.icon_error_reload;
      AppCompatImageView iconErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (iconErrorReload == null) {
        break missingId;
      }

      id = R.id.icon_leading;
      AppCompatImageView iconLeading = ViewBindings.findChildViewById(rootView, id);
      if (iconLeading == null) {
        break missingId;
      }

      id = R.id.icon_product;
      AppCompatImageView iconProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconProduct == null) {
        break missingId;
      }

      id = R.id.icon_trailing;
      AppCompatImageView iconTrailing = ViewBindings.findChildViewById(rootView, id);
      if (iconTrailing == null) {
        break missingId;
      }

      id = R.id.skeleton_loading;
      AppCompatImageView skeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoading == null) {
        break missingId;
      }

      id = R.id.text_error_refresh;
      MaterialTextView textErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textErrorRefresh == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      MaterialTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_money;
      MaterialTextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_suffix;
      MaterialTextView textSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textSuffix == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException instead of returning a binding.
      return new ViewProductSelectBinding((ConstraintLayout) rootView, groupContent, groupError,
          groupLoading, iconErrorReload, iconLeading, iconProduct, iconTrailing, skeletonLoading,
          textErrorRefresh, textErrorTitle, textMoney, textSuffix, textTitle);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name for
    // the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
