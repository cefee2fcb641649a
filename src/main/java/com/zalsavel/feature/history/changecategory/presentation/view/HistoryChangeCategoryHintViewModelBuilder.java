/*
 * Declares the chainable setters for an Epoxy model that renders a HistoryChangeCategoryHintView:
 * model id overloads, several ways to supply its text, listener hooks for bind, unbind and
 * visibility events, and a grid span override. Every method returns the builder, so calls can be
 * chained when the model is added to an Epoxy controller.
 */
package com.zalsavel.feature.history.changecategory.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for {@link HistoryChangeCategoryHintViewModel_}.
 */
public interface HistoryChangeCategoryHintViewModelBuilder {

    /**
     * Each id overload is reduced to the model id Epoxy uses to diff the list, so the same key
     * values must be passed for the same hint on every rebuild, and distinct hints need distinct
     * keys.
     */
    HistoryChangeCategoryHintViewModelBuilder id(@Nullable CharSequence key);

    HistoryChangeCategoryHintViewModelBuilder id(@Nullable Number... keys);

    HistoryChangeCategoryHintViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    HistoryChangeCategoryHintViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HistoryChangeCategoryHintViewModelBuilder id(long id);

    HistoryChangeCategoryHintViewModelBuilder id(long id, long secondaryId);

    /**
     * Text can come from a string resource, a string resource with format arguments, or a literal
     * CharSequence; only the literal form is marked NonNull.
     */
    HistoryChangeCategoryHintViewModelBuilder text(@StringRes int textRes);

    HistoryChangeCategoryHintViewModelBuilder text(@StringRes int textRes, Object... formatArgs);

    HistoryChangeCategoryHintViewModelBuilder text(@NonNull CharSequence text);

    /**
     * quantity selects the plural form of quantityRes, and formatArgs fill that form's
     * placeholders.
     */
    HistoryChangeCategoryHintViewModelBuilder textQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * These hooks receive both the model and its HistoryChangeCategoryHintView when Epoxy binds,
     * unbinds or reports a visibility change for the view.
     */
    HistoryChangeCategoryHintViewModelBuilder onBind(OnModelBoundListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener);

    HistoryChangeCategoryHintViewModelBuilder onUnbind(OnModelUnboundListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener);

    HistoryChangeCategoryHintViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener);

    HistoryChangeCategoryHintViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener);

    /**
     * Passing null leaves the model on its default span size when it is shown in a grid layout.
     */
    HistoryChangeCategoryHintViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
