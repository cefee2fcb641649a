/*
 * Describes one header row of an Epoxy list: it holds a required GracePeriodAndDebtUiEntity and an
 * optional click handler, builds a full-width GracePeriodHeaderView in code, and pushes both
 * values into that view when bound. Setters call onMutation so the base class can reject changes
 * once the model is added to a controller, and handlePreBind and handlePostBind check the model
 * again around binding. equals and hashCode compare state by value but listeners only by whether
 * they are set. bind with a previous model uses the same test to update only what differs.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Epoxy Model
 */
public class GracePeriodHeaderViewModel_ extends EpoxyModel<GracePeriodHeaderView> implements GeneratedModel<GracePeriodHeaderView>, GracePeriodHeaderViewModelBuilder {
  /**
   * Optional lifecycle listeners set through the builder. Each is called only when non-null and
   * counts toward equality just by being present.
   */
  private OnModelBoundListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that state was given; addTo reads it and reset clears it.
   */
  private final BitSet setStateFlags = new BitSet(2);

  /**
   * Row content. It stays null until state is called, and state refuses null.
   */
  @NotNull
  private GracePeriodAndDebtUiEntity state;

  /**
   * Click handler receiving a String. It is set on the view in bind and removed in unbind.
   */
  @Nullable
  private Function1<? super String, Unit> onHeaderClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first and the required-state check follows, so a model
    // without state throws only after that registration step.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setStateFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GracePeriodHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    GracePeriodHeaderViewModel_ that = (GracePeriodHeaderViewModel_) o;
    // Listeners are compared by null-ness only. Swapping one non-null lambda for another leaves
    // the models equal and triggers no rebind.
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
    // State is the one field compared by value, so a changed entity makes the models differ.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent, mirroring equals. For example, two
    // models differing only in which non-null click lambda they hold get the same hash.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (state != null ? state.hashCode() : 0);
    _result = 31 * _result + (onHeaderClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only state is printed, not the listeners; the base class's description is appended after it.
    return "GracePeriodHeaderViewModel_{" +
        "state_GracePeriodAndDebtUiEntity=" + state +
        "}" + super.toString();
  }

  @Override
  public void bind(GracePeriodHeaderView object) {
    super.bind(object);
    // A full bind always pushes both values, the click handler first and then state.
    object.setOnHeaderClick(onHeaderClickListener);
    object.setState(state);
  }

  @Override
  public void bind(GracePeriodHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so everything is bound
    // from scratch.
    if (!(previousModel instanceof GracePeriodHeaderViewModel_)) {
      bind(object);
      return;
    }
    GracePeriodHeaderViewModel_ that = (GracePeriodHeaderViewModel_) previousModel;
    super.bind(object);
    // The handler is sent again only when it flips between null and non-null, following equals. If
    // both the old and new handlers are non-null, the view keeps the handler it already had.
    if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
      object.setOnHeaderClick(onHeaderClickListener);
    }
    // State is sent again only when it differs by equals, which avoids repeating identical view
    // updates.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public void unbind(GracePeriodHeaderView object) {
    super.unbind(object);
    // The unbind listener runs before the handler is removed, so it still sees the view with its
    // handler attached.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the handler keeps a recycled view from calling back into a model it no longer
    // shows.
    object.setOnHeaderClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole width: in a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view has no layout resource because buildView creates it, so this method must never be
    // relied on.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GracePeriodHeaderView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content. MarginLayoutParams allows margins to be
    // applied to the row.
    GracePeriodHeaderView view = new GracePeriodHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public GracePeriodHeaderViewModel_ layout(@LayoutRes int arg0) {
    // Rejected for the same reason as getDefaultLayout: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GracePeriodHeaderViewModel_ onBind(OnModelBoundListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener) {
    // onMutation runs before the field changes, so a model already added to a controller is caught
    // before it is altered.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ onUnbind(OnModelUnboundListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GracePeriodHeaderView view,
      final int position) {
    // Catches changes made between addTo and binding, which would leave the list's comparison data
    // out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final GracePeriodHeaderView view, final int position) {
    // The bound listener runs first, and the check after it catches a listener or bind step that
    // changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GracePeriodHeaderView view) {
    // The listener is notified before the base class handles the visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GracePeriodHeaderView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public GracePeriodHeaderViewModel_ state(@NotNull GracePeriodAndDebtUiEntity state) {
    // Null is rejected at runtime as well as by the annotation, so the required flag is never set
    // for a missing value.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // The flag is set before onMutation runs, and the value itself is stored after the mutation
    // check.
    setStateFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public GracePeriodAndDebtUiEntity state() {
    return state;
  }

  @Nullable
  public Function1<? super String, Unit> onHeaderClick() {
    return onHeaderClickListener;
  }

  @Override
  public GracePeriodHeaderViewModel_ onHeaderClick(@Nullable Function1<? super String, Unit> listener) {
    onMutation();
    this.onHeaderClickListener = listener;
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ reset() {
    // Returns every field to its unset state, including the required-state flag, so the model must
    // be given state again before addTo succeeds.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setStateFlags.clear();
    state = null;
    onHeaderClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ hide() {
    // hide, show and the id and span overloads below delegate to the base class and only narrow
    // the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GracePeriodHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
