/*
 * Wraps one InvestmentBenefitItem as an Epoxy list model that builds an InvestmentBenefitView in
 * code, pushes the item into it on bind, and forwards lifecycle and visibility events to optional
 * listeners. Every setter notifies onMutation before writing, and item also records itself in
 * assignedFlags; addTo then refuses the model unless item was set. The pre-bind and post-bind
 * hooks check that the model was not altered after being added. equals and hashCode decide whether
 * a rebuilt model counts as changed, and bind(view, previouslyBoundModel) uses the same item test
 * to skip unchanged work.
 */
package com.zalsavel.feature.investment.openaccount.common.view;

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
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentBenefitItem;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class InvestmentBenefitViewModel_ extends EpoxyModel<InvestmentBenefitView>
        implements GeneratedModel<InvestmentBenefitView>, InvestmentBenefitViewModelBuilder {

    /**
     * Bit 0 records whether item has been set. It is the only required attribute, and reset clears
     * it.
     */
    private final BitSet assignedFlags = new BitSet(1);

    private OnModelBoundListener<InvestmentBenefitViewModel_, InvestmentBenefitView> onBindListener;

    private OnModelUnboundListener<InvestmentBenefitViewModel_, InvestmentBenefitView> onUnbindListener;

    private OnModelVisibilityStateChangedListener<InvestmentBenefitViewModel_, InvestmentBenefitView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<InvestmentBenefitViewModel_, InvestmentBenefitView> onVisibilityChangedListener;

    @NotNull
    private InvestmentBenefitItem item;

    /**
     * Runs the base add and its debug checks, then throws if item was never set, so a model
     * without content fails when it is added rather than when it is bound.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if(!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof InvestmentBenefitViewModel_)) {
            return false;
        } else if(!super.equals(obj)) {
            return false;
        } else {
            InvestmentBenefitViewModel_ other = (InvestmentBenefitViewModel_)obj;
            // Listeners are compared only by whether each is null, so two models with different
            // non-null listeners still count as equal. The item is the only field compared by
            // value.
            if(this.onBindListener == null ? other.onBindListener != null : other.onBindListener == null) {
                return false;
            } else if(this.onUnbindListener == null ? other.onUnbindListener != null : other.onUnbindListener == null) {
                return false;
            } else if(this.onVisibilityStateChangedListener == null ? other.onVisibilityStateChangedListener != null : other.onVisibilityStateChangedListener == null) {
                return false;
            } else if(this.onVisibilityChangedListener == null ? other.onVisibilityChangedListener != null : other.onVisibilityChangedListener == null) {
                return false;
            } else if((this.item == null ? other.item != null : !this.item.equals(other.item))) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * No layout resource backs this row, and the view comes from buildView instead, so asking for
     * a default layout fails.
     */
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Mirrors equals: each listener adds 1 when present and 0 when absent, and the item adds its
     * own hash. For example, two models with equal items and only onBind set both add 1 in the
     * same slot, so they hash alike.
     */
    public int hashCode() {
        return ((((super.hashCode() * 31 + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0)) * 31 + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31 + (this.item != null ? this.item.hashCode() : 0);
    }

    public String toString() {
        return "InvestmentBenefitViewModel_{item_InvestmentBenefitItem=" + this.item + "}" + super.toString();
    }

    public InvestmentBenefitView buildView(ViewGroup parent) {
        InvestmentBenefitView view = new InvestmentBenefitView(parent.getContext());
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the row fills the list's
        // width and takes only the height its content needs.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * The bind listener runs before the check, so a listener that changes the model during bind is
     * caught by the validation that follows.
     */
    public void handlePostBind(InvestmentBenefitView view, int position) {
        if(this.onBindListener != null) {
            this.onBindListener.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, InvestmentBenefitView view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public InvestmentBenefitViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Null is rejected before any state changes. Otherwise the flag is set and onMutation is
     * notified before the field is written, so the base class can reject a change to a model
     * already added.
     */
    public InvestmentBenefitViewModel_ item(@NotNull InvestmentBenefitItem item) {
        if(item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        else {
            this.assignedFlags.set(0);
            this.onMutation();
            this.item = item;
            return this;
        }
    }

    /**
     * Overrides the base layout setter so that a layout can never be assigned; this row exists
     * only as a code-built view.
     */
    public InvestmentBenefitViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public InvestmentBenefitViewModel_ onBind(OnModelBoundListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener) {
        this.onMutation();
        this.onBindListener = listener;
        return this;
    }

    public InvestmentBenefitViewModel_ onUnbind(OnModelUnboundListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener) {
        this.onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Returns the model to its unset state, including the required flag, so it must get a new item
     * before it can be added again.
     */
    public InvestmentBenefitViewModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.assignedFlags.clear();
        this.item = null;
        super.reset();
        return this;
    }

    /**
     * The base unbind runs first, and then the optional unbind listener receives the view.
     */
    public void unbind(InvestmentBenefitView view) {
        super.unbind(view);
        if(this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, view);
        }
    }

    public void bind(InvestmentBenefitView view) {
        super.bind(view);
        view.setItem(this.item);
    }

    /**
     * The listener runs before the base class; the visibility-state callback below uses the same
     * order.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InvestmentBenefitView view) {
        if(this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public void onVisibilityStateChanged(int visibilityState, InvestmentBenefitView view) {
        if(this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public InvestmentBenefitViewModel_ show() {
        super.show();
        return this;
    }

    public InvestmentBenefitViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public InvestmentBenefitViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Partial rebind for a reused view. When the previous model was of another type, everything is
     * bound. Otherwise only the base bind runs, and setItem is called only if the item differs by
     * equals, so an unchanged item costs no view update.
     */
    public void bind(InvestmentBenefitView view, EpoxyModel previouslyBoundModel) {
        if(!(previouslyBoundModel instanceof InvestmentBenefitViewModel_)) {
            this.bind(view);
        }
        else {
            InvestmentBenefitViewModel_ other = (InvestmentBenefitViewModel_)previouslyBoundModel;
            super.bind(view);
            if((this.item == null ? other.item != null : !this.item.equals(other.item))) {
                view.setItem(this.item);
            }
        }
    }

    /**
     * Returns null before item is first set and after reset, despite the annotation.
     */
    @NotNull
    public InvestmentBenefitItem item() {
        return this.item;
    }

    public InvestmentBenefitViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public InvestmentBenefitViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    public InvestmentBenefitViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public InvestmentBenefitViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public InvestmentBenefitViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public InvestmentBenefitViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public InvestmentBenefitViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public InvestmentBenefitViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always spans the whole row: in a grid of 3 columns this returns 3, so the row never shares a
     * line with others. A callback passed to spanSizeOverride is the hook for another width.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 rather than a layout id, because no layout resource backs this row.
     */
    protected int getViewType() {
        return 0;
    }
}
