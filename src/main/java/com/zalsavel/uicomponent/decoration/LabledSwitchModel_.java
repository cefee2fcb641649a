/*
 * Describes an Epoxy list item for a LabledSwitch view that is built in code rather than inflated
 * from a layout. A caller chains setters such as state (required), clickListener, the listener
 * hooks and id, and each setter calls onMutation so that changes made after the model was added
 * can be caught. addTo rejects a model whose state was never given. bind copies the click listener
 * and state onto the view, the two-argument bind pushes only what differs from the previous model,
 * and unbind clears the view's click listener. equals and hashCode compare state by value but
 * compare listeners only by whether they are present.
 */
package com.zalsavel.uicomponent.decoration;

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

public class LabledSwitchModel_ extends EpoxyModel<LabledSwitch> implements GeneratedModel<LabledSwitch>, LabledSwitchModelBuilder {
  private OnModelBoundListener<LabledSwitchModel_, LabledSwitch> boundListener;

  private OnModelUnboundListener<LabledSwitchModel_, LabledSwitch> unboundListener;

  private OnModelVisibilityStateChangedListener<LabledSwitchModel_, LabledSwitch> visibilityStateListener;

  private OnModelVisibilityChangedListener<LabledSwitchModel_, LabledSwitch> visibilityListener;

  /**
   * Bit 0 records that state(...) has been called, and addTo reads it to enforce that state is
   * required; reset clears it again.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * Despite the annotation this is null until state(...) runs and again after reset, which is why
   * equals, hashCode and the diffing bind all null-check it.
   */
  @NotNull
  private LabledSwitchViewState viewState;

  /**
   * Optional; when null, bind hands null to the view, so the view has no click callback.
   */
  @Nullable
  private Function0<Unit> clickListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has already been added, so a model built without state(...)
    // throws IllegalStateException during the controller's build.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }


  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof LabledSwitchModel_)) return false;
    if(!super.equals(o)) return false;
    LabledSwitchModel_ that = (LabledSwitchModel_) o;
    // Listeners count only as present or absent, so two models holding different non-null
    // listeners compare equal and cause no rebind.
    if((boundListener == null) != (that.boundListener == null)) return false;
    if((unboundListener == null) != (that.unboundListener == null)) return false;
    if((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Whether a state change is noticed depends entirely on LabledSwitchViewState.equals.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource; layout(int) throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so hashes stay consistent with the
    // presence-only comparison.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LabledSwitchModel_{" +
        "state_LabledSwitchViewState=" + viewState +
        "}" + super.toString();
  }

  @Override
  public LabledSwitch buildView(@NotNull ViewGroup parent) {
    // The view fills the parent's width and wraps its height, with margin-capable layout params.
    LabledSwitch v = new LabledSwitch(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LabledSwitchModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // onMutation runs before the assignment so the base model can detect a change made after the
    // model was added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public LabledSwitchModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LabledSwitchModel_ onBind(OnModelBoundListener<LabledSwitchModel_, LabledSwitch> listener)
  {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LabledSwitchModel_ onUnbind(OnModelUnboundListener<LabledSwitchModel_, LabledSwitch> listener)
  {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LabledSwitchModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LabledSwitchModel_, LabledSwitch> listener)
  {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public LabledSwitchModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabledSwitchModel_, LabledSwitch> listener)
  {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public LabledSwitchModel_ reset() {
    // Because setFlags is cleared, a reset model fails addTo until state(...) is called again.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    viewState = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the full row, e.g. 3 of 3 columns in a three-column grid.
    return totalSpanCount;
  }


  @Override
  public LabledSwitchModel_ state(@NotNull LabledSwitchViewState state) {
    // The runtime check backs the annotation, since Java callers can still pass null; the flag is
    // only set for a non-null value.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.viewState = state;
    return this;
  }

  @NotNull
  public LabledSwitchViewState state() {
    return viewState;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LabledSwitch object, int position) {
    // Catches setters called between adding to the controller and binding, reporting the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
            + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LabledSwitch object, int position) {
    // The bound listener runs after bind, and the validation that follows catches a listener that
    // mutates the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void unbind(LabledSwitch object) {
    super.unbind(object);
    // The unbound listener still sees the view with its click listener attached; clearing the
    // listener afterwards keeps a recycled view from invoking this model's callback.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(LabledSwitch object) {
    super.bind(object);
    // Click listener first, then state; both are applied on every full bind.
    object.setClickListener(clickListener);
    object.setState(viewState);
  }

  @Override
  public void bind(LabledSwitch object, EpoxyModel previousModel) {
    // A previous model of another type shares no comparable fields, so everything is bound from
    // scratch.
    if (!(previousModel instanceof LabledSwitchModel_)) {
      bind(object);
      return;
    }
    LabledSwitchModel_ that = (LabledSwitchModel_) previousModel;
    super.bind(object);
    // The click listener is pushed only when it changes between null and set; when both models
    // have one, the view keeps the listener it already holds.
    if((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // The state is pushed only when it is unequal to the previous model's, so an equal state
    // causes no setState call.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LabledSwitch object) {
    // The model's own listener is told before the base class handles the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LabledSwitch object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * This and the following id overloads delegate to the base model and return this so calls can be
   * chained.
   */
  @Override
  public LabledSwitchModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabledSwitchModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabledSwitchModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LabledSwitchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabledSwitchModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabledSwitchModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public LabledSwitchModel_ layout(@LayoutRes int arg0) {
    // Always throws, because the view is created in buildView rather than from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LabledSwitchModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LabledSwitchModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabledSwitchModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }
}
