/*
 * Adapts a StatementEmployeeDateView into an Epoxy list model. Callers chain setters to fill in
 * state, an optional click callback and optional lifecycle listeners, then add the model to a
 * controller, which rejects it unless state was set. Each setter calls onMutation before it
 * writes, so the base class can detect changes made after the model was added. Binding pushes the
 * click callback and state into the view, or only the parts that differ when a previous model is
 * given, and unbinding clears the click callback. equals and hashCode compare state by value but
 * callbacks only by whether they are present.
 */
package com.zalsavel.feature.stateemployee.presentation.view;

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

public class StatementEmployeeDateViewModel_ extends EpoxyModel<StatementEmployeeDateView> implements GeneratedModel<StatementEmployeeDateView>, StatementEmployeeDateViewModelBuilder {
  /**
   * All four listener fields stay null until their fluent setter is called, and reset makes them
   * null again.
   */
  private OnModelBoundListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that state was supplied; addTo checks this bit and reset clears it.
   */
  private final BitSet _epoxyModelAttributesSet = new BitSet(2);

  /**
   * The field starts as null despite the annotation: only state(...) stores a non-null value, and
   * reset sets it back to null.
   */
  private @NotNull StatementEmployeeDateViewState state;

  /**
   * Null means no click handler. The view also receives null on unbind.
   */
  private @Nullable Function0<Unit> clickCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // State is the only required attribute. A model built with only id(1) and clickListener(...)
    // fails here with IllegalStateException.
    if (!_epoxyModelAttributesSet.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StatementEmployeeDateViewModel_)) return false;
    if (!super.equals(o)) return false;
    StatementEmployeeDateViewModel_ that = (StatementEmployeeDateViewModel_) o;
    // The listeners and the click callback count only by presence. Replacing one non-null callback
    // with another therefore leaves two models equal.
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
    // State is the only attribute compared by value, through
    // StatementEmployeeDateViewState.equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((clickCallback == null) != (that.clickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(StatementEmployeeDateView view) {
    super.bind(view);
    // A full bind pushes both values unconditionally, even when the click callback is null.
    view.setClickListener(clickCallback);
    view.setState(state);
  }

  @Override
  public void bind(StatementEmployeeDateView view, EpoxyModel previousModel) {
    // If the previous model is of another type there is nothing to compare against, so this falls
    // back to a full bind.
    if (!(previousModel instanceof StatementEmployeeDateViewModel_)) {
      bind(view);
      return;
    }
    StatementEmployeeDateViewModel_ that = (StatementEmployeeDateViewModel_) previousModel;
    super.bind(view);
    // This mirrors equals. The click listener is set again only when its presence changes, and
    // state is set again only when it is unequal, for example when it goes from one value to an
    // unequal one.
    if ((this.clickCallback == null) != (that.clickCallback == null)) {
      view.setClickListener(clickCallback);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view.setState(state);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, StatementEmployeeDateView view, int position) {
    // The base check throws with this message if the model was changed after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(StatementEmployeeDateView view, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bound listener runs first, and the second check then catches any change made to the
      // model during bind or by that listener.
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(StatementEmployeeDateView view) {
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the click listener stops a recycled view from calling this model's callback.
    view.setClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view in code, so layout resources are refused both here and in
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Always returns the spanCount it is given, so with spanCount 3 the item takes all 3 spans.
    return spanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the callback adds only 1 or 0, and state adds its own hash, which keeps
    // equal models at equal hash codes.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only state is printed, and the base class description follows the closing brace.
    return "StatementEmployeeDateViewModel_{"
        + "state_StatementEmployeeDateViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public StatementEmployeeDateView buildView(ViewGroup parent) {
    StatementEmployeeDateView view = new StatementEmployeeDateView(parent.getContext());
    // The view fills the parent's width and wraps its content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public StatementEmployeeDateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StatementEmployeeDateViewModel_ state(@NotNull StatementEmployeeDateViewState state) {
    // The annotation does not stop a null at run time, so null is rejected before any field or bit
    // changes.
    if (state == null) {
        throw new IllegalArgumentException("state cannot be null");
    }
    // This marks state as supplied for addTo. onMutation runs before the write, so a change made
    // after adding is reported before it takes effect.
    _epoxyModelAttributesSet.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * Returns null for a model that was never given state or has been reset.
   */
  public @NotNull StatementEmployeeDateViewState state() {
    return state;
  }

  public @Nullable Function0<Unit> clickListener() {
    return clickCallback;
  }

  @Override
  public StatementEmployeeDateViewModel_ clickListener(
      @Nullable Function0<Unit> clickCallback) {
    // Like every setter here, this calls onMutation before assigning.
    onMutation();
    this.clickCallback = clickCallback;
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ onBind(
      OnModelBoundListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ onUnbind(
      OnModelUnboundListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, StatementEmployeeDateView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // In both visibility callbacks, the caller's listener runs before the base class handler.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StatementEmployeeDateView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0, so all of them share one pool of recycled
    // views.
    return 0;
  }

  @Override
  public StatementEmployeeDateViewModel_ reset() {
    // Returns every field to null and clears the required bit, so state must be set again before
    // addTo succeeds. The base reset then clears its own fields.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    _epoxyModelAttributesSet.clear();
    this.state = null;
    this.clickCallback = null;
    super.reset();
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ hide() {
    // hide, show and show(boolean) only delegate and return this, so chained calls keep this
    // model's type.
    super.hide();
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StatementEmployeeDateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }
}
