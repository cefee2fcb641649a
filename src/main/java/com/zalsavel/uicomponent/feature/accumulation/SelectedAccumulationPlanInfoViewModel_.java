/*
 * Describes one full-width row in an Epoxy-driven list that renders a
 * SelectedAccumulationPlanInfoView from a plan state and an optional more-click callback. Callers
 * configure it through chained setters and then add it to a controller. addTo insists the plan
 * state was set, which a bit in assignedFlags tracks. The view is built in code; a first bind
 * pushes both values, and a rebind against a previous model pushes only what changed. Setters
 * report mutation to the base class, and the pre-bind and post-bind checks reject a model changed
 * after it was added.
 */
package com.zalsavel.uicomponent.feature.accumulation;

import android.view.ViewGroup;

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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectedAccumulationPlanInfoViewModel_ extends EpoxyModel<SelectedAccumulationPlanInfoView>
        implements GeneratedModel<SelectedAccumulationPlanInfoView>, SelectedAccumulationPlanInfoViewModelBuilder {
    private OnModelBoundListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView>
            onBindListener;
    private OnModelUnboundListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView>
            onUnbindListener;
    private OnModelVisibilityStateChangedListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView>
            onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView>
            onVisibilityChangedListener;
    /**
     * Bit 0 records that planInfo(...) was called. addTo reads it and reset clears it.
     */
    private final BitSet assignedFlags = new BitSet(2);
    /**
     * Null until planInfo(...) is called and again after reset, which is why equals, hashCode and
     * bind guard against null.
     */
    private @NotNull SelectedAccumulationPlanInfoState planInfo;
    private @Nullable Function0<Unit> onMoreClickCallback = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the base addTo and the debug validation, so a model with no plan state is
        // refused when it is added.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setPlanInfo");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row: in a grid of 4 spans the item takes all 4, whatever its
        // position.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SelectedAccumulationPlanInfoViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SelectedAccumulationPlanInfoViewModel_ that = (SelectedAccumulationPlanInfoViewModel_) o;
        // Listeners and the click callback count only by presence, not identity. Two models
        // holding different non-null lambdas compare equal on these fields.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // The plan state is the only field compared by value, so the state type's own equals
        // decides whether two models differ.
        if (planInfo != null ? !planInfo.equals(that.planInfo) : that.planInfo != null) {
            return false;
        }
        if ((onMoreClickCallback == null) != (that.onMoreClickCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 by presence and only planInfo contributes its
        // own hash, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (planInfo != null ? planInfo.hashCode() : 0);
        result = 31 * result + (onMoreClickCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(SelectedAccumulationPlanInfoView view) {
        super.bind(view);
        // The callback is set even when null, which leaves the view with no more-click action.
        view.setPlanInfo(planInfo);
        view.setOnMoreClick(onMoreClickCallback);
    }

    @Override
    public void bind(SelectedAccumulationPlanInfoView view, EpoxyModel previouslyBoundModel) {
        // Without a previous model of this class there is nothing to diff against, so everything
        // is applied as in a first bind.
        if (!(previouslyBoundModel instanceof SelectedAccumulationPlanInfoViewModel_)) {
            bind(view);
            return;
        }
        SelectedAccumulationPlanInfoViewModel_ that = (SelectedAccumulationPlanInfoViewModel_) previouslyBoundModel;
        super.bind(view);
        // Pushes the state only when it differs from the previous model's, sparing the view a
        // redundant update on rebind.
        if (planInfo != null ? !planInfo.equals(that.planInfo) : that.planInfo != null) {
            view.setPlanInfo(planInfo);
        }
        // Reapplied only when the callback switches between null and non-null. A new non-null
        // lambda replacing an old one leaves the view's existing callback in place.
        if ((this.onMoreClickCallback == null) != (that.onMoreClickCallback == null)) {
            view.setOnMoreClick(onMoreClickCallback);
        }
    }

    @Override
    public void unbind(SelectedAccumulationPlanInfoView view) {
        super.unbind(view);
        // The unbind listener runs while the view still holds its callback. Clearing it afterwards
        // means a recycled view keeps no reference to this model's lambda.
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setOnMoreClick(null);
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ id(long p0) {
        // Each id overload delegates to the base class and returns this, typed as the concrete
        // model, so chained calls keep access to the setters declared here.
        super.id(p0);
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ id(long p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ id(@androidx.annotation.Nullable CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ id(@androidx.annotation.Nullable CharSequence p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ id(@androidx.annotation.Nullable CharSequence p0,
            @androidx.annotation.Nullable CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ id(@androidx.annotation.Nullable Number... p0) {
        super.id(p0);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is always created in buildView, so there is no layout resource, and both this
        // and layout(int) throw as soon as they are called.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ onBind(
            OnModelBoundListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0) {
        // onMutation runs before the assignment so the base class can report a change made after
        // the model was added to a controller. Every setter here follows this order.
        onMutation();
        this.onBindListener = p0;
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ onMoreClick(@Nullable Function0<Unit> p0) {
        onMutation();
        this.onMoreClickCallback = p0;
        return this;
    }

    @Nullable
    public Function0<Unit> onMoreClick() {
        return onMoreClickCallback;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ onUnbind(
            OnModelUnboundListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0) {
        onMutation();
        this.onUnbindListener = p0;
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0) {
        onMutation();
        this.onVisibilityChangedListener = p0;
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0) {
        onMutation();
        this.onVisibilityStateChangedListener = p0;
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ planInfo(@NotNull SelectedAccumulationPlanInfoState p0) {
        // The null check comes before the flag is set, so a rejected null still leaves addTo
        // failing for a missing value.
        if (p0 == null) {
            throw new IllegalArgumentException("planInfo cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.planInfo = p0;
        return this;
    }

    @NotNull
    public SelectedAccumulationPlanInfoState planInfo() {
        return planInfo;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelectedAccumulationPlanInfoView view) {
        // The listener is told first, then the base class handles the state change.
        // onVisibilityChanged below follows the same order.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, SelectedAccumulationPlanInfoView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        // Clearing the flag means addTo throws again until planInfo(...) is called after a reset.
        assignedFlags.clear();
        planInfo = null;
        onMoreClickCallback = null;
        super.reset();
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectedAccumulationPlanInfoViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public String toString() {
        // Only the plan state is printed. Listeners and the callback are left out, and the base
        // class's own description follows.
        return "SelectedAccumulationPlanInfoViewModel_{"
                + "planInfo_SelectedAccumulationPlanInfoState=" + planInfo
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final SelectedAccumulationPlanInfoView view, final int position) {
        // Compares the model with its state at the time it was added. Any setter called in between
        // makes binding fail with this message and the item position.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SelectedAccumulationPlanInfoView view, int position) {
        if (onBindListener != null) {
            // The bind listener runs before the second check, so a listener that mutates the model
            // during binding is caught too.
            onBindListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SelectedAccumulationPlanInfoView buildView(ViewGroup parent) {
        // Built in code from the parent's context, filling the parent's width and wrapping its
        // content height.
        SelectedAccumulationPlanInfoView view = new SelectedAccumulationPlanInfoView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
