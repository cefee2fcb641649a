/*
 * Describes one full-width list row for an Epoxy-managed RecyclerView: it builds a
 * CompensationsFiltersView in code, holds a required CategoriesState plus optional sort and filter
 * click callbacks, and pushes them onto the view when bound. Each setter calls onMutation so Epoxy
 * can catch edits made after the model was added to a controller, and addTo then insists that the
 * categories state was set. equals and hashCode compare the state by value but the callbacks and
 * lifecycle listeners only by whether they are null. The two-argument bind uses the same rule to
 * skip view updates that a matching previous model makes unnecessary, and unbind detaches the
 * click callbacks from the view.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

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
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory;
import com.zalsavel.feature.spendbonuses.presentation.CategoriesState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CompensationsFiltersViewModel_ extends EpoxyModel<CompensationsFiltersView> implements GeneratedModel<CompensationsFiltersView>, CompensationsFiltersViewModelBuilder {
  private OnModelBoundListener<CompensationsFiltersViewModel_, CompensationsFiltersView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompensationsFiltersViewModel_, CompensationsFiltersView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompensationsFiltersViewModel_, CompensationsFiltersView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompensationsFiltersViewModel_, CompensationsFiltersView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that categoriesState was assigned: addTo reads it to enforce the required value,
   * and reset clears it. Only bit 0 is set or read in this class.
   */
  private final BitSet assignedFields = new BitSet(3);
  private CategoriesState categoriesState_CategoriesState;
  /**
   * Starts as null, so bind hands the view a null sort callback unless one was set.
   */
  private Function0<Unit> sortClickListener_Function0 = null;
  private Function1<? super CompensationTransactionsCategory, Unit> filterClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before the required-field check, so a missing categories state throws
    // IllegalStateException while the controller builds its models rather than later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setCategoriesState");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompensationsFiltersViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompensationsFiltersViewModel_ that = (CompensationsFiltersViewModel_) o;
    // Listeners and callbacks count toward equality only by presence, so replacing one non-null
    // lambda with a different one leaves two models equal.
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
    // The categories state is the only field compared by value, using CategoriesState's own
    // equals, with two nulls counting as equal.
    if (categoriesState_CategoriesState == null ? that.categoriesState_CategoriesState != null : !categoriesState_CategoriesState.equals(that.categoriesState_CategoriesState)) {
      return false;
    }
    if ((sortClickListener_Function0 == null) != (that.sortClickListener_Function0 == null)) {
      return false;
    }
    if ((filterClickListener_Function1 == null) != (that.filterClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps hashCode consistent with equals. For example,
    // two models that differ only in having a sort callback get hashes 31 apart, because that term
    // of 1 is multiplied by 31 once more when the filter term is added.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (categoriesState_CategoriesState != null ? categoriesState_CategoriesState.hashCode() : 0);
    result = 31 * result + (sortClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (filterClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(final CompensationsFiltersView object, int position) {
    // The bound listener runs before the mutation check, so a listener that changes this model is
    // reported. useProps is called last, after every setter from bind has reached the view.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public CompensationsFiltersViewModel_ id(@Nullable Number... _epoxyIdHashCodeArgs) {
    super.id(_epoxyIdHashCodeArgs);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final CompensationsFiltersView object,
      final int position) {
    // Throws if any setter was called after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row cover every column in a grid.
    return totalSpanCount;
  }

  @Override
  public CompensationsFiltersView buildView(ViewGroup parent) {
    CompensationsFiltersView v = new CompensationsFiltersView(parent.getContext());
    // The width matches the parent and the height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final CompensationsFiltersView object) {
    super.bind(object);
    // A full bind pushes all three values, nulls included, setting both callbacks before the
    // categories state.
    object.setSortClickListener(sortClickListener_Function0);
    object.setFilterClickListener(filterClickListener_Function1);
    object.setCategoriesState(categoriesState_CategoriesState);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final CompensationsFiltersView object, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare against, so every value is pushed
    // again.
    if (!(previousModel instanceof CompensationsFiltersViewModel_)) {
      bind(object);
      return;
    }
    CompensationsFiltersViewModel_ that = (CompensationsFiltersViewModel_) previousModel;
    super.bind(object);
    // A callback is pushed only when one model has it and the other does not, the same presence
    // rule that equals uses.
    if ((sortClickListener_Function0 == null) != (that.sortClickListener_Function0 == null)) {
      object.setSortClickListener(sortClickListener_Function0);
    }
    if ((filterClickListener_Function1 == null) != (that.filterClickListener_Function1 == null)) {
      object.setFilterClickListener(filterClickListener_Function1);
    }
    // The state is pushed when it differs by equals, including a change to or from null.
    if (categoriesState_CategoriesState != null ? !categoriesState_CategoriesState.equals(that.categoriesState_CategoriesState) : that.categoriesState_CategoriesState != null) {
      object.setCategoriesState(categoriesState_CategoriesState);
    }
  }

  @Override
  public void unbind(CompensationsFiltersView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears both callbacks on the view after the unbind listener has run. The categories state
    // stays on the view as it was last bound.
    object.setSortClickListener(null);
    object.setFilterClickListener(null);
  }

  @Override
  public CompensationsFiltersViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ categoriesState(@NotNull CategoriesState categoriesState) {
    // Rejects null at run time because Java callers are not held to @NotNull.
    if (categoriesState == null) {
      throw new IllegalArgumentException("categoriesState cannot be null");
    }
    // The assigned bit is set and onMutation runs before the value is stored, so a change made to
    // a model already added is caught.
    assignedFields.set(0);
    onMutation();
    this.categoriesState_CategoriesState = categoriesState;
    return this;
  }

  @NotNull
  public CategoriesState categoriesState() {
    // Returns null until categoriesState(...) has been called, because the field starts null and
    // reset clears it.
    return categoriesState_CategoriesState;
  }

  @Override
  public CompensationsFiltersViewModel_ sortClickListener(
      @Nullable Function0<Unit> sortClickListener) {
    onMutation();
    this.sortClickListener_Function0 = sortClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> sortClickListener() {
    return sortClickListener_Function0;
  }

  @Override
  public CompensationsFiltersViewModel_ filterClickListener(
      @Nullable Function1<? super CompensationTransactionsCategory, Unit> filterClickListener) {
    onMutation();
    this.filterClickListener_Function1 = filterClickListener;
    return this;
  }

  @Nullable
  public Function1<? super CompensationTransactionsCategory, Unit> filterClickListener() {
    return filterClickListener_Function1;
  }

  @Override
  public CompensationsFiltersViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ layout(@LayoutRes int layoutRes) {
    // Same reason as getDefaultLayout: the view is built in code, so a layout resource is
    // rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CompensationsFiltersViewModel_ onBind(
      OnModelBoundListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener) {
    // Listener setters also call onMutation, because the presence of a listener is part of equals.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ onUnbind(
      OnModelUnboundListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompensationsFiltersViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompensationsFiltersView object) {
    // The model's own listener is notified before the base class handles the change.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompensationsFiltersView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompensationsFiltersViewModel_ reset() {
    // reset returns every field to its starting value and clears the assigned bit, so
    // categoriesState must be set again before the next addTo.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFields.clear();
    categoriesState_CategoriesState = null;
    sortClickListener_Function0 = null;
    filterClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Only the categories state is printed. Callbacks and listeners are left out, and the base
    // model's text is appended after the closing brace.
    return "CompensationsFiltersViewModel_{"
        + "categoriesState_CategoriesState=" + categoriesState_CategoriesState
        + "}"
        + super.toString();
  }
}
