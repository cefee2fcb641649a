/*
 * Describes one full-width row in an Epoxy list. The row shows a required
 * CardDeliveryInfoItemUiEntity state and has an optional click callback that receives a String.
 * The builder-style setters call onMutation before they change a field, and each returns the model
 * so calls can be chained. addTo rejects a model whose state was never set. bind pushes the state
 * and the click callback into a CardDeliveryInfoItemView that is built in code, and unbind clears
 * the callback. equals and hashCode compare state by value but compare callbacks and listeners
 * only by whether they are set, so diffing drives the partial rebind in bind(view, previousModel).
 */
package com.zalsavel.feature.carddelivery.list.presentation.view;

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
import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardDeliveryInfoItemViewModel_ extends EpoxyModel<CardDeliveryInfoItemView> implements GeneratedModel<CardDeliveryInfoItemView>, CardDeliveryInfoItemViewModelBuilder {
    private OnModelBoundListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that state(...) was called, and reset clears it; no other index is read or set
     * in this class.
     */
    private final BitSet assignedFlags_epoxyGeneratedModel = new BitSet(2);
    private CardDeliveryInfoItemUiEntity state_CardDeliveryInfoItemUiEntity;
    /**
     * A null value means the row has no click handler; bind passes it to the view unchanged.
     */
    private kotlin.jvm.functions.Function1<? super java.lang.String,kotlin.Unit> clickListener_Function1 = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // This check runs after the model has been registered with the controller. A model
        // configured only with onClick(...) and an id still throws here.
        if (!assignedFlags_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the whole row of a grid; with 3 columns, for example, its span is
        // 3.
        return totalSpanCount;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CardDeliveryInfoItemViewModel_)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        CardDeliveryInfoItemViewModel_ that = (CardDeliveryInfoItemViewModel_) object;
        // Listeners count only by presence, so two models holding different non-null listeners
        // still compare equal here.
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
        // state is compared with its own equals, and two null states count as equal.
        if (state_CardDeliveryInfoItemUiEntity != null ? !state_CardDeliveryInfoItemUiEntity.equals(that.state_CardDeliveryInfoItemUiEntity) : that.state_CardDeliveryInfoItemUiEntity != null) {
            return false;
        }
        if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, mirroring equals, so models that equals treats as the same
        // get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (state_CardDeliveryInfoItemUiEntity != null ? state_CardDeliveryInfoItemUiEntity.hashCode() : 0);
        result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only state is printed; listeners and the click callback are left out.
        return "CardDeliveryInfoItemViewModel_{" +
                "state_CardDeliveryInfoItemUiEntity=" + state_CardDeliveryInfoItemUiEntity +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CardDeliveryInfoItemView object, final int position) {
        // Throws if the model was changed after it was added to the controller but before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CardDeliveryInfoItemView object, int position) {
        // The bound listener runs before the second check, so a listener that mutates the model is
        // also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CardDeliveryInfoItemViewModel_ state(
            @NotNull CardDeliveryInfoItemUiEntity state) {
        // @NotNull is only an annotation, so a null passed from Java is rejected here at runtime.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        assignedFlags_epoxyGeneratedModel.set(0);
        // onMutation runs before the field changes, so a change made to a model that has already
        // been added is caught before it takes effect.
        onMutation();
        this.state_CardDeliveryInfoItemUiEntity = state;
        return this;
    }

    @NotNull
    public CardDeliveryInfoItemUiEntity state() {
        return this.state_CardDeliveryInfoItemUiEntity;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ onClick(
            @Nullable
            Function1<? super String, Unit> clickListener) {
        onMutation();
        this.clickListener_Function1 = clickListener;
        return this;
    }

    @Nullable
    public Function1<? super String, Unit> onClick() {
        return this.clickListener_Function1;
    }

    @Override
    public void unbind(CardDeliveryInfoItemView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's click callback so a recycled view does not keep calling this model's
        // handler.
        object.setOnClick(null);
    }

    @Override
    public void bind(CardDeliveryInfoItemView object) {
        super.bind(object);
        object.setState(state_CardDeliveryInfoItemUiEntity);
        object.setOnClick(clickListener_Function1);
    }

    @Override
    public void bind(CardDeliveryInfoItemView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so the view gets a full
        // bind.
        if (!(previousModel instanceof CardDeliveryInfoItemViewModel_)) {
            bind(object);
            return;
        }
        CardDeliveryInfoItemViewModel_ that = (CardDeliveryInfoItemViewModel_) previousModel;
        super.bind(object);
        // The state is re-applied only when it differs from the previous model's state.
        if (state_CardDeliveryInfoItemUiEntity != null ? !state_CardDeliveryInfoItemUiEntity.equals(that.state_CardDeliveryInfoItemUiEntity) : that.state_CardDeliveryInfoItemUiEntity != null) {
            object.setState(state_CardDeliveryInfoItemUiEntity);
        }
        // The callback is pushed only when its presence changes, for example from null to set. A
        // different non-null callback that replaces a non-null one is not passed to the view on
        // this path.
        if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
            object.setOnClick(clickListener_Function1);
        }
    }

    @Override
    public CardDeliveryInfoItemViewModel_ onBind(
            OnModelBoundListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelBoundListener) {
        // Each listener setter calls onMutation first, and the listener then takes part in equals
        // and hashCode by presence only.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ onUnbind(
            OnModelUnboundListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardDeliveryInfoItemView object) {
        // The custom listener runs before the base-class handling of the same event.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CardDeliveryInfoItemView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CardDeliveryInfoItemViewModel_ reset() {
        // Returns the model to an empty state with the flag cleared, so addTo throws again until
        // state(...) is called.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedFlags_epoxyGeneratedModel.clear();
        this.state_CardDeliveryInfoItemUiEntity = null;
        this.clickListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The view is created in code, filling the parent's width and wrapping its content. Because no
     * layout resource exists, getDefaultLayout and layout(...) both throw.
     */
    public CardDeliveryInfoItemView buildView(ViewGroup parent) {
        CardDeliveryInfoItemView v = new CardDeliveryInfoItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CardDeliveryInfoItemViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CardDeliveryInfoItemViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable
            SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardDeliveryInfoItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
}
