/*
 * An Epoxy model places a RotatableArrow view, built in code rather than inflated, in a list and
 * carries one boolean, toggled, onto it. A controller takes the model through addTo. Every setter
 * calls onMutation first, and the checks before and after each bind compare the model with its
 * state when it was added. The one-argument bind always pushes toggled to the view through toggle.
 * The two-argument bind compares with the model the view last showed and skips that call when the
 * value has not changed. Four optional listeners are stored and invoked from unbind,
 * handlePostBind and the two visibility callbacks.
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

public class RotatableArrowModel_ extends EpoxyModel<RotatableArrow> implements GeneratedModel<RotatableArrow>, RotatableArrowModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and reset puts it back to null.
   */
  private OnModelBoundListener<RotatableArrowModel_, RotatableArrow> boundListener;
  private OnModelUnboundListener<RotatableArrowModel_, RotatableArrow> unboundListener;
  private OnModelVisibilityStateChangedListener<RotatableArrowModel_, RotatableArrow> visibilityStateListener;
  private OnModelVisibilityChangedListener<RotatableArrowModel_, RotatableArrow> visibilityListener;
  /**
   * Model-side value applied to the view on bind; it starts false and returns to false on reset.
   */
  private boolean toggled;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo runs first, then addWithDebugValidation notes the model's state at adding
    // time for the pre-bind and post-bind checks to compare against.
    addWithDebugValidation(controller);
  }

  public RotatableArrowModel_() {
    super();
    this.toggled = false;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RotatableArrowModel_)) return false;
    if (!super.equals(o)) return false;
    RotatableArrowModel_ that = (RotatableArrowModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal, so swapping one listener for another is not seen as a change.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (toggled != that.toggled) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by folding in 1 or 0 per listener. Example: with super hash h, no listeners
    // and toggled true, the result is 31^5·h + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (toggled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RotatableArrowModel_{" +
        "toggle_Boolean=" + toggled +
        "}" + super.toString();
  }

  @Override
  public void unbind(RotatableArrow object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is made in buildView, so there is no layout resource to report and any caller
    // asking for one gets this exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RotatableArrow buildView(ViewGroup parent) {
    RotatableArrow v = new RotatableArrow(parent.getContext());
    // The arrow takes only the size it needs in both directions.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(RotatableArrow object) {
    super.bind(object);
    // The full bind applies toggled unconditionally, even when the view already shows that state.
    object.toggle(toggled);
  }

  @Override
  public void bind(RotatableArrow object, EpoxyModel previousModel) {
    // A previous model of another type tells nothing about the view's current state, so the full
    // bind runs instead.
    if (!(previousModel instanceof RotatableArrowModel_)) {
      bind(object);
      return;
    }
    RotatableArrowModel_ that = (RotatableArrowModel_) previousModel;
    super.bind(object);
    // Example: the previous model had false and this one has true, so toggle(true) runs; if both
    // were true, the view is left untouched.
    if (toggled != that.toggled) {
      object.toggle(toggled);
    }
  }

  @Override
  public void handlePostBind(RotatableArrow object, int position) {
    // The listener is called before the check below, so any change it makes to this model is
    // caught by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RotatableArrow object, int position) {
    // Runs before binding, so a setter called after addTo is reported before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RotatableArrowModel_ id(@Nullable Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public RotatableArrowModel_ id(long _epoxyId) {
    super.id(_epoxyId);
    return this;
  }

  @Override
  public RotatableArrowModel_ id(@Nullable CharSequence _epoxyId) {
    super.id(_epoxyId);
    return this;
  }

  @Override
  public RotatableArrowModel_ id(@Nullable CharSequence _epoxyId1,
      @Nullable CharSequence... _epoxyId2) {
    super.id(_epoxyId1, _epoxyId2);
    return this;
  }

  @Override
  public RotatableArrowModel_ toggle(boolean toggled) {
    // onMutation comes before the write, as in every setter here, so the base class can act on a
    // change to a model that is already added.
    onMutation();
    this.toggled = toggled;
    return this;
  }

  /**
   * Reads the model's stored value, not the state the view is currently showing.
   */
  public boolean toggle() {
    return this.toggled;
  }

  @Override
  public RotatableArrowModel_ id(long _epoxyId0, long _epoxyId1) {
    super.id(_epoxyId0, _epoxyId1);
    return this;
  }

  @Override
  public RotatableArrowModel_ id(@Nullable CharSequence _epoxyId0, long _epoxyId1) {
    super.id(_epoxyId0, _epoxyId1);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row; in a grid of 3 spans the arrow takes all 3 at any position.
    return totalSpanCount;
  }

  @Override
  public RotatableArrowModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so setting a layout resource is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RotatableArrowModel_ onBind(OnModelBoundListener<RotatableArrowModel_, RotatableArrow> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public RotatableArrowModel_ onUnbind(OnModelUnboundListener<RotatableArrowModel_, RotatableArrow> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public RotatableArrowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RotatableArrowModel_, RotatableArrow> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public RotatableArrowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RotatableArrowModel_, RotatableArrow> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RotatableArrow object) {
    if (visibilityListener != null) {
      // The model's own listener is told first, then the base class handles the event.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RotatableArrow object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RotatableArrowModel_ reset() {
    // Listeners and toggled go back to their constructor defaults before the base reset runs, so a
    // reused model starts clean.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    this.toggled = false;
    super.reset();
    return this;
  }

  @Override
  public RotatableArrowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RotatableArrowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RotatableArrowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RotatableArrowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
