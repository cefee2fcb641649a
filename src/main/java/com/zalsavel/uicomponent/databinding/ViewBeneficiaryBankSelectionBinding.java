/*
 * Holds typed references to the six views of the beneficiary bank selection layout, so callers can
 * reach them without repeating lookups. A caller either passes a parent to inflate, which adds the
 * layout's views into that parent and then binds the parent, or calls bind directly on a view that
 * already contains them. bind looks up each view by ID in a fixed order. It either returns an
 * instance with every field filled or throws an exception naming the first ID it could not find.
 * The instance keeps no state beyond these final references.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewBeneficiaryBankSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View imageBackground;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewBeneficiaryBankSelectionBinding(@NonNull View rootView,
      @NonNull View imageBackground, @NonNull ImageView imageIndicator,
      @NonNull ImageView imageLogo, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imageIndicator = imageIndicator;
    this.imageLogo = imageLogo;
    this.progressBar = progressBar;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeneficiaryBankSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below with id still holding the ID that failed. Lookups stop at the first missing
    // view: if both image_logo and text_title are absent, only image_logo is reported.
    missingId: {
      id = R.id.image_background;
      View imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_indicator;
      ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewBeneficiaryBankSelectionBinding(rootView, imageBackground, imageIndicator,
          imageLogo, progressBar, textSubtitle, textTitle);
    }
    // Turns the numeric ID back into its resource name, of the form package:id/entry, so the
    // message names the view; for example it ends in id/progress_bar if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBeneficiaryBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to that parent
    // and creates no separate root, so the parent itself is what bind searches and keeps as root.
    inflater.inflate(R.layout.view_beneficiary_bank_selection, parent);
    return bind(parent);
  }
}
