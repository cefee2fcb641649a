/*
 * Holds the display settings of a ShapeSkeletonView as an Epoxy model and copies them onto the
 * view whenever Epoxy binds it. Callers chain the setters, and each setter calls onMutation before
 * it stores its value. The model is then added to an EpoxyController, and addTo also registers it
 * for debug validation, so handlePreBind and handlePostBind can report changes made after adding
 * or during binding. The view is built in code at full width. The plain bind pushes all five
 * settings, while the diffing bind pushes only the settings that differ from the previous model.
 * unbind runs any unbind listener and then stops the view's loading.
 */
package com.zalsavel.feature.loyalty.presentation.views;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface so that every setter, id and visibility call returns this
 * concrete type for chaining.
 */
public class ShapeSkeletonViewModel_ extends EpoxyModel<ShapeSkeletonView> implements GeneratedModel<ShapeSkeletonView>, ShapeSkeletonViewModelBuilder {
  /**
   * The four listeners affect equals and hashCode only by being null or non-null, so replacing one
   * non-null listener with another leaves two models equal and triggers no rebind.
   */
  private OnModelBoundListener<ShapeSkeletonViewModel_, ShapeSkeletonView> boundListener;

  private OnModelUnboundListener<ShapeSkeletonViewModel_, ShapeSkeletonView> unboundListener;

  private OnModelVisibilityStateChangedListener<ShapeSkeletonViewModel_, ShapeSkeletonView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShapeSkeletonViewModel_, ShapeSkeletonView> visibilityListener;

  @Nullable
  private Integer cornerRadiusDp_Integer = null;

  @Nullable
  private Integer colorAttr_Integer = null;

  @Nullable
  private ViewSpaces paddingDp_ViewSpaces = null;

  @Nullable
  private Integer minHeightDp_Integer = null;

  /**
   * Holds an attribute resource id that names a theme attribute, not a resolved color value.
   */
  @AttrRes
  @Nullable
  private Integer backgroundColorAttr_Integer = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which is what the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShapeSkeletonViewModel_)) return false;
    // Defers to the base model first, so models with different base state such as ids are unequal
    // even when all settings match.
    if (!super.equals(o)) return false;
    ShapeSkeletonViewModel_ that = (ShapeSkeletonViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (cornerRadiusDp_Integer != null ? !cornerRadiusDp_Integer.equals(that.cornerRadiusDp_Integer) : that.cornerRadiusDp_Integer != null) return false;
    if (colorAttr_Integer != null ? !colorAttr_Integer.equals(that.colorAttr_Integer) : that.colorAttr_Integer != null) return false;
    if (paddingDp_ViewSpaces != null ? !paddingDp_ViewSpaces.equals(that.paddingDp_ViewSpaces) : that.paddingDp_ViewSpaces != null) return false;
    if (minHeightDp_Integer != null ? !minHeightDp_Integer.equals(that.minHeightDp_Integer) : that.minHeightDp_Integer != null) return false;
    if (backgroundColorAttr_Integer != null ? !backgroundColorAttr_Integer.equals(that.backgroundColorAttr_Integer) : that.backgroundColorAttr_Integer != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Follows the same rule as equals: each listener adds 1 if set and 0 if not, and each step
    // multiplies the running value by 31 before adding the next term.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (cornerRadiusDp_Integer != null ? cornerRadiusDp_Integer.hashCode() : 0);
    _result = 31 * _result + (colorAttr_Integer != null ? colorAttr_Integer.hashCode() : 0);
    _result = 31 * _result + (paddingDp_ViewSpaces != null ? paddingDp_ViewSpaces.hashCode() : 0);
    _result = 31 * _result + (minHeightDp_Integer != null ? minHeightDp_Integer.hashCode() : 0);
    _result = 31 * _result + (backgroundColorAttr_Integer != null ? backgroundColorAttr_Integer.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ShapeSkeletonViewModel_{"
        + "cornerRadiusDp_Integer=" + cornerRadiusDp_Integer
        + ", colorAttr_Integer=" + colorAttr_Integer
        + ", paddingDp_ViewSpaces=" + paddingDp_ViewSpaces
        + ", minHeightDp_Integer=" + minHeightDp_Integer
        + ", backgroundColorAttr_Integer=" + backgroundColorAttr_Integer
        + "}"
        + super.toString();
  }

  /**
   * Always takes the whole row, so with a spanCount of 3 the model spans all 3 columns whatever
   * its position.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because this view has no layout resource behind it.
    return 0;
  }

  @Override
  public ShapeSkeletonView buildView(ViewGroup parent) {
    ShapeSkeletonView v = new ShapeSkeletonView(parent.getContext());
    // Fills the parent's width and wraps its content in height; MarginLayoutParams lets margins be
    // applied to the view later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ShapeSkeletonView object, int position) {
    // Fails if any setter ran between addTo and this bind, because a change at that point would
    // not be reflected in the controller's diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ShapeSkeletonView object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check, so a listener that mutates the model is reported
      // with the during-bind message.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShapeSkeletonViewModel_ cornerRadiusDp(@Nullable Integer cornerRadiusDp) {
    // onMutation runs before the field changes, so a change that Epoxy does not allow is reported
    // while the old value is still in place; each setter below follows this order.
    onMutation();
    this.cornerRadiusDp_Integer = cornerRadiusDp;
    return this;
  }

  @Nullable
  public Integer cornerRadiusDp() {
    return cornerRadiusDp_Integer;
  }

  @Override
  public ShapeSkeletonViewModel_ colorAttr(@Nullable Integer colorAttr) {
    onMutation();
    this.colorAttr_Integer = colorAttr;
    return this;
  }

  @Nullable
  public Integer colorAttr() {
    return colorAttr_Integer;
  }

  @Override
  public ShapeSkeletonViewModel_ paddingDp(@Nullable ViewSpaces paddingDp) {
    onMutation();
    this.paddingDp_ViewSpaces = paddingDp;
    return this;
  }

  @Nullable
  public ViewSpaces paddingDp() {
    return paddingDp_ViewSpaces;
  }

  @Override
  public ShapeSkeletonViewModel_ minHeightDp(@Nullable Integer minHeightDp) {
    onMutation();
    this.minHeightDp_Integer = minHeightDp;
    return this;
  }

  @Nullable
  public Integer minHeightDp() {
    return minHeightDp_Integer;
  }

  @AttrRes
  @Nullable
  public Integer backgroundColorAttr() {
    return backgroundColorAttr_Integer;
  }

  @Override
  public ShapeSkeletonViewModel_ backgroundColorAttr(@AttrRes @Nullable Integer backgroundColorAttr) {
    onMutation();
    this.backgroundColorAttr_Integer = backgroundColorAttr;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view can only be created by buildView, so any path that asks for a layout resource fails
    // at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShapeSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShapeSkeletonViewModel_ onBind(OnModelBoundListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener) {
    // Setting a listener counts as a mutation, just as the settings do, because whether a listener
    // is present is part of equality.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ onUnbind(OnModelUnboundListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void unbind(ShapeSkeletonView object) {
    // Runs the base unbind, then the listener, and finally stopLoading, so the listener still sees
    // the view before loading is halted.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.stopLoading();
  }

  /**
   * These overrides only narrow the return type to this class so that chains keep access to the
   * setters.
   */
  @Override
  public ShapeSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShapeSkeletonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShapeSkeletonView view) {
    // The user listener is notified before the base handling for each visibility callback.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShapeSkeletonView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void bind(ShapeSkeletonView object) {
    super.bind(object);
    // All five values are pushed even when they are null, so a recycled view never keeps settings
    // from another model.
    object.setCornerRadiusDp(cornerRadiusDp_Integer);
    object.setMinHeightDp(minHeightDp_Integer);
    object.setColorAttr(colorAttr_Integer);
    object.setPaddingDp(paddingDp_ViewSpaces);
    object.setBackgroundColorAttr(backgroundColorAttr_Integer);
  }

  @Override
  public void bind(ShapeSkeletonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ShapeSkeletonViewModel_)) {
      // Without a previous model of the same type there is nothing to diff against, so every
      // setting is applied.
      bind(object);
      return;
    }
    ShapeSkeletonViewModel_ that = (ShapeSkeletonViewModel_) previousModel;
    // Calls super.bind directly instead of bind(object), which would push all five settings and
    // defeat the diff.
    super.bind(object);
    // Each setting is pushed only when it differs from the previous model's value: with 8 before
    // and 8 now the call is skipped, and with 8 before and null now setCornerRadiusDp(null) is
    // called.
    if (cornerRadiusDp_Integer != null ? !cornerRadiusDp_Integer.equals(that.cornerRadiusDp_Integer) : that.cornerRadiusDp_Integer != null) {
      object.setCornerRadiusDp(cornerRadiusDp_Integer);
    }
    if (minHeightDp_Integer != null ? !minHeightDp_Integer.equals(that.minHeightDp_Integer) : that.minHeightDp_Integer != null) {
      object.setMinHeightDp(minHeightDp_Integer);
    }
    if (colorAttr_Integer != null ? !colorAttr_Integer.equals(that.colorAttr_Integer) : that.colorAttr_Integer != null) {
      object.setColorAttr(colorAttr_Integer);
    }
    if (paddingDp_ViewSpaces != null ? !paddingDp_ViewSpaces.equals(that.paddingDp_ViewSpaces) : that.paddingDp_ViewSpaces != null) {
      object.setPaddingDp(paddingDp_ViewSpaces);
    }
    if (backgroundColorAttr_Integer != null ? !backgroundColorAttr_Integer.equals(that.backgroundColorAttr_Integer) : that.backgroundColorAttr_Integer != null) {
      object.setBackgroundColorAttr(backgroundColorAttr_Integer);
    }
  }

  @Override
  public ShapeSkeletonViewModel_ reset() {
    // Clears every listener and setting back to null before resetting the base state, returning
    // the model to the state of a newly created one.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.cornerRadiusDp_Integer = null;
    this.colorAttr_Integer = null;
    this.paddingDp_ViewSpaces = null;
    this.minHeightDp_Integer = null;
    this.backgroundColorAttr_Integer = null;
    super.reset();
    return this;
  }
}
