/*
 * Wraps an ExchangeRatesSlideViewNewDesign view, built in code rather than from a layout resource,
 * as an Epoxy model that carries a required list of exchange rates and two optional click
 * callbacks. A controller fills it through chained setters, each of which calls onMutation first
 * so Epoxy can report changes made after the model was added, and addTo then rejects the model if
 * the rates were never set. bind pushes every value into the view, the overload taking a previous
 * model pushes only what differs, and unbind detaches the callbacks. equals and hashCode treat
 * listeners and callbacks only as present or absent, so the rates list is the only value compared
 * by content.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.view;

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
import com.zalsavel.domain.entity.exchangerate.ExchangeRate;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [com.airbnb.epoxy.EpoxyModel] representing a [ExchangeRatesSlideViewNewDesign] to be used with Epoxy.
 */
public class ExchangeRatesSlideViewNewDesignModel_ extends EpoxyModel<ExchangeRatesSlideViewNewDesign> implements GeneratedModel<ExchangeRatesSlideViewNewDesign>, ExchangeRatesSlideViewNewDesignModelBuilder {
    /**
     * Tracks which required properties were set; only bit 0, for exchangeRates, is read or written
     * here: the setter sets it, addTo checks it and reset clears it.
     */
    private final BitSet assignedFields = new BitSet(3);

    /**
     * Called from handlePostBind after each bind; equals and hashCode look only at whether it is
     * set.
     */
    private OnModelBoundListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> boundListener;

    /**
     * Called from unbind while the view still holds this model's click callbacks.
     */
    private OnModelUnboundListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> unboundListener;

    /**
     * Notified before the superclass handles a visibility state change.
     */
    private OnModelVisibilityStateChangedListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> visibilityStateListener;

    /**
     * Notified with the visible sizes and percentages before the superclass handles the change.
     */
    private OnModelVisibilityChangedListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> visibilityListener;
    /**
     * Null until exchangeRates(...) is called and again after reset, despite the annotation; addTo
     * refuses the model while it is unset.
     */
    @NotNull
    private List<ExchangeRate> exchangeRates;
    /**
     * Null means no handler; equality checks only presence, so swapping one non-null lambda for
     * another is not seen as a change.
     */
    @Nullable
    private Function0<Unit> exchangeMoneyClick = null;
    @Nullable
    private Function0<Unit> exchangeRatesClick = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-field check runs after the model is registered, so a model without rates
        // fails here with IllegalStateException instead of later binding a null list into the
        // view.
        addWithDebugValidation(controller);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setExchangeRates");
        }
    }

    /**
     * Two models holding different non-null lambdas or listeners still compare equal; only
     * exchangeRates is compared by value, using List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExchangeRatesSlideViewNewDesignModel_)) return false;
        if (!super.equals(o)) return false;
        ExchangeRatesSlideViewNewDesignModel_ that = (ExchangeRatesSlideViewNewDesignModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // Null-safe comparison: two unset lists are equal, and one unset list against a set one is
        // not.
        if (exchangeRates != null ? !exchangeRates.equals(that.exchangeRates) : that.exchangeRates != null) return false;
        if ((exchangeMoneyClick == null) != (that.exchangeMoneyClick == null)) return false;
        if ((exchangeRatesClick == null) != (that.exchangeRatesClick == null)) return false;
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so any path that asks for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener or callback adds 1 or 0, keeping equal models at equal
        // hashes.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (exchangeRates != null ? exchangeRates.hashCode() : 0);
        result = 31 * result + (exchangeMoneyClick != null ? 1 : 0);
        result = 31 * result + (exchangeRatesClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExchangeRatesSlideViewNewDesignModel_{" +
                "exchangeRates_List=" + exchangeRates +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always takes the whole row, so in a grid with spanCount 4 the slide occupies all 4
        // columns.
        return spanCount;
    }

    @Override
    public ExchangeRatesSlideViewNewDesign buildView(ViewGroup parent) {
        ExchangeRatesSlideViewNewDesign v = new ExchangeRatesSlideViewNewDesign(parent.getContext());
        // The new view fills its parent in both width and height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /**
     * @param exchangeRates The exchange rates shown in the view
     * @return This model
     */
    @Override
    public ExchangeRatesSlideViewNewDesignModel_ exchangeRates(@NotNull List<ExchangeRate> exchangeRates) {
        // Java callers can pass null past the annotation, so it is rejected before any state
        // changes.
        if (exchangeRates == null) {
            throw new IllegalArgumentException("exchangeRates cannot be null");
        }
        assignedFields.set(0);
        // onMutation runs before the list is stored, so if Epoxy rejects the change the previous
        // list stays in place.
        onMutation();
        this.exchangeRates = exchangeRates;
        return this;
    }

    @Override
    public void handlePostBind(final ExchangeRatesSlideViewNewDesign object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener or bind code that changed this model is
        // reported for this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ExchangeRatesSlideViewNewDesign object, final int position) {
        // Catches setters called after the model was added but before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
        // Fails for the same reason as getDefaultLayout: this model has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ onBind(OnModelBoundListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> listener) {
        // Listener setters also call onMutation, so changing them after the model is added is
        // checked like any property.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * @param exchangeMoneyClick Lambda function for knowing when the user has clicked on the
     *                           exchange money button
     * @return This model
     */
    @Override
    public ExchangeRatesSlideViewNewDesignModel_ onExchangeMoneyClick(@Nullable Function0<Unit> exchangeMoneyClick) {
        onMutation();
        this.exchangeMoneyClick = exchangeMoneyClick;
        return this;
    }

    /**
     * @param exchangeRatesClick Lambda function for knowing when the user has clicked on the
     *                           exchange rates button
     * @return This model
     */
    @Override
    public ExchangeRatesSlideViewNewDesignModel_ onExchangeRatesClick(@Nullable Function0<Unit> exchangeRatesClick) {
        onMutation();
        this.exchangeRatesClick = exchangeRatesClick;
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ onUnbind(OnModelUnboundListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ reset() {
        // Clears every property and the assigned bit, so exchangeRates must be set again before
        // the next addTo; the superclass reset runs last.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        assignedFields.clear();
        exchangeRates = null;
        this.exchangeMoneyClick = null;
        this.exchangeRatesClick = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(ExchangeRatesSlideViewNewDesign object) {
        super.unbind(object);
        // The listener sees the view before its callbacks are removed; the rates list is left in
        // the view.
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // Nulling the callbacks keeps a recycled view from invoking this model's lambdas.
        object.setOnExchangeMoneyClick(null);
        object.setOnExchangeRatesClick(null);
    }

    @Override
    public void bind(ExchangeRatesSlideViewNewDesign object) {
        super.bind(object);
        // Full bind used when there is no comparable previous model: both callbacks, then the
        // rates, are always applied.
        object.setOnExchangeRatesClick(exchangeRatesClick);
        object.setOnExchangeMoneyClick(exchangeMoneyClick);
        object.setExchangeRates(exchangeRates);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ExchangeRatesSlideViewNewDesign view) {
        if (visibilityListener != null) {
            // The listener receives the model and view first, then the same four measurements the
            // superclass gets.
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);

        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ExchangeRatesSlideViewNewDesign view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);

        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable
    public Function0<Unit> onExchangeMoneyClick() {
        // Returns the stored callback, which may be null.
        return exchangeMoneyClick;
    }

    @Nullable
    public Function0<Unit> onExchangeRatesClick() {
        return exchangeRatesClick;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NotNull
    public List<ExchangeRate> exchangeRates() {
        // May return null before exchangeRates(...) is called or after reset, despite the
        // annotation.
        return exchangeRates;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void bind(ExchangeRatesSlideViewNewDesign object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so everything is bound.
        if (!(previousModel instanceof ExchangeRatesSlideViewNewDesignModel_)) {
            bind(object);
            return;
        }
        ExchangeRatesSlideViewNewDesignModel_ that = (ExchangeRatesSlideViewNewDesignModel_) previousModel;
        super.bind(object);
        // Callbacks are re-applied only when one model has one and the other does not, matching
        // the presence-only rule in equals.
        if ((exchangeRatesClick == null) != (that.exchangeRatesClick == null)) {
            object.setOnExchangeRatesClick(exchangeRatesClick);
        }
        if ((exchangeMoneyClick == null) != (that.exchangeMoneyClick == null)) {
            object.setOnExchangeMoneyClick(exchangeMoneyClick);
        }
        // The rates are re-applied only when the lists differ by equals, using the same null-safe
        // test as equals.
        if (exchangeRates != null ? !exchangeRates.equals(that.exchangeRates) : that.exchangeRates != null) {
            object.setExchangeRates(exchangeRates);
        }
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ id(long id) {
        // The id overloads delegate to EpoxyModel and only narrow the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ExchangeRatesSlideViewNewDesignModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
