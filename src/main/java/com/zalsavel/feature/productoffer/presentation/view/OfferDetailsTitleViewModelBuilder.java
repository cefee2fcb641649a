/*
 * Declares the chainable setter contract for an Epoxy model of OfferDetailsTitleView: every method
 * returns the builder, so a controller can chain id, content and listener calls in one expression.
 * The title is passed as a string resource id, and both click callbacks accept null. The lifecycle
 * listeners are typed to OfferDetailsTitleViewModel_ and OfferDetailsTitleView.
 */
package com.zalsavel.feature.productoffer.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OfferDetailsTitleViewModelBuilder {

  /**
   * The id overloads turn longs, character sequences or numbers into the key Epoxy uses to match
   * this item across model builds.
   */
  OfferDetailsTitleViewModelBuilder id(long id);

  OfferDetailsTitleViewModelBuilder id(@Nullable CharSequence key);

  OfferDetailsTitleViewModelBuilder id(long id1, long id2);

  OfferDetailsTitleViewModelBuilder id(@Nullable CharSequence key, long id);

  OfferDetailsTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OfferDetailsTitleViewModelBuilder id(@Nullable Number... ids);

  /**
   * Lets the item take a span count other than the model's default when shown in a grid.
   */
  OfferDetailsTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a string resource id rather than text.
   */
  OfferDetailsTitleViewModelBuilder title(@StringRes int title);

  OfferDetailsTitleViewModelBuilder onOpenClick(@org.jetbrains.annotations.Nullable Function0<Unit> openClickCallback);

  OfferDetailsTitleViewModelBuilder onMoreInfoClick(@org.jetbrains.annotations.Nullable Function0<Unit> moreInfoClickCallback);

  OfferDetailsTitleViewModelBuilder onBind(OnModelBoundListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> boundListener);

  OfferDetailsTitleViewModelBuilder onUnbind(OnModelUnboundListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> unboundListener);

  OfferDetailsTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> visibilityStateListener);

  OfferDetailsTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> visibilityListener);

}
