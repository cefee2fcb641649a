/*
 * Describes one row of an Epoxy list whose view is an IsghView created in code, carrying an
 * IsghViewState and an optional click callback. Builder calls record the values, each passing
 * through onMutation first, and addTo refuses the model unless state has been set. When Epoxy
 * binds, bind pushes both values onto the view, or, given the previous model, pushes only what
 * changed. unbind clears the click callback and the listener so a recycled view holds nothing
 * stale. equals and hashCode compare state by value and each callback only by whether it is
 * present.
 */
package com.zalsavel.design.kit.investment;

import android.content.Context;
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

public class IsghViewModel_ extends EpoxyModel<IsghView> implements GeneratedModel<IsghView>, IsghViewModelBuilder {
    /**
     * Bit 0 records that state() has been called; addTo checks it and reset clears it.
     */
    private final BitSet setFlags = new BitSet(2);
    private OnModelBoundListener<IsghViewModel_, IsghView> boundListener;
    private OnModelUnboundListener<IsghViewModel_, IsghView> unboundListener;
    private OnModelVisibilityStateChangedListener<IsghViewModel_, IsghView> visibilityStateListener;
    private OnModelVisibilityChangedListener<IsghViewModel_, IsghView> visibilityListener;
    @NotNull
    private IsghViewState state;
    /**
     * Only null versus non-null matters to equals, hashCode and the diffing bind, never which
     * function is held.
     */
    @Nullable
    private Function0<Unit> clickListener = null;

    /**
     * Adding without a prior state() call throws IllegalStateException, after the base class has
     * already registered the model with the controller.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    /**
     * Two models that differ only in which click lambda they hold compare equal, because callbacks
     * are checked for presence alone. Epoxy's diffing therefore sees no change between them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IsghViewModel_)) return false;
        if (!super.equals(o)) return false;

        IsghViewModel_ that = (IsghViewModel_) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        return (clickListener == null) == (that.clickListener == null);
    }

    /**
     * The view comes from buildView, so there is no layout resource to report and any request for
     * one throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Mirrors equals: each callback adds 1 or 0 by presence and state contributes its own
     * hashCode, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "IsghViewModel_{" +
                "state_IsghViewState=" + state +
                "}" + super.toString();
    }

    /**
     * The new view fills the parent's width and wraps its content in height, using margin-capable
     * layout params.
     */
    @Override
    public IsghView buildView(ViewGroup parent) {
        Context ctx = parent.getContext();
        IsghView v = new IsghView(ctx);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bound listener runs first, then the check catches any change that listener made to the
     * model during binding.
     */
    @Override
    public void handlePostBind(IsghView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, the model is checked for changes since it was added to the controller, and
     * any edit made in between is reported along with the position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, IsghView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public IsghViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * For the same reason as getDefaultLayout, a layout id cannot be set on a model whose view is
     * built in code.
     */
    @Override
    public IsghViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public IsghViewModel_ onBind(OnModelBoundListener<IsghViewModel_, IsghView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public IsghViewModel_ onClick(@Nullable Function0<Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public IsghViewModel_ onUnbind(OnModelUnboundListener<IsghViewModel_, IsghView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * After reset the flag bit is clear and state is null, so the model must be given a new state
     * before addTo accepts it again.
     */
    @Override
    public IsghViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        state = null;
        clickListener = null;
        super.reset();
        return this;
    }

    /**
     * A null argument throws at once. Otherwise the flag bit is set and onMutation runs before the
     * field is written, so the base class sees the edit before it takes effect.
     */
    @Override
    public IsghViewModel_ state(@NotNull IsghViewState state) {
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        this.setFlags.set(0);
        onMutation();
        this.state = state;
        return this;
    }

    /**
     * The unbound listener sees the view while it still holds its callbacks. Afterwards the click
     * callback and the view's listener are cleared, so a recycled view keeps no reference to this
     * model's handlers.
     */
    @Override
    public void unbind(IsghView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setOnClick(null);
        object.clearListener();
    }

    /**
     * Full bind: pushes state and the click callback unconditionally, and is used whenever no
     * comparable previous model exists.
     */
    @Override
    public void bind(IsghView view) {
        super.bind(view);
        view.setState(state);
        view.setOnClick(clickListener);
    }

    /**
     * The custom listener is told before the base class handles the same visibility values.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IsghView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IsghView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public IsghViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public IsghViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Nullable
    public Function0<Unit> onClick() {
        return clickListener;
    }

    @Override
    public IsghViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IsghViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<IsghViewModel_, IsghView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public IsghViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IsghViewModel_, IsghView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @NotNull
    public IsghViewState state() {
        return state;
    }

    /**
     * Diffing bind. For example, an old model with state A and one click callback, followed by a
     * new model with state B and a different callback, leads only to setState(B). The callback is
     * reapplied only when it changes between null and non-null, which matches how equals compares
     * it.
     */
    @Override
    public void bind(IsghView view, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so everything is bound
        // afresh.
        if (!(previousModel instanceof IsghViewModel_)) {
            bind(view);
            return;
        }
        IsghViewModel_ that = (IsghViewModel_) previousModel;
        super.bind(view);
        if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
            view.setState(state);
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setOnClick(clickListener);
        }
    }

    @Override
    public IsghViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IsghViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IsghViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IsghViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IsghViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... secondaryKeys) {
        super.id(key, secondaryKeys);
        return this;
    }

    @Override
    public IsghViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The model always spans the whole row: in a grid of 4 spans it returns 4, whatever its
     * position or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
