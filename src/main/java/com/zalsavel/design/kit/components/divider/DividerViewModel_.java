/*
 * An Epoxy model that creates a DividerView in code and applies a required type and optional
 * margins to it. Each property setter records its property in a BitSet and calls onMutation. addTo
 * rejects a model whose type was never set. bind copies the values onto the view, and the
 * two-argument bind touches only what differs from the previously bound model. equals and hashCode
 * compare type, margins and only whether each listener is present. The post-bind, unbind and
 * visibility hooks call the stored listeners.
 */
package com.zalsavel.design.kit.components.divider;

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

public class DividerViewModel_ extends EpoxyModel<DividerView> implements GeneratedModel<DividerView>, DividerViewModelBuilder {
  private OnModelBoundListener<DividerViewModel_, DividerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DividerViewModel_, DividerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DividerViewModel_, DividerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DividerViewModel_, DividerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required. addTo throws IllegalStateException when type() was never called, and reset() returns
   * this field to null.
   */
  @NotNull
  private DividerView.Type type;

  /**
   * Optional and null until margins() is called. bind passes it to the view only when bit 1 of
   * setProperties is set.
   */
  @NotNull
  private DividerView.Margins margins;

  // Bit 0 marks type as set, bit 1 marks margins as set.
  private final BitSet setProperties = new BitSet(2);

  /**
   * The type check runs only after super.addTo and the debug validation have run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setProperties.get(0)) {
      throw new IllegalStateException("A value is required for setType");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof DividerViewModel_)) {
      return false;
    }
    // super.equals covers the state kept by EpoxyModel, so this method only adds the listeners and
    // the two properties.
    if (!super.equals(o)) {
      return false;
    }
    DividerViewModel_ that = (DividerViewModel_) o;
    // Listeners are compared by presence only, not identity. Replacing one non-null listener with
    // another leaves the two models equal.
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
    if (this.type != null ? !this.type.equals(that.type) : that.type != null) {
      return false;
    }
    if (this.margins != null ? !this.margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    return true;
  }

  /**
   * Full bind for a new view or a different previous model. Margins use the view's no-argument
   * setMargins when they were never set on this model, and type is always applied.
   */
  @Override
  public void bind(DividerView object) {
    super.bind(object);
    if (setProperties.get(1)) {
      object.setMargins(margins);
    } else{
      object.setMargins();
    }
    object.setType(type);
  }

  /**
   * Partial rebind against the model last bound to this view. A previous model of any other class
   * falls back to the full bind.
   */
  @Override
  public void bind(DividerView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DividerViewModel_)) {
      bind(object);
      return;
    }
    DividerViewModel_ that = (DividerViewModel_) previousModel;
    super.bind(object);
    // Four margin cases: both set and unequal applies the new value; only this model set applies
    // it; only the previous set calls setMargins() to drop them; neither set does nothing. For
    // example, if the previous divider had margins and this one has none, the no-argument setter
    // runs.
    if (setProperties.get(1)) {
      if (that.setProperties.get(1)) {
        if ((this.margins != null ? !this.margins.equals(that.margins) : that.margins != null)) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.setProperties.get(1)) {
      object.setMargins();
    }
    // Type is pushed to the view only when Type.equals says it changed.
    if ((this.type != null ? !this.type.equals(that.type) : that.type != null)) {
      object.setType(type);
    }
  }

  /**
   * The view comes from buildView, so there is no layout resource; layout() refuses one for the
   * same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 rather than its own hash, so models that are equal
   * by presence also hash equally.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DividerViewModel_{" +
        "type_Type=" + type +
        ", margins_Margins=" + margins +
        "}" + super.toString();
  }

  /**
   * Builds the view in code with match-parent width and wrap-content height. MarginLayoutParams
   * are used so the view can carry margins.
   */
  @Override
  public DividerView buildView(ViewGroup parent) {
    android.content.Context ctx = parent.getContext();
    DividerView v = new DividerView(ctx);
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs before the validation, so a listener that changes this model while it
   * is being bound is detected.
   */
  @Override
  public void handlePostBind(DividerView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Detects changes made to the model after addTo but before it is bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DividerView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DividerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DividerViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Null is rejected before any state changes. onMutation runs before the field is written, so a
   * change to an already added model is reported first.
   */
  @Override
  public DividerViewModel_ margins(@NotNull DividerView.Margins margins) {
    if (margins == null) {
      throw new IllegalArgumentException("margins cannot be null");
    }
    setProperties.set(1);
    onMutation();
    this.margins = margins;
    return this;
  }

  @NotNull
  public DividerView.Margins margins() {
    return margins;
  }

  /**
   * Listener setters also call onMutation, because whether a listener is present is part of equals
   * and hashCode.
   */
  @Override
  public DividerViewModel_ onBind(OnModelBoundListener<DividerViewModel_, DividerView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerViewModel_ onUnbind(OnModelUnboundListener<DividerViewModel_, DividerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DividerViewModel_, DividerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerViewModel_, DividerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears listeners, set bits and both properties before the base state, so the model can be
   * reused; type must be set again before the next addTo.
   */
  @Override
  public DividerViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setProperties.clear();
    this.type = null;
    this.margins = null;
    super.reset();
    return this;
  }

  @Override
  public DividerViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public DividerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The base unbind runs first, and the unbound listener is told afterwards.
   */
  @Override
  public void unbind(DividerView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DividerViewModel_ type(@NotNull DividerView.Type type) {
    if (type == null) {
      throw new IllegalArgumentException("type cannot be null");
    }
    setProperties.set(0);
    onMutation();
    this.type = type;
    return this;
  }

  /**
   * The listener is notified before the base class handles visibility; onVisibilityStateChanged
   * uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
      int visibleBottom, DividerView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DividerView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this subtype, so chained calls keep the
   * builder methods.
   */
  @Override
  public DividerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public DividerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Ignores position and item count and returns the full span count, so the divider takes a whole
   * grid row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @NotNull
  public DividerView.Type type() {
    return type;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
