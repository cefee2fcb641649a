/*
 * Describes one PaymentSystemItemView in an Epoxy list: its payment system entity, its selected
 * flag, a click callback and optional bind, unbind and visibility hooks. Setters store each value
 * after calling onMutation, and paymentSystem also sets bit 0 of a BitSet that addTo checks, so
 * adding a model without an entity throws. buildView creates the view in code, bind copies the
 * values onto it, the two-argument bind copies only what differs from the previous model, and
 * unbind clears the click callback. equals and hashCode decide when Epoxy rebinds, and they count
 * each listener only by whether it is null.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Every setter returns this model typed as PaymentSystemItemViewModel_, so calls chain; setting a
 * layout is refused because the view comes only from buildView.
 */
public class PaymentSystemItemViewModel_ extends EpoxyModel<PaymentSystemItemView> implements GeneratedModel<PaymentSystemItemView>, PaymentSystemItemViewModelBuilder {
    /**
     * Optional hooks invoked from handlePostBind, unbind and the two visibility callbacks; each is
     * null until its setter runs and is nulled again by reset.
     */
    private OnModelBoundListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onBoundListener_Epoxy_ModelListener;

    private OnModelUnboundListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onUnboundListener_Epoxy_ModelListener;

    private OnModelVisibilityStateChangedListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onVisibilityStateChangedListener_Epoxy_ModelListener;

    private OnModelVisibilityChangedListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onVisibilityChangedListener_Epoxy_ModelListener;

    /**
     * Bit 0 is set only by paymentSystem and cleared by reset; addTo reads it to enforce the
     * required attribute. No other bit is used here.
     */
    private final BitSet assignedAttributes_Epoxy_ = new BitSet(3);

    /**
     * Marked NonNull but holds null until paymentSystem is called, and again after reset.
     */
    @NonNull
    private PromoCardPaymentSystemUiEntity paymentSystemEntity_PromoCardPaymentSystemUiEntity;

    private boolean isSelected_Boolean = false;

    /**
     * Receives the entity when the view reports a click; compared only by null or non-null in
     * equals, hashCode and the diffing bind.
     */
    @Nullable
    private Function1<? super PromoCardPaymentSystemUiEntity, Unit> onClickedListener_Function1 = null;

    /**
     * super.addTo and the debug validation run first and the required check comes after them, so a
     * missing paymentSystem surfaces as IllegalStateException at add time rather than at bind
     * time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_Epoxy_.get(0)) {
            throw new IllegalStateException("A value is required for paymentSystem");
        }
    }

    /**
     * Listener fields count only by presence: two models with the same entity and isSelected true,
     * each holding a different non-null click lambda, are equal. The entity uses its own equals,
     * with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentSystemItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        PaymentSystemItemViewModel_ that = (PaymentSystemItemViewModel_) o;
        if ((onBoundListener_Epoxy_ModelListener == null) != (that.onBoundListener_Epoxy_ModelListener == null)) {
            return false;
        }
        if ((onUnboundListener_Epoxy_ModelListener == null) != (that.onUnboundListener_Epoxy_ModelListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_Epoxy_ModelListener == null) != (that.onVisibilityStateChangedListener_Epoxy_ModelListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_Epoxy_ModelListener == null) != (that.onVisibilityChangedListener_Epoxy_ModelListener == null)) {
            return false;
        }
        if (paymentSystemEntity_PromoCardPaymentSystemUiEntity != null ? !paymentSystemEntity_PromoCardPaymentSystemUiEntity.equals(that.paymentSystemEntity_PromoCardPaymentSystemUiEntity) : that.paymentSystemEntity_PromoCardPaymentSystemUiEntity != null) {
            return false;
        }
        if (isSelected_Boolean != that.isSelected_Boolean) {
            return false;
        }
        if ((onClickedListener_Function1 == null) != (that.onClickedListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout Resource unused when custom buildView is used
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Mirrors equals so equal models hash alike: each listener adds 1 or 0, the entity its own
     * hash or 0, isSelected 1 or 0, folded with the 31 multiplier on top of super.hashCode.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_Epoxy_ModelListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_Epoxy_ModelListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy_ModelListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy_ModelListener != null ? 1 : 0);
        result = 31 * result + (paymentSystemEntity_PromoCardPaymentSystemUiEntity != null ? paymentSystemEntity_PromoCardPaymentSystemUiEntity.hashCode() : 0);
        result = 31 * result + (isSelected_Boolean ? 1 : 0);
        result = 31 * result + (onClickedListener_Function1 != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the entity and the flag followed by the base model's text; listeners are left out.
     */
    @Override
    public String toString() {
        return "PaymentSystemItemViewModel_{" +
                "paymentSystem_PromoCardPaymentSystemUiEntity=" + paymentSystemEntity_PromoCardPaymentSystemUiEntity +
                ", isSelected_Boolean=" + isSelected_Boolean +
                "}" + super.toString();
    }

    /**
     * Creates the view from the parent's context instead of inflating a layout; -2 by -2 is
     * WRAP_CONTENT for width and height, set as MarginLayoutParams.
     */
    @Override
    public PaymentSystemItemView buildView(ViewGroup parent) {

        PaymentSystemItemView view_view = new PaymentSystemItemView(parent.getContext());

        view_view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view_view;
    }

    /**
     * Runs after the bind calls: the bound hook fires first and the state check after it, so a
     * hook that changes this model can fail the check. view.useProps comes last, once every prop
     * has reached the view.
     */
    @Override
    public void handlePostBind(PaymentSystemItemView view, int position) {
        if (onBoundListener_Epoxy_ModelListener != null) {
            onBoundListener_Epoxy_ModelListener.onModelBound(this, view, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.useProps();
    }

    /**
     * Checks, before any bind, that the model was not changed after being added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, PaymentSystemItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this typed as the subclass so the builder chain continues after hiding.
     */
    @Override
    public PaymentSystemItemViewModel_ hide() {
        super.hide();
        return this;
    }

    public boolean isSelected() {
        return isSelected_Boolean;
    }

    /**
     * onMutation runs before the field changes so Epoxy gets the chance to reject edits to a model
     * that may no longer change.
     */
    @Override
    public PaymentSystemItemViewModel_ isSelected(boolean isSelected) {
        onMutation();
        this.isSelected_Boolean = isSelected;
        return this;
    }

    /**
     * Always throws, like getDefaultLayout; the view is created only in buildView.
     */
    @Override
    public PaymentSystemItemViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PaymentSystemItemViewModel_ onBind(OnModelBoundListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onBoundListener) {
        onMutation();
        this.onBoundListener_Epoxy_ModelListener = onBoundListener;
        return this;
    }

    @Nullable
    public Function1<? super PromoCardPaymentSystemUiEntity, Unit> onClickedListener() {
        return onClickedListener_Function1;
    }

    @Override
    public PaymentSystemItemViewModel_ onClickedListener(@Nullable Function1<? super PromoCardPaymentSystemUiEntity, Unit> onClicked) {
        onMutation();
        this.onClickedListener_Function1 = onClicked;
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ onUnbind(OnModelUnboundListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onUnboundListener) {
        onMutation();
        this.onUnboundListener_Epoxy_ModelListener = onUnboundListener;
        return this;
    }

    /**
     * Rejects null at once with IllegalArgumentException, then sets bit 0 so addTo accepts the
     * model.
     */
    @Override
    public PaymentSystemItemViewModel_ paymentSystem(@NonNull PromoCardPaymentSystemUiEntity paymentSystem) {
        if (paymentSystem == null) {
            throw new IllegalArgumentException("paymentSystem cannot be null");
        }
        assignedAttributes_Epoxy_.set(0);
        onMutation();
        this.paymentSystemEntity_PromoCardPaymentSystemUiEntity = paymentSystem;
        return this;
    }

    /**
     * Can still return null if paymentSystem was never called or reset ran since.
     */
    @NonNull
    public PromoCardPaymentSystemUiEntity paymentSystem() {
        return paymentSystemEntity_PromoCardPaymentSystemUiEntity;
    }

    /**
     * Restores every field of this class to its initial value and clears the required bit before
     * the base model resets its own state.
     */
    @Override
    public PaymentSystemItemViewModel_ reset() {
        onBoundListener_Epoxy_ModelListener = null;
        onUnboundListener_Epoxy_ModelListener = null;
        onVisibilityStateChangedListener_Epoxy_ModelListener = null;
        onVisibilityChangedListener_Epoxy_ModelListener = null;
        assignedAttributes_Epoxy_.clear();
        paymentSystemEntity_PromoCardPaymentSystemUiEntity = null;
        isSelected_Boolean = false;
        onClickedListener_Function1 = null;
        super.reset();
        return this;
    }

    /**
     * After the unbound hook runs, the click callback is removed from the view so a recycled view
     * does not keep calling this model's callback.
     */
    @Override
    public void unbind(PaymentSystemItemView view) {
        super.unbind(view);
        if (onUnboundListener_Epoxy_ModelListener != null) {
            onUnboundListener_Epoxy_ModelListener.onModelUnbound(this, view);
        }
        view.setOnClickedListener(null);
    }

    /**
     * Full bind used when there is no comparable previous model: the entity is written straight
     * into the view's paymentSystem field, while selection and click callback go through setters.
     */
    @Override
    public void bind(PaymentSystemItemView view) {
        super.bind(view);
        view.paymentSystem = paymentSystemEntity_PromoCardPaymentSystemUiEntity;
        view.setIsSelected(isSelected_Boolean);
        view.setOnClickedListener(onClickedListener_Function1);
    }

    /**
     * The model's own hook fires before the base handling; the same order holds for visibility
     * state changes below.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PaymentSystemItemView view) {
        if (onVisibilityChangedListener_Epoxy_ModelListener != null) {
            onVisibilityChangedListener_Epoxy_ModelListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PaymentSystemItemView view) {
        if (onVisibilityStateChangedListener_Epoxy_ModelListener != null) {
            onVisibilityStateChangedListener_Epoxy_ModelListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Both show variants return this typed as the subclass so chaining continues.
     */
    @Override
    public PaymentSystemItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Stores the visibility hook after onMutation, like every other setter.
     */
    @Override
    public PaymentSystemItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener_Epoxy_ModelListener = onVisibilityChanged;
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentSystemItemViewModel_, PaymentSystemItemView> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener_Epoxy_ModelListener = onVisibilityStateChanged;
        return this;
    }

    /**
     * Passes the callback to the base model and keeps the chain typed as this class.
     */
    @Override
    public PaymentSystemItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Diffing bind: a previous model of another type gets a full bind. Otherwise only changed
     * props are written; for example, the same entity with isSelected going from false to true
     * calls only setIsSelected(true). The click callback is reassigned only when its nullness
     * changes, so replacing one non-null lambda with another leaves the earlier one on the view.
     */
    @Override
    public void bind(PaymentSystemItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof PaymentSystemItemViewModel_)) {
            bind(view);
            return;
        }
        PaymentSystemItemViewModel_ that = (PaymentSystemItemViewModel_) previousModel;
        super.bind(view);
        if (paymentSystemEntity_PromoCardPaymentSystemUiEntity != null ? !paymentSystemEntity_PromoCardPaymentSystemUiEntity.equals(that.paymentSystemEntity_PromoCardPaymentSystemUiEntity) : that.paymentSystemEntity_PromoCardPaymentSystemUiEntity != null) {
            view.paymentSystem = paymentSystemEntity_PromoCardPaymentSystemUiEntity;
        }
        if (isSelected_Boolean != that.isSelected_Boolean) {
            view.setIsSelected(isSelected_Boolean);
        }
        if ((onClickedListener_Function1 == null) != (that.onClickedListener_Function1 == null)) {
            view.setOnClickedListener(onClickedListener_Function1);
        }
    }

    /**
     * Each id overload hands the key to the base model and returns this for chaining.
     */
    @Override
    public PaymentSystemItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PaymentSystemItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * Takes the whole row in a grid: with totalSpanCount 4 the result is 4, whatever position and
     * itemCount are.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 because there is no layout resource to serve as the view type.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
