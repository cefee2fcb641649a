/*
 * Holds the data for one ShowCaseMetalView row in an Epoxy list and applies it to that view. A
 * controller fills the model through the chainable setters, and addTo checks that a state was
 * supplied. Epoxy then creates the view in code with buildView, binds it and later unbinds it.
 * Equality and hashCode compare the state by value but each callback or listener only by whether
 * it is set, and the partial bind follows the same rule. Setters call onMutation before writing,
 * which lets the base class guard models already handed to a controller.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.view;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public class ShowCaseMetalViewModel_ extends EpoxyModel<ShowCaseMetalView> implements GeneratedModel<ShowCaseMetalView>, ShowCaseMetalViewModelBuilder {
  private OnModelBoundListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that state() was called. addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Stays null until state() is called, despite the annotation, so equals, hashCode and bind all
   * handle null.
   */
  @NotNull
  private ShowCaseViewState state;

  @Nullable
  private Function1<? super String, Unit> onActionClick = null;

  @Nullable
  private Function2<? super String, ? super Integer, Unit> onMetalChanged = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base class remember this model at add time, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
    // Runs after registration, so a model without state is rejected with IllegalStateException
    // while the controller builds its list.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof ShowCaseMetalViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShowCaseMetalViewModel_ that = (ShowCaseMetalViewModel_) o;
    // Listeners and callbacks count only by whether they are set. Two models holding different
    // non-null lambdas are equal, so replacing one lambda with another alone does not mark the row
    // as changed.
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
    // Only state is compared by value, through ShowCaseViewState.equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((onActionClick == null) != (that.onActionClick == null)) {
      return false;
    }
    if ((onMetalChanged == null) != (that.onMetalChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 after the running value is multiplied by 31. For example, with only
    // the bound listener set, a base hash h becomes 31*h+1 here and is then multiplied by 31 at
    // every later step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onActionClick != null ? 1 : 0);
    result = 31 * result + (onMetalChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShowCaseMetalView object,
      final int position) {
    // Fails if the model changed after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShowCaseMetalView object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is reported
    // with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ShowCaseMetalView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both callbacks keeps a recycled view from calling into a model that no longer owns
    // it. The state is left on the view.
    object.setOnActionClick(null);
    object.setOnMetalChanged(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so both layout hooks throw instead of inflating a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShowCaseMetalViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShowCaseMetalViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this as the concrete model, so
    // chaining keeps every setter available.
    super.id(id);
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public ShowCaseMetalViewModel_ state(@NotNull ShowCaseViewState state) {
    // Rejects null at runtime, because the annotation alone does not stop Java callers.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the write, so a rejected change leaves the field untouched.
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public ShowCaseViewState state() {
    return this.state;
  }

  /**
   * Null is allowed. Switching between null and non-null counts as a change for equals and the
   * partial bind.
   */
  public ShowCaseMetalViewModel_ onActionClick(@Nullable Function1<? super String, Unit> onActionClick) {
    onMutation();
    this.onActionClick = onActionClick;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onActionClick() {
    return onActionClick;
  }

  public ShowCaseMetalViewModel_ onMetalChanged(@Nullable Function2<? super String, ? super Integer, Unit> onMetalChanged) {
    onMutation();
    this.onMetalChanged = onMetalChanged;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super Integer, Unit> onMetalChanged() {
    return onMetalChanged;
  }

  public ShowCaseMetalViewModel_ onBind(
      OnModelBoundListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  public ShowCaseMetalViewModel_ onUnbind(
      OnModelUnboundListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public ShowCaseMetalViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public ShowCaseMetalViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowCaseMetalViewModel_, ShowCaseMetalView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ reset() {
    // Returns every field to its unset value and clears the state flag. The model must be given a
    // new state before it is added again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.state = null;
    this.onActionClick = null;
    this.onMetalChanged = null;
    super.reset();
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShowCaseMetalViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a grid of 3 spans this returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShowCaseMetalView object) {
    // In both visibility methods, the model's own listener runs before the base class handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShowCaseMetalView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShowCaseMetalView buildView(ViewGroup parent) {
    ShowCaseMetalView v = new ShowCaseMetalView(parent.getContext());
    // Uses the full parent width and the content height. MarginLayoutParams lets the parent apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  protected int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    // Only state appears in the text; callbacks and listeners are left out.
    return "ShowCaseMetalViewModel_{state_ShowCaseViewState=" + state + "}" + super.toString();
  }

  @Override
  public void bind(ShowCaseMetalView object) {
    // A full bind pushes all three values onto the view, including nulls.
    super.bind(object);
    object.setOnMetalChanged(onMetalChanged);
    object.setState(state);
    object.setOnActionClick(onActionClick);
  }

  @Override
  public void bind(final ShowCaseMetalView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so a full bind is done.
    if (!(previousModel instanceof ShowCaseMetalViewModel_)) {
      bind(object);
      return;
    }
    ShowCaseMetalViewModel_ that = (ShowCaseMetalViewModel_) previousModel;
    super.bind(object);
    // A callback is pushed only when its presence differs from the previous model's, matching the
    // null-only rule in equals.
    if ((onMetalChanged == null) != (that.onMetalChanged == null)) {
      object.setOnMetalChanged(onMetalChanged);
    }
    // State is re-applied whenever it differs by equals from the previous model's state. For
    // example, a null previous state with a set current state counts as a change.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    if ((onActionClick == null) != (that.onActionClick == null)) {
      object.setOnActionClick(onActionClick);
    }
  }
}
