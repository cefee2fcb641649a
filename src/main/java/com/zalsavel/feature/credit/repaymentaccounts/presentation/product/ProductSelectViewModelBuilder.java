/*
 * Fluent builder contract for the Epoxy model that displays a ProductSelectView. Each setter
 * returns the builder so calls can be chained, and ProductSelectViewModel_ implements it. The id
 * overloads set the model's identity, the listener hooks observe binding and visibility, and the
 * state plus three click callbacks carry the view's data.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation.product;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for the Epoxy model of {@link com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectView}.
 */
public interface ProductSelectViewModelBuilder {

  /**
   * Single numeric id. Epoxy uses the id to match models across rebuilds, so it should be unique
   * among the models of one controller.
   */
  ProductSelectViewModelBuilder id(long id);

  ProductSelectViewModelBuilder id(long id1, long id2);

  ProductSelectViewModelBuilder id(@androidx.annotation.Nullable CharSequence s);

  ProductSelectViewModelBuilder id(@androidx.annotation.Nullable CharSequence s,
      long l);

  /**
   * Combines a key with further char sequences into one id, for models identified by several
   * string parts.
   */
  ProductSelectViewModelBuilder id(@androidx.annotation.Nullable CharSequence s,
      @androidx.annotation.Nullable CharSequence... charSequences);

  /**
   * Builds the id from any number of numeric parts.
   */
  ProductSelectViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

  /**
   * Listener typed to this model and view, called after the model has been bound to a view.
   */
  ProductSelectViewModelBuilder onBind(
      OnModelBoundListener<ProductSelectViewModel_, ProductSelectView> listener
  );

  ProductSelectViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductSelectViewModel_, ProductSelectView> listener
  );

  ProductSelectViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSelectViewModel_, ProductSelectView> listener
  );

  ProductSelectViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSelectViewModel_, ProductSelectView> listener
  );

  /**
   * <pre>
   * Required
   * <pre/>
   *
   */
  ProductSelectViewModelBuilder state(@NotNull ProductSelectViewState state);

  /**
   * <pre>
   * Optional (can be null)
   * <pre/>
   *
   */
  ProductSelectViewModelBuilder clickListener(@Nullable Function1<? super String, Unit> listener);

  /**
   * <pre>
   * Optional (can be null)
   * <pre/>
   *
   */
  ProductSelectViewModelBuilder trailingIconClickListener(
      @Nullable Function1<? super String, Unit> listener);

  /**
   * <pre>
   * Optional (can be null)
   * <pre/>
   *
   */
  ProductSelectViewModelBuilder reloadIconClickListener(@Nullable Function0<Unit> listener);

  /**
   * Lets a callback choose the grid span size instead of the model's own value, which is the full
   * span count.
   */
  ProductSelectViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
