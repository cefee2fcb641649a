/*
 * Describes one full-width list row whose ControlView is built in code. The row carries a required
 * ControlViewState, an optional click callback and four optional lifecycle listeners. Callers
 * chain the setters, then addTo registers the model with an EpoxyController and throws if state
 * was never set. A full bind installs the click callback and then the state. A bind against a
 * previous model of the same class touches only what changed. unbind removes the callback from the
 * view so that a reused view holds none from this row. Each setter calls onMutation so that
 * changes made after the model is added can be caught by the validation in the bind hooks.
 */
package com.zalsavel.uicomponent.control;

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

public class ControlViewModel_ extends EpoxyModel<ControlView> implements GeneratedModel<ControlView>, ControlViewModelBuilder {
  private OnModelBoundListener<ControlViewModel_, ControlView> boundListener;
  private OnModelUnboundListener<ControlViewModel_, ControlView> unbindListener;
  private OnModelVisibilityStateChangedListener<ControlViewModel_, ControlView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ControlViewModel_, ControlView> visibilityListener;
  /**
   * Required value: null until state(...) is called and null again after reset; addTo checks bit 0
   * of setFlags, and no other bit is read or set anywhere in this class.
   */
  @NotNull
  private ControlViewState state;
  // Tracks which required attributes have been set
  private final BitSet setFlags = new BitSet(2);

  /**
   * Optional and may stay null, in which case bind passes null to the view. equals, hashCode and
   * the diff bind look only at whether it is set.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Thrown after super.addTo, so a model lacking state fails at add time instead of reaching
    // bind with null.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ControlViewModel_)) return false;
    // The base class compares the shared model attributes such as the id first.
    if (!super.equals(o)) return false;
    ControlViewModel_ that = (ControlViewModel_) o;
    // Listeners are compared by presence only, so models holding different non-null callbacks
    // count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    // Same presence-only rule for the click callback, kept consistent with hashCode.
    if ((clickListener== null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ControlViewModel_{"
        + "state_ControlViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public ControlView buildView(ViewGroup parent) {
    ControlView view = new ControlView(parent.getContext());
    // The row fills the parent's width and wraps its content's height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final ControlView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    // Validation runs after the bound listener, so mutations made by that listener are reported
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ControlView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width; with 4 spans it takes all 4.
    return totalSpanCount;
  }

  @Override
  public ControlViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ControlViewModel_ layout(@LayoutRes int viewRes) {
    // buildView constructs the view directly, so a layout resource is never used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ControlViewModel_ onBind(
      OnModelBoundListener<ControlViewModel_, ControlView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ControlViewModel_ onUnbind(
      OnModelUnboundListener<ControlViewModel_, ControlView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public ControlViewModel_ reset() {
    this.boundListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Clearing setFlags with state means addTo fails again until state(...) is called.
    setFlags.clear();
    this.state = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ControlViewModel_ state(@NotNull ControlViewState state) {
    // The annotation is not enforced at runtime, so null is rejected here before setFlags or the
    // field change.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(ControlView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }

    // Runs after the unbind listener, so that listener still sees the view with its callback
    // attached.
    object.setClickListener(null);
  }

  @Override
  public void bind(ControlView object) {
    super.bind(object);

    // The click callback is installed before the state is applied.
    object.setClickListener(clickListener);
    object.setState(state);
  }

  // Rebinds only what differs from the previously bound model
  @Override
  public void bind(ControlView object, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, every attribute is set through the
    // full bind.
    if (!(previousModel instanceof ControlViewModel_)) {
      bind(object);
      return;
    }
    ControlViewModel_ that = (ControlViewModel_) previousModel;
    super.bind(object);

    // Only a change between null and non-null calls setClickListener; when both models hold a
    // callback, the view keeps the one it already has.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }

    // setState runs only when the states differ by equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ControlView object) {
    if (visibilityListener != null) {
      // The registered listener is notified before the base class handles the change.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ControlView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ControlViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ControlViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ControlViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ControlViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ControlViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ControlViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ControlViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ControlViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ControlViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ControlViewModel_, ControlView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ControlViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ControlViewModel_, ControlView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ControlViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NotNull
  public ControlViewState state() {
    // Can return null before state(...) is called or after reset.
    return state;
  }

  @Override
  public ControlViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    // No null check: null is a valid value and clears the callback on the next full bind.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
