/*
 * Epoxy model that shows an ArchivedProductsStubView, built in code and sized to fill its parent
 * both ways. It holds no data of its own; its only state is four optional listeners, each set
 * through a builder method that calls onMutation first. Equality and hash look only at whether
 * each listener is present, so diffing treats two such models as the same content unless a
 * listener is added or removed. Binding runs the bound listener and then checks that the model has
 * not changed since it was added to the controller.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts.view;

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

public class ArchivedProductsStubViewModel_ extends EpoxyModel<ArchivedProductsStubView> implements GeneratedModel<ArchivedProductsStubView>, ArchivedProductsStubViewModelBuilder {
  /**
   * Cleared by reset; when set, it is called from handlePostBind after each bind.
   */
  private OnModelBoundListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onBindListener;

  /**
   * Called from unbind once the base class has finished unbinding.
   */
  private OnModelUnboundListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onUnbindListener;

  /**
   * Receives each visibility-state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onVisibilityStateChangedListener;

  /**
   * Receives each visible-size change, as percentages and pixel sizes, before the base class
   * handles it.
   */
  private OnModelVisibilityChangedListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for the checks that handlePreBind and handlePostBind later run through
    // validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArchivedProductsStubViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArchivedProductsStubViewModel_ that = (ArchivedProductsStubViewModel_) o;
    // Listeners are compared by presence, not identity. Replacing one callback with a different
    // non-null one keeps the models equal, so a new callback instance alone does not cause a
    // rebind.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. With base hash h and only
    // onBindListener set, the result is (31*h+1)*31*31*31, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArchivedProductsStubViewModel_{}" + super.toString();
  }

  @Override
  public ArchivedProductsStubView buildView(ViewGroup parent) {
    ArchivedProductsStubView v = new ArchivedProductsStubView(parent.getContext());
    // MATCH_PARENT in both directions makes the view take all the width and height the parent
    // gives it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(ArchivedProductsStubView object, int position) {
    // The bound listener runs first, so the check after it catches a listener that changed the
    // model during binding.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ArchivedProductsStubView object1, int position) {
    // Fails if a builder call changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ArchivedProductsStubViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is always made in buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ArchivedProductsStubViewModel_ onBind(
      OnModelBoundListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onBindListener) {
    // onMutation runs before the field changes so Epoxy can refuse edits to a model already added
    // to a controller.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ onUnbind(
      OnModelUnboundListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ reset() {
    // Listeners are cleared before the base reset, so a reused model keeps no earlier callback.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ArchivedProductsStubView object) {
    // The base unbind runs before the listener is notified.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(ArchivedProductsStubView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArchivedProductsStubView view) {
    // The listener is told before the base class processes the change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArchivedProductsStubView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ArchivedProductsStubViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full spanCount, so in a grid the view takes its whole row by default.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 means the view type is never taken from a layout resource, which getDefaultLayout
    // cannot supply.
    return 0;
  }

  @Override
  public ArchivedProductsStubViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(ArchivedProductsStubView object, EpoxyModel previousModel) {
    // The model has no bound properties to compare, so both branches end in the same plain bind.
    if (!(previousModel instanceof ArchivedProductsStubViewModel_)) {
      bind(object);
      return;
    }
    ArchivedProductsStubViewModel_ that = (ArchivedProductsStubViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public ArchivedProductsStubViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onVisibilityChanged) {
    // As in the other listener setters, onMutation runs before the field is replaced.
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this as the concrete model, so calls
    // can be chained.
    super.id(id);
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ArchivedProductsStubViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
