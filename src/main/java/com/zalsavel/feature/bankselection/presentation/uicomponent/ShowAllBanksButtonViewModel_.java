/*
 * Describes a grid item that builds a ShowAllBanksButtonView in code rather than from a layout
 * resource, sizes it to the full grid width, and passes a nullable selection callback to the view
 * on bind and clears it on unbind. Each setter calls onMutation before changing a field, and
 * handlePreBind and handlePostBind check that the model did not change after being added to a
 * controller. Equality and hashing look only at whether each listener is set. As a result, the
 * diffing bind(view, previousModel) re-sets the callback only when its presence changes. The
 * optional visibility listeners run before the base class handling.
 */
package com.zalsavel.feature.bankselection.presentation.uicomponent;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Each builder-style setter returns this, so calls can be chained before addTo.
 */
public class ShowAllBanksButtonViewModel_ extends EpoxyModel<ShowAllBanksButtonView> implements GeneratedModel<ShowAllBanksButtonView>, ShowAllBanksButtonViewModelBuilder {
    private OnModelBoundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onBindListener;
    private OnModelUnboundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onVisibilityChangedListener;
    /**
     * This is passed to the view unchanged on bind, so a null here leaves the view with no
     * selection callback.
     */
    private Function0<Unit> selectionListener;

    public ShowAllBanksButtonViewModel_() {
        this.selectionListener = null;
    }

    /**
     * The base call registers the model with the controller, and addWithDebugValidation then
     * records its state so that later validation calls can detect changes made after adding.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * In the base class the view type comes from the layout, which getDefaultLayout refuses to
     * give here, so a fixed 0 is returned instead.
     */
    protected int getViewType() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ShowAllBanksButtonViewModel_)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        ShowAllBanksButtonViewModel_ that = (ShowAllBanksButtonViewModel_) obj;
        // Only whether a listener is null or set is compared, never which lambda it is. Two models
        // holding different non-null selection listeners are therefore equal.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }

        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }

        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }

        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }

        return (this.selectionListener == null) == (that.selectionListener == null);
    }

    protected @LayoutRes
    int getDefaultLayout() {
        // Layouts are never used here, because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if null, which matches the null-only checks in equals.
        // For example, with every listener null the result is super.hashCode() multiplied by 31
        // five times.
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.selectionListener == null ? 0 : 1);
        return result;
    }

    public String toString() {
        return "ShowAllBanksButtonViewModel_{}" + super.toString();
    }

    public ShowAllBanksButtonView buildView(ViewGroup parent) {
        // Width is MATCH_PARENT and height is WRAP_CONTENT, so the button fills the row and is as
        // tall as its content.
        ShowAllBanksButtonView v = new ShowAllBanksButtonView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    public void handlePostBind(ShowAllBanksButtonView view, int position) {
        // The bound listener runs before validation, so any change it makes to the model is
        // reported by the check that follows.
        OnModelBoundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder itemBinding, ShowAllBanksButtonView view, int position) {
        // This catches any change made between addTo and the start of binding, before the view is
        // touched.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ShowAllBanksButtonViewModel_ hide() {
        super.hide();
        return this;
    }

    public ShowAllBanksButtonViewModel_ layout(@LayoutRes int arg0) {
        // Chaining a layout call always fails, because this model has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ShowAllBanksButtonViewModel_ onBind(OnModelBoundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> arg0) {
        // onMutation is called before the field changes, so changing a model already added to a
        // controller is reported.
        this.onMutation();
        this.onBindListener = arg0;
        return this;
    }

    public ShowAllBanksButtonViewModel_ onUnbind(OnModelUnboundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> arg0) {
        this.onMutation();
        this.onUnbindListener = arg0;
        return this;
    }

    /**
     * Every model field is cleared first, and then the base reset clears the inherited state.
     */
    public ShowAllBanksButtonViewModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.selectionListener = null;
        super.reset();
        return this;
    }

    public ShowAllBanksButtonViewModel_ selectionListener(@Nullable Function0<Unit> listener) {
        this.onMutation();
        this.selectionListener = listener;
        return this;
    }

    /**
     * The base unbind and the unbound listener run first, and then the view's callback is cleared.
     * This stops a recycled view from calling this model's listener.
     */
    public void unbind(ShowAllBanksButtonView view) {
        super.unbind(view);
        OnModelUnboundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setSelectionListener((Function0) null);
    }

    public void bind(ShowAllBanksButtonView view) {
        super.bind(view);
        // Passes the current callback, null included, straight to the view.
        view.setSelectionListener(this.selectionListener);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, ShowAllBanksButtonView view) {
        OnModelVisibilityChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            // The user listener is called before the base handling, with its arguments reordered
            // to model, view and then the measurements.
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
    }

    public void onVisibilityStateChanged(int visibilityState, ShowAllBanksButtonView view) {
        OnModelVisibilityStateChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        // As with onVisibilityChanged, the listener runs before the base class sees the state
        // change.
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public ShowAllBanksButtonViewModel_ show() {
        super.show();
        return this;
    }

    public ShowAllBanksButtonViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    public ShowAllBanksButtonViewModel_ id(long arg0) {
        super.id(arg0);
        return this;
    }

    public ShowAllBanksButtonViewModel_ id(@Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    public ShowAllBanksButtonViewModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    public ShowAllBanksButtonViewModel_ id(@Nullable CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    public ShowAllBanksButtonViewModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    public ShowAllBanksButtonViewModel_ id(@Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    /**
     * Returns the stored callback, which is null until selectionListener(listener) is called.
     */
    public @Nullable
    Function0<Unit> selectionListener() {
        return this.selectionListener;
    }

    public ShowAllBanksButtonViewModel_ show(boolean arg0) {
        super.show(arg0);
        return this;
    }

    public ShowAllBanksButtonViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> arg0) {
        this.onMutation();
        this.onVisibilityChangedListener = arg0;
        return this;
    }

    public ShowAllBanksButtonViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> arg0) {
        this.onMutation();
        this.onVisibilityStateChangedListener = arg0;
        return this;
    }

    public void bind(ShowAllBanksButtonView view, EpoxyModel previousModel) {
        // If the previous model is a different type, a full bind is done. Otherwise the callback
        // is re-set only when its null or non-null state differs. For example, going from null to
        // a lambda sets it, while going from one lambda to another leaves the view holding
        // whatever callback it already had.
        if (!(previousModel instanceof ShowAllBanksButtonViewModel_)) {
            this.bind(view);
        } else {
            ShowAllBanksButtonViewModel_ that = (ShowAllBanksButtonViewModel_) previousModel;
            super.bind(view);
            if ((this.selectionListener == null) != (that.selectionListener == null)) {
                view.setSelectionListener(this.selectionListener);
            }

        }
    }

    /**
     * Always takes the whole row. For example, with spanCount 3 this returns 3 whatever the
     * position.
     */
    public int getSpanSize(int spanCount, int position, int maxASpanCount) {
        return spanCount;
    }
}
