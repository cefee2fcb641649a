/*
 * Epoxy model that creates a VerticalRadioGroupView in code, pushes a required RadioGroupViewState
 * and an optional checked-change callback onto it when bound, and detaches the callback when
 * unbound. Every setter calls onMutation before writing a field, and handlePreBind and
 * handlePostBind then check that nothing changed after the model was added or during binding.
 * addTo rejects a model whose state was never set. Equality, hashing and the diffing bind compare
 * state by value, but all listeners only by whether they are null.
 */
package com.zalsavel.uicomponent.radiobuttonview;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class VerticalRadioGroupViewModel_ extends EpoxyModel<VerticalRadioGroupView> implements GeneratedModel<VerticalRadioGroupView>, VerticalRadioGroupViewModelBuilder {
  /**
   * Listeners are stored only to be called from the matching lifecycle hook; equals and hashCode
   * look only at whether each one is null.
   */
  private OnModelBoundListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Written only through state(...), which rejects null, so it is null only before that call or
   * after reset().
   */
  @NotNull
  private RadioGroupViewState state_RadioGroupViewState;
  // Bit 0 marks that the required state has been set
  private final BitSet setFlags_epoxyGeneratedModel = new BitSet(2);
  /**
   * Compared only by null-ness, so replacing one non-null callback with a different non-null one
   * leaves two models equal.
   */
  @Nullable
  private Function1<? super Integer, Unit> checkedChangeListener_Function1 = null;

  /**
   * The required-state check runs after the model has been handed to the controller, so a model
   * built without state(...) throws IllegalStateException here rather than reaching bind with a
   * null state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VerticalRadioGroupViewModel_)) return false;
    // super.equals covers the base model's own fields, so two models must match there before this
    // class's fields are compared.
    if (!super.equals(o)) return false;
    VerticalRadioGroupViewModel_ that = (VerticalRadioGroupViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // State is compared by value, so two distinct but equal state objects count as no change.
    if (state_RadioGroupViewState != null ? !state_RadioGroupViewState.equals(that.state_RadioGroupViewState) : that.state_RadioGroupViewState != null) return false;
    if ((checkedChangeListener_Function1 == null) != (that.checkedChangeListener_Function1 == null)) return false;
    return true;
  }

  /**
   * When the previous model is of this type, only fields that differ from it are pushed to the
   * view; any other previous model falls back to the full bind.
   */
  @Override
  public void bind(VerticalRadioGroupView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof VerticalRadioGroupViewModel_)) {
      bind(object);
      return;
    }
    VerticalRadioGroupViewModel_ that = (VerticalRadioGroupViewModel_) previousModel;
    super.bind(object);
    if (state_RadioGroupViewState != null ? !state_RadioGroupViewState.equals(that.state_RadioGroupViewState) : that.state_RadioGroupViewState != null) {
      object.setState(state_RadioGroupViewState);
    }
    // The callback is re-set only when its null-ness differs from the previous model's, matching
    // how equals compares it; going from one non-null lambda to another therefore leaves the
    // view's existing callback in place.
    if ((checkedChangeListener_Function1 == null) != (that.checkedChangeListener_Function1 == null)) {
      object.setCheckedChangeListener(checkedChangeListener_Function1);
    }
  }

  /**
   * Full bind always sets both values, including a null callback, so a recycled view takes on
   * exactly this model's values.
   */
  @Override
  public void bind(VerticalRadioGroupView object) {
    super.bind(object);
    object.setState(state_RadioGroupViewState);
    object.setCheckedChangeListener(checkedChangeListener_Function1);
  }

  /**
   * The user's unbind listener sees the view before its callback is set to null and clear() is
   * called on it.
   */
  @Override
  public void unbind(VerticalRadioGroupView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setCheckedChangeListener(null);
    object.clear();
  }

  @Override
  public VerticalRadioGroupViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The item always spans the full row: with a 3-column grid this returns 3 regardless of position
   * or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 by presence, and only state contributes its own
   * hash, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_RadioGroupViewState != null ? state_RadioGroupViewState.hashCode() : 0);
    result = 31 * result + (checkedChangeListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; listeners are left out.
    return "VerticalRadioGroupViewModel_{" +
        "state_RadioGroupViewState=" + state_RadioGroupViewState +
        "}" + super.toString();
  }

  /**
   * The user's listener runs before the base class handles the visibility change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, VerticalRadioGroupView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VerticalRadioGroupView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Layout resources are not used because buildView constructs the view directly.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Width fills the parent and height wraps the content, with margin-capable layout params.
   */
  @Override
  public VerticalRadioGroupView buildView(ViewGroup parent) {
    VerticalRadioGroupView v = new VerticalRadioGroupView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VerticalRadioGroupView object, int position) {
    // Fails if any setter ran between the model being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(VerticalRadioGroupView object, int position) {
    // The bound listener runs before the second validation, so a setter called from inside that
    // listener is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Set the radio group state.
   */
  public VerticalRadioGroupViewModel_ state(@NotNull RadioGroupViewState state) {
    // The null check is explicit because the annotation alone does not stop Java callers from
    // passing null.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Setting bit 0 is what lets addTo accept the model; reset() clears it again.
    setFlags_epoxyGeneratedModel.set(0);
    // As in every setter here, onMutation is called before the field is written.
    onMutation();
    this.state_RadioGroupViewState = state;
    return this;
  }

  @NotNull
  public RadioGroupViewState state() {
    return state_RadioGroupViewState;
  }

  /**
   * Set callback which will be triggered once any of radio button has been checked.
   */
  public VerticalRadioGroupViewModel_ checkedChangeListener(@Nullable Function1<? super Integer, Unit> checkedChangeListener) {
    // A null callback is accepted, and bind then passes null to the view.
    onMutation();
    this.checkedChangeListener_Function1 = checkedChangeListener;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> checkedChangeListener() {
    return checkedChangeListener_Function1;
  }

  @Override
  public VerticalRadioGroupViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this class's type so calls can keep
    // chaining on it.
    super.id(id);
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ id(@androidx.annotation.Nullable CharSequence id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, since this model builds its view programmatically and cannot take a layout
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VerticalRadioGroupViewModel_ onBind(OnModelBoundListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ onUnbind(OnModelUnboundListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VerticalRadioGroupViewModel_, VerticalRadioGroupView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Clears every field and the required-state flag, so addTo will throw again until state(...) is
   * called after a reset.
   */
  @Override
  public VerticalRadioGroupViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags_epoxyGeneratedModel.clear();
    state_RadioGroupViewState = null;
    checkedChangeListener_Function1 = null;
    // Base-class reset runs after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerticalRadioGroupViewModel_ hide() {
    super.hide();
    return this;
  }
}
