package com.zalsavel.feature.openaccumulation.presentation.goalselection.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link ItemGoalViewModel_}.
 */
public interface ItemGoalViewModelBuilder {

    /**
     * Goal
     */
    ItemGoalViewModelBuilder goal(@NotNull OpenAccumulationGoalUiEntity goal);

    /**
     * Epoxy matches models across rebuilds by this id, so each id must be unique among the models
     * added in one build.
     */
    ItemGoalViewModelBuilder id(long id);

    /**
     * Both numbers are folded into a single id, so the pair, not either value alone, must be
     * unique.
     */
    ItemGoalViewModelBuilder id(long id1, long id2);

    /**
     * The key is hashed to a long id, so different keys can in rare cases collide.
     */
    ItemGoalViewModelBuilder id(@Nullable CharSequence key);

    /**
     * The suffix is mixed into the hash of the key, so one key can serve several rows told apart
     * by the number.
     */
    ItemGoalViewModelBuilder id(@Nullable CharSequence key, long idHashCodeSuffix);

    /**
     * All keys are hashed together in order, so the same keys in another order give a different
     * id.
     */
    ItemGoalViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * All numbers are hashed together in order into one id.
     */
    ItemGoalViewModelBuilder id(@Nullable Number... keys);

    /**
     * Sets the function run on an action click, or null to clear it.
     */
    ItemGoalViewModelBuilder onActionClick(
        @org.jetbrains.annotations.Nullable Function1<? super String, Unit> function);

    /**
     * Register a listener to be called when the model is bound to a view.
     *
     * <p>Only one bind listener is supported at a time, but you can clear the listener by passing
     * null here.
     *
     * @param listener The listener to set, or null to clear.
     * @see OnModelBoundListener
     */
    ItemGoalViewModelBuilder onBind(
        OnModelBoundListener<ItemGoalViewModel_, ItemGoalView> listener);

    /**
     * Register a listener to be called when the model is unbound from a view.
     *
     * <p>Only one listener is supported at a time, but you can clear the listener by passing null
     * here.
     *
     * @param listener The listener to set, or null to clear.
     * @see OnModelUnboundListener
     */
    ItemGoalViewModelBuilder onUnbind(
        OnModelUnboundListener<ItemGoalViewModel_, ItemGoalView> listener);

    /**
     * Register a listener to be called when the model's visibility on screen changes.
     *
     * <p>Only one listener is supported at a time, but you can clear the listener by passing null
     * here.
     *
     * @param listener The listener to set, or null to clear.
     * @see OnModelVisibilityChangedListener
     */
    ItemGoalViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ItemGoalViewModel_, ItemGoalView> listener);

    /**
     * Register a listener to be called when the model's visibility state changes.
     *
     * <p>Only one listener is supported at a time, but you can clear the listener by passing null
     * here.
     *
     * @param listener The listener to set, or null to clear.
     * @see OnModelVisibilityStateChangedListener
     */
    ItemGoalViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ItemGoalViewModel_, ItemGoalView> listener);

    /**
     * When a callback is set, its span size is used instead of the model's own, which is always
     * the full span count.
     */
    ItemGoalViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
