package com.zalsavel.feature.loyalty.presentation.views.conditions.progress;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionProgressItemUiEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate Epoxy model classes.
 */
public interface LoyaltyConditionsProgressCarouselViewModelBuilder {

  /**
   * @param conditions A {@link List<LoyaltyConditionProgressItemUiEntity>} value.
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder conditions(
      @Nullable List<? extends LoyaltyConditionProgressItemUiEntity> conditions);

  /**
   * @param id Model ID
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder id(long id);

  /**
   * @param id1 Model ID
   * @param id2 Model ID
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder id(long id1, long id2);

  /**
   * @param key Model ID
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder id(
      @androidx.annotation.Nullable CharSequence key);

  /**
   * @param key Model ID
   * @param id Model ID
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder id(
      @androidx.annotation.Nullable CharSequence key, long id);

  /**
   * @param key Model ID
   * @param otherKeys Model ID's.
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder id(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * @param ids Model ID's.
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Perform some layout logic on the view if needed. Avoid doing any sort of logic in the
   * LoyaltyConditionsProgressCarouselView itself as it will be shared if reused and then your listener would be called, or
   * use a subclass of {@link OnModelBoundListener}.
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView>
          listener
  );

  /**
   * Set a callback that will trigger when this model is unbound from a view.
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView>
          listener
  );

  /**
   * Set a callback that will trigger when this model's visibility changes.
   * <p>
   * Note: On layouts where items can be recycled, initial visibility callbacks may be inconsistent.
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressCarouselViewModel_,
          LoyaltyConditionsProgressCarouselView> listener
  );

  /**
   * Set a callback that will trigger when this model's visibility changes.
   *
   * <p>
   * Note: On layouts where items can be recycled, initial visibility callbacks may be inconsistent.
   *
   * <p>
   * Note: To receive visibility events for this model the EpoxyController must be
   * set to visibility tracking mode.
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsProgressCarouselViewModel_,
          LoyaltyConditionsProgressCarouselView> listener
  );

  /**
   * @param listener A listener which is called when a condition is clicked
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder onConditionClick(
      @Nullable Function1<? super Integer, Unit> listener);

  /**
   * Specify a custom SpanSize value for this model. It can also be overridden in {@link
   * EpoxyModel#getSpanSize(int, int, int)}.
   *
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  LoyaltyConditionsProgressCarouselViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
