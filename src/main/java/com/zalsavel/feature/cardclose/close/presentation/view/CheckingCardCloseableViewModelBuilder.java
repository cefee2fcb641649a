package com.zalsavel.feature.cardclose.close.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * An Epoxy builder for creating {@link com.zalsavel.feature.cardclose.close.presentation.view.CheckingCardCloseableViewModel_}
 * objects.
 */
public interface CheckingCardCloseableViewModelBuilder {

    /**
     * Set a fixed id for this model.
     *
     * @param id ID to set, see the note on {@link EpoxyModel#id(long)} for restrictions.
     */
    CheckingCardCloseableViewModelBuilder id(long id);

    /**
     * Set a fixed id for this model.
     *
     * @param key An additional value to use in the new id, used if multiple models set the same
     * {@param id}. The value will be hashed along with {@param id}.
     * @param id ID to set, see the note on {@link EpoxyModel#id(long)} for restrictions.
     */
    CheckingCardCloseableViewModelBuilder id(long key, long id);

    /**
     * Set a fixed id for this model.
     *
     * @param s Model ID. The hashcode of the input string is used as the model id, so
     * collisions are possible.
     */
    CheckingCardCloseableViewModelBuilder id(@Nullable CharSequence s);

    /**
     * Set a fixed id for this model.
     *
     * @param key An additional value to use in the new id, used if multiple models set the same
     * {@param id}. The value will be hashed along with {@param id}.
     * @param id ID to set, see the note on {@link EpoxyModel#id(long)} for restrictions.
     */
    CheckingCardCloseableViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set a fixed id for this model.
     *
     * @param key Key to include in calculating the final model id.
     * @param otherKeys Further keys to include in calculating the final model id.
     */
    CheckingCardCloseableViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set a fixed id for this model.
     *
     * @param ids Ids to include in calcuating the final model id. If you are using identical
     * models in a single controller and have no other key, you can use this to set their
     * adapter position as the id. The string versions of the ids will be concatenated
     * and hashed to produce the final model id.
     */
    CheckingCardCloseableViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listener runs after the view is bound; the model then checks that the listener did not
     * change it.
     */
    CheckingCardCloseableViewModelBuilder onBind(
            OnModelBoundListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> listener);

    /**
     * The listener runs after the model's own unbind work is done.
     */
    CheckingCardCloseableViewModelBuilder onUnbind(
            OnModelUnboundListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> listener);

    /**
     * Equality looks only at whether this listener is set, not at which one. Replacing one
     * non-null listener with another does not make the model differ.
     */
    CheckingCardCloseableViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> listener);

    /**
     * Setting this or any other listener counts as a change to the model. It must happen before
     * the model is added to a controller.
     */
    CheckingCardCloseableViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> listener);

    /**
     * Set an override for how many spans this model takes up in a {@link androidx.recyclerview.widget.GridLayoutManager}.
     * This is equivalent to setting the span size lookup on a GridLayoutManager.
     *
     * @param spanSizeOverride A callback to set a custom span size lookup. Return the number of
     * spans that the model should take up given the width of the grid and the model's position
     * in the grid. Set this to null to remove the override.
     */
    CheckingCardCloseableViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
