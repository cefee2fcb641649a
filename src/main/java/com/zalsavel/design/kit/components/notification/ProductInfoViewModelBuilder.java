/*
 * Declares the chained setters used to configure a product-info notification item before it is
 * added to a list. The setters cover the item's id, a display mode, the title and message movement
 * modes, four text attributes and click callbacks, followed by lifecycle and visibility listeners.
 * Each text attribute can be given as a string resource, a formatted resource, a plural resource
 * or a literal. Every setter returns the builder so the calls can be chained, and
 * ProductInfoViewModel_ implements each of them by returning itself.
 */
package com.zalsavel.design.kit.components.notification;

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

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to ease constructing the model.
 * <p>
 * This is used to implement method chaining for model setters in the ProductInfoViewModel_ class.
 */
public interface ProductInfoViewModelBuilder {
    /**
     * Each id overload sets the identity Epoxy uses to match this item across controller rebuilds;
     * the model passes every form to the matching EpoxyModel.id overload, so the last id call is
     * the one that counts.
     */
    ProductInfoViewModelBuilder id(long id);

    ProductInfoViewModelBuilder id(@Nullable CharSequence id);

    ProductInfoViewModelBuilder id(long id1, long id2);

    ProductInfoViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines a primary key and any number of further keys into a single id, for items whose
     * identity needs more than one value.
     */
    ProductInfoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    ProductInfoViewModelBuilder id(@Nullable Number... ids);

    /**
     * Required Mode to display onto the component
     * @param mode
     */
    ProductInfoViewModelBuilder mode(@NotNull ProductInfoView.Mode mode);

    /**
     * Null is accepted here, and the value, null included, is handed unchanged to the view on
     * every full bind.
     */
    ProductInfoViewModelBuilder titleMovementMode(
            @org.jetbrains.annotations.Nullable ProductInfoView.MovementMode movementMode);

    ProductInfoViewModelBuilder messageMovementMode(
            @org.jetbrains.annotations.Nullable ProductInfoView.MovementMode movementMode);

    /**
     * The four title setters write to one shared text holder, so whichever is called last decides
     * the title; resource forms are resolved with the view's Context only at bind time.
     */
    ProductInfoViewModelBuilder title(@StringRes int stringRes);

    ProductInfoViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    ProductInfoViewModelBuilder title(@Nullable CharSequence string);

    /**
     * The quantity selects which plural entry is used and formatArgs fill its placeholders, so a
     * quantity of 1 and a quantity of 3 can produce different wording from the same resource.
     */
    ProductInfoViewModelBuilder titleQuantityRes(@PluralsRes int pluralsRes, int quantity,
                                                 Object... formatArgs);

    /**
     * Same four input forms as the title, stored in the message holder and resolved the same way.
     */
    ProductInfoViewModelBuilder message(@StringRes int stringRes);

    ProductInfoViewModelBuilder message(@StringRes int stringRes, Object... formatArgs);

    ProductInfoViewModelBuilder message(@Nullable CharSequence string);

    ProductInfoViewModelBuilder messageQuantityRes(@PluralsRes int pluralsRes, int quantity,
                                                   Object... formatArgs);

    /**
     * The left and right button labels follow the title pattern, and each button's click callback
     * is set separately.
     */
    ProductInfoViewModelBuilder leftButtonText(@StringRes int stringRes);

    ProductInfoViewModelBuilder leftButtonText(@StringRes int stringRes, Object... formatArgs);

    ProductInfoViewModelBuilder leftButtonText(@Nullable CharSequence string);

    ProductInfoViewModelBuilder leftButtonTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
                                                          Object... formatArgs);

    ProductInfoViewModelBuilder rightButtonText(@StringRes int stringRes);

    ProductInfoViewModelBuilder rightButtonText(@StringRes int stringRes, Object... formatArgs);

    ProductInfoViewModelBuilder rightButtonText(@Nullable CharSequence string);

    ProductInfoViewModelBuilder rightButtonTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
                                                           Object... formatArgs);

    /**
     * Callbacks are Kotlin Function0 values; the model compares them only by whether they are
     * null, so two models holding different non-null callbacks count as equal.
     */
    ProductInfoViewModelBuilder onClickListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> listener);

    ProductInfoViewModelBuilder onCloseClickListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> listener);

    ProductInfoViewModelBuilder onLeftButtonClick(
            @org.jetbrains.annotations.Nullable Function0<Unit> listener);

    ProductInfoViewModelBuilder onRightButtonClick(
            @org.jetbrains.annotations.Nullable Function0<Unit> listener);

    /**
     * Set an override for {@link EpoxyModel#getSpanSize(int, int, int)}
     * for this model.
     */
    ProductInfoViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The model calls this listener after it has pushed its attributes to the view, passing the
     * model, the view and the adapter position.
     */
    ProductInfoViewModelBuilder onBind(
            OnModelBoundListener<ProductInfoViewModel_, ProductInfoView> onModelBoundListener);

    ProductInfoViewModelBuilder onUnbind(
            OnModelUnboundListener<ProductInfoViewModel_, ProductInfoView> onModelUnboundListener);

    /**
     * These two listeners receive visibility events before the model passes the same event on to
     * EpoxyModel.
     */
    ProductInfoViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductInfoViewModel_, ProductInfoView> onModelVisibilityStateChangedListener);

    ProductInfoViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductInfoViewModel_, ProductInfoView> onModelVisibilityChangedListener);
}
