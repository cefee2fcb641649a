/*
 * Describes one tariff block header row for an Epoxy list: fluent setters store the expanded flag,
 * an item id, a required condition name and an optional toggle callback, and each setter calls
 * onMutation first. Epoxy builds the view in code, binds these values onto it, and clears the
 * callback on unbind. equals and hashCode compare the values but only check whether each listener
 * is present. They drive Epoxy's diffing, and bind with a previous model then pushes only what
 * changed. A model must get conditionName before addTo, and reset returns every field to its
 * default.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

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

public class TariffBlockHeaderViewModel_ extends EpoxyModel<TariffBlockHeaderView> implements GeneratedModel<TariffBlockHeaderView>, TariffBlockHeaderViewModelBuilder {
    private OnModelBoundListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> boundListener;
    private OnModelUnboundListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> unboundListener;
    private OnModelVisibilityStateChangedListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> visibilityListener;
    /**
     * Tracks which attributes were set. This class only ever sets bit 2, from conditionName(), and
     * reset() clears it.
     */
    private final BitSet setAttributes = new BitSet(4);
    private boolean expanded = false;
    private int itemId = 0;
    /**
     * Marked not-null but stays null until conditionName() is called, and reset() sets it back to
     * null.
     */
    @NotNull
    private String conditionName;
    @Nullable
    private Function1<? super Integer, Unit> toggleClickListener = null;

    public TariffBlockHeaderViewModel_() {
    }

    /**
     * The controller calls run first, so a model without a condition name fails here when it is
     * added to the controller, not later when it is bound.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 2 marks that conditionName has been set
        if (!setAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setConditionName");
        }
    }

    public boolean expanded() {
        return this.expanded;
    }

    public int itemId() {
        return this.itemId;
    }

    @NotNull
    public String conditionName() {
        return this.conditionName;
    }

    @Nullable
    public Function1<? super Integer, Unit> toggleClickListener() {
        return this.toggleClickListener;
    }

    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * Listeners count only by whether they are present. Two models with different non-null
     * callbacks are equal if every other value matches. For conditionName, null equals only null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TariffBlockHeaderViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TariffBlockHeaderViewModel_ that = (TariffBlockHeaderViewModel_)o;
            if (this.boundListener == null != (that.boundListener == null)) {
                return false;
            } else if (this.unboundListener == null != (that.unboundListener == null)) {
                return false;
            } else if (this.visibilityStateListener == null != (that.visibilityStateListener == null)) {
                return false;
            } else if (this.visibilityListener == null != (that.visibilityListener == null)) {
                return false;
            } else if (this.expanded != that.expanded) {
                return false;
            } else if (this.itemId != that.itemId) {
                return false;
            } else if (this.conditionName != null) {
                if (!this.conditionName.equals(that.conditionName)) {
                    return false;
                }
            } else if (that.conditionName != null) {
                return false;
            }

            return this.toggleClickListener == null == (that.toggleClickListener == null);
        }
    }

    /**
     * Follows equals: each listener adds 1 if present and 0 if absent. For example, a model with
     * only toggleClickListener set differs in hash from one with none, but not from one with a
     * different callback.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.expanded ? 1 : 0);
        result = 31 * result + this.itemId;
        result = 31 * result + (this.conditionName != null ? this.conditionName.hashCode() : 0);
        return 31 * result + (this.toggleClickListener == null ? 0 : 1);
    }

    public String toString() {
        return "TariffBlockHeaderViewModel_{expanded_Boolean=" + this.expanded + ", itemId_Int=" + this.itemId + ", conditionName_String=" + this.conditionName + "}" + super.toString();
    }

    public TariffBlockHeaderView buildView(ViewGroup parent) {
        TariffBlockHeaderView view = new TariffBlockHeaderView(parent.getContext());
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the header fills the row
        // width and sizes to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Fails if any value changed between addTo and binding, which shows up as a changed hash.
     */
    public void handlePreBind(EpoxyViewHolder holder, TariffBlockHeaderView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during bind
     * makes the check fail.
     */
    public void handlePostBind(TariffBlockHeaderView object, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bind(TariffBlockHeaderView object) {
        super.bind(object);
        object.setToggleClickListener(this.toggleClickListener);
        object.setExpanded(this.expanded);
        object.setConditionName(this.conditionName);
        object.setItemId(this.itemId);
    }

    /**
     * Sets only what differs from the previous model on the same view. Any other previous model
     * type leads to a full bind.
     */
    public void bind(TariffBlockHeaderView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TariffBlockHeaderViewModel_)) {
            this.bind(object);
        } else {
            TariffBlockHeaderViewModel_ that = (TariffBlockHeaderViewModel_)previousModel;
            super.bind(object);
            // The callback is set again only when one model has it and the other does not. Two
            // different non-null callbacks leave the old one on the view.
            if (this.toggleClickListener == null != (that.toggleClickListener == null)) {
                object.setToggleClickListener(this.toggleClickListener);
            }

            if (this.expanded != that.expanded) {
                object.setExpanded(this.expanded);
            }

            if (this.conditionName != null) {
                if (!this.conditionName.equals(that.conditionName)) {
                    object.setConditionName(this.conditionName);
                }
            } else if (that.conditionName != null) {
                object.setConditionName(this.conditionName);
            }

            if (this.itemId != that.itemId) {
                object.setItemId(this.itemId);
            }

        }
    }

    /**
     * The unbound listener runs first, then the view's callback is cleared so a recycled view
     * cannot call this model's handler.
     */
    public void unbind(TariffBlockHeaderView object) {
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

        object.setToggleClickListener(null);
    }

    /**
     * Each listener setter calls onMutation before the change, so the base class can reject edits
     * to a model already added to a controller.
     */
    public TariffBlockHeaderViewModel_ onBind(OnModelBoundListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    public TariffBlockHeaderViewModel_ onUnbind(OnModelUnboundListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    public TariffBlockHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    public TariffBlockHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * The model's own listener is called before the base class gets the visibility change.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TariffBlockHeaderView view) {
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public void onVisibilityStateChanged(int visibilityState, TariffBlockHeaderView view) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public TariffBlockHeaderViewModel_ conditionName(@NotNull String conditionName) {
        // Null is rejected before anything changes, so bit 2 stays unset and addTo still fails.
        if (conditionName == null) {
            throw new IllegalArgumentException("conditionName cannot be null");
        } else {
            this.setAttributes.set(2);
            this.onMutation();
            this.conditionName = conditionName;
            return this;
        }
    }

    public TariffBlockHeaderViewModel_ toggleClickListener(@Nullable Function1<? super Integer, Unit> toggleClickListener) {
        this.onMutation();
        this.toggleClickListener = toggleClickListener;
        return this;
    }

    public TariffBlockHeaderViewModel_ expanded(boolean expanded) {
        this.onMutation();
        this.expanded = expanded;
        return this;
    }

    public TariffBlockHeaderViewModel_ itemId(int itemId) {
        this.onMutation();
        this.itemId = itemId;
        return this;
    }

    /**
     * Returns the model to its freshly built state. Because the attribute bits are cleared,
     * conditionName must be set again before the next addTo.
     */
    public TariffBlockHeaderViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.setAttributes.clear();
        this.expanded = false;
        this.itemId = 0;
        this.conditionName = null;
        this.toggleClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Always uses the whole row. For example, with 3 spans in total the header takes all 3.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The id and visibility overloads pass the call to the base model and return this, so calls
     * can be chained with the typed setters.
     */
    public TariffBlockHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public TariffBlockHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public TariffBlockHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public TariffBlockHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public TariffBlockHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public TariffBlockHeaderViewModel_ id(@androidx.annotation.Nullable Number... key) {
        super.id(key);
        return this;
    }

    public TariffBlockHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    public TariffBlockHeaderViewModel_ show() {
        super.show();
        return this;
    }

    public TariffBlockHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public TariffBlockHeaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * As with getDefaultLayout, a layout resource can't be set, so this always throws.
     */
    public TariffBlockHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
