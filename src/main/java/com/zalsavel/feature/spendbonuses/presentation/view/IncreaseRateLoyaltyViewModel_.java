/*
 * Describes one full-width row of an Epoxy list: it holds an AccumulationLoyaltyInfoViewState and
 * two optional no-argument callbacks, builds an IncreaseRateLoyaltyView in code and copies those
 * values into it. Callers set values through the chained setters, then addTo hands the model to an
 * EpoxyController, which fails unless state was given. The full bind writes all three values to
 * the view. The bind that receives the previous model writes only the values that differ, using
 * the same comparisons as equals. Unbinding clears both callbacks on the view, and reset empties
 * every field so the object can be filled again.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IncreaseRateLoyaltyViewModel_ extends EpoxyModel<IncreaseRateLoyaltyView> implements GeneratedModel<IncreaseRateLoyaltyView>, IncreaseRateLoyaltyViewModelBuilder {
    private OnModelBoundListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> boundListener;
    private OnModelUnboundListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> unboundListener;
    private OnModelVisibilityStateChangedListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> visibilityChangedListener;
    /**
     * Tracks which required values were given; only bit 0 is read or written here, set by
     * state(...), checked in addTo and cleared by reset.
     */
    private final BitSet setFields = new BitSet(3);
    @NotNull
    private AccumulationLoyaltyInfoViewState state;
    @Nullable
    private Function0<Unit> clickListener = null;
    @Nullable
    private Function0<Unit> notEnoughBonusesListener = null;

    public IncreaseRateLoyaltyViewModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base call registers the model with the controller first, so a missing state throws
        // IllegalStateException only after the model has already been passed to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFields.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }

    }

    @Override
    public boolean equals(Object o) {
        // Listeners are compared only by whether they are null, so two models holding different
        // non-null lambdas count as equal; state is the only field compared by value, through its
        // own equals.
        if (this == o) return true;
        if (!(o instanceof IncreaseRateLoyaltyViewModel_)) return false;
        if (!super.equals(o)) return false;
        IncreaseRateLoyaltyViewModel_ that = (IncreaseRateLoyaltyViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if ((notEnoughBonusesListener == null) != (that.notEnoughBonusesListener == null))
            return false;
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView rather than from a layout resource, so asking for a layout
        // id always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row: in a grid of 3 spans this returns 3.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Adds one term per field, in the same order as equals, with each listener contributing 1
        // or 0. Each term is multiplied by 31 once for every later field. Two models that differ
        // only in whether clickListener is set therefore differ by 31, and models that differ only
        // in notEnoughBonusesListener differ by 1. All of this uses wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (notEnoughBonusesListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only state is printed; the callbacks are left out.
        return "IncreaseRateLoyaltyViewModel_{" +
                "state_AccumulationLoyaltyInfoViewState=" + state +
                "}" + super.toString();
    }

    @Override
    public void unbind(IncreaseRateLoyaltyView object) {
        // The unbound listener sees the view before its callbacks are cleared. Clearing them stops
        // a view that is reused for another row from running this model's callbacks. state is not
        // cleared and stays on the view until the next bind.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // The cast selects the overload that takes a Function0; a plain null could also match
        // View's own setOnClickListener.
        object.setOnClickListener((Function0<Unit>) null);
        object.setNotEnoughBonusesClickListener(null);
    }

    @Override
    public void bind(IncreaseRateLoyaltyView object) {
        // Used when there is no comparable previous model; it writes all three values whatever the
        // view held before.
        super.bind(object);
        object.setOnClickListener(clickListener);
        object.setState(state);
        object.setNotEnoughBonusesClickListener(notEnoughBonusesListener);
    }

    @Override
    public void bind(IncreaseRateLoyaltyView object, EpoxyModel previousModel) {
        // A previous model of another type falls back to the full bind. Otherwise a callback is
        // written only when it changes between null and non-null. For example, previous
        // clickListener null and new one set calls setOnClickListener, but both set calls nothing,
        // so the view keeps the earlier lambda.
        if (!(previousModel instanceof IncreaseRateLoyaltyViewModel_)) {
            bind(object);
            return;
        }
        IncreaseRateLoyaltyViewModel_ that = (IncreaseRateLoyaltyViewModel_) previousModel;
        super.bind(object);
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setOnClickListener(clickListener);
        }
        // state is compared with equals, so a new but equal state object does not trigger
        // setState.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            object.setState(state);
        }
        if ((notEnoughBonusesListener == null) != (that.notEnoughBonusesListener == null)) {
            object.setNotEnoughBonusesClickListener(notEnoughBonusesListener);
        }
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public IncreaseRateLoyaltyView buildView(ViewGroup parent) {
        // Built with the parent's context; MarginLayoutParams make the row fill the parent's width
        // and wrap its content's height.
        IncreaseRateLoyaltyView v = new IncreaseRateLoyaltyView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ onBind(
            OnModelBoundListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> listener) {
        // Each setter calls onMutation before storing its value, which lets EpoxyModel reject
        // changes made after the model was added to a controller. Each setter returns this for
        // chaining.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ onUnbind(
            OnModelUnboundListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, IncreaseRateLoyaltyView view) {
        // The model's own listener runs before the base class handles the same event; the same
        // order holds for visibility state below.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IncreaseRateLoyaltyView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ state(
            @NotNull AccumulationLoyaltyInfoViewState state) {
        // Rejects null before touching any field, so a failed call leaves bit 0 and state
        // unchanged.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        setFields.set(0);
        onMutation();
        this.state = state;
        return this;
    }

    @NotNull
    public AccumulationLoyaltyInfoViewState state() {
        // Returns null after reset until state is set again, despite the annotation.
        return state;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ onClickListener(
            @Nullable Function0<Unit> listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> onClickListener() {
        return clickListener;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ notEnoughBonusesClickListener(
            @Nullable Function0<Unit> listener) {
        onMutation();
        this.notEnoughBonusesListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> notEnoughBonusesClickListener() {
        return notEnoughBonusesListener;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ reset() {
        // Clears bit 0 as well, so addTo fails again until state(...) is called; super.reset then
        // resets the base model's own fields.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        setFields.clear();
        state = null;
        clickListener = null;
        notEnoughBonusesListener = null;
        super.reset();
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ hide() {
        // Overridden only to return this concrete type, so a chain can continue with this model's
        // setters; the same holds for both show methods and every id overload below.
        super.hide();
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: the view is never inflated from a
        // layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final IncreaseRateLoyaltyView view, final int position) {
        // Compares the model's hash with the one recorded when it was added; a change made between
        // addTo and binding throws with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final IncreaseRateLoyaltyView view, int position) {
        if (boundListener != null) {
            // The bound listener runs before the check, so a listener that changes the model is
            // reported as a change made during bind.
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IncreaseRateLoyaltyViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // A callback set here takes the place of getSpanSize when the grid asks this model for its
        // span.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

}
