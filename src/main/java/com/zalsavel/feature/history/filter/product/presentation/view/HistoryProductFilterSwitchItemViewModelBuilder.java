/*
 * Declares the chainable setters that callers use to configure a switch row model for the history
 * product filter. These cover ids, visibility and bind listeners, a span override, the checked
 * state and a click callback. Every method returns the builder, so calls can be chained.
 */
package com.zalsavel.feature.history.filter.product.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface HistoryProductFilterSwitchItemViewModelBuilder {
    /**
     * The id overloads accept one or two numbers, several numbers, or text keys, which Epoxy turns
     * into the model's id.
     */
    HistoryProductFilterSwitchItemViewModelBuilder id(long key);

    HistoryProductFilterSwitchItemViewModelBuilder id(@Nullable Number... key);

    HistoryProductFilterSwitchItemViewModelBuilder id(long key1, long key2);

    HistoryProductFilterSwitchItemViewModelBuilder id(@Nullable CharSequence key);

    HistoryProductFilterSwitchItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    HistoryProductFilterSwitchItemViewModelBuilder id(@Nullable CharSequence key1, long key2);

    HistoryProductFilterSwitchItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> listener);

    HistoryProductFilterSwitchItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> listener);

    HistoryProductFilterSwitchItemViewModelBuilder checked(boolean checked);

    /**
     * The callback takes no argument, unlike the product row's callback, which receives a String.
     */
    HistoryProductFilterSwitchItemViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

    HistoryProductFilterSwitchItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HistoryProductFilterSwitchItemViewModelBuilder onBind(OnModelBoundListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> onModelBoundListener);

    HistoryProductFilterSwitchItemViewModelBuilder onUnbind(OnModelUnboundListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> onModelUnboundListener);
}
