package com.zalsavel.feature.offers.confirm.presentation.view.togglehint;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate an epoxy model for class
 * {@link ToggleWithHintView}
 *
 */
public interface ToggleWithHintViewModelBuilder {

    /**
     * Set the id of the model.
     */
    ToggleWithHintViewModelBuilder id(long id);

    /**
     * Set the id of the model.
     */
    ToggleWithHintViewModelBuilder id(long id1, long id2);

    /**
     * Set the id of the model.
     */
    ToggleWithHintViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set the id of the model.
     */
    ToggleWithHintViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Set the id of the model.
     */
    ToggleWithHintViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Set the id of the model.
     */
    ToggleWithHintViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Set an OnBindListener that will be called when the model is bound
     * to a ToggleWithHintView.
     */
    ToggleWithHintViewModelBuilder onBind(OnModelBoundListener<ToggleWithHintViewModel_, ToggleWithHintView> listener);

    /**
     * Set an OnUnbindListener that will be called when the model is unbound
     * from a ToggleWithHintView.
     */
    ToggleWithHintViewModelBuilder onUnbind(OnModelUnboundListener<ToggleWithHintViewModel_, ToggleWithHintView> listener);

    /**
     * Set an OnVisibilityStateChangedListener that will be called when the
     * visibility state of the ToggleWithHintView changes.
     */
    ToggleWithHintViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ToggleWithHintViewModel_, ToggleWithHintView> listener);

    /**
     * Set an OnVisibilityChangedListener that will be called when the
     * visibility of the ToggleWithHintView changes.
     */
    ToggleWithHintViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ToggleWithHintViewModel_, ToggleWithHintView> listener);

    /**
     * Set a SpanSizeOverrideCallback to customize the spanSize for this model when it is bound in a
     * grid.
     */
    ToggleWithHintViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Set the name for
     * {@link ToggleWithHintView}
     */
    ToggleWithHintViewModelBuilder name(@NotNull String name);

    /**
     * Set the more for
     * {@link ToggleWithHintView}
     */
    ToggleWithHintViewModelBuilder more(@Nullable String more);

    /**
     * Set the hint for
     * {@link ToggleWithHintView}
     */
    ToggleWithHintViewModelBuilder hint(@Nullable String hint);

    /**
     * Set the checked for
     * {@link ToggleWithHintView}
     */
    ToggleWithHintViewModelBuilder checked(boolean checked);

    /**
     * Set the toggleChangeListener for
     * {@link ToggleWithHintView}
     */
    ToggleWithHintViewModelBuilder toggleChangeListener(@Nullable Function1<? super Boolean, Unit> toggleChangeListener);

    /**
     * Set the linkClickListener for
     * {@link ToggleWithHintView}
     */
    ToggleWithHintViewModelBuilder linkClickListener(@Nullable Function0<Unit> linkClickListener);

}
