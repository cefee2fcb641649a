/*
 * Describes one full-width row of an Epoxy list, built in code rather than from a layout, that
 * shows an OpenAccumulationGoalUiEntity on a SelectedAccumulationGoalView and wires up two Kotlin
 * callbacks. Chained setters store the goal, the callbacks and four lifecycle listeners, calling
 * onMutation before each change. addTo rejects the model unless goal(...) was called. bind pushes
 * the stored values into the view, the diffing bind overload pushes only what differs from the
 * previous model, and unbind clears the callbacks. equals and hashCode compare the goal by value
 * but every listener only by whether it is set.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view;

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
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectedAccumulationGoalViewModel_ extends EpoxyModel<SelectedAccumulationGoalView> implements GeneratedModel<SelectedAccumulationGoalView>, SelectedAccumulationGoalViewModelBuilder {
  private OnModelBoundListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> boundListener;

  private OnModelUnboundListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> unboundListener;

  private OnModelVisibilityStateChangedListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> visibilityListener;

  /**
   * Only bit 0 is set or read in this class; it records that goal(...) was called since creation
   * or the last reset, and addTo checks it.
   */
  private final BitSet assignedFlags = new BitSet(3);

  @NotNull
  private OpenAccumulationGoalUiEntity goal;

  @Nullable
  private Function0<Unit> actionClickListener;

  @Nullable
  private Function1<? super String, Unit> changedTextListener;

  /**
   * goal is left null here, so a fresh model fails addTo until goal(...) is called.
   */
  public SelectedAccumulationGoalViewModel_() {
    this.actionClickListener = null;
    this.changedTextListener = null;
  }

  @Override
  public void addTo(EpoxyController controllerSelectedAccumulationGoal) {
    super.addTo(controllerSelectedAccumulationGoal);
    addWithDebugValidation(controllerSelectedAccumulationGoal);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setGoal");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with a 4-span grid this returns 4 at any position.
    return totalSpanCount;
  }

  @Override
  public SelectedAccumulationGoalView buildView(ViewGroup parent) {
    SelectedAccumulationGoalView view = new SelectedAccumulationGoalView(parent.getContext());
    // Width fills the parent and height wraps the content; MarginLayoutParams lets margins be
    // applied later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ goal(
      @NotNull OpenAccumulationGoalUiEntity goal) {
    // The @NotNull annotation does not stop a null at runtime, so it is checked here before any
    // state changes.
    if (goal == null) {
      throw new IllegalArgumentException("goal cannot be null");
    }
    // Marks the required value as set before onMutation and the assignment, the same order as the
    // other setters.
    assignedFlags.set(0);
    this.onMutation();
    this.goal = goal;
    return this;
  }

  @NotNull
  public OpenAccumulationGoalUiEntity goal() {
    return this.goal;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ onActionClick(
      @Nullable Function0<Unit> actionClickListener) {
    // null is accepted and means the view gets no click callback on the next bind.
    this.onMutation();
    this.actionClickListener = actionClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onActionClick(
       ) {
    return actionClickListener;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ onChangedTextListener(
      @Nullable Function1<? super String, Unit> changedTextListener) {
    this.onMutation();
    this.changedTextListener = changedTextListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onChangedTextListener(
       ) {
    return changedTextListener;
  }

  /**
   * The id overloads only forward to EpoxyModel and return this so calls can be chained.
   */
  @Override
  public SelectedAccumulationGoalViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ layout(@LayoutRes int arg0) {
    // Any layout id is refused, since buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectedAccumulationGoalViewModel_ onBind(
      OnModelBoundListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> listener) {
    // Listeners set here count in equals and hashCode only by whether they are null, not by
    // identity.
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ onUnbind(
      OnModelUnboundListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SelectedAccumulationGoalView view, final int position) {
    // Throws if a setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectedAccumulationGoalView view, final int position) {
    // The bound listener runs after bind, and the following check throws if that listener mutated
    // the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectedAccumulationGoalViewModel_ reset() {
    // Clears the required-value flag along with every field, so goal(...) must be called again
    // before the next addTo.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.assignedFlags.clear();
    goal = null;
    actionClickListener = null;
    changedTextListener = null;
    super.reset();
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedAccumulationGoalViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(SelectedAccumulationGoalView object) {
    // The view's callbacks are set to null so a recycled view keeps no reference to this model's
    // lambdas; the goal is left on the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnActionClick(null);
    object.setOnChangedTextListener(null);
  }

  @Override
  public void bind(SelectedAccumulationGoalView object) {
    super.bind(object);
    object.setOnChangedTextListener(changedTextListener);
    object.setOnActionClick(actionClickListener);
    object.setGoal(goal);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(SelectedAccumulationGoalView object, EpoxyModel previousModel) {
    // A previous model of another class gives no basis for a diff, so everything is rebound.
    if (!(previousModel instanceof SelectedAccumulationGoalViewModel_)) {
      bind(object);
      return;
    }
    SelectedAccumulationGoalViewModel_ that = (SelectedAccumulationGoalViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by null-ness, so swapping one non-null lambda for another does
    // not call the setter.
    if ((changedTextListener == null) != (that.changedTextListener == null)) {
      object.setOnChangedTextListener(changedTextListener);
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      object.setOnActionClick(actionClickListener);
    }
    // Null-safe equality: setGoal runs only if the goals differ by equals, including one null and
    // one not.
    if (goal != null ? !goal.equals(that.goal) : that.goal != null) {
      object.setGoal(goal);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectedAccumulationGoalView view) {
    // The user listener is called before the base class handles the event; the same order holds
    // for visibility state below.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectedAccumulationGoalView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public String toString() {
    // Only the goal appears in the text; callbacks and listeners are omitted.
    return "SelectedAccumulationGoalViewModel_{"
        + "goal_" + "OpenAccumulationGoalUiEntity" + "=" + goal
        + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelectedAccumulationGoalViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectedAccumulationGoalViewModel_ that = (SelectedAccumulationGoalViewModel_) o;
    // Listeners and callbacks are compared by presence alone, while goal uses its own equals.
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
    if (goal != null ? !goal.equals(that.goal) : that.goal != null) {
      return false;
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      return false;
    }
    return (changedTextListener == null) == (that.changedTextListener == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 if set and 0 if not, e.g. a base hash s
    // with only boundListener set gives 31*s+1 after the first step.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (goal != null ? goal.hashCode() : 0);
    result = 31 * result + (actionClickListener != null ? 1 : 0);
    result = 31 * result + (changedTextListener != null ? 1 : 0);
    return result;
  }
}
