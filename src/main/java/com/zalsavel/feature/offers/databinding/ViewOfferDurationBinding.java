/*
 * Binds seven views of the offer duration layout to typed public fields: a container, a step seek
 * bar, an arrow and several text views. inflate adds the layout to a required parent and then
 * binds the parent itself, while bind can also be called on any view tree that already holds these
 * ids. Lookups run in a fixed order, and the first absent id ends the scan with an exception
 * naming its resource, so no field of a returned binding is null.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;
import com.zalsavel.uicomponent.stepseekbar.StepSeekBar;

import java.util.Objects;

public final class ViewOfferDurationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout offerDurationContainer;

  @NonNull
  public final MaterialTextView offerDurationDurationMax;

  @NonNull
  public final MaterialTextView offerDurationDurationMin;

  @NonNull
  public final MaterialTextView offerDurationHeaderText;

  @NonNull
  public final StepSeekBar offerDurationSeekBarPeriod;

  @NonNull
  public final MaterialTextView offerDurationText;

  @NonNull
  public final RotatableArrow viewOfferDurationArrow;

  private ViewOfferDurationBinding(@NonNull View rootView,
      @NonNull LinearLayout offerDurationContainer,
      @NonNull MaterialTextView offerDurationDurationMax,
      @NonNull MaterialTextView offerDurationDurationMin,
      @NonNull MaterialTextView offerDurationHeaderText,
      @NonNull StepSeekBar offerDurationSeekBarPeriod, @NonNull MaterialTextView offerDurationText,
      @NonNull RotatableArrow viewOfferDurationArrow) {
    this.rootView = rootView;
    this.offerDurationContainer = offerDurationContainer;
    this.offerDurationDurationMax = offerDurationDurationMax;
    this.offerDurationDurationMin = offerDurationDurationMin;
    this.offerDurationHeaderText = offerDurationHeaderText;
    this.offerDurationSeekBarPeriod = offerDurationSeekBarPeriod;
    this.offerDurationText = offerDurationText;
    this.viewOfferDurationArrow = viewOfferDurationArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferDurationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming the argument, rather than letting the
    // inflater or bind fail later.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. That is why bind is then
    // run on parent and the inflater's return value is unused.
    inflater.inflate(R.layout.view_offer_duration, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfferDurationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor call. If,
    // say, offer_duration_header_text is absent, id holds that value at the break. The seek bar,
    // text and arrow lookups are then skipped, and the message reports that id.
    missingId: {
      id = R.id.offer_duration_container;
      LinearLayout offerDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDurationContainer == null) {
        break missingId;
      }

      id = R.id.offer_duration_duration_max;
      MaterialTextView offerDurationDurationMax = ViewBindings.findChildViewById(rootView, id);
      if (offerDurationDurationMax == null) {
        break missingId;
      }

      id = R.id.offer_duration_duration_min;
      MaterialTextView offerDurationDurationMin = ViewBindings.findChildViewById(rootView, id);
      if (offerDurationDurationMin == null) {
        break missingId;
      }

      id = R.id.offer_duration_header_text;
      MaterialTextView offerDurationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (offerDurationHeaderText == null) {
        break missingId;
      }

      id = R.id.offer_duration_seek_bar_period;
      StepSeekBar offerDurationSeekBarPeriod = ViewBindings.findChildViewById(rootView, id);
      if (offerDurationSeekBarPeriod == null) {
        break missingId;
      }

      id = R.id.offer_duration_text;
      MaterialTextView offerDurationText = ViewBindings.findChildViewById(rootView, id);
      if (offerDurationText == null) {
        break missingId;
      }

      id = R.id.view_offer_duration_arrow;
      RotatableArrow viewOfferDurationArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferDurationArrow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. Argument order must match the constructor's
      // parameter order, since several parameters share the MaterialTextView type and a swap would
      // still compile.
      return new ViewOfferDurationBinding(rootView, offerDurationContainer,
          offerDurationDurationMax, offerDurationDurationMin, offerDurationHeaderText,
          offerDurationSeekBarPeriod, offerDurationText, viewOfferDurationArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
