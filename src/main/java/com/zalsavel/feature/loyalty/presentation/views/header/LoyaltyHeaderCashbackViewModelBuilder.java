package com.zalsavel.feature.loyalty.presentation.views.header;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to ease constructing a {@link LoyaltyHeaderCashbackViewModel_}
 *
 */
public interface LoyaltyHeaderCashbackViewModelBuilder {
    /**
     * Set a value for the view's "conditionVisible" property.
     *
     * @param value The value for "conditionVisible"
     */
    LoyaltyHeaderCashbackViewModelBuilder conditionVisible(boolean value);

    /**
     * Set a value for the view's "title" property.
     *
     * @param value The value for "title"
     */
    LoyaltyHeaderCashbackViewModelBuilder title(@StringRes int value);

    /**
     * Set a value for the view's "title" property.
     *
     * @param value The value for "title"
     * @param formatArgs Args to inject into the format string
     */
    LoyaltyHeaderCashbackViewModelBuilder title(@StringRes int value, Object... formatArgs);

    /**
     * Set a value for the view's "titleQuantityRes" property.
     *
     * @param value The value for "titleQuantityRes"
     * @param quantity Used to select which string to use
     * @param formatArgs Args to inject into the format string
     */
    LoyaltyHeaderCashbackViewModelBuilder titleQuantityRes(@PluralsRes int value, int quantity, Object... formatArgs);

    /**
     * Set a value for the view's "conditionQuantityRes" property.
     *
     * @param value The value for "conditionQuantityRes"
     * @param quantity Used to select which string to use
     * @param formatArgs Args to inject into the format string
     */
    LoyaltyHeaderCashbackViewModelBuilder conditionQuantityRes(@PluralsRes int value, int quantity, Object... formatArgs);

    /**
     * Set a value for the view's "condition" property.
     *
     * @param value The value for "condition"
     */
    LoyaltyHeaderCashbackViewModelBuilder condition(@StringRes int value);

    /**
     * Set a value for the view's "condition" property.
     *
     * @param value The value for "condition"
     * @param formatArgs Args to inject into the format string
     */
    LoyaltyHeaderCashbackViewModelBuilder condition(@StringRes int value, Object... formatArgs);

    /**
     * Set a value for the view's "title" property.
     *
     * @param value The value for "title"
     */
    LoyaltyHeaderCashbackViewModelBuilder title(@Nullable CharSequence value);

    /**
     * Set a value for the view's "condition" property.
     *
     * @param value The value for "condition"
     */
    LoyaltyHeaderCashbackViewModelBuilder condition(@Nullable CharSequence value);

    /**
     * Set a listener to be invoked after the model is bound to its view.
     *
     * @param value The listener to use.
     */
    LoyaltyHeaderCashbackViewModelBuilder onBind(OnModelBoundListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> value);

    /**
     * Set a listener to be invoked when the model is unbound from its view.
     *
     * @param value The listener to use.
     */
    LoyaltyHeaderCashbackViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> value);

    /**
     * Set a listener to be invoked when the view's visibility state changes.
     *
     * @param value The listener to use.
     */
    LoyaltyHeaderCashbackViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> value);

    /**
     * Set a listener to be invoked when the view's visible area changes.
     *
     * @param value The listener to use.
     */
    LoyaltyHeaderCashbackViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyHeaderCashbackViewModel_, LoyaltyHeaderCashbackView> value);

    /**
     * <p>Covers a basic amount of use cases surrounding spanSize.</p>
     */
    LoyaltyHeaderCashbackViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Ids must be unique among the models in one controller.
     */
    LoyaltyHeaderCashbackViewModelBuilder id(long id);

    /**
     * The two numbers are combined into one id. Different pairs can, rarely, give the same id.
     */
    LoyaltyHeaderCashbackViewModelBuilder id(long id1, long id2);

    /**
     * The key is hashed to a numeric id, so two different keys could collide.
     */
    LoyaltyHeaderCashbackViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param keyFormat String format for the key
     * @param id        Second part of the key
     */
    LoyaltyHeaderCashbackViewModelBuilder id(@Nullable CharSequence keyFormat, long id);

    /**
     * @param keyFormat String format for the key
     * @param keyFormatArgs Args to format the first part of the key
     */
    LoyaltyHeaderCashbackViewModelBuilder id(@Nullable CharSequence keyFormat,
                                      @Nullable CharSequence... keyFormatArgs);

    /**
     * @param key First part of the key
     */
    LoyaltyHeaderCashbackViewModelBuilder id(@Nullable Number... key);

}
