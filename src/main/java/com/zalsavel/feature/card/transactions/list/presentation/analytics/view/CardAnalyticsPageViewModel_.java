/*
 * Builds one full-width list page for the Epoxy library: it holds an analytics state, a period and
 * three click callbacks, and pushes them onto a CardAnalyticsPageView that it creates in code
 * rather than from a layout. Callers chain the setters, then add the model to an EpoxyController.
 * Once the model is added, setters go through onMutation, and the base class checks that nothing
 * changed between adding and binding. A plain bind pushes every value. A bind against a previous
 * model of this class pushes only the values that differ. Data is compared with equals and
 * callbacks only by whether they are null, the same rule that equals and hashCode use.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view;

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
import com.zalsavel.feature.card.transactions.list.presentation.CardAnalyticsState;
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsPeriodUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class CardAnalyticsPageViewModel_ extends EpoxyModel<CardAnalyticsPageView> implements GeneratedModel<CardAnalyticsPageView>, CardAnalyticsPageViewModelBuilder {
    /**
     * The four lifecycle listeners are set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. They count toward equality only by being present or absent.
     */
    private OnModelBoundListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The state and the period are the only fields compared by value, so a change to either one
     * makes this model differ from the previous one.
     */
    @Nullable
    private CardAnalyticsState analyticsState_CardAnalyticsState = null;
    @Nullable
    private CardAnalyticsPeriodUiEntity period_CardAnalyticsPeriodUiEntity = null;
    /**
     * The click callbacks are compared only by null versus non-null. For example, replacing one
     * non-null lambda with another leaves equals true, and in a bind against a previous model the
     * view keeps its earlier callback.
     */
    @Nullable
    private Function0<Unit> retryClick_Function0 = null;
    @Nullable
    private Function0<Unit> incomeBackgroundClick_Function0 = null;
    @Nullable
    private Function0<Unit> expensesBackgroundClick_Function0 = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layouts are not supported because buildView creates the view directly. Any code path
        // that asks for a layout resource therefore fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardAnalyticsPageViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CardAnalyticsPageViewModel_ that = (CardAnalyticsPageViewModel_) o;
        // Comparing listeners by presence alone keeps freshly created lambdas from making every
        // rebuilt model look changed.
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
        // A null field equals only a null field; otherwise the value's own equals decides.
        if (analyticsState_CardAnalyticsState != null ? !analyticsState_CardAnalyticsState.equals(that.analyticsState_CardAnalyticsState) : that.analyticsState_CardAnalyticsState != null) {
            return false;
        }
        if (period_CardAnalyticsPeriodUiEntity != null ? !period_CardAnalyticsPeriodUiEntity.equals(that.period_CardAnalyticsPeriodUiEntity) : that.period_CardAnalyticsPeriodUiEntity != null) {
            return false;
        }
        if ((retryClick_Function0 == null) != (that.retryClick_Function0 == null)) {
            return false;
        }
        if ((incomeBackgroundClick_Function0 == null) != (that.incomeBackgroundClick_Function0 == null)) {
            return false;
        }
        if ((expensesBackgroundClick_Function0 == null) != (that.expensesBackgroundClick_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows equals field for field, so equal models hash alike. For example, a
        // present listener or callback adds 1 at its step, an absent one adds 0, and the state and
        // period add their own hash codes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (analyticsState_CardAnalyticsState != null ? analyticsState_CardAnalyticsState.hashCode() : 0);
        result = 31 * result + (period_CardAnalyticsPeriodUiEntity != null ? period_CardAnalyticsPeriodUiEntity.hashCode() : 0);
        result = 31 * result + (retryClick_Function0 != null ? 1 : 0);
        result = 31 * result + (incomeBackgroundClick_Function0 != null ? 1 : 0);
        result = 31 * result + (expensesBackgroundClick_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the two data fields are printed, because callbacks and listeners carry no readable
        // value.
        return "CardAnalyticsPageViewModel_{" +
                "analyticsState_CardAnalyticsState=" + analyticsState_CardAnalyticsState +
                ", period_CardAnalyticsPeriodUiEntity=" + period_CardAnalyticsPeriodUiEntity +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // After the base class adds the model, the debug validation records its state, so that
        // later setter calls can be detected before binding.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The span is always the full count, so the page fills a whole row. In a grid with 4 spans
        // it takes all 4.
        return totalSpanCount;
    }

    @Override
    public CardAnalyticsPageViewModel_ analyticsState(@Nullable CardAnalyticsState analyticsState) {
        // onMutation runs before the write, so that a change made after the model was added to a
        // controller is caught. The other setters follow the same pattern.
        onMutation();
        this.analyticsState_CardAnalyticsState = analyticsState;
        return this;
    }

    @Nullable
    public CardAnalyticsState analyticsState() {
        return analyticsState_CardAnalyticsState;
    }

    @Override
    public CardAnalyticsPageViewModel_ period(@Nullable CardAnalyticsPeriodUiEntity period) {
        onMutation();
        this.period_CardAnalyticsPeriodUiEntity = period;
        return this;
    }

    @Nullable
    public CardAnalyticsPeriodUiEntity period() {
        return period_CardAnalyticsPeriodUiEntity;
    }

    @Override
    public CardAnalyticsPageViewModel_ onRetryClick(@Nullable Function0<Unit> retryClick) {
        onMutation();
        this.retryClick_Function0 = retryClick;
        return this;
    }

    @Nullable
    public Function0<Unit> onRetryClick() {
        return retryClick_Function0;
    }

    @Override
    public CardAnalyticsPageViewModel_ onIncomeBackgroundClick(@Nullable Function0<Unit> incomeBackgroundClick) {
        onMutation();
        this.incomeBackgroundClick_Function0 = incomeBackgroundClick;
        return this;
    }

    @Nullable
    public Function0<Unit> onIncomeBackgroundClick() {
        return incomeBackgroundClick_Function0;
    }

    @Override
    public CardAnalyticsPageViewModel_ onExpensesBackgroundClick(@Nullable Function0<Unit> expensesBackgroundClick) {
        onMutation();
        this.expensesBackgroundClick_Function0 = expensesBackgroundClick;
        return this;
    }

    @Nullable
    public Function0<Unit> onExpensesBackgroundClick() {
        return expensesBackgroundClick_Function0;
    }

    @Override
    public CardAnalyticsPageView buildView(ViewGroup parent) {
        // The view fills its parent in both directions, which suits one page per screen.
        CardAnalyticsPageView v = new CardAnalyticsPageView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CardAnalyticsPageView object, final int position) {
        // This runs before bind. It fails if a setter was called after addTo but before this
        // point.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final CardAnalyticsPageView object) {
        // The registered listener runs first, then the base class's own handling.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final CardAnalyticsPageView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePostBind(final CardAnalyticsPageView object, int position) {
        // The base class runs this after bind, so all setters have already reached the view. The
        // bound listener runs, the model is checked again for changes made during the bind, and
        // only then does setValues apply the collected values at once.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.setValues();
    }

    @Override
    public CardAnalyticsPageViewModel_ reset() {
        // Clearing every field and then calling super.reset returns the model to the state it had
        // when newly built, so it can be reused.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.analyticsState_CardAnalyticsState = null;
        this.period_CardAnalyticsPeriodUiEntity = null;
        this.retryClick_Function0 = null;
        this.incomeBackgroundClick_Function0 = null;
        this.expensesBackgroundClick_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(CardAnalyticsPageView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so every value is
        // pushed.
        if (!(previousModel instanceof CardAnalyticsPageViewModel_)) {
            bind(object);
            return;
        }
        CardAnalyticsPageViewModel_ that = (CardAnalyticsPageViewModel_) previousModel;
        // super.bind is called with the view alone. Each field below is pushed only when it
        // differs, using the same null and equals checks as equals.
        super.bind(object);
        if ((retryClick_Function0 == null) != (that.retryClick_Function0 == null)) {
            object.setOnRetryClick(retryClick_Function0);
        }
        if ((expensesBackgroundClick_Function0 == null) != (that.expensesBackgroundClick_Function0 == null)) {
            object.setOnExpensesBackgroundClick(expensesBackgroundClick_Function0);
        }
        if (analyticsState_CardAnalyticsState != null ? !analyticsState_CardAnalyticsState.equals(that.analyticsState_CardAnalyticsState) : that.analyticsState_CardAnalyticsState != null) {
            object.setAnalyticsState(analyticsState_CardAnalyticsState);
        }
        if (period_CardAnalyticsPeriodUiEntity != null ? !period_CardAnalyticsPeriodUiEntity.equals(that.period_CardAnalyticsPeriodUiEntity) : that.period_CardAnalyticsPeriodUiEntity != null) {
            object.setPeriod(period_CardAnalyticsPeriodUiEntity);
        }
        if ((incomeBackgroundClick_Function0 == null) != (that.incomeBackgroundClick_Function0 == null)) {
            object.setOnIncomeBackgroundClick(incomeBackgroundClick_Function0);
        }
    }

    @Override
    public void bind(CardAnalyticsPageView object) {
        super.bind(object);
        // The view gets every value, including nulls, so any value left over from an earlier
        // binding of a reused view is overwritten.
        object.setOnRetryClick(retryClick_Function0);
        object.setOnExpensesBackgroundClick(expensesBackgroundClick_Function0);
        object.setAnalyticsState(analyticsState_CardAnalyticsState);
        object.setPeriod(period_CardAnalyticsPeriodUiEntity);
        object.setOnIncomeBackgroundClick(incomeBackgroundClick_Function0);
    }

    @Override
    public void unbind(CardAnalyticsPageView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Only the callbacks are cleared. The state and the period stay on the view until the next
        // bind overwrites them.
        object.setOnRetryClick(null);
        object.setOnIncomeBackgroundClick(null);
        object.setOnExpensesBackgroundClick(null);
    }

    @Override
    public CardAnalyticsPageViewModel_ onBind(OnModelBoundListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener) {
        // Listener setters go through onMutation like data setters, because a listener's presence
        // affects equals.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ onUnbind(OnModelUnboundListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        // The base class stores the callback; this override only narrows the return type for
        // chaining.
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ id(long id) {
        // The id overloads all delegate to the base class and return this. The id must be set
        // before the model is added to a controller.
        super.id(id);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ show() {
        // show and hide change visibility through the base class and keep the chained return type.
        super.show();
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardAnalyticsPageViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        // Returning 0 keeps the base class from deriving the view type from a layout, which
        // getDefaultLayout cannot supply.
        return 0;
    }

    @Override
    public CardAnalyticsPageViewModel_ layout(@LayoutRes int layoutRes) {
        // Setting a layout is rejected for the same reason getDefaultLayout throws: this model's
        // view never comes from a resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

}
