/*
 * An Epoxy model shows a ShadowDividerView created in code that stretches across the parent's
 * width and carries no data of its own. Its state is limited to four optional listeners. Those
 * listeners are what equals and hashCode compare, by presence only, and what the debug checks
 * around binding watch for changes after addTo. Because there is nothing to apply, both bind
 * variants only defer to the base class. The listeners are called from unbind, handlePostBind and
 * the visibility callbacks.
 */
package com.zalsavel.uicomponent.decoration;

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

public class ShadowDividerViewModel_ extends EpoxyModel<ShadowDividerView> implements GeneratedModel<ShadowDividerView>, ShadowDividerViewModelBuilder {
  /**
   * Each listener field is null until set and is cleared again by reset.
   */
  private OnModelBoundListener<ShadowDividerViewModel_, ShadowDividerView> boundListener;
  private OnModelUnboundListener<ShadowDividerViewModel_, ShadowDividerView> unboundListener;
  private OnModelVisibilityStateChangedListener<ShadowDividerViewModel_, ShadowDividerView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ShadowDividerViewModel_, ShadowDividerView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at adding time so that handlePreBind and handlePostBind can report changes
    // made afterwards.
    addWithDebugValidation(controller);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShadowDividerViewModel_)) return false;
    if (!super.equals(o)) return false;
    ShadowDividerViewModel_ that = (ShadowDividerViewModel_) o;
    // Only null versus non-null matters, so two dividers with different non-null listeners are
    // equal and a listener swap alone is not treated as a change.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds in 1 or 0 per listener to match equals; with all four set and super hash h, the value
    // is 31^4·h + 31^3 + 31^2 + 31 + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShadowDividerViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public void unbind(ShadowDividerView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShadowDividerView buildView(ViewGroup parent) {
    ShadowDividerView v = new ShadowDividerView(parent.getContext());
    // Full parent width and content height, so the divider runs edge to edge across its row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ShadowDividerView object) {
    // The divider has no model property to apply, so binding is left entirely to the base class.
    super.bind(object);
  }

  @Override
  public void bind(ShadowDividerView object, EpoxyModel previousModel) {
    // A previous model of a different type falls back to the full bind; with no properties, both
    // paths end in the same base call.
    if (!(previousModel instanceof ShadowDividerViewModel_)) {
      bind(object);
      return;
    }
    ShadowDividerViewModel_ that = (ShadowDividerViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(ShadowDividerView object, int position) {
    // The bound listener runs before the state check, so a change it makes to this model is still
    // caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ShadowDividerView object, int position) {
    // Reports a setter call that happened between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ShadowDividerViewModel_ id(@Nullable Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public ShadowDividerViewModel_ id(long _epoxyId) {
    super.id(_epoxyId);
    return this;
  }

  @Override
  public ShadowDividerViewModel_ id(@Nullable CharSequence _epoxyId) {
    super.id(_epoxyId);
    return this;
  }

  @Override
  public ShadowDividerViewModel_ id(@Nullable CharSequence _epoxyId1,
      @Nullable CharSequence... _epoxyId2) {
    super.id(_epoxyId1, _epoxyId2);
    return this;
  }

  @Override
  public ShadowDividerViewModel_ id(long _epoxyId0, long _epoxyId1) {
    super.id(_epoxyId0, _epoxyId1);
    return this;
  }

  @Override
  public ShadowDividerViewModel_ id(@Nullable CharSequence _epoxyId0, long _epoxyId1) {
    super.id(_epoxyId0, _epoxyId1);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full row: with 4 total spans the divider occupies all 4 at any position.
    return totalSpanCount;
  }

  @Override
  public ShadowDividerViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources are refused because the view is never inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShadowDividerViewModel_ onBind(OnModelBoundListener<ShadowDividerViewModel_, ShadowDividerView> listener) {
    // Each setter calls onMutation before storing so the base class can act on changes to a model
    // already added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ShadowDividerViewModel_ onUnbind(OnModelUnboundListener<ShadowDividerViewModel_, ShadowDividerView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ShadowDividerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShadowDividerViewModel_, ShadowDividerView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ShadowDividerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShadowDividerViewModel_, ShadowDividerView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShadowDividerView object) {
    if (visibilityListener != null) {
      // The model's own listener sees the event first; the base class handles it afterwards.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShadowDividerView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShadowDividerViewModel_ reset() {
    // Clears all listeners before the base reset so a reused model carries none over.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public ShadowDividerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShadowDividerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShadowDividerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShadowDividerViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
