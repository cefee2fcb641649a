/*
 * Declares the chained setters for building an ItemErrorModel_ that shows an ItemError: ids, bind,
 * unbind and visibility callbacks, span size override and the title. Each call returns the
 * builder, so calls can be strung together in a list definition.
 */
package com.zalsavel.uicomponent.error;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ItemErrorModelBuilder {

    ItemErrorModelBuilder id(long id);

    ItemErrorModelBuilder id(long id1, long id2);

    ItemErrorModelBuilder id(@Nullable CharSequence key);

    /**
     * Combines a text key with a number so one key can identify many items.
     */
    ItemErrorModelBuilder id(@Nullable CharSequence key1, long id2);

    ItemErrorModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    ItemErrorModelBuilder id(@Nullable Number... ids);

    ItemErrorModelBuilder onBind(
            OnModelBoundListener<ItemErrorModel_, ItemError> onModelBoundListener);

    ItemErrorModelBuilder onUnbind(
            OnModelUnboundListener<ItemErrorModel_, ItemError> onModelUnboundListener);

    ItemErrorModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemErrorModel_, ItemError> onModelVisibilityChangedListener);

    ItemErrorModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemErrorModel_, ItemError> onModelVisibilityStateChangedListener);

    ItemErrorModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The title can be given as a string resource, a resource with format arguments, a literal
     * CharSequence, or a plural chosen by quantity.
     */
    ItemErrorModelBuilder title(@StringRes int titleRes);

    ItemErrorModelBuilder title(@StringRes int titleRes, Object... titleFormatArgs);

    ItemErrorModelBuilder title(@Nullable CharSequence title);

    ItemErrorModelBuilder titleQuantityRes(@PluralsRes int titleRes, int titlePluralQuantity,
            Object... titlePluralFormatArgs);
}
