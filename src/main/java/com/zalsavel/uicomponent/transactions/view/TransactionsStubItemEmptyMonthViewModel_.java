/*
 * Describes one full-width list row for a month with no transactions, as an Epoxy model that
 * carries a required month name and an optional string resource for its description. Builder-style
 * setters store each value, report the change through onMutation and return the same model so
 * calls can be chained. addTo rejects a model whose name was never set. When the row is shown,
 * buildView creates the view in code, and bind pushes both values into it; given the previously
 * bound model, it pushes only the values that differ. Listeners for bind, unbind and visibility
 * events are stored here and called around the base class behaviour.
 */
package com.zalsavel.uicomponent.transactions.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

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

/**
 * Model for {@link TransactionsStubItemEmptyMonthView}
 *
 */
public class TransactionsStubItemEmptyMonthViewModel_ extends EpoxyModel<TransactionsStubItemEmptyMonthView> implements GeneratedModel<TransactionsStubItemEmptyMonthView>, TransactionsStubItemEmptyMonthViewModelBuilder {
    /**
     * Records which required attributes have been set. Bit 0 stands for monthName; addTo checks it
     * and reset clears it.
     */
    private final BitSet setFlags = new BitSet(2);

    protected int getViewType() {
        return 0;
    }

    /**
     * Listener slots: each is optional, set through its builder method and cleared by reset. Only
     * whether each one is null, not which object it is, takes part in equals and hashCode.
     */
    private OnModelBoundListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> boundListener;

    private OnModelUnboundListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> unboundListener;

    private OnModelVisibilityStateChangedListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> visibilityStateListener;

    private OnModelVisibilityChangedListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> visibilityListener;

    /**
     * Rejects null with IllegalArgumentException before touching any state, so a failed call
     * leaves the model unchanged. On success it marks bit 0, which is what satisfies the check in
     * addTo.
     */
    @Override
    public TransactionsStubItemEmptyMonthViewModel_ monthName(@NotNull String monthName) {
        if (monthName == null) {
            throw new IllegalArgumentException("monthName cannot be null");
        }
        this.setFlags.set(0);
        onMutation();
        this.monthName = monthName;
        return this;
    }

    @NotNull
    public String monthName() {
        return this.monthName;
    }

    @NotNull
    private String monthName;

    /**
     * No null check or flag is needed for an int. The default of 0 stays in place until this is
     * called, and bind passes the value to the view either way.
     */
    @Override
    public TransactionsStubItemEmptyMonthViewModel_ monthDescription(@StringRes int monthDescription) {
        onMutation();
        this.monthDescription = monthDescription;
        return this;
    }

    @StringRes
    public int monthDescription() {
        return this.monthDescription;
    }

    /**
     * 0 doubles as the unset value, and reset returns the field to 0.
     */
    @StringRes
    private int monthDescription = 0;

    /**
     * Returning spanCount makes the row fill a whole grid line. For example, with a 4-span
     * GridLayoutManager it takes all 4 spans, whatever its position or the item count.
     */
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Adds the model to the controller first, then enables Epoxy's debug check on later changes,
     * and only then requires monthName. A model built without monthName(...), or reset without
     * setting it again, throws IllegalStateException here.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setMonthName");
        }
    }

    /**
     * Runs before the view is bound. It fails if any state covered by hashCode changed after
     * addTo, such as calling monthName on a model that was already added.
     */
    public void handlePreBind(final EpoxyViewHolder holder, final TransactionsStubItemEmptyMonthView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the second check, so a listener that changes this model
     * during the bind is reported as well.
     */
    public void handlePostBind(final TransactionsStubItemEmptyMonthView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ onBind(
            OnModelBoundListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * The base unbind runs first; then the unbound listener receives this model and the view.
     */
    @Override
    public void unbind(TransactionsStubItemEmptyMonthView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ onUnbind(
            OnModelUnboundListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The listener hears about a change before the base class handles it. onVisibilityChanged
     * below keeps the same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TransactionsStubItemEmptyMonthView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TransactionsStubItemEmptyMonthView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Partial bind used when the view previously showed another model. If that model is of a
     * different type, every field is bound through bind(object); otherwise only changed fields are
     * set. For example, if the previous description was 0 and the new one is a resource id, with
     * the same month name, only setMonthDescription is called and setMonthName is skipped.
     */
    @Override
    public void bind(TransactionsStubItemEmptyMonthView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TransactionsStubItemEmptyMonthViewModel_)) {
            bind(object);
            return;
        }
        TransactionsStubItemEmptyMonthViewModel_ that = (TransactionsStubItemEmptyMonthViewModel_) previousModel;
        super.bind(object);
        if (this.monthDescription != that.monthDescription) {
            object.setMonthDescription(this.monthDescription);
        }
        // Null-aware comparison: two null names count as equal, while a null name and a non-null
        // name differ.
        if ((this.monthName != null ? !this.monthName.equals(that.monthName) : that.monthName != null)) {
            object.setMonthName(this.monthName);
        }
    }

    /**
     * The full bind sets the description before the name, the same order the partial bind uses.
     */
    @Override
    public void bind(TransactionsStubItemEmptyMonthView object) {
        super.bind(object);
        object.setMonthDescription(monthDescription);
        object.setMonthName(monthName);
    }

    /**
     * Returns the model to its freshly built state, so monthName must be set again before the next
     * addTo succeeds.
     */
    @Override
    public TransactionsStubItemEmptyMonthViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.setFlags.clear();
        this.monthName = null;
        this.monthDescription = 0;
        super.reset();
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * This model creates its view in buildView, so any layout resource is refused with
     * UnsupportedOperationException.
     */
    @Override
    public TransactionsStubItemEmptyMonthViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this model typed as the concrete class,
     * so calls can keep chaining.
     */
    @Override
    public TransactionsStubItemEmptyMonthViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyMonthViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Compares base state, the presence of each listener, the name with null handling, and the
     * description. Keep this in step with hashCode, which folds in the same values in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransactionsStubItemEmptyMonthViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TransactionsStubItemEmptyMonthViewModel_ that = (TransactionsStubItemEmptyMonthViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((monthName != null ? !monthName.equals(that.monthName) : that.monthName != null)) {
            return false;
        }
        if (monthDescription != that.monthDescription) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0, so replacing one non-null listener with another leaves the
        // hash unchanged.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (monthName != null ? monthName.hashCode() : 0);
        result = 31 * result + monthDescription;
        return result;
    }

    @Override
    public String toString() {
        return "TransactionsStubItemEmptyMonthViewModel_{"
                + "monthName_String=" + monthName
                + ", monthDescription_Int=" + monthDescription
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Creates the view in code from the parent's context. The view fills the parent's width and
     * wraps its content in height.
     */
    @Override
    public TransactionsStubItemEmptyMonthView buildView(ViewGroup parent) {
        TransactionsStubItemEmptyMonthView view = new TransactionsStubItemEmptyMonthView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
