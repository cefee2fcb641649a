package com.zalsavel.uicomponent.transfers.requisites;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link JkuMeterHeaderViewModel_}.
 */
public interface JkuMeterHeaderViewModelBuilder {

    /** 
     * Register a listener to be called when this model is bound.
     */
    JkuMeterHeaderViewModelBuilder onBind(OnModelBoundListener<JkuMeterHeaderViewModel_, JkuMeterHeaderView> onModelBoundListener);

    /** 
     * Register a listener to be called when this model is unbound.
     */
    JkuMeterHeaderViewModelBuilder onUnbind(OnModelUnboundListener<JkuMeterHeaderViewModel_, JkuMeterHeaderView> onModelUnboundListener);

    /** 
     * Register a listener to be fired when the visibility of this model's view changes.
     */
    JkuMeterHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<JkuMeterHeaderViewModel_, JkuMeterHeaderView> onModelVisibilityChangedListener);

    /** 
     * Register a listener to be fired when the visibility state of this model's view changes.
     */
    JkuMeterHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JkuMeterHeaderViewModel_, JkuMeterHeaderView> onModelVisibilityStateChangedListener);

    /** 
     * String resource of the text. If not set, will be null or the default value
     */
    JkuMeterHeaderViewModelBuilder text(@StringRes int textRes);

    /** 
     * String resource of the text. If not set, will be null or the default value
     */
    JkuMeterHeaderViewModelBuilder text(@StringRes int textRes, Object... formatArgs);

    /** 
     * Plurals resource of the text. If not set, will be null or the default value
     */
    JkuMeterHeaderViewModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity, Object... formatArgs);

    /** 
     * The text. If not set, will be null or the default value
     */
    JkuMeterHeaderViewModelBuilder text(@androidx.annotation.Nullable CharSequence text);

    /** 
     * Set an action to be invoked when the delete button is clicked
     */
    JkuMeterHeaderViewModelBuilder deleteClickListener(@Nullable Function0<Unit> clickListener);

    /**
     * Add an ID to the model.
     */
    JkuMeterHeaderViewModelBuilder id(long id);

    /**
     * Add an ID to this model.
     */
    JkuMeterHeaderViewModelBuilder id(long id1, long id2);

    /**
     * Add an ID to this model.
     */
    JkuMeterHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Add an ID to this model.
     */
    JkuMeterHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Add an ID to this model.
     */
    JkuMeterHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Add an ID to this model.
     */
    JkuMeterHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Set a callback that overrides the span size of this model.
     */
    JkuMeterHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
