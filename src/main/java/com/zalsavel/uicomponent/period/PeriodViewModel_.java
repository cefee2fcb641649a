/*
 * Connects a PeriodViewState, an elevation dimension resource and two Integer-taking listeners to
 * a PeriodView shown in an Epoxy list. Chainable setters call onMutation and then store their
 * value; addTo adds the model to a controller and throws if state was never set. buildView makes
 * the view in code. bind writes elevation, the selected listener, state and the changed listener
 * in that order, or only what differs from the previous model, and unbind clears both listeners
 * and has the view release its listeners. equals and hashCode compare state and elevation by value
 * but every listener only by whether it is set.
 */
package com.zalsavel.uicomponent.period;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PeriodViewModel_ extends EpoxyModel<PeriodView> implements GeneratedModel<PeriodView>, PeriodViewModelBuilder {
  private OnModelBoundListener<PeriodViewModel_, PeriodView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PeriodViewModel_, PeriodView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PeriodViewModel_, PeriodView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PeriodViewModel_, PeriodView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0, marking that state() was called, is set or read here; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private PeriodViewState state;

  /**
   * A dimension resource id; stays 0 unless elevationResource() is called, and reset puts it back
   * to 0.
   */
  @DimenRes
  private int elevationResource = 0;

  /**
   * Both Integer listeners are optional; null leaves the view without one.
   */
  private Function1<? super Integer, Unit> periodChangedListener = null;

  private Function1<? super Integer, Unit> periodSelectedListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before the state check, so a missing state throws only after the model is
    // already in the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PeriodViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PeriodViewModel_ that = (PeriodViewModel_) o;
    // Listeners are compared by presence only, so two models with different non-null listener
    // objects are equal here.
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
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    // Elevation is compared as a plain int, so a different resource id makes the models unequal.
    if (elevationResource != that.elevationResource) {
      return false;
    }
    // Presence-only again: replacing one non-null listener with another does not count as a
    // change.
    if ((periodChangedListener == null) != (that.periodChangedListener == null)) {
      return false;
    }
    if ((periodSelectedListener == null) != (that.periodSelectedListener == null)) {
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
    // Follows the field order of equals so that equal models hash alike. Each listener adds 1 when
    // set and 0 when not, and elevationResource adds its raw value; two models that differ only in
    // which non-null periodSelectedListener they hold get the same hash, matching equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + elevationResource;
    result = 31 * result + (periodChangedListener != null ? 1 : 0);
    result = 31 * result + (periodSelectedListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints state and elevation only; listeners are omitted.
    return "PeriodViewModel_{"
        + "state_PeriodViewState=" + state
        + ", elevationResource_Int=" + elevationResource
        + "}"
        + super.toString();
  }

  @Override
  public PeriodView buildView(ViewGroup parent) {
    PeriodView view = new PeriodView(parent.getContext());
    // Full parent width, with height wrapped to content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public @DimenRes int elevationResource() {
    return elevationResource;
  }

  public @Nullable Function1<? super Integer, Unit> periodChangedListener() {
    return periodChangedListener;
  }

  public @Nullable Function1<? super Integer, Unit> periodSelectedListener() {
    return periodSelectedListener;
  }

  /**
   * Null until state() is called and again after reset().
   */
  public @NotNull PeriodViewState state() {
    return state;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every span of the row: with a 4-span grid this returns 4 for each position.
    return spanCount;
  }

  /**
   * Each id overload delegates to the base model and returns this as PeriodViewModel_ for
   * chaining.
   */
  @Override
  public PeriodViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PeriodViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PeriodViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The hide and show overrides only narrow the return type; the base model handles visibility
   * itself.
   */
  @Override
  public PeriodViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PeriodViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PeriodViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PeriodViewModel_ layout(@LayoutRes int layoutRes) {
    // Layouts are refused because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PeriodViewModel_ onBind(OnModelBoundListener<PeriodViewModel_, PeriodView> listener) {
    // Each setter calls onMutation before writing, so the base model hears of every change to an
    // attribute.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PeriodViewModel_ onUnbind(OnModelUnboundListener<PeriodViewModel_, PeriodView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PeriodViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PeriodViewModel_, PeriodView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PeriodViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PeriodViewModel_, PeriodView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PeriodViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public PeriodViewModel_ state(@NotNull PeriodViewState state) {
    // Checked at runtime because the annotation does not stop a Java caller from passing null.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Records that state was given; addTo throws if this bit is missing.
    this.assignedAttributes.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public PeriodViewModel_ elevationResource(@DimenRes int elevationResource) {
    // Stored as given and handed to the view's setElevationResource on bind.
    onMutation();
    this.elevationResource = elevationResource;
    return this;
  }

  @Override
  public PeriodViewModel_ periodChangedListener(@Nullable
      Function1<? super Integer, Unit> periodChangedListener) {
    onMutation();
    this.periodChangedListener = periodChangedListener;
    return this;
  }

  @Override
  public PeriodViewModel_ periodSelectedListener(@Nullable
      Function1<? super Integer, Unit> periodSelectedListener) {
    onMutation();
    this.periodSelectedListener = periodSelectedListener;
    return this;
  }

  @Override
  public PeriodViewModel_ reset() {
    // Clears all of this class's fields back to their starting values, including the state bit and
    // elevation 0, so state() must be called again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    state = null;
    elevationResource = 0;
    periodChangedListener = null;
    periodSelectedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PeriodView object,
      final int position) {
    // Fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PeriodView object, int position) {
    // The bound listener runs after bind, and the check that follows flags any model change the
    // listener or bind made.
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PeriodView object) {
    // Base unbind runs first, then the unbound listener; after that both period listeners are
    // cleared and the view releases its listeners, so a recycled view keeps neither of this
    // model's period listeners.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setPeriodChangedListener(null);
    object.setPeriodSelectedListener(null);
    object.releaseListeners();
  }

  @Override
  public void bind(PeriodView object) {
    // The selected listener is set before state and the changed listener after it; the diffing
    // bind below keeps the same order.
    super.bind(object);
    object.setElevationResource(elevationResource);
    object.setPeriodSelectedListener(periodSelectedListener);
    object.setState(state);
    object.setPeriodChangedListener(periodChangedListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PeriodView object) {
    // The visibility listener is told first, and then the base model handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PeriodView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(final PeriodView object, EpoxyModel previousModel) {
    // The previous model is not a PeriodViewModel_, so nothing can be compared and the full bind
    // runs.
    if (!(previousModel instanceof PeriodViewModel_)) {
      bind(object);
      return;
    }
    PeriodViewModel_ that = (PeriodViewModel_) previousModel;
    super.bind(object);
    // Elevation is re-set only when the int differs, for example going from 0 to a resource id.
    if (elevationResource != that.elevationResource) {
      object.setElevationResource(elevationResource);
    }
    // Listeners are re-set only when presence flips; exchanging one non-null listener for another
    // keeps the view's existing listener, in line with the presence-only equals.
    if (!(periodSelectedListener == null) != !(that.periodSelectedListener == null)) {
      object.setPeriodSelectedListener(periodSelectedListener);
    }
    // State goes through setState only when it is not equal to the previous state.
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      object.setState(state);
    }
    if (!(periodChangedListener == null) != !(that.periodChangedListener == null)) {
      object.setPeriodChangedListener(periodChangedListener);
    }
  }
}
