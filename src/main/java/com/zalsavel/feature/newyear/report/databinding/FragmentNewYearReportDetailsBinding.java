/*
 * Holds typed references to the views of the new-year report details layout, a LinearLayout root
 * containing an error view, a loading frame, a toolbar and a web view. inflate creates the layout
 * and hands the result to bind, which looks up each child by id and builds the binding only when
 * all four are present. If any child is absent, bind throws with that view's resource name instead
 * of returning a partly filled binding.
 */
package com.zalsavel.feature.newyear.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.newyear.report.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentNewYearReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorNewYearReportDetails;

  @NonNull
  public final FrameLayout loadingNewYearReportDetails;

  @NonNull
  public final Toolbar toolbarNewYearReportDetails;

  @NonNull
  public final WebView webviewNewYearReportDetails;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FragmentNewYearReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorNewYearReportDetails,
      @NonNull FrameLayout loadingNewYearReportDetails,
      @NonNull Toolbar toolbarNewYearReportDetails, @NonNull WebView webviewNewYearReportDetails) {
    this.rootView = rootView;
    this.errorNewYearReportDetails = errorNewYearReportDetails;
    this.loadingNewYearReportDetails = loadingNewYearReportDetails;
    this.toolbarNewYearReportDetails = toolbarNewYearReportDetails;
    this.webviewNewYearReportDetails = webviewNewYearReportDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewYearReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root XML element are not applied
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewYearReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the view is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_year_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewYearReportDetailsBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    missingId: {
      id = R.id.error_new_year_report_details;
      ErrorView errorNewYearReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (errorNewYearReportDetails == null) {
        break missingId;
      }

      id = R.id.loading_new_year_report_details;
      FrameLayout loadingNewYearReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (loadingNewYearReportDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_new_year_report_details;
      Toolbar toolbarNewYearReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewYearReportDetails == null) {
        break missingId;
      }

      id = R.id.webview_new_year_report_details;
      WebView webviewNewYearReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (webviewNewYearReportDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; binding any other kind of
      // root view throws ClassCastException.
      return new FragmentNewYearReportDetailsBinding((LinearLayout) rootView,
          errorNewYearReportDetails, loadingNewYearReportDetails, toolbarNewYearReportDetails,
          webviewNewYearReportDetails);
    }
    // getResourceName turns the integer id into its package:type/entry form so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
