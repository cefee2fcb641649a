/*
 * Binds the code-scan error layout: the toolbar back icon and title, the error icon, title and
 * text, and three button rows with their labels. inflate always puts the layout's views into the
 * given parent and then binds that parent, so the parent becomes the root. bind checks all twelve
 * children in a fixed order and throws at the first id it cannot find. Nothing is cached or shared
 * between calls; each call builds a fresh binding.
 */
package com.zalsavel.feature.codescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.codescan.R;

import java.util.Objects;

public final class ViewCodeScanErrorBinding implements ViewBinding {
  /**
   * The root is whatever view bind received; when built through inflate it is the caller's parent,
   * not a view this binding created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerPayByRequisites;

  @NonNull
  public final LinearLayout containerRepeatButton;

  @NonNull
  public final LinearLayout containerSearchButton;

  @NonNull
  public final ImageView errorIconBack;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialTextView errorToolbarTitle;

  @NonNull
  public final ImageView iconQrCodeError;

  @NonNull
  public final MaterialTextView payByRequisites;

  @NonNull
  public final MaterialTextView repeatText;

  @NonNull
  public final MaterialTextView searchText;

  @NonNull
  public final Guideline titleGuideline;

  private ViewCodeScanErrorBinding(@NonNull View rootView,
      @NonNull LinearLayout containerPayByRequisites, @NonNull LinearLayout containerRepeatButton,
      @NonNull LinearLayout containerSearchButton, @NonNull ImageView errorIconBack,
      @NonNull MaterialTextView errorText, @NonNull MaterialTextView errorTitle,
      @NonNull MaterialTextView errorToolbarTitle, @NonNull ImageView iconQrCodeError,
      @NonNull MaterialTextView payByRequisites, @NonNull MaterialTextView repeatText,
      @NonNull MaterialTextView searchText, @NonNull Guideline titleGuideline) {
    this.rootView = rootView;
    this.containerPayByRequisites = containerPayByRequisites;
    this.containerRepeatButton = containerRepeatButton;
    this.containerSearchButton = containerSearchButton;
    this.errorIconBack = errorIconBack;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.errorToolbarTitle = errorToolbarTitle;
    this.iconQrCodeError = iconQrCodeError;
    this.payByRequisites = payByRequisites;
    this.repeatText = repeatText;
    this.searchText = searchText;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag, unlike the fragment binding: the layout is always inflated into
   * parent.
   */
  @NonNull
  public static ViewCodeScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying the message "parent" before any inflation is
    // attempted.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent. Its
    // return value is dropped because bind searches parent itself.
    inflater.inflate(R.layout.view_code_scan_error, parent);
    // Binding the parent makes getRoot return the caller's ViewGroup. Any descendant of parent
    // with a matching id can be picked, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewCodeScanErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each missing view jumps past the constructor call to the throw at the end, with id naming
    // the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first absent view, so only one missing id is
      // ever reported even when several are absent.
      id = R.id.container_pay_by_requisites;
      LinearLayout containerPayByRequisites = ViewBindings.findChildViewById(rootView, id);
      if (containerPayByRequisites == null) {
        break missingId;
      }

      id = R.id.container_repeat_button;
      LinearLayout containerRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (containerRepeatButton == null) {
        break missingId;
      }

      id = R.id.container_search_button;
      LinearLayout containerSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchButton == null) {
        break missingId;
      }

      id = R.id.error_icon_back;
      ImageView errorIconBack = ViewBindings.findChildViewById(rootView, id);
      if (errorIconBack == null) {
        break missingId;
      }

      id = R.id.error_text;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_toolbar_title;
      MaterialTextView errorToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorToolbarTitle == null) {
        break missingId;
      }

      id = R.id.icon_qr_code_error;
      ImageView iconQrCodeError = ViewBindings.findChildViewById(rootView, id);
      if (iconQrCodeError == null) {
        break missingId;
      }

      id = R.id.pay_by_requisites;
      MaterialTextView payByRequisites = ViewBindings.findChildViewById(rootView, id);
      if (payByRequisites == null) {
        break missingId;
      }

      id = R.id.repeat_text;
      MaterialTextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.search_text;
      MaterialTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // A Guideline is a View, so it is found by id like the others, and its absence fails the
      // bind in the same way.
      id = R.id.title_guideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type can serve as the root here,
      // unlike the FrameLayout required by the fragment binding.
      return new ViewCodeScanErrorBinding(rootView, containerPayByRequisites, containerRepeatButton,
          containerSearchButton, errorIconBack, errorText, errorTitle, errorToolbarTitle,
          iconQrCodeError, payByRequisites, repeatText, searchText, titleGuideline);
    }
    // For example, if container_repeat_button is absent, the block exits right after the second
    // lookup and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
