/*
 * Ties a ContainerProgressViewState and an optional end-of-animation callback to a ProgressBarView
 * inside an Epoxy list. Callers configure the model through chainable setters, each of which calls
 * onMutation before writing its field; addTo then places the model in a controller and insists
 * that state was set. When the item is shown, buildView creates the view in code, and bind pushes
 * state and callback onto it, or, given the previous model, only what differs. unbind clears the
 * callback. equals and hashCode compare state by value but the callback and listeners only by
 * whether they are present, and that shapes which changes the list diff notices.
 */
package com.zalsavel.uicomponent.onboarding;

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

public class ProgressBarViewModel_ extends EpoxyModel<ProgressBarView> implements GeneratedModel<ProgressBarView>, ProgressBarViewModelBuilder {
  private OnModelBoundListener<ProgressBarViewModel_, ProgressBarView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProgressBarViewModel_, ProgressBarView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProgressBarViewModel_, ProgressBarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProgressBarViewModel_, ProgressBarView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes have been given; only bit 0, marking state, is set or read here, and
   * reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private ContainerProgressViewState state;

  /**
   * Optional; null means the view is handed no callback on bind.
   */
  private Function0<Unit> endAnimationCallback_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, so the required-state check below fires only after the model is
    // already in the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only by state(), so a model that never had state() called fails here with
    // IllegalStateException.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProgressBarViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgressBarViewModel_ that = (ProgressBarViewModel_) o;
    // Listeners are compared only by presence: two models holding different non-null listener
    // objects still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // State is the one attribute compared by value, through its own equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    // Same presence-only rule: swapping one non-null callback for another leaves the models equal,
    // so a diff sees no change.
    if ((endAnimationCallback_Function0 == null) != (that.endAnimationCallback_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView instead, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener and the callback adds 1 if
    // present and 0 if not. For example, two models with equal state and different non-null
    // callbacks both add 1 at the last step and end with the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (endAnimationCallback_Function0 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only state is printed; listeners and the callback are left out.
    return "ProgressBarViewModel_{"
        + "state_ContainerProgressViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public ProgressBarView buildView(ViewGroup parent) {
    ProgressBarView view = new ProgressBarView(parent.getContext());
    // Fills the parent's width and sizes height to content, using MarginLayoutParams so the params
    // can carry margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public @Nullable Function0<Unit> endAnimationCallback() {
    return endAnimationCallback_Function0;
  }

  /**
   * Returns null until state() is called and again after reset().
   */
  public @NotNull ContainerProgressViewState state() {
    return state;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always spans the full row: in a grid of 3 spans this returns 3, whatever the position or
    // item count.
    return spanCount;
  }

  /**
   * The id overloads pass through to the base model and return this typed as
   * ProgressBarViewModel_, so chaining keeps the concrete type.
   */
  @Override
  public ProgressBarViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProgressBarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProgressBarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgressBarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgressBarViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProgressBarViewModel_ onBind(
      OnModelBoundListener<ProgressBarViewModel_, ProgressBarView> listener) {
    // Each setter calls onMutation before writing its field, so the base model is told of every
    // change to an attribute.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressBarViewModel_ onUnbind(
      OnModelUnboundListener<ProgressBarViewModel_, ProgressBarView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressBarViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressBarViewModel_, ProgressBarView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressBarViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressBarViewModel_, ProgressBarView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressBarViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ProgressBarViewModel_ state(@NotNull ContainerProgressViewState state) {
    // Checked at runtime because the annotation alone does not stop a Java caller from passing
    // null.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks state as provided; addTo checks this bit.
    this.assignedAttributes.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public ProgressBarViewModel_ endAnimationCallback(@Nullable Function0<Unit> endAnimationCallback) {
    onMutation();
    this.endAnimationCallback_Function0 = endAnimationCallback;
    return this;
  }

  @Override
  public ProgressBarViewModel_ reset() {
    // Returns all of this class's fields to their starting values, including the state bit, so
    // state() must be called again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    state = null;
    endAnimationCallback_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgressBarView object,
      final int position) {
    // Runs before bind and fails if the model was changed after addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProgressBarView object, int position) {
    // The bound listener fires after bind has set up the view, and the check that follows catches
    // a model change made by the listener or by bind.
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ProgressBarView object) {
    // Base unbind runs first, then the unbound listener, and the callback is cleared last so the
    // recycled view no longer holds this model's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setEndAnimationCallback(null);
  }

  @Override
  public void bind(ProgressBarView object) {
    super.bind(object);
    // Full bind pushes both values unconditionally, including a null callback.
    object.setState(state);
    object.setEndAnimationCallback(endAnimationCallback_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProgressBarView object) {
    // The listener sees the event before the base model handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProgressBarView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(final ProgressBarView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so the full bind runs.
    if (!(previousModel instanceof ProgressBarViewModel_)) {
      bind(object);
      return;
    }
    ProgressBarViewModel_ that = (ProgressBarViewModel_) previousModel;
    super.bind(object);
    // State is set only when it differs by equals; a new state equal to the old one skips
    // setState.
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      object.setState(state);
    }
    // The callback is re-set only when presence flips, null to non-null or back; a different
    // non-null callback in place of another leaves the view's current one in place.
    if (!(endAnimationCallback_Function0 == null) != !(that.endAnimationCallback_Function0 == null)) {
      object.setEndAnimationCallback(endAnimationCallback_Function0);
    }
  }
}
