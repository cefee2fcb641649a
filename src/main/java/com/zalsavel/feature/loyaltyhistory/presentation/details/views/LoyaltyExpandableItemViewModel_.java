/*
 * Holds the state for one expandable loyalty row as an EpoxyModel and applies it to a
 * LoyaltyExpandableItemView created in code. A caller sets ids and the state through chained
 * setters and adds the model to an EpoxyController, where addTo throws if state was never set.
 * Binding pushes the state to the view through setState, either unconditionally or after comparing
 * with a previous model of the same class. Every setter goes through onMutation, and the bind
 * hooks recheck that nothing changed after the model was added. Bind, unbind and visibility
 * listeners are optional and are forwarded as events arrive.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views;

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

public class LoyaltyExpandableItemViewModel_ extends EpoxyModel<LoyaltyExpandableItemView> implements GeneratedModel<LoyaltyExpandableItemView>, LoyaltyExpandableItemViewModelBuilder {
  /**
   * Each listener is null until set and null again after reset. Equals and hashCode use only
   * whether it is set.
   */
  private OnModelBoundListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * A single bit, set when state is given and read by addTo.
   */
  private final BitSet assignedFields = new BitSet(1);
  /**
   * Null only in a fresh or reset model, because state() rejects null input.
   */
  @NotNull
  private LoyaltyExpandableItemViewState stateValue;

  public LoyaltyExpandableItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is registered before the state check, so a missing state fails from within the add
    // call.
    addWithDebugValidation(controller);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoyaltyExpandableItemViewModel_)) return false;
    // The base class compares its own fields, such as the id, before the fields below.
    if (!super.equals(o)) return false;
    LoyaltyExpandableItemViewModel_ that = (LoyaltyExpandableItemViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((stateValue == null) != (that.stateValue == null)) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource backs this row; buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, in step with equals.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (stateValue != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyExpandableItemViewModel_{" +
        "state_LoyaltyExpandableItemViewState=" + stateValue +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoyaltyExpandableItemView view, int position) {
    // Throws if a setter ran after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LoyaltyExpandableItemView view, int position) {
    // Calling the listener before the check lets the check catch a listener that changes the
    // model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(LoyaltyExpandableItemView view) {
    // Always forwards the state, whatever the view held before.
    super.bind(view);
    view.setState(stateValue);
  }

  @Override
  public void bind(LoyaltyExpandableItemView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof LoyaltyExpandableItemViewModel_)) {
      bind(view);
      return;
    }
    LoyaltyExpandableItemViewModel_ that = (LoyaltyExpandableItemViewModel_) previousModel;
    super.bind(view);
    if ((stateValue == null) != (that.stateValue == null)) {
      view.setState(stateValue);
    }
  }

  @Override
  public LoyaltyExpandableItemView buildView(ViewGroup parent) {
    // Built from the parent's context, matching the parent's width and wrapping its content in
    // height.
    LoyaltyExpandableItemView v = new LoyaltyExpandableItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ id(long id) {
    // The id overloads only forward to the base class and return this model, so chains keep its
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is made in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyExpandableItemViewModel_ state(
      @NotNull LoyaltyExpandableItemViewState state) {
    // Guards at run time, because the annotation does not by itself stop a null argument.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // The assigned bit is set first, then onMutation checks that the model may still change, and
    // only then is the value stored.
    assignedFields.set(0);
    onMutation();
    this.stateValue = state;
    return this;
  }

  @NotNull
  public LoyaltyExpandableItemViewState state() {
    return this.stateValue;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ onBind(
      OnModelBoundListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener) {
    // Listener setters also go through onMutation, because whether a listener is set takes part in
    // equals.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoyaltyExpandableItemView view) {
    // Runs the base unbind first, then the optional listener.
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public LoyaltyExpandableItemViewModel_ show() {
    // show, hide and spanSizeOverride delegate to the base class and return this typed model for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltyExpandableItemViewModel_ reset() {
    // Clears the listeners, the assigned bit and the state, so a reused model must be given state
    // again before addTo accepts it.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedFields.clear();
    this.stateValue = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyExpandableItemView view) {
    // The listener is told first, then the base class; onVisibilityChanged keeps the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyExpandableItemView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans the full width of any grid; with 2 spans this returns 2.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
