/*
 * Describes one full-width list row that shows a ShortContractItemViewState inside a
 * ShortContractItemView built in code. Callers chain setters: state is required, while the click
 * listener and the bound, unbound and visibility listeners are optional, and each setter calls
 * onMutation before storing its value. addTo registers the model and then checks that state was
 * supplied. bind pushes the click listener and then the state into the view, the two-argument bind
 * overload pushes only what differs from the previous model, and unbind clears the click listener.
 * equals and hashCode compare state by value but each listener only by whether it is present.
 */
package com.zalsavel.feature.contract.list.presentation.view;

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
import com.zalsavel.feature.contract.list.presentation.entity.ShortContractItemViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
public class ShortContractItemViewModel_ extends EpoxyModel<ShortContractItemView>
    implements GeneratedModel<ShortContractItemView>, ShortContractItemViewModelBuilder {
  /**
   * Only bit 0 is used; it records that state(...) was called, addTo checks it, and reset clears
   * it.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<ShortContractItemViewModel_, ShortContractItemView> modelBoundListener;

  private OnModelUnboundListener<ShortContractItemViewModel_, ShortContractItemView> modelUnboundListener;

  private OnModelVisibilityStateChangedListener<ShortContractItemViewModel_, ShortContractItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShortContractItemViewModel_, ShortContractItemView> visibilityListener;

  /**
   * Holds null until state(...) is called, despite the annotation; addTo rejects the model while
   * it is unset.
   */
  @NotNull
  private ShortContractItemViewState state;

  @Nullable
  private Function0<Unit> clickListener = null;

  /**
   * super.addTo runs first, so the model is already handed to the controller when the
   * required-state check throws, e.g. for a model given only an id and a clickListener.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Listeners count only as present or absent, so two models whose click lambdas differ but are
   * both non-null are equal and diffing treats the row as unchanged; state is compared with its
   * own equals.
   */
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjects"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShortContractItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShortContractItemViewModel_ that = (ShortContractItemViewModel_) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 rather than its own hash, which keeps equal models
   * at equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShortContractItemViewModel_{" +
        "state_ShortContractItemViewState=" + state +
        "}" + super.toString();
  }

  /**
   * The view is created in code from the parent's context and takes the parent's full width with
   * wrap-content height.
   */
  @Override
  public ShortContractItemView buildView(ViewGroup parent) {
    ShortContractItemView v = new ShortContractItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * onMutation is called before the field changes, so the base class can react to a change made
   * after the model was added.
   */
  @Override
  public ShortContractItemViewModel_ clickListener(@Nullable Function0<Unit> listener) {
    onMutation();
    this.clickListener = listener;
    return this;
  }

  /**
   * Runs the bound listener first, then fails if that listener or the bind itself changed the
   * model.
   */
  @Override
  public void handlePostBind(final ShortContractItemView object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model was changed between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ShortContractItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ShortContractItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always spans every column, e.g. 3 of a 3-span grid, so the row sits alone on its line.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * No layout resource exists because buildView constructs the view directly.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShortContractItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShortContractItemViewModel_ onBind(
      OnModelBoundListener<ShortContractItemViewModel_, ShortContractItemView> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public ShortContractItemViewModel_ onUnbind(
      OnModelUnboundListener<ShortContractItemViewModel_, ShortContractItemView> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  /**
   * Clears every field and the required flag, so state must be set again before the model can be
   * added.
   */
  @Override
  public ShortContractItemViewModel_ reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    state = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The explicit null check rejects null from callers that ignore the annotation; the required
   * flag is set before onMutation and the assignment.
   */
  @Override
  public ShortContractItemViewModel_ state(@NotNull ShortContractItemViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * Base unbind and the unbound listener run first; clearing the click listener afterwards stops a
   * recycled view from keeping this row's callback.
   */
  @Override
  public void unbind(ShortContractItemView object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * The click listener is applied before the state.
   */
  @Override
  public void bind(ShortContractItemView object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setState(state);
  }

  /**
   * The user listener sees the event before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShortContractItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShortContractItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShortContractItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShortContractItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Returns null when no listener was set or after reset.
   */
  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public ShortContractItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A previous model of another type forces a full bind. Otherwise only changed values are pushed:
   * the click listener is re-applied only when one side is null and the other is not, so replacing
   * one non-null lambda with another leaves the view's current listener in place, and state is
   * re-applied when it is not equal to the previous state.
   */
  @Override
  public void bind(final ShortContractItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ShortContractItemViewModel_)) {
      bind(object);
      return;
    }
    ShortContractItemViewModel_ that = (ShortContractItemViewModel_) previousModel;
    super.bind(object);
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public ShortContractItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShortContractItemViewModel_, ShortContractItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ShortContractItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShortContractItemViewModel_, ShortContractItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Returns null before state(...) has been called or after reset.
   */
  @NotNull
  public ShortContractItemViewState state() {
    return state;
  }

  /**
   * The id overloads delegate to the base class and return this so they chain with the other
   * setters.
   */
  @Override
  public ShortContractItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShortContractItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShortContractItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShortContractItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShortContractItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShortContractItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
