/*
 * Describes one full-width Epoxy list row that shows a TriplePopularSecuritiesView, built in code
 * with no layout resource. A caller must give a TriplePopularSecuritiesViewState, can attach bind,
 * unbind and visibility listeners, and then adds the model to an EpoxyController, which fails if
 * state is missing. Setters call onMutation, and equals and hashCode feed both Epoxy's diffing and
 * the hash checks run before and after binding. On bind the state goes into the view; on a rebind
 * against an earlier model of this type, it goes in only if it differs.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class TriplePopularSecuritiesViewModel_ extends EpoxyModel<TriplePopularSecuritiesView> implements GeneratedModel<TriplePopularSecuritiesView>, TriplePopularSecuritiesViewModelBuilder {
  /**
   * The single bit marks that state(...) has been called; addTo requires it and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(1);

  private OnModelBoundListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onBindListener;

  private OnModelUnboundListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onVisibilityChangedListener;

  /**
   * Null until state(...) runs and again after reset; the setter itself refuses null.
   */
  @NotNull
  private TriplePopularSecuritiesViewState state;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A missing state causes IllegalStateException here, after the super calls have already run.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TriplePopularSecuritiesViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TriplePopularSecuritiesViewModel_ that = (TriplePopularSecuritiesViewModel_) o;
    // Listeners count only as set or unset, so replacing one listener with another does not make
    // the models unequal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // State is compared by value; it is the only content this row binds.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws because buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and state adds its own hash or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TriplePopularSecuritiesViewModel_{"
        + "state_TriplePopularSecuritiesViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public TriplePopularSecuritiesView buildView(ViewGroup parent) {
    TriplePopularSecuritiesView view = new TriplePopularSecuritiesView(parent.getContext());
    // Width matches the parent and height wraps the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final TriplePopularSecuritiesView object, int position) {
    // The bind listener runs before the hash check, so any change it makes to the model is
    // reported right away.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TriplePopularSecuritiesView object,
      final int position) {
    // Checks against the hash stored during addTo, catching edits made after adding but before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TriplePopularSecuritiesViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ layout(@LayoutRes int arg0) {
    // Always throws because this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TriplePopularSecuritiesViewModel_ onBind(
      OnModelBoundListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> listener) {
    // onMutation runs before the assignment so that Epoxy can refuse changes to a model that is
    // already added.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ onUnbind(
      OnModelUnboundListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ reset() {
    // Returns the model to its empty state, including the required flag, so state(...) must be
    // called again before reuse.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    requiredFlags.clear();
    this.state = null;
    super.reset();
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ state(@NotNull TriplePopularSecuritiesViewState state) {
    // The null check comes first, so a failed call neither sets the flag nor changes the state.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(TriplePopularSecuritiesView object) {
    // Unlike TripleControlViewModel_, nothing is cleared on the view here; only the unbind
    // listener is notified.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TriplePopularSecuritiesView object) {
    super.bind(object);
    // A full bind always pushes the state, whether or not it has changed.
    object.setState(state);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TriplePopularSecuritiesView object) {
    // Listener first, then the base class, in the same order as onVisibilityStateChanged.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TriplePopularSecuritiesView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TriplePopularSecuritiesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column: in a 4-span grid this returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 stands in place of a layout id because this model has none.
    return 0;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(TriplePopularSecuritiesView object, EpoxyModel previousModel) {
    // An earlier model of a different type cannot be compared, so the full bind is used.
    if (!(previousModel instanceof TriplePopularSecuritiesViewModel_)) {
      bind(object);
      return;
    }
    TriplePopularSecuritiesViewModel_ that = (TriplePopularSecuritiesViewModel_) previousModel;
    super.bind(object);
    // For example, if the earlier model held an equal state, only super.bind runs and the view
    // keeps what it already shows.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public TriplePopularSecuritiesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> listener) {
    // Same pattern as the other setters: onMutation, assignment, and return this for chaining.
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @NotNull
  public TriplePopularSecuritiesViewState state() {
    return state;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ id(long id) {
    // Each id overload hands its keys to EpoxyModel and returns this typed as
    // TriplePopularSecuritiesViewModel_.
    super.id(id);
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TriplePopularSecuritiesViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
