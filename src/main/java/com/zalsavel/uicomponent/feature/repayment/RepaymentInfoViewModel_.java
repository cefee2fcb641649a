/*
 * Describes one full-width row showing a RepaymentInfoView driven by a single required
 * RepaymentInfoViewState, plus four optional Epoxy lifecycle listeners. A caller must pass a
 * non-null value to state(...) before addTo. A one-bit flag records that call, addTo throws if it
 * never happened, and reset clears the flag again. A full bind hands the state object to the view
 * whole, while a rebind does so only when the state no longer equals the previous model's. The
 * view is built in code, so layout-resource paths throw.
 */
package com.zalsavel.uicomponent.feature.repayment;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class RepaymentInfoViewModel_ extends EpoxyModel<RepaymentInfoView>
        implements GeneratedModel<RepaymentInfoView>, RepaymentInfoViewModelBuilder {
    private OnModelBoundListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelBoundListener_;
    private OnModelUnboundListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelUnboundListener_;
    private OnModelVisibilityStateChangedListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelVisibilityStateChangedListener_;
    private OnModelVisibilityChangedListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelVisibilityChangedListener_;
    /**
     * Null until state(...) is called and again after reset; its equality decides both equals and
     * the partial rebind.
     */
    @NotNull
    private RepaymentInfoViewState state;

    // Tracks whether the required state attribute has been set
    private final BitSet assignedFlags = new BitSet(1);

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the model has been handed to the controller, so a missing state fails here
        // with IllegalStateException rather than later during bind.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RepaymentInfoViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RepaymentInfoViewModel_ that = (RepaymentInfoViewModel_) o;
        // Listeners count only by presence, matching the 1-or-0 terms in hashCode.
        if ((onModelBoundListener_ == null) != (that.onModelBoundListener_ == null)) {
            return false;
        }
        if ((onModelUnboundListener_ == null) != (that.onModelUnboundListener_ == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_ == null) != (that.onModelVisibilityStateChangedListener_ == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_ == null) != (that.onModelVisibilityChangedListener_ == null)) {
            return false;
        }
        // Delegates to RepaymentInfoViewState.equals, so states that method treats as equal also
        // skip the setState call in the partial rebind.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Fixed 0 because there is no layout id to derive a type from.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full row: in a 2-span grid this returns 2.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold over the fields; a null state adds 0, so base hash h with no
        // listeners and no state gives h * 31^5.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_ != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_ != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_ != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_ != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the state is printed, under a label that differs from the field name.
        return "RepaymentInfoViewModel_{" +
                "state_RepaymentInfoViewState=" + state +
                "}" + super.toString();
    }

    @Override
    public RepaymentInfoView buildView(ViewGroup parent) {
        RepaymentInfoView v = new RepaymentInfoView(parent.getContext());
        // Fills the parent's width and wraps its height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final RepaymentInfoView object, final int position) {
        // Throws with this message if any setter, including state(...), ran after addTo and before
        // this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RepaymentInfoView object, int position) {
        if (onModelBoundListener_ != null) {
            // The listener runs after the state has been applied; the check after it catches
            // changes made inside the listener.
            onModelBoundListener_.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RepaymentInfoViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ id(@Nullable CharSequence id, long seed) {
        super.id(id, seed);
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ onBind(OnModelBoundListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_ = onModelBoundListener;
        return this;
    }
    @Override
    public RepaymentInfoViewModel_ onUnbind(OnModelUnboundListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_ = onModelUnboundListener;
        return this;
    }
    @Override
    public RepaymentInfoViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_ = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RepaymentInfoViewModel_, RepaymentInfoView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_ = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ state(@NotNull RepaymentInfoViewState state) {
        // Null is rejected before the flag is set, so a failed call leaves a missing state still
        // missing, and addTo still throws.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        // Marks the required attribute as supplied; addTo checks this bit.
        assignedFlags.set(0);
        onMutation();
        this.state = state;
        return this;
    }

    @NotNull
    public RepaymentInfoViewState state() {
        // Returns null before any state(...) call or after reset.
        return state;
    }

    @Override
    public RepaymentInfoViewModel_ reset() {
        onModelBoundListener_ = null;
        onModelUnboundListener_ = null;
        onModelVisibilityStateChangedListener_ = null;
        onModelVisibilityChangedListener_ = null;
        // Clearing the bit means a reset model must be given state(...) again before addTo
        // succeeds.
        assignedFlags.clear();
        state = null;
        super.reset();
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(RepaymentInfoView object) {
        // Base unbind runs first, then the listener.
        super.unbind(object);
        if (onModelUnboundListener_ != null) {
            onModelUnboundListener_.onModelUnbound(this, object);
        }
    }
    @Override
    public void bind(RepaymentInfoView object) {
        super.bind(object);
        // Passes the whole state object to the view on every full bind.
        object.setState(state);
    }
    @Override
    public void bind(RepaymentInfoView object, EpoxyModel previousModel) {
        // A previous model of any other type, or null, falls back to a full bind.
        if (!(previousModel instanceof RepaymentInfoViewModel_)) {
            bind(object);
            return;
        }
        RepaymentInfoViewModel_ that = (RepaymentInfoViewModel_) previousModel;
        super.bind(object);
        // With previous state S1 and new state S2, setState runs only when S2.equals(S1) is false,
        // so an equal state built anew is not set again.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            object.setState(state);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RepaymentInfoView object) {
        if (onModelVisibilityStateChangedListener_ != null) {
            // The listener is told of the new visibility state before the base model.
            onModelVisibilityStateChangedListener_.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RepaymentInfoView object) {
        if (onModelVisibilityChangedListener_ != null) {
            // Same order for the percentage-based visibility callback.
            onModelVisibilityChangedListener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RepaymentInfoViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws; this model has no layout resource to use.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    @Override
    public RepaymentInfoViewModel_ show() {
        // The visibility setters delegate and return this model for chaining.
        super.show();
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RepaymentInfoViewModel_ hide() {
        super.hide();
        return this;
    }

}
