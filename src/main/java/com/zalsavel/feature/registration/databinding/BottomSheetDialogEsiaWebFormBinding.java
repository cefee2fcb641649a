/*
 * Gives typed access to the bottom_sheet_dialog_esia_web_form layout: a ConstraintLayout root
 * holding an ImageView, a ProgressBar and a WebView. inflate creates the view tree and delegates
 * to bind. bind finds each child by id in the order icon, progress_bar, web_view and throws a
 * NullPointerException naming the first one absent. Only a fully resolved set reaches the private
 * constructor.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.registration.R;

public final class BottomSheetDialogEsiaWebFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private BottomSheetDialogEsiaWebFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogEsiaWebFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogEsiaWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed to inflate so the root's layout params are resolved against it even
    // when it is not attached. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_esia_web_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogEsiaWebFormBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind fails with ClassCastException when handed
      // a view of another type whose children happen to match.
      return new BottomSheetDialogEsiaWebFormBinding((ConstraintLayout) rootView, icon, progressBar,
          webView);
    }
    // getResourceName turns the numeric id into readable text for the message; for example, an
    // absent web_view is reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
