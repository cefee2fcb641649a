/*
 * Gives typed access to eight views of the recipient credentials layout: error, hint and info
 * containers, an error info image, a reload image, a progress bar, a client name text and an error
 * text. inflate adds the layout's views into the given parent and binds that parent, so getRoot
 * returns the caller's container. bind resolves the ids in a fixed order and builds the binding
 * only if all eight are present. On the first miss it throws a NullPointerException that names
 * that id.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewRecipientCredentialsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final LinearLayout containerHint;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ImageView imageErrorInfo;

  @NonNull
  public final ImageView imageReload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textClientName;

  @NonNull
  public final MaterialTextView textError;

  private ViewRecipientCredentialsBinding(@NonNull View rootView,
      @NonNull LinearLayout containerError, @NonNull LinearLayout containerHint,
      @NonNull LinearLayout containerInfo, @NonNull ImageView imageErrorInfo,
      @NonNull ImageView imageReload, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textClientName, @NonNull MaterialTextView textError) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.containerHint = containerHint;
    this.containerInfo = containerInfo;
    this.imageErrorInfo = imageErrorInfo;
    this.imageReload = imageReload;
    this.progressBar = progressBar;
    this.textClientName = textClientName;
    this.textError = textError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipientCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the views are added into it and it becomes
    // the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so no addView call follows.
    inflater.inflate(R.layout.view_recipient_credentials, parent);
    // Binding parent makes the id lookups run over the container that now holds the inflated
    // views.
    return bind(parent);
  }

  @NonNull
  public static ViewRecipientCredentialsBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // A miss at any of the eight steps jumps out with id set to that step's id. For example, if
    // only text_error is absent, seven lookups succeed, id holds R.id.text_error when the break
    // runs, and the message names it.
    missingId: {
      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_hint;
      LinearLayout containerHint = ViewBindings.findChildViewById(rootView, id);
      if (containerHint == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.image_error_info;
      ImageView imageErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorInfo == null) {
        break missingId;
      }

      id = R.id.image_reload;
      ImageView imageReload = ViewBindings.findChildViewById(rootView, id);
      if (imageReload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_client_name;
      MaterialTextView textClientName = ViewBindings.findChildViewById(rootView, id);
      if (textClientName == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view, so all eight fields are non-null.
      return new ViewRecipientCredentialsBinding(rootView, containerError, containerHint,
          containerInfo, imageErrorInfo, imageReload, progressBar, textClientName, textError);
    }
    // The numeric id left by the failed step becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
