package com.zalsavel.feature.atmsandoffices.presentation.filter.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on an instance of {@link OpencardWithdrawalNoteViewModel_}.
 */
public interface OpencardWithdrawalNoteViewModelBuilder {

    /**
     * Set a OnVisibilityStateChangedListener to call when the visibility state of this model
     * changes.
     *
     * @param listener {@link OnModelVisibilityStateChangedListener}
     */
    OpencardWithdrawalNoteViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener
    );

    /**
     * Set a OnVisibilityChangedListener to call when the visibility of this model changes.
     *
     * @param listener {@link OnModelVisibilityChangedListener}
     */
    OpencardWithdrawalNoteViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener
    );

    /**
     * Set a callback that overrides the span size of this model.
     *
     * @param spanSizeOverride {@link EpoxyModel.SpanSizeOverrideCallback}
     */
    OpencardWithdrawalNoteViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Add a Number... to this models id.
     */
    OpencardWithdrawalNoteViewModelBuilder id(@Nullable Number... ids);

    /**
     * Add a String to this models id.
     */
    OpencardWithdrawalNoteViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Add a CharSequence to this models id.
     */
    OpencardWithdrawalNoteViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Add a String and Number to this models id.
     */
    OpencardWithdrawalNoteViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    /**
     * Add an id for this model.
     */
    OpencardWithdrawalNoteViewModelBuilder id(long id);

    /**
     * Add an id for this model.
     */
    OpencardWithdrawalNoteViewModelBuilder id(long idPart1, long idPart2);

    /**
     * Set a OnModelBoundListener to call when the model is bound.
     *
     * @param listener A listener that will be called when the model is bound
     */
    OpencardWithdrawalNoteViewModelBuilder onBind(
            OnModelBoundListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener
    );

    /**
     * Set a OnModelUnboundListener to call when the model is unbound.
     *
     * @param listener A listener that will be called when the model is unbound.
     */
    OpencardWithdrawalNoteViewModelBuilder onUnbind(
            OnModelUnboundListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener
    );
}
