/*
 * Declares the chainable setters for an NfcCardScanView row: the id overloads, the four lifecycle
 * and visibility listeners, and a span-size override. Each returns the builder so that calls can
 * be chained. NfcCardScanViewModel_ implements it with methods that return the concrete model
 * instead.
 */
package com.zalsavel.uicomponent.nfc;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link NfcCardScanViewModel_}.
 */
public interface NfcCardScanViewModelBuilder {

  /**
   * The id overloads differ only in what identifies the row, from one or two longs to char
   * sequences or numbers.
   */
  NfcCardScanViewModelBuilder id(long id);

  NfcCardScanViewModelBuilder id(long id1, long id2);

  NfcCardScanViewModelBuilder id(@Nullable CharSequence key);

  NfcCardScanViewModelBuilder id(@Nullable CharSequence key1, long id);

  NfcCardScanViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  NfcCardScanViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener types are bound to NfcCardScanViewModel_ and NfcCardScanView, so callbacks
   * receive the concrete model and view.
   */
  NfcCardScanViewModelBuilder onBind(
      OnModelBoundListener<NfcCardScanViewModel_, NfcCardScanView> onBind);

  NfcCardScanViewModelBuilder onUnbind(
      OnModelUnboundListener<NfcCardScanViewModel_, NfcCardScanView> onUnbind);

  NfcCardScanViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NfcCardScanViewModel_, NfcCardScanView> onVisibilityStateChanged);

  NfcCardScanViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NfcCardScanViewModel_, NfcCardScanView> onVisibilityChanged);

  NfcCardScanViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
