/*
 * Describes one bank-selection row in an Epoxy list, carrying a required BankSelectionViewState
 * plus optional click and reload callbacks and lifecycle listeners. Setters call onMutation before
 * storing, addTo demands the state, and buildView makes a full-width BankSelectionView. bind
 * pushes the click listener, state and reload listener into the view. The diffing bind against a
 * previous model repushes the state only when it differs by value, and each callback only when it
 * goes from set to unset or back. unbind detaches both callbacks from the view, and reset returns
 * every field to null.
 */
package com.zalsavel.uicomponent.feature.bank;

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

public class BankSelectionViewModel_ extends EpoxyModel<BankSelectionView> implements GeneratedModel<BankSelectionView>, BankSelectionViewModelBuilder {
    /**
     * Like the two callbacks below, these listener fields are compared in equals, hashCode and the
     * diffing bind only by whether they are null.
     */
    private OnModelBoundListener<BankSelectionViewModel_, BankSelectionView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BankSelectionViewModel_, BankSelectionView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BankSelectionViewModel_, BankSelectionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BankSelectionViewModel_, BankSelectionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0 records whether the required state has been set
    private final BitSet assignedAttributes = new BitSet(3);
    @Nullable
    private Function0<Unit> clickListener = null;
    @NotNull
    private BankSelectionViewState state;
    @Nullable
    private Function0<Unit> reloadListener = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No XML layout backs this row; views come from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row: in a 2-span grid it returns 2.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Adding the model and recording its hash happen before the state check, so a model
        // without state throws only after it was added.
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
        if (!(obj instanceof BankSelectionViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BankSelectionViewModel_ bankSelectionViewModel_ = (BankSelectionViewModel_) obj;
        // Each listener matches when both are set or both are unset, whatever instance they hold.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (bankSelectionViewModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (bankSelectionViewModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (bankSelectionViewModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (bankSelectionViewModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        BankSelectionViewState state = this.state;
        // State must be equal by value, and two nulls match.
        if (state == null ? bankSelectionViewModel_.state != null : !state.equals(bankSelectionViewModel_.state)) {
            return false;
        }
        // The two callbacks follow the listener rule: only their null-ness is compared. The final
        // test therefore returns true exactly when both reload callbacks are set or both are
        // unset.
        if ((this.clickListener == null) != (bankSelectionViewModel_.clickListener == null)) {
            return false;
        }
        if ((this.reloadListener == null) == (bankSelectionViewModel_.reloadListener == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Follows equals field by field: the four listeners and two callbacks each add a presence
        // flag of 1 or 0, with the state's hash in between. With every optional value unset, base
        // hash h and state hash s, the result is h*31^7 + s*31^2, wrapping on int overflow.
        return ((((((((((((((hashCode * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.state != null ? this.state.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0)) * 31) + (this.reloadListener != null ? 1 : 0));
    }

    @Override
    public String toString() {
        // Only the state and the base description appear; the callbacks and listeners are left
        // out.
        return "BankSelectionViewModel_{state_BankSelectionViewState=" + this.state + "}" + super.toString();
    }

    @Override
    public BankSelectionView buildView(ViewGroup parent) {
        BankSelectionView bankSelectionView = new BankSelectionView(parent.getContext());
        // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) give the full parent width and the
        // height of the content.
        bankSelectionView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return bankSelectionView;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BankSelectionView view, int position) {
        // Compares against the hash taken in addTo, catching edits made between adding and
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BankSelectionViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public BankSelectionViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BankSelectionViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BankSelectionViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BankSelectionViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BankSelectionViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BankSelectionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BankSelectionViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BankSelectionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BankSelectionViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BankSelectionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BankSelectionViewModel_ onBind(OnModelBoundListener<BankSelectionViewModel_, BankSelectionView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public BankSelectionViewModel_ onUnbind(OnModelUnboundListener<BankSelectionViewModel_, BankSelectionView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public BankSelectionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BankSelectionViewModel_, BankSelectionView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public BankSelectionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BankSelectionViewModel_, BankSelectionView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public BankSelectionViewModel_ clickListener(@Nullable Function0<Unit> listener) {
        // Called before the field changes so the base class can refuse edits to a model already
        // added to a controller.
        onMutation();
        this.clickListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> clickListener() {
        return this.clickListener;
    }

    @Override
    public BankSelectionViewModel_ state(@NotNull BankSelectionViewState state) {
        if (state != null) {
            // Only a non-null state sets the presence bit. Null throws and keeps the previous
            // value.
            this.assignedAttributes.set(0);
            onMutation();
            this.state = state;
            return this;
        }
        throw new IllegalArgumentException("state cannot be null");
    }

    @NotNull
    public BankSelectionViewState state() {
        return this.state;
    }

    @Override
    public BankSelectionViewModel_ reloadListener(@Nullable Function0<Unit> listener) {
        onMutation();
        this.reloadListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> reloadListener() {
        return this.reloadListener;
    }

    @Override
    public void handlePostBind(BankSelectionView view, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            // Runs the bound listener first so that any change it makes to this model is caught by
            // the check that follows.
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BankSelectionView view) {
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Both callbacks are removed from the view on unbind, so a recycled view holds no callback
        // of this model when the next model binds it.
        view.setClickListener(null);
        view.setReloadListener(null);
    }

    @Override
    public BankSelectionViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bit makes addTo throw until a new state is supplied.
        this.assignedAttributes.clear();
        this.state = null;
        this.clickListener = null;
        this.reloadListener = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(BankSelectionView view) {
        super.bind(view);
        // A full bind sets all three values on the view, in this order, without comparing them
        // with what the view shows.
        view.setClickListener(this.clickListener);
        view.setState(this.state);
        view.setReloadListener(this.reloadListener);
    }

    @Override
    public void bind(BankSelectionView view, EpoxyModel epoxyModel) {
        // Without a previous model of this type there is nothing to diff, so the full bind runs.
        if (!(epoxyModel instanceof BankSelectionViewModel_)) {
            bind(view);
        } else {
            BankSelectionViewModel_ bankSelectionViewModel_ = (BankSelectionViewModel_) epoxyModel;
            super.bind(view);
            // The callback is repushed only when it goes from set to unset or back. A non-null
            // callback replacing another non-null one is not pushed here.
            if ((this.clickListener == null) != (bankSelectionViewModel_.clickListener == null)) {
                view.setClickListener(this.clickListener);
            }
            BankSelectionViewState state = this.state;
            BankSelectionViewState state2 = bankSelectionViewModel_.state;
            // setState is skipped when the old and new states are equal or both null.
            if (state != null) {
                if (!state.equals(state2)) {
                    view.setState(this.state);
                }
            } else if (state2 != null) {
                view.setState(this.state);
            }
            // Same null-ness rule as the click callback.
            if ((this.reloadListener == null) != (bankSelectionViewModel_.reloadListener == null)) {
                view.setReloadListener(this.reloadListener);
            }
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BankSelectionView view) {
        // The listener is notified before the base class handles the visibility change.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BankSelectionView view) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Same order here: listener first, then the base handling.
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
