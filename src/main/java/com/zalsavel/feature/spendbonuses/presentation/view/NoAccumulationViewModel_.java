/*
 * Describes one full-width row of an Epoxy list that builds a NoAccumulationView in code and
 * passes it one optional no-argument callback. The model has no required values, so addTo never
 * fails for a missing field; it only registers the model with debug validation. Binding sets the
 * callback on the view, and unbinding replaces it with null. The bind that receives the previous
 * model touches the view only when the callback changes between null and non-null. Every setter
 * calls onMutation first, so changes made after the model has been added to a controller can be
 * rejected, and reset empties all fields for reuse.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class NoAccumulationViewModel_ extends EpoxyModel<NoAccumulationView> implements GeneratedModel<NoAccumulationView>, NoAccumulationViewModelBuilder {
    private OnModelBoundListener<NoAccumulationViewModel_, NoAccumulationView> boundListener;
    private OnModelUnboundListener<NoAccumulationViewModel_, NoAccumulationView> unboundListener;
    private OnModelVisibilityStateChangedListener<NoAccumulationViewModel_, NoAccumulationView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NoAccumulationViewModel_, NoAccumulationView> visibilityChangedListener;
    /**
     * Passed to the view's setOpenAccumulationClickListener on bind and replaced with null on
     * unbind.
     */
    @Nullable
    private Function0<Unit> openAccumulationListener = null;

    public NoAccumulationViewModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base call must come first so the model is registered before debug validation records
        // its state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Every listener, including openAccumulationListener, is compared only by whether it is
        // null, so two models with different non-null callbacks count as equal and the Epoxy diff
        // sees no change between them.
        if (this == o) return true;
        if (!(o instanceof NoAccumulationViewModel_)) return false;
        if (!super.equals(o)) return false;
        NoAccumulationViewModel_ that = (NoAccumulationViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((openAccumulationListener == null) != (that.openAccumulationListener == null))
            return false;
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built by buildView, not inflated from a layout resource, so a layout id is
        // never available and this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row: in a two-span grid this returns 2.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0 in the order used by equals. openAccumulationListener is the
        // last term, so two models that differ only in whether it is set have hashes that differ
        // by exactly 1.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (openAccumulationListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints no fields, since the only value this model adds is a callback.
        return "NoAccumulationViewModel_{" +
                "}" + super.toString();
    }

    @Override
    public void unbind(NoAccumulationView object) {
        // The unbound listener runs while the callback is still on the view. Clearing the callback
        // afterwards stops a reused view from running this model's callback.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setOpenAccumulationClickListener(null);
    }

    @Override
    public void bind(NoAccumulationView object) {
        // Used when there is no comparable previous model; it always writes the callback, even a
        // null one.
        super.bind(object);
        object.setOpenAccumulationClickListener(openAccumulationListener);
    }

    @Override
    public void bind(NoAccumulationView object, EpoxyModel previousModel) {
        // A previous model of another type gets the full bind. Otherwise the callback is written
        // only when one side is null and the other is not. Two different non-null callbacks cause
        // no call, so the view keeps the earlier one.
        if (!(previousModel instanceof NoAccumulationViewModel_)) {
            bind(object);
            return;
        }
        NoAccumulationViewModel_ that = (NoAccumulationViewModel_) previousModel;
        super.bind(object);
        if ((openAccumulationListener == null) != (that.openAccumulationListener == null)) {
            object.setOpenAccumulationClickListener(openAccumulationListener);
        }
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public NoAccumulationView buildView(ViewGroup parent) {
        // Built with the parent's context; MarginLayoutParams make it fill the parent's width and
        // wrap its content's height.
        NoAccumulationView v = new NoAccumulationView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public NoAccumulationViewModel_ onBind(
            OnModelBoundListener<NoAccumulationViewModel_, NoAccumulationView> listener) {
        // onMutation runs before the field is stored, so a change to an already-added model is
        // rejected before any state changes. Each listener setter returns this for chaining.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public NoAccumulationViewModel_ onUnbind(
            OnModelUnboundListener<NoAccumulationViewModel_, NoAccumulationView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public NoAccumulationViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NoAccumulationViewModel_, NoAccumulationView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public NoAccumulationViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NoAccumulationViewModel_, NoAccumulationView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, NoAccumulationView view) {
        // The model's own listener runs before the base class handles the event; the same order
        // holds for visibility state below.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoAccumulationView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public NoAccumulationViewModel_ openAccumulationClickListener(
            @Nullable Function0<Unit> listener) {
        // null is allowed and later clears any callback on the view at the next full bind.
        onMutation();
        this.openAccumulationListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> openAccumulationClickListener() {
        return openAccumulationListener;
    }

    @Override
    public NoAccumulationViewModel_ reset() {
        // Clears all fields of this class before super.reset resets the base model, so the object
        // can be filled again.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        openAccumulationListener = null;
        super.reset();
        return this;
    }

    @Override
    public NoAccumulationViewModel_ hide() {
        // Overridden only to return this concrete type so chains keep this model's setters; the
        // same holds for both show methods and every id overload below.
        super.hide();
        return this;
    }

    @Override
    public NoAccumulationViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoAccumulationViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoAccumulationViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: the view is never inflated from a
        // layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NoAccumulationView view, final int position) {
        // Fails if the model's hash no longer matches the one recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NoAccumulationView view, int position) {
        // The bound listener runs before the check, so a listener that changes the model is
        // reported as a change made during bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoAccumulationViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoAccumulationViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }

    @Override
    public NoAccumulationViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoAccumulationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoAccumulationViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NoAccumulationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoAccumulationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // A callback set here takes the place of getSpanSize when the grid asks this model for its
        // span.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

}
