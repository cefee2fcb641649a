/*
 * Defines an Epoxy model that creates a PluggedCardView in code and pushes a
 * ProductPickerItemViewState and an optional unplug callback onto it when bound. Builder-style
 * setters call onMutation before writing a field and return this for chaining. addTo refuses the
 * model until state() has been called, which bit 0 of assignedProps tracks. equals and hashCode
 * compare state by value but the callback and listeners only by whether they are null, and the
 * two-argument bind uses that same rule to reapply only the fields that differ from the previous
 * model.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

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
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluggedCardViewModel_ extends EpoxyModel<PluggedCardView> implements GeneratedModel<PluggedCardView>, PluggedCardViewModelBuilder {
  /**
   * Bit 0 is set by state() and cleared by reset(); addTo reads it to reject a model whose state
   * was never supplied.
   */
  private final BitSet assignedProps = new BitSet(2);
  private OnModelBoundListener<PluggedCardViewModel_, PluggedCardView> boundListener;
  private OnModelUnboundListener<PluggedCardViewModel_, PluggedCardView> unboundListener;
  private OnModelVisibilityStateChangedListener<PluggedCardViewModel_, PluggedCardView> visibilityStateListener;
  private OnModelVisibilityChangedListener<PluggedCardViewModel_, PluggedCardView> visibilityListener;
  /**
   * Stays null until state() is called, and becomes null again after reset(), despite the
   * annotation.
   */
  @NotNull
  private ProductPickerItemViewState state;

  /**
   * Handed to the view on bind, and taken off the view again in unbind.
   */
  @Nullable
  private Function1<? super String, Unit> unplugClickCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after super.addTo and the debug validation, so a model built without
    // state(), or reset and not refilled, fails here.
    if (!assignedProps.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PluggedCardViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PluggedCardViewModel_ that = (PluggedCardViewModel_) o;
    // Listeners count only by presence, so two models holding different non-null lambdas compare
    // as equal.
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
    // State is the one property compared by its own equals, so a new but equal state object is not
    // treated as a change.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((unplugClickCallback == null) != (that.unplugClickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds only 1 or 0 to the hash, which keeps hashCode consistent with the
    // presence-only comparison in equals.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (state != null ? state.hashCode() : 0);
    _result = 31 * _result + (unplugClickCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only state is printed; callbacks and listeners are left out.
    return "PluggedCardViewModel_{"
        + "state_ProductPickerItemViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row of a grid; with 3 total spans the card takes all 3.
    return totalSpanCount;
  }

  @Override
  public PluggedCardView buildView(ViewGroup parent) {
    PluggedCardView v = new PluggedCardView(parent.getContext());
    // The card spans the parent's full width, and its height follows its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final PluggedCardView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PluggedCardView object,
      int position) {
    // Catches changes made to the model after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PluggedCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PluggedCardViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PluggedCardViewModel_ onBind(
      OnModelBoundListener<PluggedCardViewModel_, PluggedCardView> listener) {
    // onMutation runs before each field write, so Epoxy can report a change to a model already
    // added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PluggedCardViewModel_ onUnbind(
      OnModelUnboundListener<PluggedCardViewModel_, PluggedCardView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PluggedCardViewModel_ reset() {
    // Clearing assignedProps means state() must be called again before the next addTo.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedProps.clear();
    state = null;
    unplugClickCallback = null;
    super.reset();
    return this;
  }

  /**
   * the [ProductPickerItemViewState] for this view
   * <p>
   * <b>You must set this property when building this view</b>
   */

  @Override
  public PluggedCardViewModel_ state(@NotNull ProductPickerItemViewState state) {
    // The @NotNull annotation is not checked at run time, so a null is rejected here explicitly.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedProps.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(PluggedCardView object) {
    super.unbind(object);
    // The unbound listener still sees the view with its callback attached; only afterwards is the
    // callback removed, so a recycled view cannot fire it.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setUnplugClickListener(null);
  }

  /**
   * the click listener of the unplug card button
   */

  @Override
  public PluggedCardViewModel_ unplugClickListener(
      @Nullable Function1<? super String, Unit> unplugClickCallback) {
    onMutation();
    this.unplugClickCallback = unplugClickCallback;
    return this;
  }

  @Override
  public void bind(PluggedCardView object) {
    super.bind(object);
    // The callback is set before the state, the same order the diff bind below uses.
    object.setUnplugClickListener(unplugClickCallback);
    object.setState(state);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PluggedCardView object) {
    if (visibilityListener != null) {
      // The model's own listener runs before the base class handles the event; the same order
      // holds for visibility state changes below.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PluggedCardView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PluggedCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PluggedCardViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PluggedCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> unplugClickListener() {
    // Returns the callback as last set, or null if none was set or after reset().
    return unplugClickCallback;
  }

  @Override
  public void bind(PluggedCardView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every field is
    // applied.
    if (!(previousModel instanceof PluggedCardViewModel_)) {
      bind(object);
      return;
    }
    PluggedCardViewModel_ that = (PluggedCardViewModel_) previousModel;
    super.bind(object);
    // The callback is reapplied only when it changes between null and non-null; replacing one
    // non-null callback with another skips this setter, and the view keeps the earlier one.
    if ((this.unplugClickCallback == null) != (that.unplugClickCallback == null)) {
      object.setUnplugClickListener(unplugClickCallback);
    }
    // State is pushed only when it differs by equals from the previous model's state.
    if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public PluggedCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PluggedCardViewModel_, PluggedCardView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public PluggedCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PluggedCardViewModel_, PluggedCardView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * the [ProductPickerItemViewState] for this view
   * <p>
   * <b>You must set this property when building this view</b>
   */
  @NotNull
  public ProductPickerItemViewState state() {
    // Returns null until state() is called, or after reset().
    return state;
  }

  /**
   * Every id overload hands the value to EpoxyModel and returns this, so id calls can be chained
   * with the other setters.
   */
  @Override
  public PluggedCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PluggedCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PluggedCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PluggedCardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PluggedCardViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PluggedCardViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
