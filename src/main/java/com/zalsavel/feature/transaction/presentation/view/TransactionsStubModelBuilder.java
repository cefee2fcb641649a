/*
 * Declares the chainable setters used to configure a TransactionsStubModel_ inside an Epoxy
 * controller. Each method returns the builder, so calls can be chained. Listeners receive both the
 * model and the TransactionsStub view it is bound to.
 */
package com.zalsavel.feature.transaction.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A proxy interface that exposes superclass methods to be used as DSL methods in your model
 * builder interface.
 */
public interface TransactionsStubModelBuilder {

  /**
   * Mutable model methods
   */

  TransactionsStubModelBuilder onBind(
      OnModelBoundListener<TransactionsStubModel_, TransactionsStub> callback);

  /**
   * Called when the view is detached from this model, which is the counterpart of onBind.
   */
  TransactionsStubModelBuilder onUnbind(
      OnModelUnboundListener<TransactionsStubModel_, TransactionsStub> callback);

  /**
   * EpoxyModel methods
   */

  TransactionsStubModelBuilder id(long p0);

  /**
   * Every id overload reduces its arguments to one long id, which Epoxy diffing uses to match
   * models across rebuilds, so the id must stay stable.
   */
  TransactionsStubModelBuilder id(@Nullable Number... p0);

  TransactionsStubModelBuilder id(long p0, long p1);

  TransactionsStubModelBuilder id(@Nullable CharSequence p0);

  TransactionsStubModelBuilder id(@Nullable CharSequence p0, long p1);

  TransactionsStubModelBuilder id(@Nullable CharSequence p0,
      @Nullable CharSequence... p1);

  /**
   * Lets a grid give this stub a span other than the default.
   */
  TransactionsStubModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * EpoxyController lifecycle callback methods
   */

  TransactionsStubModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionsStubModel_, TransactionsStub> callback);

  TransactionsStubModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionsStubModel_, TransactionsStub> callback);

}
