/*
 * Gives typed access to the views of the product slide layout for the new-year report: an image
 * container, two vertical guidelines, a close button, an image, a text and a title. The layout is
 * inflated straight into a supplied parent, so the binding's root is that parent rather than a
 * view owned by the layout. bind checks the seven children in order and throws on the first one it
 * cannot find.
 */
package com.zalsavel.feature.newyear.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.newyear.report.R;

import java.util.Objects;

public final class ViewProductNewYearReportBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerSlideNewYearReportImage;

  /**
   * The guidelines only position other children, yet bind still requires them, so removing either
   * from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideVertical1;

  @NonNull
  public final Guideline guideVertical2;

  @NonNull
  public final AppCompatImageView slideNewYearReportButtonClose;

  @NonNull
  public final AppCompatImageView slideNewYearReportImage;

  @NonNull
  public final MaterialTextView slideNewYearReportText;

  @NonNull
  public final MaterialTextView slideNewYearReportTitle;

  /**
   * Private; only bind creates instances, after confirming all seven children exist.
   */
  private ViewProductNewYearReportBinding(@NonNull View rootView,
      @NonNull FrameLayout containerSlideNewYearReportImage, @NonNull Guideline guideVertical1,
      @NonNull Guideline guideVertical2,
      @NonNull AppCompatImageView slideNewYearReportButtonClose,
      @NonNull AppCompatImageView slideNewYearReportImage,
      @NonNull MaterialTextView slideNewYearReportText,
      @NonNull MaterialTextView slideNewYearReportTitle) {
    this.rootView = rootView;
    this.containerSlideNewYearReportImage = containerSlideNewYearReportImage;
    this.guideVertical1 = guideVertical1;
    this.guideVertical2 = guideVertical2;
    this.slideNewYearReportButtonClose = slideNewYearReportButtonClose;
    this.slideNewYearReportImage = slideNewYearReportImage;
    this.slideNewYearReportText = slideNewYearReportText;
    this.slideNewYearReportTitle = slideNewYearReportTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductNewYearReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the new content to it; a null
    // parent fails here with the message "parent" instead of deeper inside inflation.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored: with a non-null parent, inflate attaches the content and
    // returns that parent, so bind runs on the parent, whose children now include the layout's
    // views.
    inflater.inflate(R.layout.view_product_new_year_report, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds the seven ids; no cast is made, so it works whatever
   * container type the parent is.
   */
  @NonNull
  public static ViewProductNewYearReportBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    missingId: {
      id = R.id.container_slide_new_year_report_image;
      FrameLayout containerSlideNewYearReportImage = ViewBindings.findChildViewById(rootView, id);
      if (containerSlideNewYearReportImage == null) {
        break missingId;
      }

      id = R.id.guide_vertical1;
      Guideline guideVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical1 == null) {
        break missingId;
      }

      id = R.id.guide_vertical2;
      Guideline guideVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical2 == null) {
        break missingId;
      }

      id = R.id.slide_new_year_report_button_close;
      AppCompatImageView slideNewYearReportButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (slideNewYearReportButtonClose == null) {
        break missingId;
      }

      id = R.id.slide_new_year_report_image;
      AppCompatImageView slideNewYearReportImage = ViewBindings.findChildViewById(rootView, id);
      if (slideNewYearReportImage == null) {
        break missingId;
      }

      id = R.id.slide_new_year_report_text;
      MaterialTextView slideNewYearReportText = ViewBindings.findChildViewById(rootView, id);
      if (slideNewYearReportText == null) {
        break missingId;
      }

      id = R.id.slide_new_year_report_title;
      MaterialTextView slideNewYearReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideNewYearReportTitle == null) {
        break missingId;
      }

      return new ViewProductNewYearReportBinding(rootView, containerSlideNewYearReportImage,
          guideVertical1, guideVertical2, slideNewYearReportButtonClose, slideNewYearReportImage,
          slideNewYearReportText, slideNewYearReportTitle);
    }
    // Because break leaves the block right after the failed check, only the first absent view is
    // reported; for example, if the close button is missing, the message names
    // slide_new_year_report_button_close even though the later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
