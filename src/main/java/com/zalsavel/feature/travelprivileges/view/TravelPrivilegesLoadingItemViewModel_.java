/*
 * Describes a full-width loading row for an Epoxy list whose view is built in code rather than
 * inflated from a layout. Its only state is four optional listeners, for bind, unbind, visibility
 * and visibility-state events, and the builder-style setters return the same model for chaining.
 * Whether each listener is set feeds equals and hashCode. The pre- and post-bind checks compare
 * the model against its state when it was added to a controller, so configure it fully before
 * addTo.
 */
package com.zalsavel.feature.travelprivileges.view;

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

public class TravelPrivilegesLoadingItemViewModel_ extends EpoxyModel<TravelPrivilegesLoadingItemView> implements GeneratedModel<TravelPrivilegesLoadingItemView>, TravelPrivilegesLoadingItemViewModelBuilder {
  /**
   * Optional callbacks where null means no listener; each is set only through its builder method
   * or cleared by reset.
   */
  private OnModelBoundListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> boundListener;
  private OnModelUnboundListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> visibilityListener;

  public TravelPrivilegesLoadingItemViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base addTo so the model is already attached to the controller when the debug
    // validation step runs.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TravelPrivilegesLoadingItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TravelPrivilegesLoadingItemViewModel_ that = (TravelPrivilegesLoadingItemViewModel_) o;
    // Only whether each listener is set counts, not which instance it is: two models with
    // different non-null bound listeners are equal, while a model with a listener and one without
    // are not.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because views come from buildView, so any path that asks for a
    // layout fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout cannot supply one.
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not: with base hash h and only the bound listener set,
    // the result is 923521·h + 29791 (31^4·h + 31^3), wrapping on int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TravelPrivilegesLoadingItemViewModel_{}" + super.toString();
  }

  @Override
  public TravelPrivilegesLoadingItemView buildView(ViewGroup parent) {
    TravelPrivilegesLoadingItemView t = new TravelPrivilegesLoadingItemView(parent.getContext());
    // The width fills the parent and the height follows the content.
    t.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return t;
  }

  @Override
  public void handlePostBind(TravelPrivilegesLoadingItemView object, int position) {
    // The listener runs before the check below, so a listener that changes the model during bind
    // is reported by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      TravelPrivilegesLoadingItemView object, int position) {
    // Fails if the model was changed after it was added to the controller but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ layout(@LayoutRes int arg0) {
    // Throws instead of changing the layout for the same reason as getDefaultLayout: the view is
    // created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ onBind(
      OnModelBoundListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener) {
    // onMutation is called before the field is written, so the base model is told of every change,
    // including listener changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ onUnbind(
      OnModelUnboundListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // The listener fields are cleared before the base state, and the model is returned for
    // chaining.
    super.reset();
    return this;
  }

  @Override
  public void unbind(TravelPrivilegesLoadingItemView object) {
    // The base unbind runs before the unbound listener, while the visibility hooks below notify
    // their listener first and the base class after.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TravelPrivilegesLoadingItemView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TravelPrivilegesLoadingItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TravelPrivilegesLoadingItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item always takes the whole row: with spanCount 3 it covers all 3 columns, whatever the
    // position or item count.
    return spanCount;
  }

  @Override
  public void bind(TravelPrivilegesLoadingItemView object, EpoxyModel previousModel) {
    // A previous model of another type gets a plain bind; otherwise there are no properties to
    // diff, so this path also ends in the base bind.
    if (!(previousModel instanceof TravelPrivilegesLoadingItemViewModel_)) {
      bind(object);
      return;
    }
    TravelPrivilegesLoadingItemViewModel_ that = (TravelPrivilegesLoadingItemViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TravelPrivilegesLoadingItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
