package com.zalsavel.feature.loyalty.airback.presentation.onboarding.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable setters for the slider model: every method returns the builder. renderIndicator must
 * be called before the model is added to a controller; the other properties fall back to 0 or
 * null.
 */
public interface AirbackClickableSliderViewModelBuilder {

    /**
     * Add a model to the builder to be bound to views on screen
     *
     * @param id an identifier unique to the type of model in the builder. Generally this would be
     * the value of R.layout
     */
    AirbackClickableSliderViewModelBuilder id(long id);

    /**
     * Add a model to the builder to be bound to views on screen
     *
     * @param key an identifier unique to the type of model in the builder. Generally this would be
     * the value of R.layout
     * @param idSuffix suffix converted to string and appended to key
     */
    AirbackClickableSliderViewModelBuilder id(long key, long idSuffix);

    /**
     * Add a model to the builder to be bound to views on screen
     *
     * @param idString A string id for the model. It should uniquely identify the model within the
     * epoxy controller.
     */
    AirbackClickableSliderViewModelBuilder id(@Nullable CharSequence idString);

    /**
     * Add a model to the builder to be bound to views on screen
     *
     * @param idString A string id for the model. It should uniquely identify the model within the
     * epoxy controller.
     * @param idSuffix An additional string that gets appended to idString, for the cases where you
     * need to add multiple models from the same builder method, and they all need ids.
     */
    AirbackClickableSliderViewModelBuilder id(@Nullable CharSequence idString,
                                              long idSuffix);

    /**
     * Add a model to the builder to be bound to views on screen
     *
     * @param idString A string id for the model. It should uniquely identify the model within the
     * epoxy controller.
     * @param idSuffixes Additional strings that get appended to idString, for the cases where you
     * need to add multiple models from the same builder method, and they all need ids.
     */
    AirbackClickableSliderViewModelBuilder id(@Nullable CharSequence idString,
                                              @Nullable CharSequence... idSuffixes);

    /**
     * Add a model to the builder to be bound to views on screen
     *
     * @param keys an identifier unique to the type of model in the builder.
     */
    AirbackClickableSliderViewModelBuilder id(@Nullable Number... keys);

    /**
     * Set a callback that overrides the span size of this model.
     */
    AirbackClickableSliderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the callback for a click on the previous slide element.
     */
    AirbackClickableSliderViewModelBuilder previousSlideClicked(
            @org.jetbrains.annotations.Nullable()  Function0<Unit> previousSlideClicked);

    /**
     * Sets the callback for a click on the next slide element.
     */
    AirbackClickableSliderViewModelBuilder nextSlideClicked(
            @org.jetbrains.annotations.Nullable()  Function0<Unit> nextSlideClickedCallback);

    /**
     * Sets the callback that tells the slider whether its automatic sliding should be paused.
     */
    AirbackClickableSliderViewModelBuilder pauseSlide(
            @org.jetbrains.annotations.Nullable() Function1<? super Boolean, Unit> pauseSlideCallback);

    /**
     * Index of the slide to show. It stays 0 if never set. On a diffed rebind it is pushed to the
     * view only when it differs from the previous model's value.
     */
    AirbackClickableSliderViewModelBuilder renderCurrentSlide(int currentSlide);

    /**
     * Required. A null argument is rejected with IllegalArgumentException. Adding the model
     * without ever calling this throws IllegalStateException.
     */
    AirbackClickableSliderViewModelBuilder renderIndicator(
            @NotNull()  AutoSliderIndicatorViewState indicatorViewState);

    /**
     * Runs after all properties are bound, so the listener sees the view fully set up. Changing
     * the model inside the listener fails the bind-time state check.
     */
    AirbackClickableSliderViewModelBuilder onBind(
            OnModelBoundListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener);

    /**
     * Runs after the base unbind but before the view's click and pause callbacks are cleared.
     */
    AirbackClickableSliderViewModelBuilder onUnbind(
            OnModelUnboundListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener);

    /**
     * Called before the base visibility handling. Only whether a listener is set affects model
     * equality.
     */
    AirbackClickableSliderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener);

    /**
     * Same order as above: this listener fires first, then the base handler runs.
     */
    AirbackClickableSliderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener);
}
