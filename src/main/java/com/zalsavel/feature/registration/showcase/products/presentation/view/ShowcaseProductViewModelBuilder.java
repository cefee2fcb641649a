/*
 * Declares the chained setters that describe one showcase product row for an Epoxy list: its click
 * listener, design URL, identity, lifecycle and visibility listeners, and span override. Each
 * setter returns the builder so calls can be chained, and ShowcaseProductViewModel_ implements it
 * with its own type as the return type.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.NotNull;

public interface ShowcaseProductViewModelBuilder {
  /**
   * @param clickListener Click listener for showcase product item
   */
  ShowcaseProductViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable KeyedClickListener clickListener);

  /**
   * @param designUrl Showcase product design url field
   */
  ShowcaseProductViewModelBuilder designUrl(@NotNull String designUrl);

  /**
   * The id overloads are alternative ways to give the row its stable identity, and the model
   * forwards each form to EpoxyModel.id.
   */
  ShowcaseProductViewModelBuilder id(long id);

  ShowcaseProductViewModelBuilder id(long id1, long id2);

  ShowcaseProductViewModelBuilder id(@Nullable CharSequence key);

  ShowcaseProductViewModelBuilder id(@Nullable CharSequence key, long id);

  ShowcaseProductViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ShowcaseProductViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener setters are typed with ShowcaseProductViewModel_ and ShowcaseProductView, so
   * callbacks receive the concrete model and view without casting.
   */
  ShowcaseProductViewModelBuilder onBind(
      OnModelBoundListener<ShowcaseProductViewModel_, ShowcaseProductView> onBindListener);

  ShowcaseProductViewModelBuilder onUnbind(
      OnModelUnboundListener<ShowcaseProductViewModel_, ShowcaseProductView> onUnbindListener);

  ShowcaseProductViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowcaseProductViewModel_, ShowcaseProductView> onVisibilityStateChangedListener);

  ShowcaseProductViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowcaseProductViewModel_, ShowcaseProductView> onVisibilityChangedListener);

  ShowcaseProductViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
