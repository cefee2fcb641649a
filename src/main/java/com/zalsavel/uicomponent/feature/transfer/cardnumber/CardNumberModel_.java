/*
 * Epoxy model that creates a CardNumber view in code at full parent width, pushes a
 * CardNumberViewState and four optional callbacks into it on bind, and clears those callbacks on
 * unbind. Each setter calls onMutation before writing and returns the model for chaining, and
 * handlePreBind and handlePostBind check that nothing changed after the model was added. A BitSet
 * records whether the required state was set, and addTo throws without it. On a rebind against an
 * earlier model of this class, only a changed state, or a callback that went from set to unset or
 * back, is pushed to the view, and equals and hashCode treat callbacks by presence in the same
 * way.
 */
package com.zalsavel.uicomponent.feature.transfer.cardnumber;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardNumberModel_ extends EpoxyModel<CardNumber> implements GeneratedModel<CardNumber>, CardNumberModelBuilder {
    /**
     * Optional lifecycle listeners, each invoked only when non-null; equals and hashCode look only
     * at whether each one is set.
     */
    private OnModelBoundListener<CardNumberModel_, CardNumber> onBindListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CardNumberModel_, CardNumber> onUnbindListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<CardNumberModel_, CardNumber> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<CardNumberModel_, CardNumber> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Held non-null once state(...) succeeds, but reset sets it back to null, and addTo then fails
     * until state(...) is called again.
     */
    @NotNull
    private CardNumberViewState viewState;

    /**
     * Forwarded as is to CardNumber.setNumberChangedListener on bind and replaced with null on
     * unbind.
     */
    @Nullable
    private Function1<? super String, Unit> numberChangedCallback;

    @Nullable
    private Function0<Unit> numberUnfocusedCallback;

    @Nullable
    private Function0<Unit> numberFocusedCallback;

    @Nullable
    private Function0<Unit> actionIconClickCallback;

    // Bit 0 records whether the required state has been set
    private final BitSet setFlags = new BitSet(5);

    /**
     * A fresh model carries no callbacks and no state, so state(...) must be called before addTo.
     */
    public CardNumberModel_() {
        numberChangedCallback = null;
        numberUnfocusedCallback = null;
        numberFocusedCallback = null;
        actionIconClickCallback = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-state check runs only after the model has been handed to the controller, so
        // a model without state ends with an IllegalStateException from addTo.
        addWithDebugValidation(controller);
        // Bit 0 is set only in state(...) and cleared only in reset, so this fails for a model
        // that was never given state or was reset.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @NotNull
    public CardNumberViewState state() {
        return viewState;
    }

    @Override
    public CardNumberModel_ state(
            @NotNull CardNumberViewState state) {
        // The NotNull annotation is not checked at runtime, so null is rejected here, before the
        // flag is set or the field changes.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        setFlags.set(0);
        // onMutation comes before the write so Epoxy can detect a change made after the model was
        // added to a controller.
        onMutation();
        this.viewState = state;
        return this;
    }

    /**
     * Called when the numberView currentState has changed
     */
    @Nullable
    public Function1<? super String, Unit> numberChangedListener() {
        return numberChangedCallback;
    }

    /**
     * Called when the numberView currentState has changed
     */
    @Override
    public CardNumberModel_ numberChangedListener(@Nullable Function1<? super String, Unit> validationCallback) {
        // Null is accepted, and the next full bind then hands the view a null listener.
        onMutation();
        numberChangedCallback = validationCallback;
        return this;
    }

    /**
     * Called when the numberView is not in focus
     */
    @Nullable
    public Function0<Unit> numberUnfocusedListener() {
        return numberUnfocusedCallback;
    }

    /**
     * Called when the numberView is not in focus
     */
    @Override
    public CardNumberModel_ numberUnfocusedListener(@Nullable Function0<Unit> validationCallback) {
        onMutation();
        numberUnfocusedCallback = validationCallback;
        return this;
    }

    /**
     * Called when the numberView is in focus
     */
    @Nullable
    public Function0<Unit> numberFocusedListener() {
        return numberFocusedCallback;
    }

    /**
     * Called when the numberView is in focus
     */
    @Override
    public CardNumberModel_ numberFocusedListener(@Nullable Function0<Unit> validationCallback) {
        onMutation();
        numberFocusedCallback = validationCallback;
        return this;
    }

    /**
     * Callback to the button click
     */
    @Nullable
    public Function0<Unit> actionIconClickListener() {
        return actionIconClickCallback;
    }

    /**
     * Callback to the button click
     */
    @Override
    public CardNumberModel_ actionIconClickListener(@Nullable Function0<Unit> clickListener) {
        onMutation();
        actionIconClickCallback = clickListener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CardNumber dataBinding,
            final int position) {
        // Epoxy compares the model against its state when it was added, so a setter called after
        // addTo fails here with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CardNumber object, int position) {
        // The bound listener sees the view after bind has applied state and callbacks, and the
        // second check then catches a setter called from inside that listener.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CardNumber buildView(ViewGroup parent) {
        // MarginLayoutParams with MATCH_PARENT width and WRAP_CONTENT height, so the row fills the
        // parent across and is as tall as its content.
        CardNumber v = new CardNumber(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(final CardNumber object) {
        super.bind(object);
        // The full bind sets every field, including null callbacks, so a recycled view keeps no
        // listener from an earlier model.
        object.setNumberChangedListener(numberChangedCallback);
        object.setNumberUnfocusedListener(numberUnfocusedCallback);
        object.setActionIconClickListener(actionIconClickCallback);
        object.setState(this.viewState);
        object.setNumberFocusedListener(numberFocusedCallback);
    }

    @Override
    public void bind(final CardNumber object, EpoxyModel previousModel) {
        // With no earlier model of this class to compare against, the full bind is used instead.
        if (!(previousModel instanceof CardNumberModel_)) {
            bind(object);
            return;
        }
        CardNumberModel_ that = (CardNumberModel_) previousModel;
        super.bind(object);
        // Callbacks are only compared by whether they are set
        if ((this.numberChangedCallback == null) != (that.numberChangedCallback == null)) {
            // Example: if both models hold different non-null lambdas, nothing is set, and the
            // view keeps the callback it got from the earlier model.
            object.setNumberChangedListener(numberChangedCallback);
        }
        if ((this.numberUnfocusedCallback == null) != (that.numberUnfocusedCallback == null)) {
            object.setNumberUnfocusedListener(numberUnfocusedCallback);
        }
        if ((this.actionIconClickCallback == null) != (that.actionIconClickCallback == null)) {
            object.setActionIconClickListener(actionIconClickCallback);
        }
        // State is compared with equals, so a new but equal CardNumberViewState is not pushed
        // again.
        if (this.viewState == null ? that.viewState != null : !this.viewState.equals(that.viewState)) {
            object.setState(this.viewState);
        }
        if ((this.numberFocusedCallback == null) != (that.numberFocusedCallback == null)) {
            object.setNumberFocusedListener(numberFocusedCallback);
        }
    }

    @Override
    public void unbind(CardNumber object) {
        // Only the four callbacks are cleared; the view keeps its last state until the next bind
        // sets it.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setNumberChangedListener(null);
        object.setNumberUnfocusedListener(null);
        object.setNumberFocusedListener(null);
        object.setActionIconClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every column, e.g. 3 of 3 in a three-column grid.
        return totalSpanCount;
    }

    @Override
    public CardNumberModel_ onBind(
            OnModelBoundListener<CardNumberModel_, CardNumber> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardNumberModel_ onUnbind(
            OnModelUnboundListener<CardNumberModel_, CardNumber> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardNumberModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardNumberModel_, CardNumber> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            CardNumber object) {
        // The user listener runs first, then the base implementation gets the same event.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CardNumberModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CardNumberModel_, CardNumber> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CardNumber object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so any request for a layout resource fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CardNumberModel_ show() {
        // The show, hide, span and id overrides delegate to EpoxyModel and narrow the return type
        // to this class, so chained calls keep access to the card-number setters.
        super.show();
        return this;
    }

    @Override
    public CardNumberModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardNumberModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CardNumberModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CardNumberModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardNumberModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardNumberModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardNumberModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardNumberModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public CardNumberModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CardNumberModel_ layout(@LayoutRes int layoutRes) {
        // Setting a layout is rejected for the same reason getDefaultLayout throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public CardNumberModel_ reset() {
        // Returns the model to its freshly built state, including clearing the required-state
        // flag, so state(...) must be set again before the next addTo.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        viewState = null;
        numberChangedCallback = null;
        numberUnfocusedCallback = null;
        numberFocusedCallback = null;
        actionIconClickCallback = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardNumberModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CardNumberModel_ that = (CardNumberModel_) o;
        // Listeners and callbacks count only by presence, matching hashCode, so two models that
        // differ only in lambda instances are equal and Epoxy sees no change to rebind.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // viewState is the only field compared by value.
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }
        if ((numberChangedCallback == null) != (that.numberChangedCallback == null)) {
            return false;
        }
        if ((numberUnfocusedCallback == null) != (that.numberUnfocusedCallback == null)) {
            return false;
        }
        if ((numberFocusedCallback == null) != (that.numberFocusedCallback == null)) {
            return false;
        }
        if ((actionIconClickCallback == null) != (that.actionIconClickCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 1 or 0 after multiplying by 31; e.g. with base hash h and only
        // onBind set, the first two steps give 31*(31*h+1)+0.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null state contributes 0, as after reset.
        result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
        result = 31 * result + (numberChangedCallback != null ? 1 : 0);
        result = 31 * result + (numberUnfocusedCallback != null ? 1 : 0);
        result = 31 * result + (numberFocusedCallback != null ? 1 : 0);
        result = 31 * result + (actionIconClickCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only viewState is printed, followed by the base model's string; callbacks and listeners
        // are left out.
        return "CardNumberModel_{" +
                "state_CardNumberViewState=" + viewState +
                "}" + super.toString();
    }
}
