/*
 * Declares the chainable setters for a list-row model that shows a HistorySearchStubView, and each
 * method returns the builder so calls can be strung together before the model is added. Title and
 * subtitle each accept plain text, a string resource, a formatted string resource or a plurals
 * resource. Other setters attach bind, unbind and visibility callbacks or set the row's identity.
 */
package com.zalsavel.feature.history.search.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HistorySearchStubViewModelBuilder {

    /**
     * The listener receives the model, the view and the adapter position after the view has been
     * filled.
     */
    HistorySearchStubViewModelBuilder onBind(OnModelBoundListener<HistorySearchStubViewModel_, HistorySearchStubView> listener);

    HistorySearchStubViewModelBuilder onUnbind(OnModelUnboundListener<HistorySearchStubViewModel_, HistorySearchStubView> listener);

    HistorySearchStubViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HistorySearchStubViewModel_, HistorySearchStubView> listener);

    HistorySearchStubViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HistorySearchStubViewModel_, HistorySearchStubView> listener);

    HistorySearchStubViewModelBuilder title(@StringRes int titleRes);

    HistorySearchStubViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    HistorySearchStubViewModelBuilder title(@Nullable CharSequence title);

    HistorySearchStubViewModelBuilder subtitle(@StringRes int subtitleRes);

    HistorySearchStubViewModelBuilder subtitle(@StringRes int subtitleRes, Object... formatArgs);

    HistorySearchStubViewModelBuilder subtitle(@Nullable CharSequence subtitle);

    /**
     * The quantity picks the plural form, and args fill its format placeholders; the subtitle
     * variant below works the same way.
     */
    HistorySearchStubViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

    HistorySearchStubViewModelBuilder subtitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

    /**
     * The id overloads combine numbers, keys or both into the identity the controller uses to
     * match rows between builds, so two rows in one build need different ids.
     */
    HistorySearchStubViewModelBuilder id(long id);

    HistorySearchStubViewModelBuilder id(long id1, long id2);

    HistorySearchStubViewModelBuilder id(@Nullable CharSequence key);

    HistorySearchStubViewModelBuilder id(@Nullable CharSequence key1, long id2);

    HistorySearchStubViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HistorySearchStubViewModelBuilder id(@Nullable Number... ids);

    /**
     * Passing null clears the callback.
     */
    HistorySearchStubViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
