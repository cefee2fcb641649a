/*
 * Epoxy model that builds a CurrencyView in code, pushes a CurrencyViewState and an optional click
 * callback into it on bind, and removes the callback on unbind. Builder setters call onMutation
 * before changing a field and return this for chaining. The state must be set before addTo, which
 * is tracked by bit 0 of requiredFields. equals and hashCode compare state by value but listeners
 * only by whether they are set, and the partial bind uses the same test to decide what to re-apply
 * to a recycled view. The row always spans the full grid width and has no layout resource.
 */
package com.zalsavel.design.kit.components.currency;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements both the Epoxy GeneratedModel hooks and the builder interface, so every builder
 * method returns this concrete type.
 */
public class CurrencyViewModel_ extends EpoxyModel<CurrencyView>
    implements GeneratedModel<CurrencyView>, CurrencyViewModelBuilder {

    // Bit 0 tracks whether the required state has been set
    private final BitSet requiredFields = new BitSet(2);
    /**
     * For these lifecycle listeners, equals and hashCode look only at whether each one is null,
     * not at which listener it is.
     */
    private OnModelBoundListener<CurrencyViewModel_, CurrencyView> boundListener;
    private OnModelUnboundListener<CurrencyViewModel_, CurrencyView> unboundListener;
    private OnModelVisibilityStateChangedListener<CurrencyViewModel_, CurrencyView>
        visibilityStateListener;
    private OnModelVisibilityChangedListener<CurrencyViewModel_, CurrencyView> visibilityListener;

    /**
     * The required content is null until state(...) is called or after reset, and addTo rejects
     * that case through requiredFields.
     */
    @NotNull
    private CurrencyViewState state;

    /**
     * The callback function applied to [CurrencyView]
     */
    @Nullable
    private Function1<? super CurrencyViewState, Unit> clickListener = null;

    // region Epoxy's generated methods
    @Override
    public void addTo(@NotNull EpoxyController controller) {
        // The model is added to the controller first, and the required-state check below then
        // throws, so a model without state fails at addTo rather than later at bind.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) return true;
        if (!(other instanceof CurrencyViewModel_)) return false;
        // Epoxy's base fields are compared before this model's own.
        if (!super.equals(other)) return false;

        CurrencyViewModel_ that = (CurrencyViewModel_)other;
        // Listeners count as equal when both are set or both are null, so replacing one lambda
        // with another does not make the models differ for diffing.
        if ((this.boundListener == null) != (that.boundListener == null)) return false;
        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;
        if ((this.visibilityStateListener == null) !=
            (that.visibilityStateListener == null)) return false;
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) return false;
        // State is compared with its own equals, so a new but equal state object is not a change.
        if (this.state != null ? !this.state.equals(that.state) : that.state != null) return false;
        return (clickListener == null) == (that.clickListener == null);
    }

    @LayoutRes
    @Override
    protected  int getDefaultLayout() {
        // Views come only from buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically."
        );
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 and state adds its own hash. For example, with
        // only state and clickListener set, the last two steps are r = 31*r + state.hashCode() and
        // then 31*r + 1.
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Only the state is printed; the listeners are left out.
        return (
            "CurrencyViewModel_{" +
                "state_CurrencyViewState=" + this.state +
            "}" +
            super.toString()
        );
    }

    @Override
    public void unbind(@NotNull CurrencyView object) {
        super.unbind(object);
        // The unbind listener runs before the view's callbacks are cleared.
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
        // Removes the click callback and calls clearListener, so a recycled view does not keep
        // this model's click handler for another row.
        object.setOnClick(null);
        object.clearListener();
    }

    @Override
    public void bind(
        @NotNull CurrencyView object,
        @NotNull EpoxyModel previousModel
    ) {
        // A previous model of another type gives nothing to compare, so a full bind is done
        // instead.
        if (!(previousModel instanceof CurrencyViewModel_)) {
            bind(object);
            return;
        }
        CurrencyViewModel_ that = (CurrencyViewModel_)previousModel;
        super.bind(object);
        // Only a changed state is pushed to the view; an equal state skips setState.
        if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
            object.setState(this.state);
        }
        // The click callback is re-applied only when it goes from set to null or back, matching
        // how equals treats listeners. If both models have one, the view keeps the callback it
        // already holds.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setOnClick(clickListener);
        }
    }

    @Override
    public void bind(@NotNull CurrencyView object) {
        super.bind(object);
        // A full bind pushes the state and the click callback unconditionally, including a null
        // callback.
        object.setState(this.state);
        object.setOnClick(this.clickListener);
    }

    @Override
    public void onVisibilityStateChanged(
        int visibilityState,
        @NotNull CurrencyView object
    ) {
        OnModelVisibilityStateChangedListener<CurrencyViewModel_, CurrencyView>
            listener =
            this.visibilityStateListener;
        // This model's own listener is notified before Epoxy's base handling; the same order is
        // used for onVisibilityChanged.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(
        float percentVisibleHeight,
        float percentVisibleWidth,
        int visibleHeight,
        int visibleWidth,
        @NotNull CurrencyView object
    ) {
        OnModelVisibilityChangedListener<CurrencyViewModel_, CurrencyView> listener =
            this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(
                this,
                object,
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth
            );
        }
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            object
        );
    }

    @Override
    @NotNull
    public CurrencyView buildView(@NotNull ViewGroup parent) {
        // The view is created from the parent's context and sized to full width with content
        // height.
        CurrencyView view = new CurrencyView(parent.getContext());
        view.setLayoutParams(
            new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        );
        return view;
    }

    @Override
    public void handlePreBind(
        EpoxyViewHolder epoxyViewHolder,
        CurrencyView view,
        int position
    ) {
        // Epoxy checks that the model has not changed since addTo, so a setter called between
        // adding and binding makes this fail with the given message.
        this.validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        );
    }

    @Override
    public void handlePostBind(@NotNull CurrencyView view, int position) {
        OnModelBoundListener<CurrencyViewModel_, CurrencyView> listener =
            this.boundListener;
        // The bound listener runs before the check, so an edit made inside the listener is caught
        // as a change during bind.
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        this.validateStateHasNotChangedSinceAdded(
            "The model was changed during the bind call.",
            position
        );
    }

    @Override
    protected int getViewType() { return 0; }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Position and item count are ignored and every span is taken, so the row fills a whole
        // grid row.
        return totalSpanCount;
    }
    // endregion

    // region Builder methods
    @Override
    public CurrencyViewModel_ id(long id) {
        // Each id overload delegates to Epoxy and returns this concrete type so chaining keeps
        // working.
        super.id(id);
        return this;
    }

    @Override
    public CurrencyViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CurrencyViewModel_ id(long id1, long id2)  {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CurrencyViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CurrencyViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CurrencyViewModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public CurrencyViewModel_ layout(@LayoutRes int layoutRes) {
        // Fails the same way as getDefaultLayout, since this model has no layout resource.
        throw new UnsupportedOperationException(
            "Layout resources are unsupported with programmatic views."
        );
    }

    @Override
    public CurrencyViewModel_ onBind(
        OnModelBoundListener<CurrencyViewModel_, CurrencyView> boundListener
    ) {
        // onMutation runs before the field changes, so Epoxy can reject edits to a model already
        // added to a controller; every listener, click and state setter below keeps this order.
        this.onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public CurrencyViewModel_ onUnbind(
        OnModelUnboundListener<CurrencyViewModel_, CurrencyView> unboundListener
    ) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public CurrencyViewModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<CurrencyViewModel_, CurrencyView> visibilityListener
    ) {
        this.onMutation();
        this.visibilityListener = visibilityListener;
        return this;
    }

    @Override
    public CurrencyViewModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CurrencyViewModel_, CurrencyView> visibilityStateListener
    ) {
        this.onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public CurrencyViewModel_ spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback override
    ) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public CurrencyViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CurrencyViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CurrencyViewModel_ show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Nullable
    public Function1<? super CurrencyViewState, Unit> onClick() {
        // This no-argument overload is the getter and returns null when no callback was set.
        return this.clickListener;
    }

    @Override
    public CurrencyViewModel_ onClick(
        @Nullable Function1<? super CurrencyViewState, Unit> clickListener
    ) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @NotNull
    public CurrencyViewState state() { return this.state; }

    @Override
    public CurrencyViewModel_ state(@NotNull CurrencyViewState state) {
        // Null is rejected at runtime even though the parameter is annotated not-null, because
        // Java callers can still pass it.
        if (state == null) throw new IllegalArgumentException("state cannot be null");
        // Bit 0 is what addTo checks, and this is the only place that sets it.
        this.requiredFields.set(0);
        this.onMutation();
        this.state = state;
        return this;
    }

    @Override
    public CurrencyViewModel_ reset() {
        // Clears every field, including the required bit, so after reset the model needs a new
        // state before addTo succeeds.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.requiredFields.clear();
        this.state = null;
        this.clickListener = null;
        super.reset();
        return this;
    }
    // endregion
}
