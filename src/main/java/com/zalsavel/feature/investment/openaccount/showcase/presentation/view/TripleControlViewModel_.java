/*
 * Describes one full-width Epoxy list row that shows a TripleControlView, built in code rather
 * than inflated from a layout. A caller sets a required TripleControlViewState, an optional click
 * callback that takes an Integer, and optional lifecycle listeners, then adds the model to an
 * EpoxyController. Every setter calls onMutation first, and equals and hashCode drive both Epoxy's
 * diffing and its checks that a model is not changed after being added. The one-argument bind
 * pushes the callback and state into the view, while the two-argument bind pushes only what
 * differs from the previous model.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TripleControlViewModel_ extends EpoxyModel<TripleControlView> implements GeneratedModel<TripleControlView>, TripleControlViewModelBuilder {
  /**
   * Bit 0 records that state(...) has been called; addTo checks it and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(2);

  private OnModelBoundListener<TripleControlViewModel_, TripleControlView> onBindListener;

  private OnModelUnboundListener<TripleControlViewModel_, TripleControlView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<TripleControlViewModel_, TripleControlView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TripleControlViewModel_, TripleControlView> onVisibilityChangedListener;

  /**
   * Null after construction or reset until state(...) is called; the setter refuses null.
   */
  @NotNull
  private TripleControlViewState state;

  /**
   * Handed to the view on bind and removed from it again on unbind.
   */
  @Nullable
  private Function1<? super Integer, Unit> clickListener = null;

  /**
   * A model added without state causes IllegalStateException here, raised after the super calls
   * have already run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current hash so handlePreBind and handlePostBind can later detect
    // changes.
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TripleControlViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TripleControlViewModel_ that = (TripleControlViewModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves two models equal and does not by itself lead to a rebind.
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
    // state is the only field compared by value, through its own equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    // The same set-or-unset rule applies to clickListener, so a fresh lambda in place of an old
    // one still counts as equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws because the view comes from buildView, not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Follows equals field by field: each listener and the callback add 1 when set and 0 when not,
    // and state adds its own hash, so equal models always produce equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TripleControlViewModel_{"
        + "state_TripleControlViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public TripleControlView buildView(ViewGroup parent) {
    TripleControlView view = new TripleControlView(parent.getContext());
    // Width fills the parent and height wraps the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public TripleControlViewModel_ clickListener(@Nullable Function1<? super Integer, Unit> clickListener) {
    // Runs before the field changes so that Epoxy can reject edits to a model that has already
    // been added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(final TripleControlView object, int position) {
    // The onBind listener runs first, so if it changes the model, the hash check that follows
    // reports it.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TripleControlView object,
      final int position) {
    // Compares against the hash recorded in addTo to catch edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TripleControlViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TripleControlViewModel_ layout(@LayoutRes int arg0) {
    // Always throws because this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TripleControlViewModel_ onBind(
      OnModelBoundListener<TripleControlViewModel_, TripleControlView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public TripleControlViewModel_ onUnbind(
      OnModelUnboundListener<TripleControlViewModel_, TripleControlView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public TripleControlViewModel_ reset() {
    // Clears all listeners, the callback, the state and the required flag, so state must be set
    // again before the model can be added.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    requiredFlags.clear();
    this.state = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public TripleControlViewModel_ state(@NotNull TripleControlViewState state) {
    // The check comes before the flag is set, so a null argument leaves the model unchanged.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(TripleControlView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Takes the callback off the view, so a recycled view does not keep calling this model's
    // callback.
    object.setClickListener(null);
  }

  @Override
  public void bind(TripleControlView object) {
    super.bind(object);
    // A full bind pushes both values unconditionally, the callback first and then the state.
    object.setClickListener(clickListener);
    object.setState(state);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TripleControlView object) {
    if (onVisibilityChangedListener != null) {
      // The listener sees the visibility values before the base class handles them.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TripleControlView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TripleControlViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TripleControlViewModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes the whole width of a grid: with 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, which fits getDefaultLayout having no layout.
    return 0;
  }

  @Override
  public TripleControlViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(TripleControlView object, EpoxyModel previousModel) {
    // If the previous model is of another type, nothing can be compared, so the method falls back
    // to the full bind.
    if (!(previousModel instanceof TripleControlViewModel_)) {
      bind(object);
      return;
    }
    TripleControlViewModel_ that = (TripleControlViewModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when exactly one of the two models has one; for example, if both
    // have a callback and the states are equal, nothing is set after super.bind.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public TripleControlViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TripleControlViewModel_, TripleControlView> listener) {
    // Each listener setter follows the same pattern: onMutation, assignment, then return this for
    // chaining.
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TripleControlViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TripleControlViewModel_, TripleControlView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @NotNull
  public TripleControlViewState state() {
    return state;
  }

  @Override
  public TripleControlViewModel_ id(long id) {
    // The id overloads pass their keys to EpoxyModel and return this as the concrete type, so
    // further setters can be chained.
    super.id(id);
    return this;
  }

  @Override
  public TripleControlViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TripleControlViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TripleControlViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TripleControlViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TripleControlViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
