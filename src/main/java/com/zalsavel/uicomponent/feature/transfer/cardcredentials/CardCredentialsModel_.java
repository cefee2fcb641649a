/*
 * Epoxy model for a CardCredentials view that is built in code rather than inflated. It holds one
 * required view state and seven optional card-field callbacks, plus four Epoxy lifecycle
 * listeners, all set through chained setters that return this. addTo registers the model with a
 * controller and rejects it if no state was given. bind pushes every value onto the view, the
 * diffing bind pushes only what differs from the previous model, and unbind detaches the field
 * callbacks. equals and hashCode compare the state by value but every listener only by whether it
 * is present, and reset returns the model to its empty state.
 */
package com.zalsavel.uicomponent.feature.transfer.cardcredentials;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that is also a builder itself.
 * <p>
 * Note: This class was generated.
 */
public class CardCredentialsModel_ extends com.airbnb.epoxy.EpoxyModel<CardCredentials>
        implements com.airbnb.epoxy.GeneratedModel<CardCredentials>,
        CardCredentialsModelBuilder {

    /**
     * Tracks which required attributes have been set. Only bit 0 is used, and it stands for the
     * state: state() sets it, addTo reads it and reset clears it.
     */
    private final BitSet requiredFlags_ = new BitSet(8);

    /**
     * Epoxy lifecycle listeners, invoked from handlePostBind, unbind and the visibility callbacks.
     * equals and hashCode look only at whether each one is null, never at which listener it is.
     */
    private com.airbnb.epoxy.OnModelBoundListener<CardCredentialsModel_, CardCredentials> onModelBoundListener_epoxyGeneratedModel;

    private com.airbnb.epoxy.OnModelUnboundListener<CardCredentialsModel_, CardCredentials> onModelUnboundListener_epoxyGeneratedModel;

    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CardCredentialsModel_, CardCredentials> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private com.airbnb.epoxy.OnModelVisibilityChangedListener<CardCredentialsModel_, CardCredentials> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Required value with no default. It stays null until state() is called and goes back to null
     * on reset, and addTo refuses the model while that is so.
     */
    @NotNull private CardCredentialsViewState viewState;

    /**
     * Field callbacks handed to the view in bind and cleared from it in unbind. For equality and
     * diffing only their presence counts, so replacing one non-null lambda with another does not
     * make two models differ.
     */
    @Nullable private Function1<? super String, Unit> numberChangedListener = null;

    @Nullable private Function0<Unit> numberUnfocusedListener = null;

    @Nullable private Function0<Unit> numberFocusedListener = null;

    @Nullable private Function2<? super String, ? super Boolean, Unit> dateChangedListener =
                            null;

    @Nullable private Function2<? super String, ? super Boolean, Unit> cvcChangedListener =
                            null;

    @Nullable private Function0<Unit> actionIconClickListener = null;

    @Nullable private Function0<Unit> cvvInfoClickListener = null;

    /**
     * super.addTo adds the model to the controller first, and addWithDebugValidation runs next.
     * Only after that is the required state checked.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Bit 0 is clear when state() has never been called, or has not been called since the last
        // reset.
        if (!requiredFlags_.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    /**
     * Equality drives Epoxy's diffing. The model is treated as changed only when the base model
     * fields differ, the state differs by equals, or a listener goes from null to non-null or
     * back.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardCredentialsModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CardCredentialsModel_ that = (CardCredentialsModel_) o;
        // Listeners are compared by presence only. An old and a new non-null listener count as
        // equal even when they are different lambdas.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe value comparison. Two null states are equal, but a null and a non-null state
        // are not.
        if (viewState != null
                ? !viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }
        if ((numberChangedListener == null)
                != (that.numberChangedListener == null)) {
            return false;
        }
        if ((numberUnfocusedListener == null)
                != (that.numberUnfocusedListener == null)) {
            return false;
        }
        if ((numberFocusedListener == null)
                != (that.numberFocusedListener == null)) {
            return false;
        }
        if ((dateChangedListener == null)
                != (that.dateChangedListener == null)) {
            return false;
        }
        if ((cvcChangedListener == null)
                != (that.cvcChangedListener == null)) {
            return false;
        }
        if ((actionIconClickListener == null)
                != (that.actionIconClickListener == null)) {
            return false;
        }
        if ((cvvInfoClickListener == null)
                != (that.cvvInfoClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Calls the bound listener first and then checks that the model was not modified since it was
     * added. A listener that calls a setter on this model during bind is therefore reported with
     * this message.
     */
    @Override
    public void handlePostBind(final CardCredentials object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs the same check before any view work, so a model changed between addTo and binding is
     * caught before the view shows it.
     */
    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final CardCredentials object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CardCredentialsModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The view comes from buildView, so a layout resource cannot be used. Calling this always
     * throws.
     */
    @Override
    public CardCredentialsModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each setter calls onMutation before it writes, so Epoxy can reject a change to a model that
     * is already added. It then stores the value and returns this for chaining.
     */
    @Override
    public CardCredentialsModel_ onBind(OnModelBoundListener<CardCredentialsModel_, CardCredentials> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public CardCredentialsModel_ onUnbind(OnModelUnboundListener<CardCredentialsModel_, CardCredentials> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Clears every listener, the state and the required flag, and then lets the base model reset
     * its own fields. After this, state() must be called again before addTo will accept the model.
     */
    @Override
    public CardCredentialsModel_ reset() {
        // Clear all the listeners so they can be released
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;

        requiredFlags_.clear();
        viewState = null;
        numberChangedListener = null;
        numberUnfocusedListener = null;
        numberFocusedListener = null;
        dateChangedListener = null;
        cvcChangedListener = null;
        actionIconClickListener = null;
        cvvInfoClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Null is rejected at run time as well as by the annotation. After this call, bit 0 marks the
     * state as supplied for the check in addTo.
     */
    @Override
    public CardCredentialsModel_ state(
            @NotNull CardCredentialsViewState viewState) {
        if (viewState == null) {
            throw new IllegalArgumentException("state cannot be null");
        }

        requiredFlags_.set(0);
        onMutation();
        this.viewState = viewState;
        return this;
    }

    /**
     * Notifies the unbound listener and then sets all seven field callbacks on the view to null. A
     * recycled view then no longer calls into this model's handlers. The state is left on the
     * view.
     */
    @Override
    public void unbind(final CardCredentials object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setNumberChangedListener(null);
        object.setNumberUnfocusedListener(null);
        object.setNumberFocusedListener(null);
        object.setDateChangedListener(null);
        object.setCvcChangedListener(null);
        object.setActionIconClickListener(null);
        object.setCvvInfoClickListener(null);
    }

    /**
     * Full bind, used for a first bind and whenever the previous model has another type. It sets
     * the state and all seven callbacks, including null ones, so any old callback on the view is
     * replaced.
     */
    @Override
    public void bind(final CardCredentials object) {
        super.bind(object);
        object.setNumberChangedListener(numberChangedListener);
        object.setCvcChangedListener(cvcChangedListener);
        object.setNumberUnfocusedListener(numberUnfocusedListener);
        object.setActionIconClickListener(actionIconClickListener);
        object.setDateChangedListener(dateChangedListener);
        object.setState(viewState);
        object.setNumberFocusedListener(numberFocusedListener);
        object.setCvvInfoClickListener(cvvInfoClickListener);
    }

    /**
     * The model's own listener is called before the base class handles the visibility change. The
     * same order holds in onVisibilityStateChanged.
     */
    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final CardCredentials object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, final CardCredentials object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * show and hide only delegate to the base model. They override it to return this class, so
     * chaining keeps the builder type.
     */
    @Override
    public CardCredentialsModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CardCredentialsModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardCredentialsModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Each id overload passes its arguments to the base model's id handling and returns this, so
     * it can be chained with the other setters.
     */
    @Override
    public CardCredentialsModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardCredentialsModel_ id(@androidx.annotation.Nullable java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardCredentialsModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardCredentialsModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardCredentialsModel_ id(
            @androidx.annotation.Nullable java.lang.CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CardCredentialsModel_ id(
            @androidx.annotation.Nullable java.lang.CharSequence key1, @androidx.annotation.Nullable java.lang.CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * Stores the listener after onMutation. The cast to the same type has no effect at run time.
     */
    @Override
    public CardCredentialsModel_ onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<CardCredentialsModel_, CardCredentials> onModelVisibilityChangedListener_) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = (com.airbnb.epoxy.OnModelVisibilityChangedListener<CardCredentialsModel_, CardCredentials>) onModelVisibilityChangedListener_;
        return this;
    }

    @Override
    public CardCredentialsModel_ onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CardCredentialsModel_, CardCredentials> onModelVisibilityStateChangedListener_) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = (com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CardCredentialsModel_, CardCredentials>) onModelVisibilityStateChangedListener_;
        return this;
    }

    /**
     * State rendered by the view
     */
    @NotNull
    public CardCredentialsViewState state() {
        return viewState;
    }

    /**
     * CardNumber field changed callback
     */
    @Override
    public CardCredentialsModel_ numberChangedListener(@Nullable Function1<? super String, Unit> numberChangedListener) {
        onMutation();
        this.numberChangedListener = numberChangedListener;
        return this;
    }

    @Override
    public CardCredentialsModel_ numberFocusedListener(@Nullable Function0<Unit> numberFocusedListener) {
        onMutation();
        this.numberFocusedListener = numberFocusedListener;
        return this;
    }

    @Override
    public CardCredentialsModel_ numberUnfocusedListener(@Nullable Function0<Unit> numberUnfocusedListener) {
        onMutation();
        this.numberUnfocusedListener = numberUnfocusedListener;
        return this;
    }

    @Override
    public CardCredentialsModel_ dateChangedListener(@Nullable Function2<? super String, ? super Boolean, Unit> dateChangedListener) {
        onMutation();
        this.dateChangedListener = dateChangedListener;
        return this;
    }

    @Override
    public CardCredentialsModel_ cvcChangedListener(@Nullable Function2<? super String, ? super Boolean, Unit> cvcChangedListener) {
        onMutation();
        this.cvcChangedListener = cvcChangedListener;
        return this;
    }

    @Override
    public CardCredentialsModel_ actionIconClickListener(@Nullable Function0<Unit> actionIconClickListener) {
        onMutation();
        this.actionIconClickListener = actionIconClickListener;
        return this;
    }

    @Override
    public CardCredentialsModel_ cvvInfoClickListener(@Nullable Function0<Unit> cvvInfoClickListener) {
        onMutation();
        this.cvvInfoClickListener = cvvInfoClickListener;
        return this;
    }

    /**
     * Plain getters for the callbacks. They return whatever the matching setter stored last, or
     * null.
     */
    @Nullable
    public Function1<? super String, Unit> numberChangedListener() {
        return numberChangedListener;
    }

    /**
     * Callback to be called when the card number field is un-focused
     */
    @Nullable
    public Function0<Unit> numberUnfocusedListener() {
        return numberUnfocusedListener;
    }

    /**
     * Callback to be called when the card number field is focused
     */
    @Nullable
    public Function0<Unit> numberFocusedListener() {
        return numberFocusedListener;
    }

    /**
     * Date field changed callback
     */
    @Nullable
    public Function2<? super String, ? super Boolean, Unit> dateChangedListener() {
        return dateChangedListener;
    }

    /**
     * Card verification code changed callback
     */
    @Nullable
    public Function2<? super String, ? super Boolean, Unit> cvcChangedListener() {
        return cvcChangedListener;
    }

    /**
     * Callback to be called when the action icon is clicked
     */
    @Nullable
    public Function0<Unit> actionIconClickListener() {
        return actionIconClickListener;
    }

    /**
     * Callback to be called when cvv information icon is clicked
     */
    @Nullable
    public Function0<Unit> cvvInfoClickListener() {
        return cvvInfoClickListener;
    }

    /**
     * Diffing bind. If the previous model is not of this class, it falls back to the full bind.
     * Otherwise it calls a view setter only where this model differs from the previous one: for a
     * listener that means null versus non-null, and for the state it means equals. For example, if
     * the previous model had number listener A and this one has B, both are non-null, so the
     * setter is skipped and the view keeps A.
     */
    @Override
    public void bind(final CardCredentials object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof CardCredentialsModel_)) {
            bind(object);
            return;
        }
        CardCredentialsModel_ that = (CardCredentialsModel_) previousModel;
        super.bind(object);
        if ((numberChangedListener == null)
                != (that.numberChangedListener == null)) {
            object.setNumberChangedListener(numberChangedListener);
        }
        if ((cvcChangedListener == null)
                != (that.cvcChangedListener == null)) {
            object.setCvcChangedListener(cvcChangedListener);
        }
        if ((numberUnfocusedListener == null)
                != (that.numberUnfocusedListener == null)) {
            object.setNumberUnfocusedListener(numberUnfocusedListener);
        }
        if ((actionIconClickListener == null)
                != (that.actionIconClickListener == null)) {
            object.setActionIconClickListener(actionIconClickListener);
        }
        if ((dateChangedListener == null)
                != (that.dateChangedListener == null)) {
            object.setDateChangedListener(dateChangedListener);
        }
        // The state is compared by value. An equal state is not pushed again, so the view keeps
        // what it is already showing.
        if (viewState != null
                ? !viewState.equals(that.viewState) : that.viewState != null) {
            object.setState(viewState);
        }
        if ((numberFocusedListener == null)
                != (that.numberFocusedListener == null)) {
            object.setNumberFocusedListener(numberFocusedListener);
        }
        if ((cvvInfoClickListener == null)
                != (that.cvvInfoClickListener == null)) {
            object.setCvvInfoClickListener(cvvInfoClickListener);
        }
    }

    /**
     * Creates the view from the parent's context with full width and content height. Margin layout
     * params are used so that margins can be set on the view.
     */
    @Override
    public CardCredentials buildView(ViewGroup parent) {
        CardCredentials v = new CardCredentials(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Mirrors equals, so models that are equal hash alike. Each listener adds 0 or 1 at its step.
     * For example, a base hash h with only the bound listener set gives 31*h+1 after the first
     * step, and the next steps multiply by 31 and add 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
        result = 31 * result + (numberChangedListener != null ? 1 : 0);
        result = 31 * result + (numberUnfocusedListener != null ? 1 : 0);
        result = 31 * result + (numberFocusedListener != null ? 1 : 0);
        result = 31 * result + (dateChangedListener != null ? 1 : 0);
        result = 31 * result + (cvcChangedListener != null ? 1 : 0);
        result = 31 * result + (actionIconClickListener != null ? 1 : 0);
        result = 31 * result + (cvvInfoClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * The model always spans the whole row. With a grid of 4 columns it returns 4, whatever the
     * position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Only the state is printed. The listeners are left out, and the base model's string follows
     * the closing brace.
     */
    @Override
    public String toString() {
        return "CardCredentialsModel_{"
                + "state_CardCredentialsViewState=" + viewState
                + "}" + super.toString();
    }

    /**
     * Throws for the same reason as layout(): the view is always created in buildView.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
