/*
 * Describes one full-width AccumulationsView row in an Epoxy list. It holds a nullable view state,
 * an elevation resource id, three Kotlin callbacks, and the standard bind, unbind and visibility
 * listeners. Setters call onMutation and then return this. equals and hashCode compare the state
 * by value, the elevation by number, and every callback or listener by presence only. bind pushes
 * all values to the view. The two-argument bind pushes only the values whose comparison differs
 * from the previous model. unbind detaches the three callbacks from the view.
 */
package com.zalsavel.uicomponent.feature.accumulation;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class AccumulationsViewModel_ extends EpoxyModel<AccumulationsView> implements GeneratedModel<AccumulationsView>, AccumulationsViewModelBuilder {
  /**
   * The four listener fields are compared in equals and hashCode only by whether they are set.
   */
  private OnModelBoundListener<AccumulationsViewModel_, AccumulationsView> onBindListener;

  private OnModelUnboundListener<AccumulationsViewModel_, AccumulationsView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<AccumulationsViewModel_, AccumulationsView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AccumulationsViewModel_, AccumulationsView> visibilityChangedListener;

  /**
   * A resource id passed to the view as is. 0 is the value after construction or reset.
   */
  @DimenRes
  private int elevationResource_Int = 0;

  /**
   * The only field compared by value. Any change it reports through equals makes the row update.
   */
  @Nullable
  private AccumulationsViewState state_AccumulationsViewState = null;

  @Nullable
  private Function1<? super Integer,Unit> accumulationPositionChangeListener_Function1 = null;

  @Nullable
  private Function0<Unit> retryListener_Function0 = null;

  @Nullable
  private Function0<Unit> detailsClickListener_Function0 = null;

  /**
   * Registers the model, then records its state for the checks run in handlePreBind and
   * handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AccumulationsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccumulationsViewModel_ that = (AccumulationsViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The elevation is compared as the raw resource id, so two different ids that resolve to the
    // same size still count as different.
    if (elevationResource_Int != that.elevationResource_Int) {
      return false;
    }
    if (state_AccumulationsViewState != null ? !state_AccumulationsViewState.equals(that.state_AccumulationsViewState) : that.state_AccumulationsViewState != null) {
      return false;
    }
    // The three callbacks are compared by presence only. A model that swaps one non-null lambda
    // for another stays equal to its predecessor.
    if ((accumulationPositionChangeListener_Function1 == null) != (that.accumulationPositionChangeListener_Function1 == null)) {
      return false;
    }
    if ((retryListener_Function0 == null) != (that.retryListener_Function0 == null)) {
      return false;
    }
    if ((detailsClickListener_Function0 == null) != (that.detailsClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // Adds the resource id directly. The callbacks below add 1 when set and 0 when not, which
    // matches equals.
    result = 31 * result + elevationResource_Int;
    result = 31 * result + (state_AccumulationsViewState != null ? state_AccumulationsViewState.hashCode() : 0);
    result = 31 * result + (accumulationPositionChangeListener_Function1 != null ? 1 : 0);
    result = 31 * result + (retryListener_Function0 != null ? 1 : 0);
    result = 31 * result + (detailsClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the elevation and the state are printed. Listener and callback fields are left out.
    return "AccumulationsViewModel_{"
        + "elevationResource_Int=" + elevationResource_Int
        + ", state_AccumulationsViewState=" + state_AccumulationsViewState
        + "}" + super.toString();
  }

  @Override
  public AccumulationsViewModel_ accumulationPositionChangeListener(
      @Nullable Function1<? super Integer,Unit> accumulationPositionChangeListener) {
    // Calls onMutation before the write, as every setter does, so the base model can detect
    // changes made after the model was added.
    onMutation();
    this.accumulationPositionChangeListener_Function1 = accumulationPositionChangeListener;
    return this;
  }

  @Override
  public AccumulationsView buildView(ViewGroup parent) {
    AccumulationsView v = new AccumulationsView(parent.getContext());
    // Fills the parent's width and takes its height from the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public AccumulationsViewModel_ detailsClickListener(@Nullable
      Function0<Unit> detailsClickListener) {
    onMutation();
    this.detailsClickListener_Function0 = detailsClickListener;
    return this;
  }

  @Override
  public AccumulationsViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource_Int = elevationResource;
    return this;
  }

  @Override
  public void handlePostBind(AccumulationsView object, int position) {
    if (onBindListener != null) {
      // The listener runs before the check, so a change it makes to this model during bind is
      // caught.
      onBindListener.onModelBound(this, object, position);
    } 
    // Compares the current state with the state recorded by addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AccumulationsView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AccumulationsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccumulationsViewModel_ layout(@LayoutRes int layoutRes) {
    // Layouts are refused because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AccumulationsViewModel_ onBind(
      OnModelBoundListener<AccumulationsViewModel_, AccumulationsView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public AccumulationsViewModel_ onUnbind(
      OnModelUnboundListener<AccumulationsViewModel_, AccumulationsView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public AccumulationsViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    // reset clears every field back to its initializer value: 0 for the elevation, null for
    // everything else.
    this.elevationResource_Int = 0;
    this.state_AccumulationsViewState = null;
    this.accumulationPositionChangeListener_Function1 = null;
    this.retryListener_Function0 = null;
    this.detailsClickListener_Function0 = null;
    // The base state is cleared last, after this class's fields.
    super.reset();
    return this;
  }

  @Override
  public AccumulationsViewModel_ retryListener(@Nullable
      Function0<Unit> retryListener) {
    onMutation();
    this.retryListener_Function0 = retryListener;
    return this;
  }

  @Override
  public AccumulationsViewModel_ state(@Nullable AccumulationsViewState state) {
    onMutation();
    this.state_AccumulationsViewState = state;
    return this;
  }

  @Override
  public void unbind(AccumulationsView object) {
    // Base unbind and the unbind listener run before the callbacks are cleared, so the listener
    // still sees the view with its callbacks attached.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Detaches only the three callbacks, so a recycled view stops calling this model's lambdas.
    // The elevation and state stay on the view until the next bind.
    object.setAccumulationPositionChangeListener(null);
    object.setRetryListener(null);
    object.setDetailsClickListener(null);
  }

  @Override
  public void bind(AccumulationsView object) {
    super.bind(object);
    // Pushes every value regardless of what the view held before. The two-argument bind is the
    // path that skips unchanged values.
    object.setRetryListener(retryListener_Function0);
    object.setDetailsClickListener(detailsClickListener_Function0);
    object.setElevationResource(elevationResource_Int);
    object.setState(state_AccumulationsViewState);
    // The position listener is set after the state.
    object.setAccumulationPositionChangeListener(accumulationPositionChangeListener_Function1);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AccumulationsView object) {
    // The listener is notified before the base class handles the same event.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AccumulationsView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccumulationsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccumulationsViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Returns the stored callback. It may be null.
   */
  @Nullable
  public Function1<? super Integer,Unit> accumulationPositionChangeListener() {
    return accumulationPositionChangeListener_Function1;
  }

  @Nullable
  public Function0<Unit> detailsClickListener() {
    return detailsClickListener_Function0;
  }

  /**
   * Returns the stored dimension resource id, which is 0 after reset.
   */
  @DimenRes
  public int elevationResource() {
    return elevationResource_Int;
  }

  @Nullable
  public Function0<Unit> retryListener() {
    return retryListener_Function0;
  }

  @Override
  public AccumulationsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public AccumulationsViewState state() {
    return state_AccumulationsViewState;
  }

  @Override
  protected int getViewType() {
    // A constant view type, so the view type never depends on a layout resource, which
    // getDefaultLayout refuses to supply.
    return 0;
  }

  @Override
  public void bind(AccumulationsView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof AccumulationsViewModel_)) {
      bind(object);
      return;
    }
    AccumulationsViewModel_ that = (AccumulationsViewModel_) previousModel;
    super.bind(object);
    // A callback is pushed only when it switches between null and non-null. If both models hold a
    // non-null lambda, the view keeps the one it already has.
    if ((retryListener_Function0 == null) != (that.retryListener_Function0 == null)) {
      object.setRetryListener(retryListener_Function0);
    }
    if ((detailsClickListener_Function0 == null) != (that.detailsClickListener_Function0 == null)) {
      object.setDetailsClickListener(detailsClickListener_Function0);
    }
    // For example, a previous id equal to the current one leaves the view's elevation as it is.
    if (elevationResource_Int != that.elevationResource_Int) {
      object.setElevationResource(elevationResource_Int);
    }
    // The state is pushed whenever equals reports a difference, including a change from a value to
    // null.
    if (state_AccumulationsViewState != null ? !state_AccumulationsViewState.equals(that.state_AccumulationsViewState) : that.state_AccumulationsViewState != null) {
      object.setState(state_AccumulationsViewState);
    }
    if ((accumulationPositionChangeListener_Function1 == null) != (that.accumulationPositionChangeListener_Function1 == null)) {
      object.setAccumulationPositionChangeListener(accumulationPositionChangeListener_Function1);
    }
  }

  @Override
  public AccumulationsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccumulationsViewModel_, AccumulationsView> listener) {
    // Stores a listener that is compared by presence only.
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public AccumulationsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccumulationsViewModel_, AccumulationsView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public AccumulationsViewModel_ id(long id) {
    // The id overloads delegate to the base class and return this for chaining. The base id must
    // be set before the model is added.
    super.id(id);
    return this;
  }

  @Override
  public AccumulationsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccumulationsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccumulationsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccumulationsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccumulationsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Takes every span the layout offers. In a 2-column grid this returns 2, so the row spans the
    // full width.
    return spanCount;
  }
}
