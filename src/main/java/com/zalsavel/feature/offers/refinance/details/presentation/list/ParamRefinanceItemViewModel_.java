/*
 * Describes one full-width row of the refinance parameter list for Epoxy. It stores a
 * ParamUiEntityItem along with optional bind, unbind and visibility listeners, builds a
 * ParamRefinanceItemView in code, and pushes the item into it through setState. Setters record
 * that state was given and report each change through onMutation, and addTo refuses a model
 * without state. When rebinding over a previous model of the same class, setState runs only if the
 * item changed. equals and hashCode use that same item plus whether each listener is set.
 */
package com.zalsavel.feature.offers.refinance.details.presentation.list;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class ParamRefinanceItemViewModel_ extends EpoxyModel<ParamRefinanceItemView> implements GeneratedModel<ParamRefinanceItemView>, ParamRefinanceItemViewModelBuilder {
  private OnModelBoundListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onBind_epoxyGeneratedModel;

  private OnModelUnboundListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onUnbind_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onVisibilityChanged_epoxyGeneratedModel;

  /**
   * Bit 0 is set once state(...) is called and cleared by reset, and addTo checks it to require a
   * state.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NotNull
  private ParamUiEntityItem state;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Views are created in buildView, so there is no layout resource and asking for one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ParamRefinanceItemView view,
      final int position) {
    // This is Epoxy's check that the model is unchanged since it was added; a change made after
    // adding throws here, and the position goes into the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ParamRefinanceItemView view) {
    super.bind(view);
    view.setState(state);
  }

  @Override
  public void bind(final ParamRefinanceItemView view, final EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to diff against, so the full
    // bind runs.
    if (!(previousModel instanceof ParamRefinanceItemViewModel_)) {
      bind(view);
      return;
    }

    ParamRefinanceItemViewModel_ that = (ParamRefinanceItemViewModel_) previousModel;
    super.bind(view);
    // The comparison is null-safe and updates the view only when the item differs. For example, a
    // previous state A and a new state equal to A skip setState, while going from A to B calls it
    // once.
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      view.setState(state);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ParamRefinanceItemView view) {
    // The registered listener sees the change before the base class handles it.
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ParamRefinanceItemView view) {
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void handlePostBind(final ParamRefinanceItemView object, int position) {
    // The listener runs before the validation, so a listener that alters the model makes this bind
    // fail.
    if (onBind_epoxyGeneratedModel != null) {
      onBind_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ParamRefinanceItemView view) {
    super.unbind(view);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ParamRefinanceItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ParamRefinanceItemViewModel_ that = (ParamRefinanceItemViewModel_) o;
    // Listeners are compared only by presence, not identity. Swapping one non-null listener for
    // another leaves the models equal, so Epoxy will not rebind for that change alone.
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and the item's own hash is mixed in last, which
    // keeps equal models at equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ParamRefinanceItemViewModel_{" +
        "state_ParamUiEntityItem=" + state +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column of a grid, for example 2 of 2 spans.
    return totalSpanCount;
  }

  @Override
  public ParamRefinanceItemView buildView(ViewGroup parent) {
    ParamRefinanceItemView v = new ParamRefinanceItemView(parent.getContext());
    // Width fills the parent and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ParamRefinanceItemViewModel_ state(@NotNull ParamUiEntityItem state) {
    // Null is rejected at runtime even though the parameter is annotated @NotNull.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, which lets EpoxyModel reject a change to a
    // model that may no longer be altered.
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public ParamUiEntityItem state() {
    return state;
  }

  @Override
  public ParamRefinanceItemViewModel_ onBind(
      OnModelBoundListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> listener) {
    // Listener setters also count as mutations, and passing null removes a listener.
    onMutation();
    this.onBind_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ onUnbind(
      OnModelUnboundListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> listener) {
    onMutation();
    this.onUnbind_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> listener) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> listener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload only delegates to EpoxyModel and returns this, narrowing the return type for
   * chaining.
   */
  @Override
  public ParamRefinanceItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout, since this model never uses a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ParamRefinanceItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id.
    return 0;
  }

  @Override
  public ParamRefinanceItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  @Override
  public ParamRefinanceItemViewModel_ reset() {
    // Clears every listener, the required-state bit and the item before the base reset, so the
    // model must receive a new state before it can be added again.
    onBind_epoxyGeneratedModel = null;
    onUnbind_epoxyGeneratedModel = null;
    onVisibilityStateChanged_epoxyGeneratedModel = null;
    onVisibilityChanged_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.state = null;
    super.reset();
    return this;
  }
}
