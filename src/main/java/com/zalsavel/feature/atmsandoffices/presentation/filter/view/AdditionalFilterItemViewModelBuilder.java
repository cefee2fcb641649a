package com.zalsavel.feature.atmsandoffices.presentation.filter.view;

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
 * A builder interface to set attributes on an instance of {@link AdditionalFilterItemViewModel_}.
 */
public interface AdditionalFilterItemViewModelBuilder {
    /**
     * Set the toggledOn field in the model
     *
     * @param toggledOn the value to set the toggledOn field to
     * @return this builder instance
     */
    AdditionalFilterItemViewModelBuilder toggledOn(boolean toggledOn);

    /**
     * Set the enabled field in the model
     *
     * @param enabled the value to set the enabled field to
     * @return this builder instance
     */
    AdditionalFilterItemViewModelBuilder enabled(boolean enabled);

    /**
     * All four label overloads write the same label, so whichever is called last decides the text.
     * A null label is accepted.
     */
    AdditionalFilterItemViewModelBuilder label(@Nullable CharSequence label);

    /**
     * Only the resource id is stored here. It becomes text at bind time, using the view's context.
     */
    AdditionalFilterItemViewModelBuilder label(@StringRes int labelRes);

    /**
     * The format arguments are kept with the resource id and applied only when the label is
     * resolved at bind time.
     */
    AdditionalFilterItemViewModelBuilder label(@StringRes int labelRes, Object... formatArgs);

    /**
     * quantity only picks the plural form and is not added to formatArgs. If the text should show
     * the count, pass it in formatArgs as well. In English, quantity 1 picks the "one" form and 3
     * picks "other".
     */
    AdditionalFilterItemViewModelBuilder labelQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Set the toggleListener field in the model
     *
     * @param toggleListener the value to set the toggleListener field to
     * @return this builder instance
     */
    AdditionalFilterItemViewModelBuilder toggleListener(@org.jetbrains.annotations.Nullable Function0<Unit> toggleListener);

    /**
     * Set an OnVisibilityStateChangedListener to call when the visibility state of this model
     * changes.
     *
     * @param listener {@link OnModelVisibilityStateChangedListener}
     */
    AdditionalFilterItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> listener);

    /**
     * Set a OnVisibilityChangedListener to call when the visibility of this model changes.
     *
     * @param listener {@link OnModelVisibilityChangedListener}
     */
    AdditionalFilterItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> listener);

    /**
     * Set a callback that overrides the span size of this model.
     *
     * @param spanSizeOverride {@link EpoxyModel.SpanSizeOverrideCallback}
     */
    AdditionalFilterItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Add a Number... to this models id.
     */
    AdditionalFilterItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * Add a String to this models id.
     */
    AdditionalFilterItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Add a CharSequence to this models id.
     */
    AdditionalFilterItemViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Add a String and Number to this models id.
     */
    AdditionalFilterItemViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    /**
     * Add an id for this model.
     */
    AdditionalFilterItemViewModelBuilder id(long id);

    /**
     * Add an id for this model.
     */
    AdditionalFilterItemViewModelBuilder id(long idPart1, long idPart2);

    /**
     * Set a OnModelBoundListener to call when the model is bound.
     *
     * @param listener A listener that will be called when the model is bound
     */
    AdditionalFilterItemViewModelBuilder onBind(
            OnModelBoundListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> listener
    );

    /**
     * Set a OnModelUnboundListener to call when the model is unbound.
     *
     * @param listener A listener that will be called when the model is unbound.
     */
    AdditionalFilterItemViewModelBuilder onUnbind(
            OnModelUnboundListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> listener
    );
}
