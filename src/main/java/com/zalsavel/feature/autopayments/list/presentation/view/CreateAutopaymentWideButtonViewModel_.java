/*
 * Epoxy list model for a CreateAutopaymentWideButtonView that is constructed in code. onClick
 * stores an optional lambda, and the lifecycle setters store listeners; each calls onMutation
 * first. bind hands the lambda to the view through setOnClick, and unbind clears it. Equality,
 * hashing and the diffing bind all treat a listener only as present or absent, so a change of
 * lambda between two non-null values does not reach an already-bound view.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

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

/**
 * Model for views that use no xml layout file.
 * @see EpoxyModel
 */
public class CreateAutopaymentWideButtonViewModel_ extends EpoxyModel<CreateAutopaymentWideButtonView> implements GeneratedModel<CreateAutopaymentWideButtonView>, CreateAutopaymentWideButtonViewModelBuilder {
  /**
   * Invoked from handlePostBind with the bound view and its position.
   */
  private OnModelBoundListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> boundListener;

  /**
   * Invoked from unbind while the view still holds the click lambda.
   */
  private OnModelUnboundListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> unboundListener;

  private OnModelVisibilityStateChangedListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> visibilityListener;

  /**
   * Passed to setOnClick on bind; null means no click handler.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it joins the controller; the validate calls at bind
    // time compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateAutopaymentWideButtonViewModel_)) return false;
    // The base check covers shared state such as the id. The listener checks below look only at
    // null versus non-null, so any two non-null lambdas count as equal.
    if (!super.equals(o)) return false;
    CreateAutopaymentWideButtonViewModel_ that = (CreateAutopaymentWideButtonViewModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence of each listener adds 1 and absence adds 0, keeping the hash consistent with
    // equals. With no listeners set, the result is 31^5 times the base hash, wrapping in int
    // arithmetic.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateAutopaymentWideButtonViewModel_{}" + super.toString();
  }

  @Override
  public CreateAutopaymentWideButtonView buildView(ViewGroup parent) {
    CreateAutopaymentWideButtonView v = new CreateAutopaymentWideButtonView(parent.getContext());
    // Unlike the list button, width wraps the content and height fills the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final CreateAutopaymentWideButtonView object, int position) {
    // The listener is called before validation, so a model change it makes is caught with this
    // position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreateAutopaymentWideButtonView object,
      final int position) {
    // Reports this message if the state no longer matches what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
                    + " being bound.", position);
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always fails, because the view is created in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
        + "views.");
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ onBind(
      OnModelBoundListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener)
       {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ onClick(@Nullable Function0<Unit> clickListener) {
    // onMutation runs before the field is written, so the base model can check the change first.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ onUnbind(
      OnModelUnboundListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener)
       {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ reset() {
    // Listeners are nulled before super.reset resets the base state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CreateAutopaymentWideButtonView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The handler is cleared after the unbound listener runs, so a recycled view no longer calls
    // this model's lambda.
    object.setOnClick(null);
  }

  @Override
  public void bind(CreateAutopaymentWideButtonView object) {
    super.bind(object);
    // A full bind always overwrites the view's handler, including with null.
    object.setOnClick(clickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateAutopaymentWideButtonView object) {
    // The listener is notified first, then the base class; onVisibilityStateChanged uses the same
    // order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreateAutopaymentWideButtonView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always a full row: with totalSpanCount 4, it returns 4, whatever the position.
    return totalSpanCount;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return clickListener;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(CreateAutopaymentWideButtonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CreateAutopaymentWideButtonViewModel_)) {
      // A previous model of another type cannot be diffed, so the full bind runs.
      bind(object);
      return;
    }
    CreateAutopaymentWideButtonViewModel_ that = (CreateAutopaymentWideButtonViewModel_) previousModel;
    super.bind(object);
    // setOnClick is called only when one side is null and the other is not. For example, going
    // from null to a lambda sets it; going from one lambda to another skips the call, and the old
    // lambda stays on the view.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener)
       {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener)
       {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ id(long id) {
    // The id overloads delegate to the base model and narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CreateAutopaymentWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    // Since getDefaultLayout throws, a layout id cannot be the view type, so 0 is returned.
    return 0;
  }
}
