/*
 * Describes one full-width list row for Epoxy that builds a UkConditionItem view in code and
 * pushes a required view state and an optional click handler into it. Setters call onMutation
 * before storing a value, and state(...) also records in assignedFlags that it was set, which
 * addTo checks before the model may be used. On bind the handler and state go to the view; the
 * diffing bind overload uses the same comparisons as equals, state by value and listeners only by
 * presence, to skip unchanged values. Unbind clears the view's click listener, and reset returns
 * every field to its empty default.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view;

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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UkConditionItemModel_ extends EpoxyModel<UkConditionItem> implements GeneratedModel<UkConditionItem>, UkConditionItemModelBuilder {

  @Override
  public UkConditionItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Returning the full span count makes the row take a whole grid line, so with 4 columns it gets
   * span 4 whatever its position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  private OnModelBoundListener<UkConditionItemModel_, UkConditionItem> onBindListener;

  private OnModelUnboundListener<UkConditionItemModel_, UkConditionItem> onUnbindListener;

  private OnModelVisibilityStateChangedListener<UkConditionItemModel_, UkConditionItem> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<UkConditionItemModel_, UkConditionItem> onVisibilityChangedListener;

  /**
   * Bit 0 means state was assigned; only bit 0 is set or read in this class.
   */
  private final BitSet assignedFlags = new BitSet(2);

  /**
   * Holds null until state(...) is called and again after reset(), despite the annotation.
   */
  @NotNull
  private UkConditionItemViewState state;

  @Nullable
  private Function0<Unit> clickHandler = null;

  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    // The required-state check runs when the model is added, so a missing state fails here and not
    // later during bind.
    addWithDebugValidation(controller);
    // state is required before the model can be added
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof UkConditionItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UkConditionItemModel_ that = (UkConditionItemModel_) o;
    // Listeners count as equal when both are set or both are null, so two different non-null
    // listeners never make models unequal.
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
    // The view state is the only property compared by value.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }

    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds only 1 or 0 to the hash, matching the presence-only check in equals so
    // equal models share a hash.
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + ((state != null) ? state.hashCode() : 0);

    _result = 31 * _result + (clickHandler != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "UkConditionItemModel_{"
        + "state_UkConditionItemViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public UkConditionItem buildView(ViewGroup parent) {
    // Width MATCH_PARENT and height WRAP_CONTENT, so the row fills the list width and sizes to its
    // content.
    UkConditionItem viewRoot = new UkConditionItem(parent.getContext());
    viewRoot.setLayoutParams(new ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
    return viewRoot;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so no layout resource exists and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UkConditionItemModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UkConditionItemModel_ state(@NotNull UkConditionItemViewState state) {
    // Java callers can still pass null despite the annotation, so it is rejected before any state
    // changes.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // The flag is set before onMutation, so a rejected mutation still leaves bit 0 set.
    this.assignedFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public UkConditionItemViewState state() {
    return state;
  }

  @Override
  public UkConditionItemModel_ clickListener(@Nullable Function0<Unit> handler) {
    // Unlike state, the handler is optional, so no flag is recorded and null is accepted.
    onMutation();
    this.clickHandler = handler;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return this.clickHandler;
  }

  @Override
  public UkConditionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UkConditionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UkConditionItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UkConditionItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UkConditionItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UkConditionItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UkConditionItemModel_ show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public UkConditionItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UkConditionItemModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UkConditionItemModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    // Clearing the flag means addTo throws again until state(...) is called once more.
    assignedFlags.clear();
    this.state = null;
    this.clickHandler = null;
    super.reset();
    return this;
  }

  @Override
  public UkConditionItemModel_ onBind(OnModelBoundListener<UkConditionItemModel_, UkConditionItem> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(final UkConditionItem object, int position) {
    if (onBindListener != null) {
      // The bound listener runs after bind, and the check that follows fails if the listener
      // changed the model.
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UkConditionItemModel_ onUnbind(OnModelUnboundListener<UkConditionItemModel_, UkConditionItem> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public void unbind(UkConditionItem object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Dropping the handler stops a recycled view from calling a handler that belongs to a model no
    // longer shown.
    object.setClickListener(null);
  }

  @Override
  public UkConditionItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UkConditionItemModel_, UkConditionItem> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, UkConditionItem view) {
    if (onVisibilityStateChangedListener != null) {
      // The model's listener sees the change before the base class handles it.
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public UkConditionItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<UkConditionItemModel_, UkConditionItem> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth, UkConditionItem view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UkConditionItem object, final int position) {
    // Fails if any setter ran between addTo and this bind, since the model must stay the same once
    // added.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(UkConditionItem object) {
    super.bind(object);
    // The handler is set before the state on every full bind.
    object.setClickListener(this.clickHandler);
    object.setState(this.state);
  }

  @Override
  public void bind(UkConditionItem object, EpoxyModel previousModel) {
    // A model of another type gives nothing to diff against, so every value is bound.
    if (!(previousModel instanceof UkConditionItemModel_)) {
      bind(object);
      return;
    }
    UkConditionItemModel_ that = (UkConditionItemModel_) previousModel;
    super.bind(object);
    // only rebind values that changed since the previous model
    if ((this.clickHandler == null) != (that.clickHandler == null)) {
      object.setClickListener(this.clickHandler);
      object.setState(this.state);
    }
    // State is compared with equals, so an equal state is not rebound here.
    if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
      object.setState(this.state);
    }
  }
}
