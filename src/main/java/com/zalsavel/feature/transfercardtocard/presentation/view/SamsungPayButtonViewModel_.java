/*
 * An Epoxy model that places one programmatically built SamsungPayButtonView in an
 * EpoxyController's list. It holds a nullable ActionButtonViewState, a nullable click callback and
 * four optional lifecycle listeners. Every setter calls onMutation and returns this, so calls can
 * be chained, and Epoxy can detect edits made after addTo has registered the model. bind pushes
 * the callback and state onto the view, the overload taking a previous model skips unchanged work,
 * and unbind detaches the callback. equals and hashCode compare state by value but the callback
 * and listeners only by whether they are set, and Epoxy's diffing relies on this pairing.
 */
package com.zalsavel.feature.transfercardtocard.presentation.view;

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
import com.zalsavel.uicomponent.button.ActionButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class SamsungPayButtonViewModel_ extends EpoxyModel<SamsungPayButtonView>
        implements GeneratedModel<SamsungPayButtonView>, SamsungPayButtonViewModelBuilder {
    /**
     * Each listener stays null until its setter is called, and equals and hashCode look only at
     * whether it is set, never at which instance it is.
     */
    private OnModelBoundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> boundListener;
    private OnModelUnboundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> unboundListener;
    private OnModelVisibilityStateChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> visibilityListener;
    /**
     * The state is handed to view.setState during binding, and it is the only field that equals
     * and hashCode compare by value.
     */
    @Nullable
    private ActionButtonViewState state = null;
    /**
     * The callback is compared only by presence, so replacing one non-null lambda with another
     * leaves the models equal, and the two-argument bind calls setClickListener only when presence
     * changes.
     */
    @Nullable
    private Function0<Unit> clickAction = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the model's current state so that handlePreBind and handlePostBind can
        // later report any setter call made after this point.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SamsungPayButtonViewModel_)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            SamsungPayButtonViewModel_ that = (SamsungPayButtonViewModel_) other;
            // Each `a == null != (b == null)` test is true when exactly one side holds a listener,
            // which makes the models unequal.
            if (this.boundListener == null != (that.boundListener == null)) {
                return false;
            } else if (this.unboundListener == null != (that.unboundListener == null)) {
                return false;
            } else if (this.visibilityStateListener == null != (that.visibilityStateListener == null)) {
                return false;
            } else if (this.visibilityListener == null != (that.visibilityListener == null)) {
                return false;
            } else {
                ActionButtonViewState data;
                // A null state equals only a null state, and otherwise
                // ActionButtonViewState.equals decides.
                if ((data = this.state) != null ? !data.equals(that.state) : that.state != null) {
                    return false;
                }
                return (this.clickAction == null) == (that.clickAction == null);
            }
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is constructed in buildView, so a layout resource is never inflated and asking
        // for one is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The multiply-by-31 chain mixes in the same facts equals checks, so models that are equal
        // by equals produce equal hashes.
        result = (result * 31 + (this.boundListener == null ? 0 : 1)) * 31 + (this.unboundListener == null ? 0 : 1);
        result = (result * 31 + (this.visibilityStateListener == null ? 0 : 1)) * 31 + (this.visibilityListener == null ? 0 : 1);
        ActionButtonViewState currentState = this.state;
        result = result * 31 + (currentState != null ? currentState.hashCode() : 0);
        return result * 31 + (this.clickAction == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "SamsungPayButtonViewModel_{state_ActionButtonViewState=" + this.state + "}" + super.toString();
    }

    @Override
    @NonNull
    public SamsungPayButtonView buildView(@NonNull ViewGroup parent) {
        SamsungPayButtonView view = new SamsungPayButtonView(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the button fills the parent's width and
        // wraps its own height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
        // onMutation runs before the field changes, which lets Epoxy flag a change to a model that
        // has already been added to a controller.
        this.onMutation();
        this.clickAction = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(@NonNull SamsungPayButtonView view, int position) {
        OnModelBoundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener = this.boundListener;
        if (listener != null) {
            // The bound listener runs before the check, so a listener that edits this model during
            // binding is caught by the validation below.
            listener.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(@Nullable EpoxyViewHolder holder, @NonNull SamsungPayButtonView view, int position) {
        // This fails if any setter ran between addTo and binding, because a model must not change
        // once the controller holds it.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ onBind(@Nullable OnModelBoundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ onUnbind(@Nullable OnModelUnboundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ reset() {
        // Fields are cleared directly rather than through the setters, so reset does not go
        // through onMutation.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.state = null;
        this.clickAction = null;
        super.reset();
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ state(@Nullable ActionButtonViewState state) {
        this.onMutation();
        this.state = state;
        return this;
    }

    @Override
    public void unbind(@NonNull SamsungPayButtonView view) {
        super.unbind(view);
        OnModelUnboundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        // Clearing the callback stops a recycled view from still calling this model's action after
        // it is bound to another model.
        view.setClickListener(null);
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the button take a whole row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public void bind(@NonNull SamsungPayButtonView view) {
        super.bind(view);
        // The click callback is set before the state, and unbind later undoes only the callback.
        view.setClickListener(this.clickAction);
        view.setState(this.state);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NonNull SamsungPayButtonView view) {
        OnModelVisibilityChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener = this.visibilityListener;
        if (listener != null) {
            // The model's own listener is notified first, then the base class handling runs.
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull SamsungPayButtonView view) {
        OnModelVisibilityStateChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Nullable
    public Function0<Unit> clickListener() {
        return this.clickAction;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable
    public ActionButtonViewState state() {
        return this.state;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ onVisibilityChanged(@Nullable OnModelVisibilityChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ onVisibilityStateChanged(@Nullable OnModelVisibilityStateChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void bind(@NonNull SamsungPayButtonView view, @NonNull EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to compare, so a full bind is done.
        if (!(previousModel instanceof SamsungPayButtonViewModel_)) {
            this.bind(view);
        } else {
            SamsungPayButtonViewModel_ that = (SamsungPayButtonViewModel_) previousModel;
            super.bind(view);
            // The callback is pushed only when exactly one of the two models has one.
            if (this.clickAction == null != (that.clickAction == null)) {
                view.setClickListener(this.clickAction);
            }

            // setState is skipped when both states are equal or both are null; for example, null
            // followed by null returns early, while null followed by a non-null state falls
            // through and sets the state.
            if (this.state != null) {
                if (this.state.equals(that.state)) {
                    return;
                }
            } else if (that.state == null) {
                return;
            }

            view.setState(this.state);
        }

    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ id(long id) {
        // The id overloads delegate to EpoxyModel and return this typed model so chained builder
        // calls keep their type.
        super.id(id);
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    @NonNull
    public SamsungPayButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
