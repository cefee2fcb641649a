package com.zalsavel.uicomponent.feature.repayment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link RepaymentInfoViewModel_}.
 */
public interface RepaymentInfoViewModelBuilder {

    /**
     * Sets the model id.
     */
    RepaymentInfoViewModelBuilder id(long id);

    /**
     * Sets the model id from two numbers.
     */
    RepaymentInfoViewModelBuilder id(long id1, long id2);

    /**
     * Sets the model id from a string id.
     */
    RepaymentInfoViewModelBuilder id(@Nullable CharSequence id);

    /**
     * Sets the model id from a string id and a number.
     */
    RepaymentInfoViewModelBuilder id(@Nullable CharSequence id, long seed);

    /**
     * Sets the model id from several string ids.
     */
    RepaymentInfoViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    /**
     * Sets the model id from several numbers.
     */
    RepaymentInfoViewModelBuilder id(@Nullable Number... ids);

    RepaymentInfoViewModelBuilder onBind(OnModelBoundListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelBound);

    RepaymentInfoViewModelBuilder onUnbind(OnModelUnboundListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelUnbound);

    RepaymentInfoViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelVisibilityStateChanged);

    RepaymentInfoViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelVisibilityChanged);


    RepaymentInfoViewModelBuilder state(@NotNull RepaymentInfoViewState state);

    /**
     * Sets a callback that determines the number of spans the item uses in a grid.
     */
    RepaymentInfoViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
