/*
 * Epoxy model that builds an InvoiceAmountView in code, pushes its nullable InvoiceAmountViewState
 * into the view on bind, and forwards bind, unbind and visibility events to optional listeners.
 * Each setter calls onMutation before it assigns, and handlePreBind and handlePostBind check that
 * the model has not changed since it was added to the controller. When Epoxy binds against a
 * previous model of the same class, setState runs only if the state differs. In equals and
 * hashCode the state is compared by value but each listener only by whether it is set, so
 * replacing one non-null listener with another does not count as a change.
 */
package com.zalsavel.uicomponent.feature.payment.invoice.amount;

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

/**
 * Epoxy model for {@link com.zalsavel.uicomponent.feature.payment.invoice.amount.InvoiceAmountView}.
 */
public class InvoiceAmountViewModel_ extends EpoxyModel<InvoiceAmountView> implements GeneratedModel<InvoiceAmountView>, InvoiceAmountViewModelBuilder {
  /**
   * Called from handlePostBind with the adapter position, after the view has received its state.
   */
  private OnModelBoundListener<InvoiceAmountViewModel_, InvoiceAmountView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the base class has unbound the view.
   */
  private OnModelUnboundListener<InvoiceAmountViewModel_, InvoiceAmountView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<InvoiceAmountViewModel_, InvoiceAmountView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvoiceAmountViewModel_, InvoiceAmountView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first, and only then does the debug
    // validation step run.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Null is a valid value and is passed to setState unchanged. A new model or a reset model holds
   * null.
   */
  @org.jetbrains.annotations.Nullable
  private InvoiceAmountViewState state_InvoiceAmountViewState = null;

  @Override
  public void bind(InvoiceAmountView object) {
    super.bind(object);
    object.setState(this.state_InvoiceAmountViewState);
  }

  @Override
  public void bind(InvoiceAmountView object, EpoxyModel model) {
    // A previous model of another class cannot be diffed against, so a full bind is done instead.
    if (!(model instanceof InvoiceAmountViewModel_)) {
      bind(object);
      return;
    }
    InvoiceAmountViewModel_ that = (InvoiceAmountViewModel_) model;
    super.bind(object);
    // This is a null-safe inequality check. If this state is null and the previous one is not,
    // setState(null) runs. If both are null, or both are equal, the view keeps what it already
    // shows.
    if ((this.state_InvoiceAmountViewState == null ? that.state_InvoiceAmountViewState != null : !this.state_InvoiceAmountViewState.equals(that.state_InvoiceAmountViewState))) {
      object.setState(this.state_InvoiceAmountViewState);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always spans the whole row: in a 3-span grid it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public InvoiceAmountView buildView(ViewGroup parent) {
    // The view is built from the parent's context with full width and content height.
    // MarginLayoutParams allows margins to be applied to it.
    InvoiceAmountView v = new InvoiceAmountView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(InvoiceAmountView object, int position) {
    // The listener runs before the check, so if it mutates the model, the check fails with the
    // "changed during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, InvoiceAmountView object,
      final int position) {
    // The check runs before any state reaches the view, so a change made after the model was added
    // is caught before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvoiceAmountViewModel_ state(
      @org.jetbrains.annotations.Nullable InvoiceAmountViewState state) {
    // onMutation must come before the assignment so the base class sees the change while the model
    // still holds its old value.
    onMutation();
    this.state_InvoiceAmountViewState = state;
    return this;
  }

  /**
   * This getter does not call onMutation, so reading the state never counts as a change.
   */
  @org.jetbrains.annotations.Nullable
  public InvoiceAmountViewState state(
      ) {
    return state_InvoiceAmountViewState;
  }

  @Override
  public InvoiceAmountViewModel_ onBind(
      OnModelBoundListener<InvoiceAmountViewModel_, InvoiceAmountView> listener) {
    // Passing null removes the listener, and equals and hashCode then treat this model as
    // differing from one that has a listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ onUnbind(
      OnModelUnboundListener<InvoiceAmountViewModel_, InvoiceAmountView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InvoiceAmountView object) {
    super.unbind(object);
    // If no listener is set, unbind does only the base-class work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InvoiceAmountViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceAmountViewModel_, InvoiceAmountView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceAmountViewModel_, InvoiceAmountView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvoiceAmountView object) {
    // The listener sees the values before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvoiceAmountView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Each id overload delegates to the base class and returns this typed as
   * InvoiceAmountViewModel_, so chained calls keep access to state and the listener setters.
   */
  @Override
  public InvoiceAmountViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ reset() {
    // All four listeners and the state go back to null before the base reset, which makes the
    // model equal to a newly built one again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.state_InvoiceAmountViewState = null;
    super.reset();
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ hide() {
    // hide, show and show(boolean) only delegate to the base class and narrow the return type for
    // chaining.
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource. Calling this throws, and
    // calling layout below throws as well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InvoiceAmountViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvoiceAmountViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvoiceAmountViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    // Only the state is printed here; the base class's text is appended after the closing brace.
    return "InvoiceAmountViewModel_{"
        + "state_InvoiceAmountViewState=" + state_InvoiceAmountViewState
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The class check comes first, so a model of any other class is never equal, even with the
    // same id.
    if (!(o instanceof InvoiceAmountViewModel_)) return false;
    if (!super.equals(o)) return false;
    InvoiceAmountViewModel_ that = (InvoiceAmountViewModel_) o;
    // Listeners are compared by presence only, matching the 1-or-0 terms in hashCode.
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
    if (state_InvoiceAmountViewState != null ? !state_InvoiceAmountViewState.equals(that.state_InvoiceAmountViewState) : that.state_InvoiceAmountViewState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if it is set and 0 if not. For example, with only the bound listener
    // set and a null state, the result is (((base·31+1)·31+0)·31+0)·31 followed by ·31+0, which
    // stays consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_InvoiceAmountViewState != null ? state_InvoiceAmountViewState.hashCode() : 0);
    return result;
  }
}
