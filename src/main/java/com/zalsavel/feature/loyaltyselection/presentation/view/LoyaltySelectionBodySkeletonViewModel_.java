/*
 * Describes one full-width loading placeholder row in an Epoxy list. It carries no data of its
 * own, only four optional listeners. The controller adds it through addTo, and Epoxy builds the
 * view in code with buildView. The pre-bind, bind and post-bind hooks then run in turn, and the
 * last one starts the view's loading state after the bound listener and the validation check.
 * Listener setters call onMutation, and the bind hooks check the state recorded when the model was
 * added, so it must not change after addTo.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view;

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

/**
 * Generated file. Do not modify! */
public class LoyaltySelectionBodySkeletonViewModel_ extends EpoxyModel<LoyaltySelectionBodySkeletonView> implements GeneratedModel<LoyaltySelectionBodySkeletonView>, LoyaltySelectionBodySkeletonViewModelBuilder {
  /**
   * Each listener is optional. Equality and hashing use only whether it is null, so two skeleton
   * models with different non-null listeners count as the same.
   */
  private OnModelBoundListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoyaltySelectionBodySkeletonViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time so that the validate calls during binding can detect any later
    // change.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltySelectionBodySkeletonViewModel_)) return false;
    // With no data fields, only the base class fields and the presence of each listener decide
    // equality.
    if (!super.equals(o)) return false;
    LoyaltySelectionBodySkeletonViewModel_ that = (LoyaltySelectionBodySkeletonViewModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and adds one bit per listener present. With only the bound
    // listener set, the result is the base hash times 31 to the fourth, plus 31 cubed.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields to print, so only empty braces come before the base class text.
    return "LoyaltySelectionBodySkeletonViewModel_{" +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws, because the view comes from buildView and there is no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column, so in a 2-span grid it takes both, unless spanSizeOverride has been set.
    return totalSpanCount;
  }

  @Override
  public LoyaltySelectionBodySkeletonView buildView(ViewGroup parent) {
    LoyaltySelectionBodySkeletonView v = new LoyaltySelectionBodySkeletonView(parent.getContext());
    // Width matches the parent and height wraps the content. Margin params let the parent apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(LoyaltySelectionBodySkeletonView object, int position) {
    // The order is the listener, then the check that the model did not change during binding, then
    // startLoading.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs on every post-bind, so each time a view is bound to this model it starts loading again.
    object.startLoading();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, LoyaltySelectionBodySkeletonView object,
      final int position) {
    // Fails if a listener setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout resource.
    return 0;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ onBind(
      OnModelBoundListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener) {
    // onMutation comes before the write, so the library can object to a change on an already added
    // model before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ reset() {
    // Clears all four listeners before the base reset. The model has no other state to restore.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltySelectionBodySkeletonViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, because a layout id cannot apply to a view that is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void unbind(LoyaltySelectionBodySkeletonView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final LoyaltySelectionBodySkeletonView object) {
    // There are no attributes to push, so the base bind is all that happens.
    super.bind(object);
  }

  @Override
  public void bind(LoyaltySelectionBodySkeletonView object, EpoxyModel otherModel) {
    // When the previous model is of another class, a full bind is done instead.
    if (!(otherModel instanceof LoyaltySelectionBodySkeletonViewModel_)) {
      bind(object);
      return;
    }
    LoyaltySelectionBodySkeletonViewModel_ that = (LoyaltySelectionBodySkeletonViewModel_) otherModel;
    // With no attributes there is nothing to compare against the previous model, so only the base
    // bind runs.
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltySelectionBodySkeletonView object) {
    // The listener is called first, then the base class handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltySelectionBodySkeletonView object) {
    // The listener is called first, then the base class handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
