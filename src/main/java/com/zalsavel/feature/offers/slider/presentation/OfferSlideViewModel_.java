/*
 * Describes one offer slide as an Epoxy model. It holds an OfferSlideViewState and three optional
 * click callbacks, builds an OfferSlideView in code, and copies those values onto the view in
 * bind. The offer must be set before the model is added to a controller; this is tracked by a bit
 * in a BitSet and checked in addTo. Each attribute and listener setter calls onMutation before
 * storing its value. equals and hashCode compare the offer by value but the callbacks only by
 * whether they are null, and the partial bind with a previous model uses the same rule.
 */
package com.zalsavel.feature.offers.slider.presentation;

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

public class OfferSlideViewModel_ extends EpoxyModel<OfferSlideView> implements GeneratedModel<OfferSlideView>, OfferSlideViewModelBuilder {
    /**
     * Optional lifecycle listeners. Each is called only when non-null, and equals and hashCode see
     * only whether it is set.
     */
    private OnModelBoundListener<OfferSlideViewModel_, OfferSlideView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OfferSlideViewModel_, OfferSlideView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OfferSlideViewModel_, OfferSlideView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OfferSlideViewModel_, OfferSlideView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Tracks which required attributes were assigned. Only bit 0 is used here: offer(...) sets it,
     * addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    /**
     * Annotated not null, yet it is null until offer(...) runs and again after reset; addTo
     * rejects a model still missing it.
     */
    @NotNull
    private OfferSlideViewState offerState;

    /**
     * Optional click callbacks, null by default; bind passes them to the view as they are, null
     * included.
     */
    @Nullable
    private Function0<Unit> callClickListener = null;

    @Nullable
    private Function0<Unit> notNowClickListener = null;

    @Nullable
    private Function0<Unit> detailsClickListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The required-attribute check runs only after super.addTo, so a missing offer throws once
        // the model has already been handed to the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Only offer(...) sets bit 0, so a model built without it, or reset since, throws here;
        // for example, new OfferSlideViewModel_().id(1) added to a controller fails.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setOffer");
        }
    }

    @Override
    public OfferSlideView buildView(ViewGroup parent) {
        // No layout resource is inflated; the view is constructed from the parent's context and
        // given MATCH_PARENT width and height.
        OfferSlideView offerSlideView = new OfferSlideView(parent.getContext());
        offerSlideView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return offerSlideView;
    }

    @Override
    public void handlePostBind(final OfferSlideView object, int position) {
        // The bound listener runs before the check, so a listener that changes the model during
        // bind is caught by the validation on the next line.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OfferSlideView object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OfferSlideViewModel_ hide() {
        // Calls the superclass and narrows the return type so chained calls keep the
        // OfferSlideViewModel_ type; show() and show(boolean) do the same.
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Both layout paths throw because the view comes from buildView, and getViewType returns a
        // constant in place of a layout-derived type.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The slide always takes the whole row: with 3 total spans it returns 3, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public OfferSlideViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public OfferSlideViewModel_ offer(@NotNull OfferSlideViewState offer) {
        // An explicit null check backs the not-null annotation, since Java callers can still pass
        // null.
        if (offer == null) {
            throw new IllegalArgumentException("offer cannot be null");
        }
        // Marks the offer as assigned for the check in addTo; onMutation is called before the new
        // value is stored.
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.offerState = offer;
        return this;
    }

    @NotNull
    public OfferSlideViewState offer() {
        return offerState;
    }

    @Override
    public OfferSlideViewModel_ onCallClick(
            @Nullable Function0<Unit> listener) {
        // Click callbacks are optional: no bit is set, so leaving one unset or passing null never
        // fails addTo, and the view receives null.
        this.onMutation();
        callClickListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> onCallClick() {
        return callClickListener;
    }

    @Override
    public OfferSlideViewModel_ onNotNowClick(
            @Nullable Function0<Unit> listener) {
        this.onMutation();
        notNowClickListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> onNotNowClick() {
        return notNowClickListener;
    }

    @Override
    public OfferSlideViewModel_ onDetailsClick(
            @Nullable Function0<Unit> listener) {
        this.onMutation();
        detailsClickListener = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> onDetailsClick() {
        return detailsClickListener;
    }

    @Override
    public OfferSlideViewModel_ onBind(
            OnModelBoundListener<OfferSlideViewModel_, OfferSlideView> listener) {
        // Storing a lifecycle listener changes equals and hashCode only when the listener switches
        // between null and non-null.
        this.onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfferSlideViewModel_ onUnbind(
            OnModelUnboundListener<OfferSlideViewModel_, OfferSlideView> listener) {
        this.onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfferSlideViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OfferSlideViewModel_, OfferSlideView> listener) {
        this.onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfferSlideViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<OfferSlideViewModel_, OfferSlideView> listener) {
        this.onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(OfferSlideView object) {
        // The unbound listener sees the view before its callbacks are cleared. Clearing all three
        // click callbacks and calling clearListener leaves a recycled view with no handlers from
        // this model.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnCallClick(null);
        object.setOnNotNowClick(null);
        object.setOnDetailsClick(null);
        object.clearListener();
    }

    @Override
    public OfferSlideViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OfferSlideViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OfferSlideViewModel_ reset() {
        // Clears every field and the assigned bit, so a reset model must be given an offer again
        // before addTo will accept it.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        offerState = null;
        callClickListener = null;
        notNowClickListener = null;
        detailsClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OfferSlideView object) {
        // The model's own listener is notified before the superclass handling, here and in
        // onVisibilityChanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, OfferSlideView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public OfferSlideViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to EpoxyModel and narrows the return type for chaining; the id overloads below
        // do the same.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public OfferSlideViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfferSlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OfferSlideViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OfferSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfferSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OfferSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public String toString() {
        // Only the offer state is printed, followed by the superclass text; the callbacks are left
        // out.
        return "OfferSlideViewModel_{"
                + "offer_OfferSlideViewState=" + offerState
                + "}"
                + super.toString();
    }

    @Override
    public void bind(OfferSlideView object) {
        super.bind(object);
        // A full bind pushes all three callbacks, null or not, and then the offer, so the view
        // reflects this model completely.
        object.setOnNotNowClick(notNowClickListener);
        object.setOnDetailsClick(detailsClickListener);
        object.setOnCallClick(callClickListener);
        object.setOffer(offerState);
    }

    @Override
    public void bind(OfferSlideView object, EpoxyModel previousModel) {
        // Without a previous OfferSlideViewModel_ there is nothing to compare against, so the full
        // bind is used.
        if (!(previousModel instanceof OfferSlideViewModel_)) {
            bind(object);
            return;
        }
        OfferSlideViewModel_ that = (OfferSlideViewModel_) previousModel;
        super.bind(object);
        // Callbacks are re-sent only when their null-ness changes. If the previous model had call
        // callback A and this one has B, both non-null, setOnCallClick is not called and the view
        // keeps A.
        if ((notNowClickListener == null) != (that.notNowClickListener == null)) {
            object.setOnNotNowClick(notNowClickListener);
        }
        if ((detailsClickListener == null) != (that.detailsClickListener == null)) {
            object.setOnDetailsClick(detailsClickListener);
        }
        if ((callClickListener == null) != (that.callClickListener == null)) {
            object.setOnCallClick(callClickListener);
        }
        // The offer is compared by equals and pushed only when it differs, including when exactly
        // one side is null.
        if (offerState != null ? !offerState.equals(that.offerState) : that.offerState != null) {
            object.setOffer(offerState);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferSlideViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfferSlideViewModel_ that = (OfferSlideViewModel_) o;
        // Listeners count only by whether they are set, so two models with different non-null
        // lambdas compare equal and Epoxy's diff sees no change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The offer is the only field compared by value; a null offer equals only another null
        // offer.
        if (offerState != null ? !offerState.equals(that.offerState) : that.offerState != null) {
            return false;
        }
        if ((callClickListener == null) != (that.callClickListener == null)) {
            return false;
        }
        if ((notNowClickListener == null) != (that.notNowClickListener == null)) {
            return false;
        }
        if ((detailsClickListener == null) != (that.detailsClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0 and the offer adds its own hashCode, so equal
        // models hash alike. For example, if two models differ only in whether the call callback
        // is set, their results differ by 961, because two more multiplications by 31 follow that
        // step.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (offerState != null ? offerState.hashCode() : 0);
        _result = 31 * _result + (callClickListener != null ? 1 : 0);
        _result = 31 * _result + (notNowClickListener != null ? 1 : 0);
        _result = 31 * _result + (detailsClickListener != null ? 1 : 0);
        return _result;
    }
}
