/*
 * Describes one history row that shows a used-coupon view built in code, holding a required coupon
 * entity and an optional click handler that it pushes into that view on bind. A caller chains the
 * builder setters, must call bind(HistoryCouponAirBackUiEntity) before addTo or addTo throws, and
 * each setter calls onMutation before changing state. When a row is rebound, bind(view,
 * previousModel) compares this model with the one that was shown before and touches the view only
 * for values that differ. The optional bind, unbind and visibility listeners run around the
 * base-class hooks, and reset() returns every field to its empty state.
 */
package com.zalsavel.feature.airback.history.presentation.view;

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
import com.zalsavel.feature.airback.history.presentation.entity.HistoryCouponAirBackUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Clase generada por Epoxy para crear un modelo a partir de la clase {@link com.zalsavel.feature.airback.history.presentation.view.AirBackUsedCouponView}.
 * Nos permite crear un modelo epoxy haciendo uso de la interface {@link AirBackUsedCouponViewModelBuilder}.
 */

public class AirBackUsedCouponViewModel_ extends EpoxyModel<AirBackUsedCouponView> implements GeneratedModel<AirBackUsedCouponView>, AirBackUsedCouponViewModelBuilder {

    /**
     * These four optional hooks are called from handlePostBind, unbind, onVisibilityChanged and
     * onVisibilityStateChanged; equals and hashCode look only at whether each one is set, not at
     * which instance it is.
     */
    private OnModelBoundListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> onBindListener;
    private OnModelUnboundListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> onVisibilityChangedListener;

    /**
     * Stays null until bind(HistoryCouponAirBackUiEntity) stores a value, and reset() sets it back
     * to null.
     */
    @NotNull
    private HistoryCouponAirBackUiEntity couponInfo;
    /**
     * Given to the view on every full bind and removed from the view in unbind; null means the
     * view gets no click listener.
     */
    @Nullable
    private Function0<Unit> couponClickHandler = null;

    /**
     * Bit 0 records that bind(HistoryCouponAirBackUiEntity) was called, which is what addTo
     * checks; reset() clears it, so a reused model must be given its coupon again.
     */
    private final BitSet assignedFields = new BitSet(2);

    public AirBackUsedCouponViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);

        // The check runs after the model has been handed to the controller, so a model with no
        // coupon data fails here with IllegalStateException instead of later during binding.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for bind");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this step.
        if (!(o instanceof AirBackUsedCouponViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AirBackUsedCouponViewModel_ that = (AirBackUsedCouponViewModel_) o;
        // Listeners are compared only by presence: two models that both have a non-null onBind
        // listener pass this step even if the listeners differ.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // The coupon is compared with the entity's own equals, and the same comparison decides in
        // bind(view, previousModel) whether the view is given the coupon again.
        if (couponInfo != null ? !couponInfo.equals(that.couponInfo) : that.couponInfo != null) {
            return false;
        }
        // Only the presence of a click handler counts, so two models with equal coupons and two
        // different non-null handlers compare equal.
        return (couponClickHandler == null) == (that.couponClickHandler == null);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is created in buildView rather than inflated, so this method and layout(int)
        // both throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, in the same way (0 or 1 for presence, the
        // entity hash for the coupon), multiplying by 31 before each step, so models that are
        // equal get equal hash codes.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (couponInfo != null ? couponInfo.hashCode() : 0);
        result = 31 * result + (couponClickHandler == null ? 0 : 1);

        return result;
    }

    @Override
    public String toString() {
        // Only the coupon is printed, followed by the base model's own text.
        return "AirBackUsedCouponViewModel_{bind_HistoryCouponAirBackUiEntity=" + couponInfo + "}" + super.toString();
    }

    @Override
    public AirBackUsedCouponView buildView(ViewGroup parent) {
        // The view is created from the parent's context; MATCH_PARENT width and WRAP_CONTENT
        // height make each coupon row as wide as the list and as tall as its content.
        AirBackUsedCouponView component = new AirBackUsedCouponView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        component.setLayoutParams(params);
        return component;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public AirBackUsedCouponViewModel_ couponClickListener(@Nullable Function0<Unit> callback) {
        // onMutation runs before the assignment so the base model can notice a change made after
        // the model was added.
        onMutation();
        this.couponClickHandler = callback;
        return this;
    }

    @Override
    public void handlePostBind(AirBackUsedCouponView component, int position) {
        // The onBind listener runs after the view is bound; the check that follows reports a model
        // changed by that listener or by the bind itself.
        if (onBindListener != null) onBindListener.onModelBound(this, component, position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, AirBackUsedCouponView component, final int position) {
        // Before binding, the base model verifies nothing changed since the model was added; the
        // text is the message reported if it did.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AirBackUsedCouponViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AirBackUsedCouponViewModel_ onBind(OnModelBoundListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> onBindListener_) {
        onMutation();
        this.onBindListener = onBindListener_;
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ onUnbind(OnModelUnboundListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> onUnbindListener_) {
        onMutation();
        this.onUnbindListener = onUnbindListener_;
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ reset() {
        // Every listener, the assigned bit, the coupon and the handler are cleared before the base
        // reset, leaving the model as if freshly created.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        assignedFields.clear();
        couponInfo = null;
        couponClickHandler = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(AirBackUsedCouponView component) {
        super.unbind(component);
        if (onUnbindListener != null) onUnbindListener.onModelUnbound(this, component);
        // Runs after the onUnbind listener so a recycled view does not keep this model's handler.
        component.setCouponClickListener(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AirBackUsedCouponView component) {
        if (onVisibilityChangedListener != null) onVisibilityChangedListener.onVisibilityChanged(this, component, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, component);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AirBackUsedCouponView component) {
        if (onVisibilityStateChangedListener != null) onVisibilityStateChangedListener.onVisibilityStateChanged(this, component, visibilityState);
        super.onVisibilityStateChanged(visibilityState, component);
    }

    @Override
    public AirBackUsedCouponViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the row take the whole width of a grid, for example 3 of
        // 3 spans.
        return totalSpanCount;
    }

    @Override
    public AirBackUsedCouponViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void bind(AirBackUsedCouponView component) {
        super.bind(component);
        // A full bind always pushes both values, passing a null handler through as is.
        component.bind(couponInfo);
        component.setCouponClickListener(couponClickHandler);
    }

    @Nullable
    public Function0<Unit> couponClickListener() {
        return couponClickHandler;
    }

    @Override
    public AirBackUsedCouponViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void bind(AirBackUsedCouponView component, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so this falls back to a full
        // bind.
        if (!(previousModel instanceof AirBackUsedCouponViewModel_)) {
            bind(component);
            return;
        }
        AirBackUsedCouponViewModel_ that = (AirBackUsedCouponViewModel_) previousModel;
        super.bind(component);
        // The coupon is set again only when the entities differ by equals; with an equal coupon
        // the view keeps what it shows.
        if (couponInfo != null ? !couponInfo.equals(that.couponInfo) : that.couponInfo != null) {
            component.bind(couponInfo);
        }
        // The handler is set again only when its presence changes, for example null to a lambda or
        // a lambda to null; between two non-null handlers the view keeps the one it already has.
        if ((couponClickHandler == null) != (that.couponClickHandler == null)) {
            component.setCouponClickListener(couponClickHandler);
        }
    }

    @Override
    public AirBackUsedCouponViewModel_ id(long id) {
        // Each id overload hands the value to the base model and returns this class, so a chain
        // can go on with this class's own setters.
        super.id(id);
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ bind(@NotNull HistoryCouponAirBackUiEntity couponInfo) {
        // The @NotNull annotation does not stop a null at runtime, so null is rejected here with
        // IllegalArgumentException before any state changes.
        if (couponInfo == null) {
            throw new IllegalArgumentException("bind cannot be null");
        }
        // The bit is set before the value is stored; both happen only after the null check has
        // passed.
        assignedFields.set(0);
        onMutation();
        this.couponInfo = couponInfo;
        return this;
    }

    @NotNull
    public HistoryCouponAirBackUiEntity bind() {
        return couponInfo;
    }

    @Override
    public AirBackUsedCouponViewModel_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... secondaryIds) {
        super.id(id, secondaryIds);
        return this;
    }

    @Override
    public AirBackUsedCouponViewModel_ id(@androidx.annotation.Nullable CharSequence id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }
}
