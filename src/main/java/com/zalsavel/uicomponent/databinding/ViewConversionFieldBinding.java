/*
 * Binds the seven children of view_conversion_field to a caller-supplied parent. The children are
 * a content container, a reload button, an error container with its text, a progress bar, a
 * promoted-rate view and the conversion text. inflate requires a parent, inflates the layout
 * directly into it and then binds that parent as the root. bind can also be called on a view that
 * already contains these IDs. It succeeds only if all seven are found beneath that view.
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
import com.zalsavel.uicomponent.feature.conversion.PromoteRateView;

import java.util.Objects;

public final class ViewConversionFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerConversion;

  @NonNull
  public final ImageView conversionButtonReload;

  @NonNull
  public final LinearLayout conversionContainerError;

  @NonNull
  public final ProgressBar conversionProgressBar;

  @NonNull
  public final MaterialTextView conversionTextError;

  /**
   * Typed as the module's PromoteRateView, so the view under R.id.promo_rate must be of that
   * class.
   */
  @NonNull
  public final PromoteRateView promoRate;

  @NonNull
  public final MaterialTextView textConversion;

  private ViewConversionFieldBinding(@NonNull View rootView,
      @NonNull LinearLayout containerConversion, @NonNull ImageView conversionButtonReload,
      @NonNull LinearLayout conversionContainerError, @NonNull ProgressBar conversionProgressBar,
      @NonNull MaterialTextView conversionTextError, @NonNull PromoteRateView promoRate,
      @NonNull MaterialTextView textConversion) {
    this.rootView = rootView;
    this.containerConversion = containerConversion;
    this.conversionButtonReload = conversionButtonReload;
    this.conversionContainerError = conversionContainerError;
    this.conversionProgressBar = conversionProgressBar;
    this.conversionTextError = conversionTextError;
    this.promoRate = promoRate;
    this.textConversion = textConversion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConversionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // Because a parent is passed, the inflated views are added under it, which is why the parent
    // rather than a new root is bound next.
    inflater.inflate(R.layout.view_conversion_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConversionFieldBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups go container, reload button, error container, progress bar, error text, promoted
    // rate, conversion text. If only the progress bar and the conversion text are missing, id is
    // left at R.id.conversion_progress_bar and that is the name reported.
    missingId: {
      id = R.id.container_conversion;
      LinearLayout containerConversion = ViewBindings.findChildViewById(rootView, id);
      if (containerConversion == null) {
        break missingId;
      }

      id = R.id.conversion_button_reload;
      ImageView conversionButtonReload = ViewBindings.findChildViewById(rootView, id);
      if (conversionButtonReload == null) {
        break missingId;
      }

      id = R.id.conversion_container_error;
      LinearLayout conversionContainerError = ViewBindings.findChildViewById(rootView, id);
      if (conversionContainerError == null) {
        break missingId;
      }

      id = R.id.conversion_progress_bar;
      ProgressBar conversionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (conversionProgressBar == null) {
        break missingId;
      }

      id = R.id.conversion_text_error;
      MaterialTextView conversionTextError = ViewBindings.findChildViewById(rootView, id);
      if (conversionTextError == null) {
        break missingId;
      }

      id = R.id.promo_rate;
      PromoteRateView promoRate = ViewBindings.findChildViewById(rootView, id);
      if (promoRate == null) {
        break missingId;
      }

      id = R.id.text_conversion;
      MaterialTextView textConversion = ViewBindings.findChildViewById(rootView, id);
      if (textConversion == null) {
        break missingId;
      }

      // The root is stored as given, with no cast, since this binding types it as a plain View.
      return new ViewConversionFieldBinding(rootView, containerConversion, conversionButtonReload,
          conversionContainerError, conversionProgressBar, conversionTextError, promoRate,
          textConversion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
