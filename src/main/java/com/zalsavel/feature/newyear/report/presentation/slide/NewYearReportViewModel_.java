/*
 * Carries one new-year report and three optional callbacks through Epoxy's bind cycle onto a
 * NewYearReportView. Callers chain the setters, each of which calls onMutation before changing
 * state, and addTo then insists that the report was set. The full bind pushes every value to the
 * view, while the diff-aware bind compares against the previously bound model and pushes only what
 * changed. unbind clears the view's callbacks so a recycled view holds no handlers from an old
 * model, and equals and hashCode decide when Epoxy considers two models the same.
 */
package com.zalsavel.feature.newyear.report.presentation.slide;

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
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewYearReportViewModel_ extends EpoxyModel<NewYearReportView> implements GeneratedModel<NewYearReportView>, NewYearReportViewModelBuilder {
    /**
     * Bit 0 marks that newYearReport has been set; addTo reads it and reset clears it.
     */
    private final BitSet setFields = new BitSet(4);

    private OnModelBoundListener<NewYearReportViewModel_, NewYearReportView> boundListener;
    private OnModelUnboundListener<NewYearReportViewModel_, NewYearReportView> unboundListener;
    private OnModelVisibilityStateChangedListener<NewYearReportViewModel_, NewYearReportView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NewYearReportViewModel_, NewYearReportView> visibilityChangedListener;
    /**
     * Null until the setter runs and set back to null by reset, despite the annotation.
     */
    @NotNull
    private NewYearReport newYearReport;
    /**
     * The three callbacks are handed straight to the view; equals, hashCode and the diff-aware
     * bind look only at whether each is null, never at which function it holds.
     */
    @Nullable
    private Function0<Unit> onSliderShownListener = null;
    @Nullable
    private Function0<Unit> onReportClickListener = null;
    @Nullable
    private Function0<Unit> onCloseReportListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo so the model is registered before its state is recorded for the
        // later pre-bind and post-bind checks; the report check comes last, so a missing report
        // fails with IllegalStateException while the controller is building models.
        addWithDebugValidation(epoxyController);
        if (!setFields.get(0)) {
            throw new IllegalStateException("A value is required for setNewYearReport");
        }
    }

    /**
     * Listeners and callbacks count only by presence and the report by its own equals. Example:
     * two models with equal reports and a non-null click callback each are equal even when the two
     * callbacks are different lambdas.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof NewYearReportViewModel_)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        NewYearReportViewModel_ that = (NewYearReportViewModel_) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (newYearReport != null ? !newYearReport.equals(that.newYearReport) : that.newYearReport != null) {
            return false;
        }
        if ((onSliderShownListener == null) != (that.onSliderShownListener == null)) {
            return false;
        }
        if ((onReportClickListener == null) != (that.onReportClickListener == null)) {
            return false;
        }
        if ((onCloseReportListener == null) != (that.onCloseReportListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each listener or callback adds 1 if present
        // or 0 if not, and the report adds its own hash, each step folded in with the usual
        // multiply by 31.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (newYearReport != null ? newYearReport.hashCode() : 0);
        _result = 31 * _result + (onSliderShownListener != null ? 1 : 0);
        _result = 31 * _result + (onReportClickListener != null ? 1 : 0);
        _result = 31 * _result + (onCloseReportListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only the report is printed; callbacks and listeners are left out.
        return "NewYearReportViewModel_{" +
                "newYearReport_NewYearReport=" + newYearReport +
                "}" + super.toString();
    }

    @Override
    public NewYearReportView buildView(ViewGroup parent) {
        // Creates the view in code with a layout that fills the parent's width and sizes its
        // height to its content.
        NewYearReportView view = new NewYearReportView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(NewYearReportView object, int position) {
        // The bound listener runs before the state check, so a listener that changes this model
        // during bind is caught by validateStateHasNotChangedSinceAdded.
        OnModelBoundListener<NewYearReportViewModel_, NewYearReportView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, NewYearReportView object,
                                       final int position) {
        // Catches any change to the model made between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NewYearReportViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * <b>Note:</b> Setting a custom layout is unsupported when using programmatic views.
     */
    @Override
    public NewYearReportViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, so no layout can be attached to this model.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NewYearReportViewModel_ newYearReport(@NotNull NewYearReport newYearReport) {
        // Checked explicitly because the annotation alone does not stop a Java caller from passing
        // null.
        if (newYearReport == null) {
            throw new IllegalArgumentException("newYearReport cannot be null");
        }
        // The flag is set and onMutation is called before the assignment, so the mutation check
        // sees the change before the model's state actually moves.
        setFields.set(0);
        onMutation();
        this.newYearReport = newYearReport;
        return this;
    }

    @Override
    public NewYearReportViewModel_ onBind(
            OnModelBoundListener<NewYearReportViewModel_, NewYearReportView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Returns the close callback as last set, possibly null.
     */
    @Nullable
    public Function0<Unit> onCloseReportListener() {
        return onCloseReportListener;
    }

    @Override
    public NewYearReportViewModel_ onCloseReportListener(@Nullable Function0<Unit> onCloseReportListener) {
        onMutation();
        this.onCloseReportListener = onCloseReportListener;
        return this;
    }

    /**
     * Returns the click callback as last set, possibly null.
     */
    @Nullable
    public Function0<Unit> onReportClickListener() {
        return onReportClickListener;
    }

    @Override
    public NewYearReportViewModel_ onReportClickListener(@Nullable Function0<Unit> onReportClickListener) {
        onMutation();
        this.onReportClickListener = onReportClickListener;
        return this;
    }

    /**
     * Returns the slider-shown callback as last set, possibly null.
     */
    @Nullable
    public Function0<Unit> onSliderShownListener() {
        return onSliderShownListener;
    }

    @Override
    public NewYearReportViewModel_ onSliderShownListener(@Nullable Function0<Unit> onSliderShownListener) {
        onMutation();
        this.onSliderShownListener = onSliderShownListener;
        return this;
    }

    @Override
    public NewYearReportViewModel_ onUnbind(
            OnModelUnboundListener<NewYearReportViewModel_, NewYearReportView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public NewYearReportViewModel_ reset() {
        // Returns every field to its initial value and clears the set-field bits, so addTo fails
        // again until a new report is supplied; super.reset then resets the base model state.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        setFields.clear();
        newYearReport = null;
        onSliderShownListener = null;
        onReportClickListener = null;
        onCloseReportListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(NewYearReportView object) {
        super.unbind(object);
        // The unbound listener runs first, then the view's three callbacks are nulled so a
        // recycled view cannot invoke this model's handlers; the report itself stays on the view.
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setOnSliderShownListener(null);
        object.setOnReportClickListener(null);
        object.setOnCloseReportListener(null);
    }

    @Override
    public void bind(NewYearReportView object) {
        // Full bind with no previous model: all four values are pushed to the view, including null
        // callbacks.
        super.bind(object);
        object.setOnSliderShownListener(onSliderShownListener);
        object.setOnReportClickListener(onReportClickListener);
        object.setNewYearReport(newYearReport);
        object.setOnCloseReportListener(onCloseReportListener);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                int visibleHeight, int visibleWidth, NewYearReportView view) {
        // The visibility listener is notified before the base model's own handling.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewYearReportView view) {
        // The visibility-state listener is notified before the base model's own handling.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public NewYearReportViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewYearReportViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewYearReportViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @NotNull
    public NewYearReport newYearReport() {
        // Returns the current report, which is null after reset until set again.
        return newYearReport;
    }

    @Override
    public NewYearReportViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NewYearReportViewModel_, NewYearReportView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public NewYearReportViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewYearReportViewModel_, NewYearReportView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void bind(NewYearReportView object, EpoxyModel previousModel) {
        // Any previous model that is not this type gets the full bind instead.
        if (!(previousModel instanceof NewYearReportViewModel_)) {
            bind(object);
            return;
        }
        NewYearReportViewModel_ that = (NewYearReportViewModel_) previousModel;
        super.bind(object);
        // Each callback is pushed only when its presence differs from the previous model's.
        // Example: previous click callback null and this one non-null, so setOnReportClickListener
        // runs; if both are non-null, no call is made even when the functions differ. The report
        // is pushed whenever its equals says it differs.
        if ((onSliderShownListener == null) != (that.onSliderShownListener == null)) {
            object.setOnSliderShownListener(onSliderShownListener);
        }
        if ((onReportClickListener == null) != (that.onReportClickListener == null)) {
            object.setOnReportClickListener(onReportClickListener);
        }
        if (newYearReport != null ? !newYearReport.equals(that.newYearReport) : that.newYearReport != null) {
            object.setNewYearReport(newYearReport);
        }
        if ((onCloseReportListener == null) != (that.onCloseReportListener == null)) {
            object.setOnCloseReportListener(onCloseReportListener);
        }
    }

    @Override
    public NewYearReportViewModel_ id(long id) {
        // The id overloads delegate to the base model and only narrow the return type so chaining
        // keeps this class's type.
        super.id(id);
        return this;
    }

    @Override
    public NewYearReportViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewYearReportViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewYearReportViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewYearReportViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NewYearReportViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the whole row in a grid: with 3 columns it returns 3 for every position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Constant, so every instance of this model reports the same view type to the adapter.
        return 0;
    }
}
