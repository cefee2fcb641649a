package com.zalsavel.feature.investment.widget.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the Epoxy model of {@link InvestmentEmptyBannerView}.
 */
public interface InvestmentEmptyBannerViewModelBuilder {

  /**
   * @param key A key which must be unique within an EpoxyController to match the new
   *            models with the old ones on list updates.
   */
  InvestmentEmptyBannerViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key A key which must be unique within an EpoxyController to match the new
   *            models with the old ones on list updates.
   * @param secondaryKeys Further keys to match models if the primary matching fails.
   */
  InvestmentEmptyBannerViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... secondaryKeys);

  /**
   * @param id The stable ID for this model, which must be unique within the EpoxyController.
   */
  InvestmentEmptyBannerViewModelBuilder id(long id);

  /**
   * @param key A key which must be unique within an EpoxyController to match the new
   *            models with the old ones on list updates.
   * @param id The stable ID for this model, which must be unique within the EpoxyController.
   */
  InvestmentEmptyBannerViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param id The stable ID for this model, which must be unique within the EpoxyController.
   * @param secondaryId A secondary ID which must be unique within the EpoxyController to match the
   * new models with the old ones on list updates
   */
  InvestmentEmptyBannerViewModelBuilder id(long id, long secondaryId);

  /**
   * Add an ID to this Model using one or multiple Number objects.
   * The ids will be used in the order they are added.
   */
  InvestmentEmptyBannerViewModelBuilder id(@Nullable Number... ids);

  /**
   * Set a listener that will be called if this model is bound to a view in the adapter.
   *
   * @param listener Set to null to remove a listener
   */
  InvestmentEmptyBannerViewModelBuilder onBind(
      OnModelBoundListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener);

  /**
   * Set a listener for when this model is unbound from a view in the adapter.
   *
   * @param listener Set to null to remove a listener
   */
  InvestmentEmptyBannerViewModelBuilder onUnbind(
      OnModelUnboundListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener);

  /**
   * Set a listener that will be called when the visibility state of a view bound to this model changes.
   *
   * @param listener Set to null to remove a listener
   */
  InvestmentEmptyBannerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener);

  /**
   * Set a listener that will be called when a view bound to this model changes visibility.
   *
   * @param listener Set to null to remove a listener
   */
  InvestmentEmptyBannerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener);

  /**
   * Provide a custom span size for this model. This only applies if the model is used in a grid
   * layout and a grid-capable layout manager is used.
   *
   * @param callback an override to use for calculating the span size.
   */
  InvestmentEmptyBannerViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * All four contentDesc variants set the same content description. This one takes it from a
   * string resource id.
   */
  InvestmentEmptyBannerViewModelBuilder contentDesc(@StringRes int contentDescRes);

  /**
   * Works like the resource version, with the format args filling the placeholders of that string.
   */
  InvestmentEmptyBannerViewModelBuilder contentDesc(@StringRes int contentDescRes,
      Object... contentDescFormatArgs);

  /**
   * Sets the content description as plain text. Null is accepted.
   */
  InvestmentEmptyBannerViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

  /**
   * Picks the plural form by quantity, then formats it with the args. In English, quantity 1 picks
   * the "one" form, and 0 or 5 picks the "other" form.
   */
  InvestmentEmptyBannerViewModelBuilder contentDescQuantityRes(@PluralsRes int contentDescRes,
      int quantity, Object... contentDescFormatArgs);

  /**
   * Callback for the banner's action. Null is accepted, and the Unit return carries no value.
   */
  InvestmentEmptyBannerViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable
      Function0<Unit> onActionClick);
}
