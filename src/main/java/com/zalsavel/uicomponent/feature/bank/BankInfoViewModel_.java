/*
 * Describes one bank-info row in an Epoxy list. Callers set a BankInfoViewState and optional
 * lifecycle listeners through chained setters, then addTo checks that the state was supplied. When
 * the row is shown, buildView makes a full-width BankInfoView, bind pushes the state into it, and
 * the bound, unbound and visibility hooks forward to the listeners around the base-class work.
 * equals and hashCode cover the state by value but each listener only by whether it is set. The
 * two-argument bind uses state equality to skip setState when the previous model carried the same
 * state.
 */
package com.zalsavel.uicomponent.feature.bank;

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

public class BankInfoViewModel_ extends EpoxyModel<BankInfoView> implements GeneratedModel<BankInfoView>, BankInfoViewModelBuilder {
    /**
     * Listener fields stay null until set. equals, hashCode and the diffing bind look only at
     * whether each is null, never at which instance it holds.
     */
    private OnModelBoundListener<BankInfoViewModel_, BankInfoView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BankInfoViewModel_, BankInfoView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BankInfoViewModel_, BankInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BankInfoViewModel_, BankInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0 records whether the required state has been set
    private final BitSet assignedAttributes = new BitSet(1);
    /**
     * Null until state(...) is called and again after reset(), despite the annotation.
     */
    @NotNull
    private BankInfoViewState state;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no XML layout, since the view comes from buildView, so any path that asks for a
        // layout resource fails loudly here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always claims every span: in a 3-span grid the row takes all 3 and fills the width.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // No layout id exists to serve as the view type, so 0 is returned instead.
        return 0;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added first and its hash recorded by addWithDebugValidation. Only then is
        // the required state checked, so a missing state throws after the add has already
        // happened.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BankInfoViewModel_)) {
            return false;
        }
        // Base-class equality must hold before the row-specific fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        BankInfoViewModel_ bankInfoViewModel_ = (BankInfoViewModel_) obj;
        // Listeners count as equal when both are set or both are unset, so swapping one listener
        // for another does not make two models unequal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (bankInfoViewModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (bankInfoViewModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (bankInfoViewModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (bankInfoViewModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        BankInfoViewState state = this.state;
        // State is compared by value, and two null states count as equal.
        if (state == null ? bankInfoViewModel_.state != null : !state.equals(bankInfoViewModel_.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not, and the state adds its own
        // hash. For base hash h with only onBind set and state hash s, the result is
        // ((((h*31+1)*31+0)*31+0)*31+0)*31+s.
        return ((((((((((hashCode * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.state != null ? this.state.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Shows only the state followed by the base-class description; the listeners are left out.
        return "BankInfoViewModel_{state_BankInfoViewState=" + this.state + "}" + super.toString();
    }

    @Override
    public BankInfoView buildView(ViewGroup parent) {
        BankInfoView bankInfoView = new BankInfoView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and is
        // as tall as its content.
        bankInfoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return bankInfoView;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BankInfoView view, int position) {
        // Runs before binding and compares the model against the hash recorded in addTo, so a
        // change made after adding is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BankInfoViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public BankInfoViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BankInfoViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BankInfoViewModel_ layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: the row cannot be given a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BankInfoViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BankInfoViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BankInfoViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BankInfoViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BankInfoViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BankInfoViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BankInfoViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BankInfoViewModel_ onBind(OnModelBoundListener<BankInfoViewModel_, BankInfoView> onModelBoundListener) {
        // onMutation comes before the assignment so the base class hears of the change before it
        // happens and can refuse it for a model already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public BankInfoViewModel_ onUnbind(OnModelUnboundListener<BankInfoViewModel_, BankInfoView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public BankInfoViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BankInfoViewModel_, BankInfoView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public BankInfoViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BankInfoViewModel_, BankInfoView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public BankInfoViewModel_ state(@NotNull BankInfoViewState state) {
        // The presence bit is set only for a non-null value. Null throws below and leaves both the
        // bit and the old state as they were.
        if (state != null) {
            this.assignedAttributes.set(0);
            onMutation();
            this.state = state;
            return this;
        }
        throw new IllegalArgumentException("state cannot be null");
    }

    @NotNull
    public BankInfoViewState state() {
        return this.state;
    }

    @Override
    public void unbind(BankInfoView view) {
        // Base cleanup runs first, then the unbound listener receives the model and view. Nothing
        // on the view itself is cleared.
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public void handlePostBind(BankInfoView view, int position) {
        // The bound listener runs before the check, so a listener that changes this model is
        // reported as a change during bind.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BankInfoViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bit means addTo throws again until state(...) is set anew.
        this.assignedAttributes.clear();
        this.state = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(BankInfoView view) {
        super.bind(view);
        // A full bind always pushes the state, even when the view already shows it.
        view.setState(this.state);
    }

    @Override
    public void bind(BankInfoView view, EpoxyModel epoxyModel) {
        // A previous model of another type gives nothing to diff against, so the full bind runs.
        if (!(epoxyModel instanceof BankInfoViewModel_)) {
            bind(view);
        } else {
            BankInfoViewModel_ bankInfoViewModel_ = (BankInfoViewModel_) epoxyModel;
            super.bind(view);
            BankInfoViewState state = this.state;
            BankInfoViewState state2 = bankInfoViewModel_.state;
            // setState is called only when the state differs: either a non-null state unequal to
            // the old one, or a null state replacing a non-null one. Two equal or two null states
            // skip the call.
            if (state != null) {
                if (!state.equals(state2)) {
                    view.setState(this.state);
                }
            } else if (state2 != null) {
                view.setState(this.state);
            }
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BankInfoView view) {
        // The listener is notified first, then the base handling runs, for both visibility
        // callbacks.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BankInfoView view) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
