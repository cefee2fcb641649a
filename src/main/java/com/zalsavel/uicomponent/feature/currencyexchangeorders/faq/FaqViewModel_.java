/*
 * Wraps a FaqView in an Epoxy model whose view is built in code, holding a required FaqViewState
 * and an optional toggle callback. Setters call onMutation, store the value and return this, and
 * addTo then refuses a model whose state was never set. Binding pushes the callback and state onto
 * the view, while the diffing overload pushes only what differs from a previous model of this
 * class. equals and hashCode compare state by value but callbacks and listeners only by whether
 * they are null, and the pre- and post-bind checks depend on that hash staying fixed once the
 * model is added.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.faq;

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

@SuppressWarnings({"unchecked", "MissingTranslation"})
public class FaqViewModel_ extends EpoxyModel<FaqView> implements GeneratedModel<FaqView>, FaqViewModelBuilder {
  private OnModelBoundListener<FaqViewModel_, FaqView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FaqViewModel_, FaqView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FaqViewModel_, FaqView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FaqViewModel_, FaqView> onVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 0 records that state() has been called since construction or the last reset, and addTo
  // reads it.
  private final BitSet requiredSet = new BitSet(2);

  // Stays null until state() is called, and reset() sets it back to null.
  @NotNull
  private FaqViewState state;

  @Nullable
  private Function0<Unit> toggleClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added and debug-validated first and the state check runs afterwards, so a
    // missing state surfaces as an IllegalStateException from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredSet.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FaqViewModel_)) return false;
    if (!super.equals(o)) return false;
    FaqViewModel_ that = (FaqViewModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are equal, so
    // replacing one listener with another does not by itself make the models differ.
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
    // State is the only property compared by value, through FaqViewState.equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    // The toggle callback follows the same presence-only rule, which is why the diffing bind
    // reacts only when it changes between null and non-null.
    if ((toggleClick == null) != (that.toggleClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource, and buildView creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 before the next multiply by 31, matching equals so that equal
    // models hash alike, and int overflow simply wraps.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    // Example: with everything else fixed, going from a null toggleClick to a non-null one raises
    // the result by exactly 1, because this is the last term added.
    result = 31 * result + (toggleClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed, and the listeners and callback are left out.
    return "FaqViewModel_{"
        + "state_FaqViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public FaqView buildView(ViewGroup parent) {
    FaqView v = new FaqView(parent.getContext());
    // The view spans the parent's full width and takes its height from its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final FaqView object, int position) {
    // The bind listener runs after bind has applied the values, and the check that follows
    // confirms the listener did not change the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the current hash with the one recorded when the model was added, so a setter call
    // made inside the bind listener is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FaqView object, final int position) {
    // Runs the same hash check, catching changes made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The model always takes up the whole span count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Example: in a 3-span grid this returns 3 whatever the position or itemCount, so the row
    // never shares a line.
    return totalSpanCount;
  }

  @Override
  public FaqViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout resource to serve as its
    // type.
    return 0;
  }

  @Override
  public FaqViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, since buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FaqViewModel_ onBind(OnModelBoundListener<FaqViewModel_, FaqView> listener) {
    // onMutation runs before the field is written, so Epoxy's check against changing an
    // already-added model happens first.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FaqViewModel_ onUnbind(OnModelUnboundListener<FaqViewModel_, FaqView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FaqViewModel_ reset() {
    // Clears every property and the required bit, so state() must be called again before the model
    // can pass addTo.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredSet.clear();
    this.state = null;
    toggleClick = null;
    super.reset();
    return this;
  }

  @Override
  public FaqViewModel_ state(@NotNull FaqViewState state) {
    // The explicit check is needed because the annotation alone does not stop a Java caller from
    // passing null.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks the required property as present for the check in addTo.
    this.requiredSet.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public FaqViewModel_ toggleClick(@Nullable Function0<Unit> toggleClick) {
    // Null is stored as given and reaches the view on the next full bind.
    onMutation();
    this.toggleClick = toggleClick;
    return this;
  }

  @Override
  public void unbind(FaqView object) {
    super.unbind(object);
    // The unbind listener sees the view before its callback is cleared.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback from the view so that a reused view does not keep this model's toggle
    // action.
    object.setToggleClick(null);
  }

  @Override
  public void bind(FaqView object) {
    super.bind(object);
    // On a full bind the callback is set on the view before the state.
    object.setToggleClick(toggleClick);
    object.setState(state);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FaqView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the same event, and
      // onVisibilityStateChanged below follows the same order.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FaqView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Getters mirroring the builder methods.
   */
  @NotNull
  public FaqViewState state() {
    // Returns null between reset() and the next state() call, despite the annotation.
    return state;
  }

  @Nullable
  public Function0<Unit> toggleClick() {
    return toggleClick;
  }

  @Override
  public FaqViewModel_ show() {
    // show, hide and spanSizeOverride delegate to the base class and return this, so chaining
    // keeps the FaqViewModel_ type.
    super.show();
    return this;
  }

  @Override
  public FaqViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FaqViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(FaqView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every property is set as
    // in a full bind.
    if (!(previousModel instanceof FaqViewModel_)) {
      bind(object);
      return;
    }
    FaqViewModel_ that = (FaqViewModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when it switches between null and non-null, so a different
    // non-null callback leaves the view with the previous one.
    if ((toggleClick == null) != (that.toggleClick == null)) {
      object.setToggleClick(toggleClick);
    }
    // The state is pushed only when equals reports a difference, so rebinding with an equal state
    // does no view work.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public FaqViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FaqViewModel_, FaqView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FaqViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FaqViewModel_, FaqView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FaqViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, keeping the concrete type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public FaqViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FaqViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FaqViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FaqViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FaqViewModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }
}
