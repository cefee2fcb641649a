package com.zalsavel.feature.opendeposit.presentation.confirm.view.item;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

/**
 * @see OpenDepositConfirmItemView
 */
public interface OpenDepositConfirmItemViewModelBuilder {

    /**
     * Add one or more ids to keep for this model across bind and unbind operations.
     */
    OpenDepositConfirmItemViewModelBuilder id(
            @Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Add one or more ids to keep for this model across bind and unbind operations.
     */
    OpenDepositConfirmItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * Add one or more ids to keep for this model across bind and unbind operations.
     */
    OpenDepositConfirmItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Add one or more ids to keep for this model across bind and unbind operations.
     */
    OpenDepositConfirmItemViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Add one or more ids to keep for this model across bind and unbind operations.
     */
    OpenDepositConfirmItemViewModelBuilder id(long id);

    /**
     * Add one or more ids to keep for this model across bind and unbind operations.
     */
    OpenDepositConfirmItemViewModelBuilder id(long id1, long id2);

    /**
     * Set the {@link StringRes} of the title text.
     */
    OpenDepositConfirmItemViewModelBuilder title(@StringRes int res);

    /**
     * Set the {@link StringRes} of the title text.
     */
    OpenDepositConfirmItemViewModelBuilder title(@StringRes int res, Object... formatArgs);

    /**
     * Set the character sequence of the title text.
     */
    OpenDepositConfirmItemViewModelBuilder title(@NonNull CharSequence title);

    /**
     * Set the {@link PluralsRes} of the title text.
     */
    OpenDepositConfirmItemViewModelBuilder titleQuantityRes(@PluralsRes int res, int quantity, Object... formatArgs);

    /**
     * Set the {@link StringRes} of the description text.
     */
    OpenDepositConfirmItemViewModelBuilder description(@StringRes int res);

    /**
     * Set the {@link StringRes} of the description text.
     */
    OpenDepositConfirmItemViewModelBuilder description(@StringRes int res, Object... formatArgs);

    /**
     * Set the character sequence of the description text.
     */
    OpenDepositConfirmItemViewModelBuilder description(@NonNull CharSequence description);

    /**
     * Set the {@link PluralsRes} of the description text.
     */
    OpenDepositConfirmItemViewModelBuilder descriptionQuantityRes(@PluralsRes int res, int quantity, Object... formatArgs);

    /**
     * Set the Background {@link DrawableRes}
     */
    OpenDepositConfirmItemViewModelBuilder backgroundResource(@DrawableRes int res);

    /**
     * Set the Elevation {@link DimenRes}
     */
    OpenDepositConfirmItemViewModelBuilder elevationResource(@DimenRes int res);

    /**
     * Set the [ViewSpaces] around the View.
     */
    OpenDepositConfirmItemViewModelBuilder padding(@org.jetbrains.annotations.Nullable ViewSpaces viewSpaces);

    /**
     * Set a SpanSizeOverrideCallback to use an override set of spans for this item at runtime.
     *
     * @see com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
     */
    OpenDepositConfirmItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * The listener runs after this model is bound to an OpenDepositConfirmItemView and receives
     * both the model and the view. It suits view setup that depends on the bound data.
     */
    OpenDepositConfirmItemViewModelBuilder onBind(
            OnModelBoundListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener);

    /**
     * The listener runs when the view is unbound from this model, for example when it is recycled.
     * State set in onBind can be cleared here.
     */
    OpenDepositConfirmItemViewModelBuilder onUnbind(
            OnModelUnboundListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener);

    /**
     * The listener reports visibility state changes such as visible, focused or fully visible. It
     * only fires when an EpoxyVisibilityTracker is attached to the RecyclerView.
     */
    OpenDepositConfirmItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener);

    /**
     * The listener reports the visible height and width as percentages and pixel sizes. Like the
     * state listener, it only fires while an EpoxyVisibilityTracker is attached.
     */
    OpenDepositConfirmItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OpenDepositConfirmItemViewModel_, OpenDepositConfirmItemView> listener);
}
