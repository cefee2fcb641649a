/*
 * Holds the state for one partner-address row and pushes it into a PartnerAddressView that it
 * builds in code, at full width and content height. Setters call onMutation before they store a
 * value, so Epoxy can detect changes to a model that is already added, and addTo insists that an
 * address was supplied. On a plain bind the click callback and address go to the view; when a
 * previous model of this type is given, only the parts that differ are pushed. equals and hashCode
 * compare the address by value but listeners only by whether they are present, and this decides
 * when Epoxy rebinds a row.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.view;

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
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerAddressUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Epoxy model to represent a partner address.
 */
public class PartnerAddressViewModel_ extends EpoxyModel<PartnerAddressView> implements GeneratedModel<PartnerAddressView>, PartnerAddressViewModelBuilder {
    /**
     * Optional lifecycle and visibility callbacks; each is invoked only when non-null, and reset
     * clears all four.
     */
    private OnModelBoundListener<PartnerAddressViewModel_, PartnerAddressView> boundListener;
    private OnModelUnboundListener<PartnerAddressViewModel_, PartnerAddressView> unboundListener;
    private OnModelVisibilityStateChangedListener<PartnerAddressViewModel_, PartnerAddressView> visibilityStateListener;
    private OnModelVisibilityChangedListener<PartnerAddressViewModel_, PartnerAddressView> visibilityListener;
    /**
     * Bit 0 is set only by address(...) and read by addTo; reset clears it.
     */
    private final BitSet requiredFlags = new BitSet(2);
    /**
     * Null until address(...) is called, despite the annotation, and set back to null by reset.
     */
    @NotNull
    private PartnerAddressUiEntity address;
    /**
     * Compared only as null versus non-null in equals, hashCode and the diffing bind, so swapping
     * one non-null lambda for another does not by itself make the model unequal.
     */
    @Nullable
    private Function1<? super PartnerAddressUiEntity, Unit> clickListener = null;

    /**
     * Adds this model to the controller; the address must have been set.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy remember the model's state at add time; the validate calls in handlePreBind
        // and handlePostBind compare against it.
        addWithDebugValidation(controller);
        // A model built without ever calling address(...) fails here.
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setAddress");
        }
    }

    @Override
    public void bind(PartnerAddressView object) {
        super.bind(object);
        object.setOnClickListener(this.clickListener);
        object.setAddress(this.address);
    }

    @Override
    public void bind(PartnerAddressView object, EpoxyModel previousModel) {
        // Without a model of this type to compare with, every property is pushed as in a fresh
        // bind.
        if (!(previousModel instanceof PartnerAddressViewModel_)) {
            bind(object);
            return;
        }
        PartnerAddressViewModel_ that = (PartnerAddressViewModel_) previousModel;
        super.bind(object);
        // Only a change between null and non-null reaches the view; for example, when the old and
        // new callbacks are both non-null, the view keeps the one it already has.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setOnClickListener(this.clickListener);
        }
        // The address is pushed only when it differs by equals, so an equal entity leaves the view
        // untouched.
        if ((this.address != null ? !this.address.equals(that.address) : that.address != null)) {
            object.setAddress(this.address);
        }
    }

    @Override
    public void unbind(PartnerAddressView object) {
        super.unbind(object);
        // The unbound listener runs while the view still holds this model's click callback.
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // Clearing the callback stops a recycled view from invoking this model's lambda for
        // another row.
        object.setOnClickListener((Function1)(null));
    }

    @Override
    public PartnerAddressView buildView(ViewGroup parent) {
        // The view is constructed in code rather than inflated, which is why the layout methods
        // below throw.
        PartnerAddressView v = new PartnerAddressView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eih, PartnerAddressView view, int position) {
        // Throws if a setter ran after addTo, because the model no longer matches the state Epoxy
        // recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PartnerAddressView object, int position) {
        if (boundListener != null) {
            // The bound listener runs after the view is populated, and the validation that follows
            // catches any mutation made during bind or by the listener.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Every row spans the full grid width: with 3 total spans it returns 3 at any position.
        return totalSpanCount;
    }

    @Override
    public PartnerAddressViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        // Clearing the flag means address(...) must be called again before the next addTo.
        requiredFlags.clear();
        address = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public PartnerAddressViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public PartnerAddressViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PartnerAddressViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PartnerAddressViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PartnerAddressViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PartnerAddressViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @NotNull
    public PartnerAddressUiEntity address() {
        return this.address;
    }

    @Override
    public PartnerAddressViewModel_ address(@NotNull PartnerAddressUiEntity address) {
        // The check comes before any state change, so a rejected call leaves the flag and field as
        // they were.
        if (address == null) {
            throw new IllegalArgumentException("address cannot be null");
        }
        this.requiredFlags.set(0);
        // onMutation runs before the assignment, so Epoxy can refuse a change to an added model
        // before the field changes.
        this.onMutation();
        this.address = address;
        return this;
    }

    @Nullable
    public Function1<? super PartnerAddressUiEntity, Unit> onClickListener() {
        return this.clickListener;
    }

    @Override
    public PartnerAddressViewModel_ onClickListener(
            @Nullable Function1<? super PartnerAddressUiEntity, Unit> clickListener) {
        // Same order as in address(...): report the mutation first, then store; null is stored
        // without complaint.
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public PartnerAddressViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PartnerAddressViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PartnerAddressViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PartnerAddressViewModel_ onBind(
            OnModelBoundListener<PartnerAddressViewModel_, PartnerAddressView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public PartnerAddressViewModel_ onUnbind(
            OnModelUnboundListener<PartnerAddressViewModel_, PartnerAddressView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public PartnerAddressViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PartnerAddressViewModel_, PartnerAddressView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public PartnerAddressViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PartnerAddressViewModel_, PartnerAddressView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public PartnerAddressViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PartnerAddressViewModel_ layout(@LayoutRes int layoutRes) {
        // Setting a layout is refused for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PartnerAddressViewModel_)) return false;
        // The base class compares its own state, such as the id, before the fields below.
        if (!super.equals(o)) return false;
        PartnerAddressViewModel_ that = (PartnerAddressViewModel_) o;
        // Listeners count only by presence: two models with different non-null listeners still
        // compare equal here.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Null-safe comparison: two null addresses match, a null and a non-null do not.
        if ((this.address != null ? !this.address.equals(that.address) : that.address != null)) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike: each listener adds 1 or 0 and the
        // address adds its own hash. With base hash h, only an address a set, and no listeners,
        // the result is 31^6·h + 31·a.hashCode().
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the address is printed, followed by the base model's text.
        return "PartnerAddressViewModel_{"
                + "address_PartnerAddressUiEntity=" + address
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleWidth, int visibleHeight, PartnerAddressView view) {
        // The listener sees the visibility values before the base class handles them.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PartnerAddressView view) {
        // As above, the listener runs before the base class handles the new state.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
