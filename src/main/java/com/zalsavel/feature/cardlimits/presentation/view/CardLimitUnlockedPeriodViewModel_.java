/*
 * Describes one programmatically built CardLimitUnlockedPeriodView as an Epoxy list item. A
 * controller sets the period entity and two optional callbacks through chained setters, then adds
 * the model; adding fails unless the entity was set. On bind the stored entity and callbacks are
 * pushed into the view, and when rebinding over a previous model of the same class only the values
 * that differ are pushed. Unbind clears the view's callbacks and calls its recycle hook. Every
 * setter calls onMutation, so changing the model after it was added is caught by the pre-bind and
 * post-bind validations.
 */
package com.zalsavel.feature.cardlimits.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardLimitUnlockedPeriodViewModel_ extends com.airbnb.epoxy.EpoxyModel<com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> implements com.airbnb.epoxy.GeneratedModel<com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView>, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodViewModelBuilder {
    private com.airbnb.epoxy.OnModelBoundListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> visibilityListener;
    @NotNull
    private CardLimitPeriodUiEntity periodEntity;
    /**
     * Bit 0 records that data(...) has been called, and addTo checks it. reset clears it, so a
     * reset model must get data(...) again before it can be added.
     */
    private final BitSet assignedFields = new BitSet(3);
    @Nullable
    private Function1<? super Long, Unit> amountChangedListener = null;
    @Nullable
    private Function1<? super Boolean, Unit> checkedChangeListener = null;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        super.addWithDebugValidation(epoxyController);
        // The entity has no default value, so adding a model built without data(...) throws here
        // instead of later binding null into the view.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    /**
     * This epoxy model is a view and doesn't use a layout resource. Calling this method throws.
     */
    @Override
    public CardLimitUnlockedPeriodViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ onBind(com.airbnb.epoxy.OnModelBoundListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> listener) {
        // onMutation is Epoxy's hook for reporting a change to a model that is already in a
        // controller. Calling it before the assignment applies to every setter below.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CardLimitUnlockedPeriodViewModel_, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView object, final int position) {
        // Compares the model's current state with the state recorded when it was added, so any
        // setter call between addTo and binding fails at this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        assignedFields.clear();
        // This is set to null despite @NotNull. The cleared bit 0 makes addTo reject the model
        // until data(...) is called again.
        periodEntity = null;
        amountChangedListener = null;
        checkedChangeListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // This runs after the bound listener, so a listener that modifies this model fails the
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // The callbacks are cleared before onViewRecycled, so a view reused for another item does
        // not call back into a model that no longer owns it.
        object.setOnAmountChangedListener(null);
        object.setOnCheckedChangeListener(null);
        object.onViewRecycled();
    }

    @Override
    public com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView buildView(ViewGroup parent) {
        CardLimitUnlockedPeriodView v = new CardLimitUnlockedPeriodView(parent.getContext());
        // Full parent width and content height, because there is no layout resource to supply
        // these.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView object) {
        super.bind(object);
        object.setData(periodEntity);
        object.setOnAmountChangedListener(amountChangedListener);
        object.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleTop, int visibleBottom, com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void bind(com.zalsavel.feature.cardlimits.presentation.view.CardLimitUnlockedPeriodView object,
            com.airbnb.epoxy.EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so every value
        // is pushed through the full bind.
        if (!(previousModel instanceof CardLimitUnlockedPeriodViewModel_)) {
            bind(object);
            return;
        }
        CardLimitUnlockedPeriodViewModel_ that = (CardLimitUnlockedPeriodViewModel_) previousModel;
        super.bind(object);
        // setData runs only when exactly one side is null or equals reports a difference. For
        // example, two models holding equal entities leave the view's data untouched.
        if ((periodEntity == null) != (that.periodEntity == null) || (periodEntity != null && !periodEntity.equals(that.periodEntity))) {
            object.setData(periodEntity);
        }
        // Callbacks are compared only by whether they are set. Going from one non-null callback to
        // another therefore makes no setter call on the view.
        if ((amountChangedListener == null) != (that.amountChangedListener == null)) {
            object.setOnAmountChangedListener(amountChangedListener);
        }
        if ((checkedChangeListener == null) != (that.checkedChangeListener == null)) {
            object.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ data(@NotNull CardLimitPeriodUiEntity data) {
        // Rejects null at runtime as well as by annotation. addTo only checks that this setter
        // ran, not what value it received.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.periodEntity = data;
        return this;
    }

    @NotNull
    public CardLimitPeriodUiEntity data() {
        return periodEntity;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the full span count, so in a grid the item always takes a whole row.
        return spanCount;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ onAmountChangedListener(
            @Nullable Function1<? super Long, Unit> amountChangedListener) {
        // The callback may be null. bind then passes null to the view.
        onMutation();
        this.amountChangedListener = amountChangedListener;
        return this;
    }

    @Nullable
    public Function1<? super Long, Unit> onAmountChangedListener() {
        return amountChangedListener;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ onCheckedChangeListener(
            @Nullable Function1<? super Boolean, Unit> checkedChangeListener) {
        onMutation();
        this.checkedChangeListener = checkedChangeListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> onCheckedChangeListener() {
        return checkedChangeListener;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CardLimitUnlockedPeriodViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        // Only the entity is listed. The listeners are left out, and the superclass's fields
        // follow.
        return "CardLimitUnlockedPeriodViewModel_{" +
                "data_CardLimitPeriodUiEntity=" + periodEntity +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardLimitUnlockedPeriodViewModel_)) return false;
        if (!super.equals(o)) return false;
        CardLimitUnlockedPeriodViewModel_ that = (CardLimitUnlockedPeriodViewModel_) o;
        // Listeners count only by presence, matching the diff in bind. Two models whose callbacks
        // differ but are both set compare equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // The entity is the only field compared by value, so its equals decides whether a rebuilt
        // model counts as changed.
        if (periodEntity != null ? !periodEntity.equals(that.periodEntity) : that.periodEntity != null) return false;
        if ((amountChangedListener == null) != (that.amountChangedListener == null)) return false;
        if ((checkedChangeListener == null) != (that.checkedChangeListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, and the entity adds its own hash. This mirrors
        // equals, so equal models always hash equally.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (periodEntity != null ? periodEntity.hashCode() : 0);
        result = 31 * result + (amountChangedListener != null ? 1 : 0);
        result = 31 * result + (checkedChangeListener != null ? 1 : 0);
        return result;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Paired with layout(...) throwing: the view comes from buildView, so no layout id can be
        // supplied.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
