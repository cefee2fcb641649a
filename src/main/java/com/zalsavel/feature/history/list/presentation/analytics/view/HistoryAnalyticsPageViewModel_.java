/*
 * Backs one full-size analytics page in an Epoxy list: it holds a filters state, a period entity
 * and three click callbacks, and pushes them onto a HistoryAnalyticsPageView that it builds in
 * code rather than inflating from a layout. A controller fills the model through the chained
 * setters, adds it with addTo, and Epoxy then calls buildView, handlePreBind, bind, handlePostBind
 * and, on recycling, unbind. equals and hashCode compare the two data values by content but the
 * callbacks and listeners only by whether each is set. That same rule drives the partial bind
 * against a previous model, which pushes only the values that changed.
 */
package com.zalsavel.feature.history.list.presentation.analytics.view;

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
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState;
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class HistoryAnalyticsPageViewModel_ extends EpoxyModel<HistoryAnalyticsPageView> implements GeneratedModel<HistoryAnalyticsPageView>, HistoryAnalyticsPageViewModelBuilder {
  /**
   * Optional hook fired from handlePostBind after all values are on the view; like the other three
   * listener fields, it is compared and hashed only by whether it is present.
   */
  private OnModelBoundListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Nullable
  private HistoryFiltersState filtersState_HistoryFiltersState;

  @Nullable
  private HistoryAnalyticsPeriodUiEntity period_HistoryAnalyticsPeriodUiEntity;

  /**
   * The three click callbacks are handed to the view on bind and cleared from it on unbind, so a
   * recycled view never keeps a callback from an earlier model.
   */
  @Nullable
  private Function0<Unit> onRetryClick_Function0;

  @Nullable
  private Function0<Unit> onIncomeBackgroundClick_Function0;

  @Nullable
  private Function0<Unit> onExpensesBackgroundClick_Function0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has added the model, so the state recorded for the later
    // validateStateHasNotChangedSinceAdded checks includes this model's values as they were when
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryAnalyticsPageViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryAnalyticsPageViewModel_ that = (HistoryAnalyticsPageViewModel_) o;
    // Listeners count only by null-ness: two models holding different non-null listeners are still
    // equal, so replacing one lambda with another is not treated as a change.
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
    // Both data values are compared by content, and two nulls count as equal. A filters state that
    // is equal but held in a different instance therefore leaves the models equal.
    if (filtersState_HistoryFiltersState != null ? !filtersState_HistoryFiltersState.equals(that.filtersState_HistoryFiltersState) : that.filtersState_HistoryFiltersState != null) {
      return false;
    }
    if (period_HistoryAnalyticsPeriodUiEntity != null ? !period_HistoryAnalyticsPeriodUiEntity.equals(that.period_HistoryAnalyticsPeriodUiEntity) : that.period_HistoryAnalyticsPeriodUiEntity != null) {
      return false;
    }
    if ((onRetryClick_Function0 == null) != (that.onRetryClick_Function0 == null)) {
      return false;
    }
    if ((onIncomeBackgroundClick_Function0 == null) != (that.onIncomeBackgroundClick_Function0 == null)) {
      return false;
    }
    if ((onExpensesBackgroundClick_Function0 == null) != (that.onExpensesBackgroundClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout id to return; anything that asks this
    // model for its default layout fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback or listener adds 1 if set and 0 if not, which keeps the hash consistent with
    // equals. For example, two models that differ only in which non-null onRetryClick lambda they
    // hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (filtersState_HistoryFiltersState != null ? filtersState_HistoryFiltersState.hashCode() : 0);
    result = 31 * result + (period_HistoryAnalyticsPeriodUiEntity != null ? period_HistoryAnalyticsPeriodUiEntity.hashCode() : 0);
    result = 31 * result + (onRetryClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onIncomeBackgroundClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onExpensesBackgroundClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data values are printed; the callbacks and listeners are left out, followed by
    // the base model's own text.
    return "HistoryAnalyticsPageViewModel_{"
        + "filtersState_HistoryFiltersState=" + filtersState_HistoryFiltersState
        + ", period_HistoryAnalyticsPeriodUiEntity=" + period_HistoryAnalyticsPeriodUiEntity
        + "}"
        + super.toString();
  }

  @Override
  public HistoryAnalyticsPageView buildView(ViewGroup parent) {
    // The page fills its parent in both directions, which suits a pager-like container where each
    // page takes the whole area.
    HistoryAnalyticsPageView v = new HistoryAnalyticsPageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ filtersState(
      @Nullable HistoryFiltersState filtersState) {
    // onMutation is called before each field write so that Epoxy can flag a change made after the
    // model was added to a controller. Every setter here follows that order.
    onMutation();
    this.filtersState_HistoryFiltersState = filtersState;
    return this;
  }

  @Override
  public void handlePostBind(final HistoryAnalyticsPageView object, int position) {
    // Order matters here: the bound listener runs first, then the state check, then setValues. A
    // listener that changes the model is therefore caught by the check before the view finishes
    // applying its values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind or the partial bind has set every property, so the view can act on the whole
    // set of values at once.
    object.setValues();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistoryAnalyticsPageView object,
      final int position) {
    // Runs before any value reaches the view, so a model changed between addTo and binding fails
    // before it is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HistoryAnalyticsPageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views cannot take a layout resource, so any attempt to set one throws rather
    // than being ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryAnalyticsPageViewModel_ onBind(
      OnModelBoundListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ onExpensesBackgroundClick(
      @Nullable Function0<Unit> onExpensesBackgroundClick) {
    onMutation();
    this.onExpensesBackgroundClick_Function0 = onExpensesBackgroundClick;
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ onIncomeBackgroundClick(
      @Nullable Function0<Unit> onIncomeBackgroundClick) {
    onMutation();
    this.onIncomeBackgroundClick_Function0 = onIncomeBackgroundClick;
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ onRetryClick(@Nullable Function0<Unit> onRetryClick) {
    onMutation();
    this.onRetryClick_Function0 = onRetryClick;
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ onUnbind(
      OnModelUnboundListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ period(
      @Nullable HistoryAnalyticsPeriodUiEntity period) {
    onMutation();
    this.period_HistoryAnalyticsPeriodUiEntity = period;
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ reset() {
    // Every field returns to null before the base reset, so a reused model carries no data,
    // callbacks or listeners from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.filtersState_HistoryFiltersState = null;
    this.period_HistoryAnalyticsPeriodUiEntity = null;
    this.onRetryClick_Function0 = null;
    this.onIncomeBackgroundClick_Function0 = null;
    this.onExpensesBackgroundClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(com.zalsavel.feature.history.list.presentation.analytics.view.HistoryAnalyticsPageView object) {
    // The unbound listener sees the view while its callbacks are still attached; they are cleared
    // right after. Filters state and period stay on the view, and the next full bind overwrites
    // them.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnRetryClick(null);
    object.setOnIncomeBackgroundClick(null);
    object.setOnExpensesBackgroundClick(null);
  }

  @Override
  public void bind(com.zalsavel.feature.history.list.presentation.analytics.view.HistoryAnalyticsPageView object) {
    super.bind(object);
    // A full bind pushes all five values, nulls included, so a view that previously showed another
    // model is fully overwritten.
    object.setOnRetryClick(onRetryClick_Function0);
    object.setFiltersState(filtersState_HistoryFiltersState);
    object.setOnExpensesBackgroundClick(onExpensesBackgroundClick_Function0);
    object.setPeriod(period_HistoryAnalyticsPeriodUiEntity);
    object.setOnIncomeBackgroundClick(onIncomeBackgroundClick_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoryAnalyticsPageView object) {
    // The model's own listener is told first, then the base class handles the same visibility
    // numbers.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HistoryAnalyticsPageView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryAnalyticsPageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public HistoryFiltersState filtersState() {
    return filtersState_HistoryFiltersState;
  }

  @Nullable
  public Function0<Unit> onExpensesBackgroundClick() {
    return onExpensesBackgroundClick_Function0;
  }

  @Nullable
  public Function0<Unit> onIncomeBackgroundClick() {
    return onIncomeBackgroundClick_Function0;
  }

  @Nullable
  public Function0<Unit> onRetryClick() {
    return onRetryClick_Function0;
  }

  @Nullable
  public HistoryAnalyticsPeriodUiEntity period() {
    return period_HistoryAnalyticsPeriodUiEntity;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void bind(com.zalsavel.feature.history.list.presentation.analytics.view.HistoryAnalyticsPageView object,
      EpoxyModel previousModel) {
    // If the previous model is of another type, nothing can be diffed and a full bind is done
    // instead.
    if (!(previousModel instanceof HistoryAnalyticsPageViewModel_)) {
      bind(object);
      return;
    }
    HistoryAnalyticsPageViewModel_ that = (HistoryAnalyticsPageViewModel_) previousModel;
    super.bind(object);
    // A callback is pushed again only when it switches between set and unset. If the old and new
    // models both hold a non-null onRetryClick, the view keeps the one it already has.
    if ((onRetryClick_Function0 == null) != (that.onRetryClick_Function0 == null)) {
      object.setOnRetryClick(onRetryClick_Function0);
    }
    // Data values are pushed only when they differ by equals. For example, if only the period
    // changed, setPeriod runs and setFiltersState is skipped.
    if (filtersState_HistoryFiltersState != null ? !filtersState_HistoryFiltersState.equals(that.filtersState_HistoryFiltersState) : that.filtersState_HistoryFiltersState != null) {
      object.setFiltersState(filtersState_HistoryFiltersState);
    }
    if ((onExpensesBackgroundClick_Function0 == null) != (that.onExpensesBackgroundClick_Function0 == null)) {
      object.setOnExpensesBackgroundClick(onExpensesBackgroundClick_Function0);
    }
    if (period_HistoryAnalyticsPeriodUiEntity != null ? !period_HistoryAnalyticsPeriodUiEntity.equals(that.period_HistoryAnalyticsPeriodUiEntity) : that.period_HistoryAnalyticsPeriodUiEntity != null) {
      object.setPeriod(period_HistoryAnalyticsPeriodUiEntity);
    }
    if ((onIncomeBackgroundClick_Function0 == null) != (that.onIncomeBackgroundClick_Function0 == null)) {
      object.setOnIncomeBackgroundClick(onIncomeBackgroundClick_Function0);
    }
  }

  @Override
  public HistoryAnalyticsPageViewModel_ id(long id) {
    // Each id overload passes to the base model and returns this model so calls can be chained.
    // The id must be set before addTo for Epoxy to tell models apart.
    super.id(id);
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HistoryAnalyticsPageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row. In a grid with 3 spans this returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 keeps the view type from depending on a layout id, which this model does not have.
    return 0;
  }
}
