/*
 * Describes an AmountInputWithCurrencyPicker for an Epoxy list: the model creates the view in
 * code, stores its title, elevation, view state and five Kotlin callbacks, and copies them onto
 * the view when it is bound. Every setter calls onMutation and returns the model so calls can be
 * chained. The state setter marks bit 2 of requiredFlags, and addTo checks that bit, so state must
 * be set before the model is added to a controller. equals, hashCode and the diffing bind overload
 * all compare callbacks and listeners only by whether they are null, while the view state and
 * resource ids are compared by value.
 */
package com.zalsavel.uicomponent.input;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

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

public class AmountInputWithCurrencyPickerModel_ extends EpoxyModel<AmountInputWithCurrencyPicker>
        implements GeneratedModel<AmountInputWithCurrencyPicker>, AmountInputWithCurrencyPickerModelBuilder {
    private OnModelBoundListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> boundListener;

    private OnModelUnboundListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> unboundListener;

    private OnModelVisibilityStateChangedListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> visibilityStateListener;

    private OnModelVisibilityChangedListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> visibilityListener;

    /**
     * Only bit 2 is read or written here: state sets it, addTo checks it and reset clears it.
     */
    private final BitSet requiredFlags = new BitSet(8);

    /**
     * Stays 0 until elevationResource is called, and bind passes it to the view as it is.
     */
    @DimenRes
    private int elevationResId = 0;

    @StringRes
    private int titleResId = 0;

    /**
     * Null until state is called, even though it is annotated NotNull; addTo rejects the model
     * while it is still unset.
     */
    @NotNull
    private AmountInputWithPickerViewState viewState;

    @Nullable
    private Function1<? super Long, Unit> amountListener = null;

    @Nullable
    private Function0<Unit> unfocusedCallback = null;

    @Nullable
    private Function0<Unit> infoClickCallback = null;

    @Nullable
    private Function0<Unit> focusedCallback = null;

    @Nullable
    private Function0<Unit> currencyPickerCallback = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs before the required-state check, so a model without state fails with
        // IllegalStateException inside the controller's model-building pass.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AmountInputWithCurrencyPickerModel_)) return false;
        if (!super.equals(o)) return false;
        AmountInputWithCurrencyPickerModel_ that = (AmountInputWithCurrencyPickerModel_) o;
        // Callbacks and listeners count only by being null or not, so two models whose lambdas
        // differ but are both non-null compare equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (elevationResId != that.elevationResId) {
            return false;
        }
        if (titleResId != that.titleResId) {
            return false;
        }
        // The view state is the one field compared with its own equals, so that class decides what
        // counts as a changed state.
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }
        if ((amountListener == null) != (that.amountListener == null)) {
            return false;
        }
        if ((unfocusedCallback == null) != (that.unfocusedCallback == null)) {
            return false;
        }
        if ((infoClickCallback == null) != (that.infoClickCallback == null)) {
            return false;
        }
        if ((focusedCallback == null) != (that.focusedCallback == null)) {
            return false;
        }
        if ((currencyPickerCallback == null) != (that.currencyPickerCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource: buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each callback adds 1 or 0 here, which matches equals testing only nullness and keeps
        // equal models at equal hash codes.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + elevationResId;
        result = 31 * result + titleResId;
        result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
        result = 31 * result + (amountListener != null ? 1 : 0);
        result = 31 * result + (unfocusedCallback != null ? 1 : 0);
        result = 31 * result + (infoClickCallback != null ? 1 : 0);
        result = 31 * result + (focusedCallback != null ? 1 : 0);
        result = 31 * result + (currencyPickerCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the elevation, the title and the state are printed; callbacks and listeners are
        // left out.
        return "AmountInputWithCurrencyPickerModel_{"
                + "elevationResource_Int=" + elevationResId + "" + ", " + "titleRes_Int=" + titleResId + ""
                + ", " + "state_AmountInputWithPickerViewState=" + viewState + "" + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model always asks for the whole row; in a 3-column grid it returns 3, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public AmountInputWithCurrencyPicker buildView(ViewGroup parent) {
        AmountInputWithCurrencyPicker v = new AmountInputWithCurrencyPicker(parent.getContext());
        // The view fills the parent's width and takes its height from its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ changeAmountListener(
            @Nullable
                    Function1<? super Long, Unit> amountListener) {
        // onMutation runs before the field changes, so Epoxy can tell that the model was edited;
        // handlePreBind and handlePostBind later check that nothing changed after the model was
        // added.
        onMutation();
        this.amountListener = amountListener;
        return this;
    }

    /**
     * Getter for the callback stored by the setter above; it may be null.
     */
    @Nullable
    public Function1<? super Long, Unit> changeAmountListener() {
        return amountListener;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ currencyPickerClickListener(
            @Nullable
                    Function0<Unit> currencyPickerCallback) {
        onMutation();
        this.currencyPickerCallback = currencyPickerCallback;
        return this;
    }

    @Nullable
    public Function0<Unit> currencyPickerClickListener() {
        return currencyPickerCallback;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ elevationResource(@DimenRes int elevationResId) {
        onMutation();
        this.elevationResId = elevationResId;
        return this;
    }

    @DimenRes
    public int elevationResource() {
        return elevationResId;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ focusedListener(
            @Nullable
                    Function0<Unit> focusedCallback) {
        onMutation();
        this.focusedCallback = focusedCallback;
        return this;
    }

    @Nullable
    public Function0<Unit> focusedListener() {
        return focusedCallback;
    }

    @Override
    public void handlePostBind(final AmountInputWithCurrencyPicker object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final AmountInputWithCurrencyPicker object, final int position) {
        // Runs before bind and reports any edit made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ infoClickListener(
            @Nullable
                    Function0<Unit> infoClickCallback) {
        onMutation();
        this.infoClickCallback = infoClickCallback;
        return this;
    }

    @Nullable
    public Function0<Unit> infoClickListener() {
        return infoClickCallback;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ layout(
            @LayoutRes
                    int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ onBind(
            OnModelBoundListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ onUnbind(
            OnModelUnboundListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ reset() {
        // Clears every field and requiredFlags, so after a reset state must be set again before
        // addTo succeeds.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        requiredFlags.clear();
        elevationResId = 0;
        titleResId = 0;
        viewState = null;
        amountListener = null;
        unfocusedCallback = null;
        infoClickCallback = null;
        focusedCallback = null;
        currencyPickerCallback = null;
        super.reset();
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ state(
            @NotNull
                    AmountInputWithPickerViewState state) {
        // The annotation does not stop Java callers, so null is rejected here with
        // IllegalArgumentException.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        // Marks the required state as supplied before the value is stored.
        requiredFlags.set(2);
        onMutation();
        this.viewState = state;
        return this;
    }

    @NotNull
    public AmountInputWithPickerViewState state() {
        return viewState;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ titleRes(@StringRes int titleResId) {
        onMutation();
        this.titleResId = titleResId;
        return this;
    }

    @StringRes
    public int titleRes() {
        return titleResId;
    }

    @Override
    public void unbind(AmountInputWithCurrencyPicker object) {
        // The unbound listener runs first; then every callback on the view is set to null and
        // releaseListeners is called, so a recycled view keeps none of this model's lambdas.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setChangeAmountListener(null);
        object.setUnfocusedListener(null);
        object.setInfoClickListener(null);
        object.setFocusedListener(null);
        object.setCurrencyPickerClickListener(null);
        object.releaseListeners();
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ unfocusedListener(
            @Nullable
                    Function0<Unit> unfocusedCallback) {
        onMutation();
        this.unfocusedCallback = unfocusedCallback;
        return this;
    }

    @Nullable
    public Function0<Unit> unfocusedListener() {
        return unfocusedCallback;
    }

    @Override
    public void bind(AmountInputWithCurrencyPicker object) {
        // A full bind pushes all eight values, including null callbacks and zero resource ids.
        super.bind(object);
        object.setInfoClickListener(infoClickCallback);
        object.setElevationResource(elevationResId);
        object.setUnfocusedListener(unfocusedCallback);
        object.setTitleRes(titleResId);
        object.setCurrencyPickerClickListener(currencyPickerCallback);
        object.setState(viewState);
        object.setFocusedListener(focusedCallback);
        object.setChangeAmountListener(amountListener);
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, AmountInputWithCurrencyPicker object) {
        // The listener registered through onVisibilityChanged(listener) sees the event before the
        // base class handles it.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AmountInputWithCurrencyPicker object) {
        // Same order as above: the registered state listener runs, then the base handling.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ spanSizeOverride(
            @androidx.annotation.Nullable
                    EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void bind(AmountInputWithCurrencyPicker object, EpoxyModel previousModel) {
        // A previous model of another class gives no basis for comparison, so a full bind is done
        // instead.
        if (!(previousModel instanceof AmountInputWithCurrencyPickerModel_)) {
            bind(object);
            return;
        }
        // From here on, each view setter is called only when this model differs from the previous
        // one under the tests equals uses. For example, if only titleResId changed from 0 to a
        // string id, only setTitleRes runs. A callback is passed again only when one model has it
        // null and the other does not.
        AmountInputWithCurrencyPickerModel_ that = (AmountInputWithCurrencyPickerModel_) previousModel;
        super.bind(object);
        if ((infoClickCallback == null) != (that.infoClickCallback == null)) {
            object.setInfoClickListener(infoClickCallback);
        }
        if (elevationResId != that.elevationResId) {
            object.setElevationResource(elevationResId);
        }
        if ((unfocusedCallback == null) != (that.unfocusedCallback == null)) {
            object.setUnfocusedListener(unfocusedCallback);
        }
        if (titleResId != that.titleResId) {
            object.setTitleRes(titleResId);
        }
        if ((currencyPickerCallback == null) != (that.currencyPickerCallback == null)) {
            object.setCurrencyPickerClickListener(currencyPickerCallback);
        }
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            object.setState(viewState);
        }
        if ((focusedCallback == null) != (that.focusedCallback == null)) {
            object.setFocusedListener(focusedCallback);
        }
        if ((amountListener == null) != (that.amountListener == null)) {
            object.setChangeAmountListener(amountListener);
        }
    }

    /**
     * This id overload and the ones after it call the base id and return this type, so the builder
     * chain can continue.
     */
    @Override
    public AmountInputWithCurrencyPickerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ id(@androidx.annotation.Nullable CharSequence key,
                                                  @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AmountInputWithCurrencyPickerModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id, since no layout resource backs this view.
        return 0;
    }
}
