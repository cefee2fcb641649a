/*
 * Epoxy model that shows a PaymentOperationsStubView holding one DateSelectionUi, with the view
 * built in code at full width rather than inflated from a layout resource. A caller chains date()
 * and the optional id, listener and span calls, then calls addTo() on a controller, which throws
 * unless date was set. Binding pushes the date into the view, and the two-argument bind skips that
 * call when the previous model of this type held an equal date. Every setter calls onMutation()
 * first, and equals and hashCode cover the date and whether each listener is present, so Epoxy can
 * both diff models and detect changes made after adding.
 */
package com.zalsavel.feature.payments.operations.presentation.view;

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
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class PaymentOperationsStubViewModel_ extends EpoxyModel<PaymentOperationsStubView> implements GeneratedModel<PaymentOperationsStubView>, PaymentOperationsStubViewModelBuilder {
    /**
     * Listener fields count only as present or absent in equals and hashCode, so swapping one
     * non-null listener for another does not make the model differ.
     */
    private OnModelBoundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    @NotNull
    private DateSelectionUi date_DateSelectionUi;
    /**
     * Bit 0 records whether date() has been called; addTo() checks it and reset() clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

    /**
     * The first argument is the total span count, so returning it makes the item fill a whole row,
     * e.g. all 4 spans of a 4-column grid, unless a spanSizeOverride callback is set.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    /**
     * No layout resource backs this view, so no view type comes from one; layout() and
     * getDefaultLayout() both throw.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return (PaymentOperationsStubViewModel_) this;
    }

    /**
     * The bit is set before the value is stored so the addTo() check will pass, and onMutation()
     * runs before the field changes so Epoxy can reject a change to a model already added. A null
     * date throws IllegalArgumentException and leaves the model untouched.
     */
    public PaymentOperationsStubViewModel_ date(@NotNull DateSelectionUi date) {
        if (date != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.date_DateSelectionUi = date;
            return this;
        }
        throw new IllegalArgumentException("date cannot be null");
    }

    @NotNull
    public DateSelectionUi date() {
        return this.date_DateSelectionUi;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setDate");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubView buildView(ViewGroup viewGroup) {
        PaymentOperationsStubView paymentOperationsStubView = new PaymentOperationsStubView(viewGroup.getContext());
        paymentOperationsStubView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return paymentOperationsStubView;
    }

    /**
     * Epoxy compares the model's hash code now with the one recorded when it was added, so a
     * setter called after addTo() fails here; the position i only labels the failure.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, PaymentOperationsStubView paymentOperationsStubView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The bound listener runs before the second check, so a listener that calls a setter on this
     * model trips "changed during the bind call".
     */
    public void handlePostBind(PaymentOperationsStubView paymentOperationsStubView, int i) {
        OnModelBoundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, paymentOperationsStubView, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PaymentOperationsStubViewModel_ onBind(OnModelBoundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PaymentOperationsStubViewModel_ onUnbind(OnModelUnboundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.date_DateSelectionUi = null;
        super.reset();
        return this;
    }

    /**
     * Epoxy's own unbind runs before the optional listener, the reverse of the visibility
     * callbacks below, where the listener goes first.
     */
    public void unbind(PaymentOperationsStubView paymentOperationsStubView) {
        super.unbind(paymentOperationsStubView);
        OnModelUnboundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, paymentOperationsStubView);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(PaymentOperationsStubView paymentOperationsStubView) {
        super.bind(paymentOperationsStubView);
        paymentOperationsStubView.setDate(this.date_DateSelectionUi);
    }

    /**
     * The listener sees the visible-area values before Epoxy's own handling in super.
     */
    public void onVisibilityChanged(float f, float f2, int i, int i2, PaymentOperationsStubView paymentOperationsStubView) {
        OnModelVisibilityChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, paymentOperationsStubView, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, paymentOperationsStubView);
    }

    public void onVisibilityStateChanged(int i, PaymentOperationsStubView paymentOperationsStubView) {
        OnModelVisibilityStateChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, paymentOperationsStubView, i);
        }
        super.onVisibilityStateChanged(i, paymentOperationsStubView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(PaymentOperationsStubView paymentOperationsStubView, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof PaymentOperationsStubViewModel_)) {
            bind(paymentOperationsStubView);
            return;
        }
        PaymentOperationsStubViewModel_ paymentOperationsStubViewModel_ = (PaymentOperationsStubViewModel_) epoxyModel;
        super.bind(paymentOperationsStubView);
        DateSelectionUi date = this.date_DateSelectionUi;
        if (date != null) {
            if (!date.equals(paymentOperationsStubViewModel_.date_DateSelectionUi)) {
                paymentOperationsStubView.setDate(this.date_DateSelectionUi);
                return;
            }
            return;
        }
        if (paymentOperationsStubViewModel_.date_DateSelectionUi != null) {
            paymentOperationsStubView.setDate(this.date_DateSelectionUi);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PaymentOperationsStubViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public PaymentOperationsStubViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PaymentOperationsStubViewModel_ id(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    /**
     * Two models match when the base fields match, each listener is present in both or absent in
     * both, and the dates are equal or both null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentOperationsStubViewModel_) || !super.equals(obj)) {
            return false;
        }
        PaymentOperationsStubViewModel_ paymentOperationsStubViewModel_ = (PaymentOperationsStubViewModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (paymentOperationsStubViewModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (paymentOperationsStubViewModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (paymentOperationsStubViewModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (paymentOperationsStubViewModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        DateSelectionUi dateSelectionUi = this.date_DateSelectionUi;
        if (dateSelectionUi == null ? paymentOperationsStubViewModel_.date_DateSelectionUi != null : !dateSelectionUi.equals(paymentOperationsStubViewModel_.date_DateSelectionUi)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals with factor 31, wrapping on int overflow; with all listeners
     * null the result is super.hashCode() times 31^5 (28629151) plus the date's hash, or plus 0
     * when the date is null.
     */
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        DateSelectionUi dateSelectionUi = this.date_DateSelectionUi;
        return hashCode + (dateSelectionUi != null ? dateSelectionUi.hashCode() : 0);
    }

    /**
     * Prints only the date, followed by the base model's string.
     */
    public String toString() {
        return "PaymentOperationsStubViewModel_{date_DateSelectionUi=" + this.date_DateSelectionUi + "}" + super.toString();
    }
}
