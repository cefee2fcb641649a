package com.zalsavel.uicomponent.feature.quickaction;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link QuickActionHeaderViewModel_}.
 */
public interface QuickActionHeaderViewModelBuilder {

    /**
     * Sets the model id.
     */
    QuickActionHeaderViewModelBuilder id(long id);

    /**
     * Sets the model id from two numbers.
     */
    QuickActionHeaderViewModelBuilder id(long id1, long id2);

    /**
     * Sets the model id from a string id.
     */
    QuickActionHeaderViewModelBuilder id(@Nullable CharSequence id);

    /**
     * Sets the model id from a string id and a number.
     */
    QuickActionHeaderViewModelBuilder id(@Nullable CharSequence id, long seed);

    /**
     * Sets the model id from several string ids.
     */
    QuickActionHeaderViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    /**
     * Sets the model id from several numbers.
     */
    QuickActionHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * The bound listener runs after the view is bound. Equality tracks only whether a listener is
     * set, so replacing one listener with another does not count as a model change.
     */
    QuickActionHeaderViewModelBuilder onBind(OnModelBoundListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelBound);

    QuickActionHeaderViewModelBuilder onUnbind(OnModelUnboundListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelUnbound);

    QuickActionHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelVisibilityStateChanged);

    QuickActionHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelVisibilityChanged);


    /**
     * Sets the title from a string resource, which is resolved against the view's context at bind
     * time.
     */
    QuickActionHeaderViewModelBuilder title(@StringRes int titleRes);

    /**
     * The format arguments are stored with the resource id and applied only when the title is
     * resolved.
     */
    QuickActionHeaderViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);


    /**
     * Every title setter writes into the same attribute, so whichever title call comes last
     * decides what is shown.
     */
    QuickActionHeaderViewModelBuilder title(@Nullable CharSequence title);


    /**
     * The quantity only picks the plural form. Pass the number again in formatArgs if the string
     * displays it.
     */
    QuickActionHeaderViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity, Object... formatArgs);

    /**
     * Sets a callback that determines the number of spans the item uses in a grid.
     */
    QuickActionHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
