/*
 * Binds the view_bank_info layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. There is no parent-less inflate: the parent is required
 * and becomes the binding's root. bind then finds six children, including account, bank name,
 * error text and progress bar, and throws for the first one not found. Because the root is kept as
 * a plain View, bind accepts any parent type without a cast.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewBankInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView account;

  @NonNull
  public final MaterialTextView accountTitle;

  @NonNull
  public final MaterialTextView bankName;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final ProgressBar progress;

  private ViewBankInfoBinding(@NonNull View rootView, @NonNull MaterialTextView account,
      @NonNull MaterialTextView accountTitle, @NonNull MaterialTextView bankName,
      @NonNull LinearLayout containerContent, @NonNull MaterialTextView error,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.account = account;
    this.accountTitle = accountTitle;
    this.bankName = bankName;
    this.containerContent = containerContent;
    this.error = error;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so the null check throws a
    // NullPointerException with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so the
    // layout's children end up inside parent itself.
    inflater.inflate(R.layout.view_bank_info, parent);
    // bind receives parent, not an inflated root, since the children now live under parent;
    // getRoot() therefore returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ViewBankInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order account, account_title, bank_name, container_content, error,
      // progress. For example, if everything but error is present, bind breaks with id equal to
      // R.id.error, and progress is never looked up.
      id = R.id.account;
      MaterialTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_title;
      MaterialTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.bank_name;
      MaterialTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.error;
      MaterialTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView is stored as-is with no cast, so getRoot() returns whatever view bind was given,
      // which after inflate is the parent.
      return new ViewBankInfoBinding(rootView, account, accountTitle, bankName, containerContent,
          error, progress);
    }
    // Reached only by a break; id holds the first missing view's ID, expanded here to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
