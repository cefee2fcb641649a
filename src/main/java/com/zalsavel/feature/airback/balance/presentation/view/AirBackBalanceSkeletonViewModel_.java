/*
 * Provides an Epoxy model for a full-width AirBackBalanceSkeletonView that carries no data of its
 * own, only four optional listeners. Builder-style setters store the listeners. The bind, unbind
 * and visibility callbacks invoke each listener when it is set and otherwise defer to EpoxyModel.
 * Equality and hashing consider only whether each listener is present, so two skeleton models with
 * the same id and listener presence compare equal.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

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

public class AirBackBalanceSkeletonViewModel_ extends EpoxyModel<AirBackBalanceSkeletonView> implements GeneratedModel<AirBackBalanceSkeletonView>, AirBackBalanceSkeletonViewModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and reset sets it back to null.
   */
  private OnModelBoundListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class records the controller, the extra validation checks during binding that
    // the model was not changed since it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AirBackBalanceSkeletonViewModel_)) return false;
    if (!super.equals(o)) return false;
    AirBackBalanceSkeletonViewModel_ that = (AirBackBalanceSkeletonViewModel_) o;
    // Listeners are compared only for presence, not identity. Two models with different non-null
    // onBind listeners are therefore still equal, so swapping a listener alone does not make Epoxy
    // rebind.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 when set and 0 when null, after multiplying by 31. For example, with
    // the base hash h and only the onBind listener set, the result is ((h*31+1)*31+0)*31*31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no properties of its own.
    return "AirBackBalanceSkeletonViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 leaves the choice of view type to EpoxyModel.
    return 0;
  }

  @Override
  public AirBackBalanceSkeletonView buildView(ViewGroup parent) {
    // Layout params of MATCH_PARENT width and WRAP_CONTENT height make the skeleton fill the row
    // width while sizing its height to its content.
    AirBackBalanceSkeletonView v = new AirBackBalanceSkeletonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(AirBackBalanceSkeletonView object, int position) {
    // The bind listener runs first. The check afterwards catches a listener that changed the model
    // while it was being bound.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AirBackBalanceSkeletonView object,
      final int position) {
    // Runs before binding and rejects a model whose state changed after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public AirBackBalanceSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, which matches getDefaultLayout, since this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ onBind(
      OnModelBoundListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener) {
    // onMutation is called before the field changes so that Epoxy can reject a change to a model
    // already added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ reset() {
    // The listeners are cleared before super.reset so that both this model's fields and the base
    // state return to defaults.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void unbind(AirBackBalanceSkeletonView object) {
    // The base unbind runs before the unbind listener, so the listener sees the view after Epoxy's
    // own unbinding.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(AirBackBalanceSkeletonView object) {
    super.bind(object);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AirBackBalanceSkeletonView object) {
    // The listener is notified before the base class handles the same visibility values.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void onVisibilityStateChanged(int visibilityState, AirBackBalanceSkeletonView object) {
    // The visibility state reaches the listener first, then the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the whole row when no span override is set; for example,
    // totalSpanCount 3 gives 3.
    return totalSpanCount;
  }

  @Override
  public void bind(AirBackBalanceSkeletonView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so this falls back to a full bind.
    if (!(previousModel instanceof AirBackBalanceSkeletonViewModel_)) {
      bind(object);
      return;
    }
    AirBackBalanceSkeletonViewModel_ that = (AirBackBalanceSkeletonViewModel_) previousModel;
    // There are no properties to diff, so a matching previous model leads only to the base bind.
    super.bind(object);
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ show(boolean show) {
    // Returns this so that a show call can be chained with the other setters.
    super.show(show);
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener) {
    // As with onBind, the mutation check runs before the listener is stored.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this for chaining. Epoxy uses the
    // resulting id to tell models apart when diffing.
    super.id(id);
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public AirBackBalanceSkeletonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
