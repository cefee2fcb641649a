package com.zalsavel.uicomponent.feature.payment.invoice.amount;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link InvoiceAmountViewModel_} instances.
 */
public interface InvoiceAmountViewModelBuilder {
  /**
   * Null is accepted and passed to the view unchanged on bind. Each call returns the builder, so
   * settings can be chained.
   */
  InvoiceAmountViewModelBuilder state(@org.jetbrains.annotations.Nullable InvoiceAmountViewState state);

  /**
   * Runs after each bind with the model, view and adapter position. Null removes it.
   */
  InvoiceAmountViewModelBuilder onBind(OnModelBoundListener<InvoiceAmountViewModel_, InvoiceAmountView> listener);

  InvoiceAmountViewModelBuilder onUnbind(OnModelUnboundListener<InvoiceAmountViewModel_, InvoiceAmountView> listener);

  /**
   * A new listener replaces the earlier one. Model equality counts only whether a listener is set,
   * not which one.
   */
  InvoiceAmountViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvoiceAmountViewModel_, InvoiceAmountView> listener);

  InvoiceAmountViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvoiceAmountViewModel_, InvoiceAmountView> listener);

  /**
   * Set this if you want to override the size a model takes up in a full span grid.
   */
  InvoiceAmountViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Sets the model id from the given numbers.
   */
  InvoiceAmountViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the model id from a key string and a number.
   */
  InvoiceAmountViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets a stable model id based on the hashcode of the key string.
   */
  InvoiceAmountViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets a stable model id based on the hashcodes of the key strings.
   */
  InvoiceAmountViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Model Id should be unique within list.
   */
  InvoiceAmountViewModelBuilder id(long id);

  /**
   * Model Id should be unique within list.
   */
  InvoiceAmountViewModelBuilder id(long id1, long id2);
}
