/*
 * Describes one full-width header row for an Epoxy list. It holds an expanded flag and an optional
 * toggle callback, builds an InsuranceConditionsHeaderView in code, and pushes both values onto
 * that view when bound. Callers chain the setters before the model is added to an EpoxyController.
 * Each setter calls onMutation, and adding records the model's state so the pre-bind and post-bind
 * checks can reject later changes. equals and hashCode let Epoxy's diffing decide whether a row
 * must rebind, and the two-argument bind then updates only what differs from the previous model.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class InsuranceConditionsHeaderViewModel_ extends EpoxyModel<InsuranceConditionsHeaderView> implements GeneratedModel<InsuranceConditionsHeaderView>, InsuranceConditionsHeaderViewModelBuilder {
  /**
   * These optional lifecycle callbacks never touch the view. equals and hashCode look only at
   * whether each one is set.
   */
  private OnModelBoundListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> boundListener;

  private OnModelUnboundListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> unboundListener;

  private OnModelVisibilityStateChangedListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> visibilityListener;

  /**
   * Defaults to collapsed, and reset restores false.
   */
  private boolean expanded = false;

  /**
   * When null, bind hands null to the view, so no toggle callback is attached.
   */
  @Nullable
  private Function0<Unit> toggleClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then the current state is recorded; handlePreBind and
    // handlePostBind later compare against that record to catch mutation after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InsuranceConditionsHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    InsuranceConditionsHeaderViewModel_ that = (InsuranceConditionsHeaderViewModel_) o;
    // Listeners count only by presence, so two different non-null lambdas compare equal and
    // swapping one callback for another does not make the models differ.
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
    // expanded is the only field compared by value.
    if (expanded != that.expanded) {
      return false;
    }
    if ((toggleClickListener == null) != (that.toggleClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource backs this row because buildView creates the view directly, so asking for
    // one is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each field adds one bit after a multiply by 31. For example, with base hash h, only expanded
    // true and the toggle callback set: four listener steps give 31^4·h, expanded gives 31^5·h+1,
    // and the toggle gives 31^6·h+32.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (expanded ? 1 : 0);
    result = 31 * result + (toggleClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only expanded is printed; listeners are left out.
    return "InsuranceConditionsHeaderViewModel_{"
        + "expanded_Boolean=" + expanded
        + "}"
        + super.toString();
  }

  @Override
  public InsuranceConditionsHeaderView buildView(ViewGroup parent) {
    // The row fills the parent's width and wraps its height, with margin-capable params.
    InsuranceConditionsHeaderView v = new InsuranceConditionsHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ expanded(boolean expanded) {
    // onMutation runs before the write, so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.expanded = expanded;
    return this;
  }

  @Override
  public void handlePostBind(InsuranceConditionsHeaderView object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model during
    // bind is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InsuranceConditionsHeaderView object, int position) {
    // Catches setters called after adding but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Chaining wrappers return this typed as the concrete model, so row-specific setters stay
   * available after them.
   */
  @Override
  public InsuranceConditionsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout ids are refused for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ onBind(
      OnModelBoundListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ onUnbind(
      OnModelUnboundListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ reset() {
    // Every field returns to its declared default before the base reset, so a reused model starts
    // like a new one.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.expanded = false;
    this.toggleClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ toggleClickListener(
      @Nullable Function0<Unit> toggleClickListener) {
    onMutation();
    this.toggleClickListener = toggleClickListener;
    return this;
  }

  @Override
  public void unbind(InsuranceConditionsHeaderView object) {
    // The unbound listener still sees the view with its callback attached. Clearing the callback
    // afterwards keeps a recycled view from invoking this row's callback.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setToggleClickListener(null);
  }

  @Override
  public void bind(InsuranceConditionsHeaderView object) {
    super.bind(object);
    object.setToggleClickListener(this.toggleClickListener);
    // The view receives the flag on every full bind, so a recycled view cannot keep the previous
    // row's expanded state.
    object.setExpanded(expanded);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsuranceConditionsHeaderView object) {
    // The model-level listener is told before the base class handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsuranceConditionsHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Reads the flag without calling onMutation, so reading is allowed after adding.
   */
  public boolean expanded() {
    return expanded;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  protected int getViewType() {
    // Overridden so the view type is not taken from a layout, which this model cannot supply.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so in a grid of 3 the header takes all 3.
    return totalSpanCount;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function0<Unit> toggleClickListener() {
    return toggleClickListener;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public void bind(InsuranceConditionsHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type shares nothing, so the full bind runs.
    if (!(previousModel instanceof InsuranceConditionsHeaderViewModel_)) {
      bind(object);
      return;
    }
    InsuranceConditionsHeaderViewModel_ that = (InsuranceConditionsHeaderViewModel_) previousModel;
    super.bind(object);
    // The view's callback is replaced only when its presence changes, for example null to set,
    // which matches how equals compares listeners.
    if ((toggleClickListener == null) != (that.toggleClickListener == null)) {
      object.setToggleClickListener(this.toggleClickListener);
    }
    // For example, previous false and now true calls setExpanded(true), while equal values skip
    // the call.
    if (expanded != that.expanded) {
      object.setExpanded(expanded);
    }
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> listener) {
    // Visibility listeners are stored like the bind listeners and count only by presence in
    // equals.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InsuranceConditionsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }
}
