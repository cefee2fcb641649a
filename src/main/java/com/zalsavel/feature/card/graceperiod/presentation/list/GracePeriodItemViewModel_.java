/*
 * Describes one grace-period list row to Epoxy. It holds a required GracePeriodUiEntityItem and an
 * optional callback that takes two strings, builds a full-width GracePeriodItemView in code, and
 * pushes both values into that view on bind. Each setter calls onMutation first and returns the
 * model so calls can chain. The setFields bit makes sure state is supplied before addTo. equals,
 * hashCode and the diffing bind all compare the item by value but the listeners only by whether
 * they are present, so the view is updated only when one of those differs.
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
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GracePeriodItemViewModel_ extends EpoxyModel<GracePeriodItemView> implements GeneratedModel<GracePeriodItemView>, GracePeriodItemViewModelBuilder {
  private OnModelBoundListener<GracePeriodItemViewModel_, GracePeriodItemView> onBoundListener;
  private OnModelUnboundListener<GracePeriodItemViewModel_, GracePeriodItemView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<GracePeriodItemViewModel_, GracePeriodItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GracePeriodItemViewModel_, GracePeriodItemView> onVisibilityChangedListener;

  /**
   * Bit 0 records that state(...) has been called. addTo requires it, and reset clears it.
   */
  private final BitSet setFields = new BitSet(2);

  @NotNull
  private GracePeriodUiEntityItem uiEntityItem;

  /**
   * Handed to the view on bind and replaced with null on unbind. equals, hashCode and the diffing
   * bind only check whether it is null, so a new non-null lambda does not count as a change.
   */
  @org.jetbrains.annotations.Nullable
  private Function2<? super String, ? super String, Unit> onInfoClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Throws IllegalStateException if state(...) was never called, or if reset cleared it.
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GracePeriodItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    GracePeriodItemViewModel_ that = (GracePeriodItemViewModel_) o;
    // Listeners match when both are null or both are non-null; which object they are is ignored. A
    // fresh lambda on every rebuild therefore does not make the model look changed.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The item is the only field compared by value, and null on both sides counts as equal.
    if (uiEntityItem != null ? !uiEntityItem.equals(that.uiEntityItem) : that.uiEntityItem != null) {
      return false;
    }
    if ((onInfoClickListener == null) != (that.onInfoClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists; layout(int) refuses one as
    // well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for its presence, and only the item adds its own
    // hashCode. Example: with super.hashCode() 0, a null item and only onBoundListener set, the
    // result goes 1, 31, 961, 29791, 923521, 28629151. Larger values wrap on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiEntityItem != null ? uiEntityItem.hashCode() : 0);
    result = 31 * result + (onInfoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GracePeriodItemViewModel_{"
        + "state_GracePeriodUiEntityItem=" + uiEntityItem
        + "}"
        + super.toString();
  }

  @Override
  public GracePeriodItemView buildView(ViewGroup parent) {
    GracePeriodItemView v = new GracePeriodItemView(parent.getContext());
    // Each row fills the parent's width and takes the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(GracePeriodItemView object, int position) {
    // Runs after bind, so the listener sees a view that already holds this model's callback and
    // state.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }

    // Checked after the listener, so a listener that edits this model during binding is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GracePeriodItemView object, int position) {
    // Checks that the model was not edited between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and spanSizeOverride only forward to EpoxyModel and narrow the return type so calls
   * can keep chaining.
   */
  @Override
  public GracePeriodItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ layout(@LayoutRes int arg0) {
    // This view is built in code, so a layout resource has no use here and setting one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public GracePeriodItemViewModel_ onBind(OnModelBoundListener<GracePeriodItemViewModel_, GracePeriodItemView> listener) {
    // onMutation comes before the assignment so Epoxy can reject edits to a model that is already
    // added to a controller.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ onInfoClick(@Nullable Function2<? super String, ? super String, Unit> onInfoClick) {
    // Null is accepted and clears the callback; the view receives the new value on its next bind.
    onMutation();
    this.onInfoClickListener = onInfoClick;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public GracePeriodItemViewModel_ onUnbind(OnModelUnboundListener<GracePeriodItemViewModel_, GracePeriodItemView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ reset() {
    // Returns every field to its unset state, including bit 0, so the model needs a new state
    // before its next addTo; super.reset runs last.
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    setFields.clear();
    this.uiEntityItem = null;
    this.onInfoClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ state(@NotNull GracePeriodUiEntityItem state) {
    // Explicit check, because the @NotNull annotation alone does not stop a null at runtime.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }

    // Marks the required value as supplied for the check in addTo.
    setFields.set(0);
    onMutation();
    this.uiEntityItem = state;
    return this;
  }

  @Override
  public void unbind(GracePeriodItemView object) {
    // The unbind listener runs before the view's callback is cleared, so it still sees the view as
    // bound. The state is left on the view.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    object.setOnInfoClick(null);
  }

  @Override
  public void bind(GracePeriodItemView object) {
    // Full bind: both values are pushed every time, callback first, then state.
    super.bind(object);
    object.setOnInfoClick(onInfoClickListener);
    object.setState(uiEntityItem);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GracePeriodItemView view) {
    // The user's listener runs before the base class handling, and onVisibilityStateChanged uses
    // the same order.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GracePeriodItemView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public GracePeriodItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function2<? super String, ? super String, Unit> onInfoClick() {
    return onInfoClickListener;
  }

  @Override
  public GracePeriodItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(GracePeriodItemView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so this falls back to the full bind.
    if (!(previousModel instanceof GracePeriodItemViewModel_)) {
      bind(object);
      return;
    }
    GracePeriodItemViewModel_ that = (GracePeriodItemViewModel_) previousModel;
    super.bind(object);
    // Same rule as equals: the callback is sent again only when its presence changes, for example
    // from null to non-null.
    if ((onInfoClickListener == null) != (that.onInfoClickListener == null)) {
      object.setOnInfoClick(onInfoClickListener);
    }
    // State is pushed only when the item is not equal to the previous model's item.
    if (uiEntityItem != null ? !uiEntityItem.equals(that.uiEntityItem) : that.uiEntityItem != null) {
      object.setState(uiEntityItem);
    }
  }

  /**
   * Register a listener that will be called when the visibility of this model's view
   * is changed.
   */
  @Override
  public GracePeriodItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GracePeriodItemViewModel_, GracePeriodItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model's view
   * is changed.
   */
  @Override
  public GracePeriodItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GracePeriodItemViewModel_, GracePeriodItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @NotNull
  public GracePeriodUiEntityItem state() {
    // Returns null before state(...) is first called or after reset, despite @NotNull.
    return uiEntityItem;
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this model type so calls can keep
   * chaining.
   */
  @Override
  public GracePeriodItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GracePeriodItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid this row spans the whole width at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
