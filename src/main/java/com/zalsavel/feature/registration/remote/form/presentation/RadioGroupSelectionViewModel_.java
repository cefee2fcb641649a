/*
 * An Epoxy model for a RadioGroupSelectionView that is built in code rather than inflated from a
 * layout. Its setters store a state, a help-click callback, a checked-change callback and four
 * lifecycle listeners, and each setter first calls onMutation so changes after the model is added
 * can be caught. equals and hashCode compare the state by value but the callbacks and listeners
 * only by whether they are set. Both bind methods push those fields to the view; the diffing one
 * does so only where that same comparison finds a difference. unbind clears the view's callbacks.
 */
package com.zalsavel.feature.registration.remote.form.presentation;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface with covariant returns, so each setter yields this concrete
 * model and chaining keeps its type.
 */
public class RadioGroupSelectionViewModel_ extends EpoxyModel<RadioGroupSelectionView> implements GeneratedModel<RadioGroupSelectionView>, RadioGroupSelectionViewModelBuilder {
  /**
   * The four listener fields start as null and are each invoked only when non-null.
   */
  private OnModelBoundListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Handed to RadioGroupSelectionView.setState on bind, and its own equals and hashCode decide
   * whether two models differ in content.
   */
  @Nullable
  private RadioGroupSelectionViewState state_RadioGroupSelectionViewState = null;

  /**
   * Kept by reference; only whether it is null takes part in equals and hashCode.
   */
  @Nullable
  private Function1<? super RadioGroupSelectionViewState.Hint, Unit> helpClickListener_Function1_NullableOfHint = null;

  @Nullable
  private Function1<? super Integer, Unit> checkedChangeListener_Function1_NullableOfInteger = null;

  /**
   * Adding first and then calling addWithDebugValidation lets Epoxy record this model's state at
   * add time, which the checks in the bind hooks compare against later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadioGroupSelectionViewModel_)) {
      return false;
    }
    // The base class compares what EpoxyModel itself tracks; only after that match are this
    // model's fields checked.
    if (!super.equals(o)) {
      return false;
    }
    RadioGroupSelectionViewModel_ that = (RadioGroupSelectionViewModel_) o;
    // Listeners are compared by presence only: a null and a non-null value differ, but any two
    // non-null listeners count as equal.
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
    // This comparison is null-safe: the states match when both are null, or when this state's
    // equals accepts the other.
    if (state_RadioGroupSelectionViewState != null ? !state_RadioGroupSelectionViewState.equals(that.state_RadioGroupSelectionViewState) : that.state_RadioGroupSelectionViewState != null) {
      return false;
    }
    if ((helpClickListener_Function1_NullableOfHint == null) != (that.helpClickListener_Function1_NullableOfHint == null)) {
      return false;
    }
    if ((checkedChangeListener_Function1_NullableOfInteger == null) != (that.checkedChangeListener_Function1_NullableOfInteger == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists, so throwing here keeps the model on the buildView path.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike. Example: from a base hash h with only onBind
    // set, the next step gives 31*h+1, and each later null field multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_RadioGroupSelectionViewState != null ? state_RadioGroupSelectionViewState.hashCode() : 0);
    result = 31 * result + (helpClickListener_Function1_NullableOfHint != null ? 1 : 0);
    result = 31 * result + (checkedChangeListener_Function1_NullableOfInteger != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; callbacks and listeners are left out.
    return "RadioGroupSelectionViewModel_{"
        + "state_RadioGroupSelectionViewState=" + state_RadioGroupSelectionViewState
        + "}" + super.toString();
  }

  @Override
  public RadioGroupSelectionView buildView(ViewGroup parent) {
    RadioGroupSelectionView view = new RadioGroupSelectionView(parent.getContext());
    // The view spans the parent's width and wraps its content height. MarginLayoutParams let
    // margins be set on it later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RadioGroupSelectionView object, int position) {
    // Fails if the model's contents changed between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RadioGroupSelectionView object, int position) {
    // The bound listener runs first, so the following check also catches a listener or bind that
    // changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioGroupSelectionViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so the concrete type survives
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  protected int getViewType(
      ) {
    // Returns a fixed view type rather than deriving one from a layout, since this model has none.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the whole row: with a grid of 3 spans, this item gets all 3.
    return totalSpanCount;
  }

  @Nullable
  public RadioGroupSelectionViewState state() {
    return state_RadioGroupSelectionViewState;
  }

  @Override
  public RadioGroupSelectionViewModel_ state(@Nullable RadioGroupSelectionViewState state) {
    // onMutation runs before the write, so a change to a model that was already added is reported
    // before the field changes.
    onMutation();
    this.state_RadioGroupSelectionViewState = state;
    return this;
  }

  @Nullable
  public Function1<? super RadioGroupSelectionViewState.Hint, Unit> helpClickListener() {
    return helpClickListener_Function1_NullableOfHint;
  }

  @Override
  public RadioGroupSelectionViewModel_ helpClickListener(
      @Nullable Function1<? super RadioGroupSelectionViewState.Hint, Unit> helpClickListener) {
    onMutation();
    this.helpClickListener_Function1_NullableOfHint = helpClickListener;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> checkedChangeListener() {
    return checkedChangeListener_Function1_NullableOfInteger;
  }

  @Override
  public RadioGroupSelectionViewModel_ checkedChangeListener(
      @Nullable Function1<? super Integer, Unit> checkedChangeListener) {
    onMutation();
    this.checkedChangeListener_Function1_NullableOfInteger = checkedChangeListener;
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ onBind(
      OnModelBoundListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onModelBoundListener_) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ onUnbind(
      OnModelUnboundListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onModelUnboundListener_) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> onModelVisibilityChangedListener_) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason getDefaultLayout does: the view is built only in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RadioGroupSelectionViewModel_ reset() {
    // Every field goes back to its initial null before the base reset, so a reused model carries
    // nothing over.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    state_RadioGroupSelectionViewState = null;
    helpClickListener_Function1_NullableOfHint = null;
    checkedChangeListener_Function1_NullableOfInteger = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RadioGroupSelectionView object) {
    super.unbind(object);
    // The unbind listener still sees the view with its callbacks attached; they are cleared only
    // afterwards.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Nulling the callbacks stops a recycled view from calling into this model's lambdas. The
    // state is left on the view.
    object.setHelpClickListener(null);
    object.setCheckedChangeListener(null);
  }

  @Override
  public void bind(RadioGroupSelectionView object) {
    super.bind(object);
    // All three fields are pushed unconditionally, nulls included.
    object.setState(state_RadioGroupSelectionViewState);
    object.setHelpClickListener(helpClickListener_Function1_NullableOfHint);
    object.setCheckedChangeListener(checkedChangeListener_Function1_NullableOfInteger);
  }

  @Override
  public void bind(RadioGroupSelectionView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so a full bind is
    // done instead.
    if (!(previousModel instanceof RadioGroupSelectionViewModel_)) {
      bind(object);
      return;
    }
    RadioGroupSelectionViewModel_ that = (RadioGroupSelectionViewModel_) previousModel;
    // Calls super.bind directly rather than this class's bind, so fields are not pushed wholesale.
    super.bind(object);
    // The state is pushed only when equals finds it changed, using the same test as this class's
    // equals.
    if (state_RadioGroupSelectionViewState != null ? !state_RadioGroupSelectionViewState.equals(that.state_RadioGroupSelectionViewState) : that.state_RadioGroupSelectionViewState != null) {
      object.setState(state_RadioGroupSelectionViewState);
    }
    // Callbacks are re-set only when one side is null and the other is not, matching equals, which
    // treats any two non-null callbacks as equal.
    if ((helpClickListener_Function1_NullableOfHint == null) != (that.helpClickListener_Function1_NullableOfHint == null)) {
      object.setHelpClickListener(helpClickListener_Function1_NullableOfHint);
    }
    if ((checkedChangeListener_Function1_NullableOfInteger == null) != (that.checkedChangeListener_Function1_NullableOfInteger == null)) {
      object.setCheckedChangeListener(checkedChangeListener_Function1_NullableOfInteger);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RadioGroupSelectionView object) {
    // The model's own listener runs before the base class handles the state change.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadioGroupSelectionView object) {
    // The listener gets this model, the view and the same four measurements the base method
    // receives, before the base method runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioGroupSelectionViewModel_ show() {
    // show, show(boolean) and hide only delegate to the base and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RadioGroupSelectionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is stored by the base class; returning this keeps the concrete type for
    // chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
