/*
 * Holds the attributes for one OpenDepositOptionsView row in an Epoxy list and pushes them onto
 * that view. Each setter calls onMutation, stores its value and returns this, so calls chain;
 * addTo then refuses the model if state was never set. A full bind copies every attribute to the
 * view, while the bind that receives a previous model copies only the attributes that differ from
 * it. equals and hashCode decide when Epoxy rebinds, and they compare listeners only by whether
 * they are null. unbind removes the two toggle callbacks from the view.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.options;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} implementation for showing {@link
 * OpenDepositOptionsView}.
 *
 * <p>
 * {@link EpoxyModel#id(long)} or {@link EpoxyModel#id(CharSequence)} should
 * be used when adding a model to a builder.
 * </p>
 */
public class OpenDepositOptionsViewModel_ extends EpoxyModel<OpenDepositOptionsView> implements
        GeneratedModel<OpenDepositOptionsView>, OpenDepositOptionsViewModelBuilder {

    /**
     * These four lifecycle listeners are never passed to the view; equals and hashCode look only
     * at whether each one is null.
     */
    private OnModelBoundListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onBindListener;
    private OnModelUnboundListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onVisibilityChangedListener;

    /**
     * This is null until state(...) is called and again after reset(); bit 0 of assignedFields
     * tracks that it was set.
     */
    @NotNull
    private OpenDepositOptionsViewState state;

    // Tracks which attributes have been assigned; bit 0 is the required state
    private final BitSet assignedFields = new BitSet(5);

    /**
     * Default 0 means no resource was chosen, and bind still passes that 0 to the view.
     */
    @DimenRes
    private int elevationResource = 0;

    @DrawableRes
    private int backgroundResource = 0;

    /**
     * The value is handed to the view on bind and removed from it on unbind.
     */
    @Nullable
    private Function1<? super Boolean, Unit> onEnableWithdrawalListener = null;

    @Nullable
    private Function1<? super Boolean, Unit> onEnableRefillListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo runs first, so the missing-state check fires only after the model has been
        // handed to the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Only state(...) sets bit 0, and reset() clears it.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenDepositOptionsViewModel_)) return false;
        if (!super.equals(o)) return false;

        OpenDepositOptionsViewModel_ that = (OpenDepositOptionsViewModel_) o;

        // Listeners count as equal when both are present or both are absent. A model rebuilt with
        // a fresh lambda therefore still equals the previous one.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // This defers to OpenDepositOptionsViewState.equals, so unchanged rows are skipped only if
        // that class compares by value.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        if (elevationResource != that.elevationResource) {
            return false;
        }
        if (backgroundResource != that.backgroundResource) {
            return false;
        }
        if ((onEnableWithdrawalListener == null) != (that.onEnableWithdrawalListener == null)) {
            return false;
        }
        return (onEnableRefillListener == null) == (that.onEnableRefillListener == null);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so no layout id exists.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Every instance reports view type 0, so RecyclerView may recycle any
        // OpenDepositOptionsView for any of these models.
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This mirrors equals: each listener adds only 1 or 0, so objects that are equal get equal
        // hashes.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + elevationResource;
        result = 31 * result + backgroundResource;
        result = 31 * result + (onEnableWithdrawalListener != null ? 1 : 0);
        result = 31 * result + (onEnableRefillListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out because printing lambdas shows nothing useful.
        return "OpenDepositOptionsViewModel_{"
                + "state_OpenDepositOptionsViewState=" + state
                + ", elevationResource_Int=" + elevationResource
                + ", backgroundResource_Int=" + backgroundResource
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model always spans the whole row; with a 3-span grid this returns 3 at any position.
        return totalSpanCount;
    }

    @Override
    public OpenDepositOptionsViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ state(@NotNull OpenDepositOptionsViewState state) {
        // The @NotNull annotation is not checked at run time, so this explicit check is what
        // rejects null.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        // Marks the required attribute as set, which lets addTo pass. onMutation lets Epoxy report
        // a change made after the model was added.
        assignedFields.set(0);
        onMutation();
        this.state = state;
        return this;
    }

    @NotNull
    public OpenDepositOptionsViewState state() {
        return state;
    }

    @Override
    public OpenDepositOptionsViewModel_ elevationResource(@DimenRes int elevationResource) {
        // Any int is accepted here; a value of 0 still reaches the view on bind.
        onMutation();
        this.elevationResource = elevationResource;
        return this;
    }

    @DimenRes
    public int elevationResource() {
        return elevationResource;
    }

    @Override
    public OpenDepositOptionsViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
        onMutation();
        this.backgroundResource = backgroundResource;
        return this;
    }

    @DrawableRes
    public int backgroundResource() {
        return backgroundResource;
    }

    @Override
    public OpenDepositOptionsViewModel_ onEnableWithdrawalListener(
            @Nullable Function1<? super Boolean, Unit> onEnableWithdrawalListener) {
        onMutation();
        this.onEnableWithdrawalListener = onEnableWithdrawalListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> onEnableWithdrawalListener() {
        return onEnableWithdrawalListener;
    }

    @Override
    public OpenDepositOptionsViewModel_ onEnableRefillListener(
            @Nullable Function1<? super Boolean, Unit> onEnableRefillListener) {
        onMutation();
        this.onEnableRefillListener = onEnableRefillListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> onEnableRefillListener() {
        return onEnableRefillListener;
    }

    @Override
    public OpenDepositOptionsViewModel_ onBind(
            OnModelBoundListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ onUnbind(
            OnModelUnboundListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OpenDepositOptionsViewModel_ layout(@LayoutRes int layoutRes) {
        // A layout id cannot apply to a view built in code, so this always throws.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public OpenDepositOptionsViewModel_ reset() {
        // Every field returns to its declared default and the assigned bits are cleared, so the
        // instance needs state again before it can be added.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedFields.clear();
        state = null;
        elevationResource = 0;
        backgroundResource = 0;
        onEnableWithdrawalListener = null;
        onEnableRefillListener = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(OpenDepositOptionsView view) {
        // A full bind sets every attribute, including nulls and zeros, so a recycled view keeps
        // nothing from its last row.
        super.bind(view);
        view.setOnEnableWithdrawalListener(onEnableWithdrawalListener);
        view.setBackgroundResource(backgroundResource);
        view.setElevationResource(elevationResource);
        view.setState(state);
        view.setOnEnableRefillListener(onEnableRefillListener);
    }

    @Override
    public void bind(OpenDepositOptionsView view, EpoxyModel previousModel) {
        // If the previous model was another type, its fields cannot be compared, so the code falls
        // back to a full bind.
        if (!(previousModel instanceof OpenDepositOptionsViewModel_)) {
            bind(view);
            return;
        }
        OpenDepositOptionsViewModel_ that = (OpenDepositOptionsViewModel_) previousModel;
        super.bind(view);
        // As in equals, a listener is set again only when it switches between null and non-null.
        if ((onEnableWithdrawalListener == null)
                != (that.onEnableWithdrawalListener == null)) {
            view.setOnEnableWithdrawalListener(onEnableWithdrawalListener);
        }
        // Each resource id is set only when its int differs; for example, going from 0 to 0 makes
        // no call.
        if (backgroundResource != that.backgroundResource) {
            view.setBackgroundResource(backgroundResource);
        }
        if (elevationResource != that.elevationResource) {
            view.setElevationResource(elevationResource);
        }
        // The view gets the new state only when it differs from the previous model's state under
        // equals, or when exactly one of the two is null.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            view.setState(state);
        }
        if ((onEnableRefillListener == null)
                != (that.onEnableRefillListener == null)) {
            view.setOnEnableRefillListener(onEnableRefillListener);
        }
    }

    @Override
    public void handlePostBind(OpenDepositOptionsView view, int position) {
        // The user's onBind listener runs after the view has its values. The check that follows
        // then catches any change that listener makes to this model.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            final OpenDepositOptionsView view,
            final int position) {
        // Before binding, this checks that the model was not changed after addTo, using the
        // position for the error message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void unbind(OpenDepositOptionsView view) {
        // The two callbacks are removed so that a recycled view stops calling back into this
        // model.
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setOnEnableWithdrawalListener(null);
        view.setOnEnableRefillListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OpenDepositOptionsView view) {
        // The user listener runs before Epoxy's own handling of the visibility state.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, OpenDepositOptionsView view) {
        // The four visibility values reach the listener in a different order from this method's
        // parameters: the view comes first, then the percentages and pixel sizes.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    public OpenDepositOptionsView buildView(ViewGroup parent) {
        // The view fills the parent's width and wraps its content height; margin layout params
        // allow margins to be set later.
        OpenDepositOptionsView v = new OpenDepositOptionsView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }
}
