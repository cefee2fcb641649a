/*
 * Describes one AttachmentLoadingView row in an Epoxy list. buildView creates that view in code,
 * so any path that asks for a layout resource throws. The model carries no data of its own, only
 * four optional listeners. Each setter calls onMutation first, and addTo together with the
 * pre-bind and post-bind checks detects changes made after the model joined a controller. Bind,
 * unbind and visibility callbacks are forwarded to the matching listener when one is set, and
 * equals and hashCode consider only which listeners are set.
 */
package com.zalsavel.feature.chat.presentation.attachment.view;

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
 * Epoxy model for a {@link AttachmentLoadingView}, whose view is created programmatically.
 */
public class AttachmentLoadingViewModel_ extends EpoxyModel<AttachmentLoadingView> implements GeneratedModel<AttachmentLoadingView>, AttachmentLoadingViewModelBuilder {
  /**
   * Called after each bind with this model, the view and the adapter position. Null means no
   * callback.
   */
  private OnModelBoundListener<AttachmentLoadingViewModel_, AttachmentLoadingView> boundListener;

  /**
   * Invoked from unbind once the base class has finished unbinding the view.
   */
  private OnModelUnboundListener<AttachmentLoadingViewModel_, AttachmentLoadingView> unboundListener;

  /**
   * Receives the integer state passed to onVisibilityStateChanged, before the base class handles
   * it.
   */
  private OnModelVisibilityStateChangedListener<AttachmentLoadingViewModel_, AttachmentLoadingView> visibilityStateListener;

  private OnModelVisibilityChangedListener<AttachmentLoadingViewModel_, AttachmentLoadingView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which is the baseline the validate
    // calls during binding compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AttachmentLoadingViewModel_)) return false;
    if (!super.equals(o)) return false;
    AttachmentLoadingViewModel_ that = (AttachmentLoadingViewModel_) o;
    // Only whether each listener is set takes part in equality, not which instance it is.
    // Replacing one non-null listener with another gives an equal model, so a diff sees no change.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 before the next multiply by 31, matching equals. With only
    // boundListener set and base hash h, the result is 31^4*h + 31^3.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no own properties, so the braces stay empty and the base description follows.
    return "AttachmentLoadingViewModel_{"
        + "}" + super.toString();
  }

  @Override
  public AttachmentLoadingView buildView(ViewGroup parent) {
    AttachmentLoadingView v = new AttachmentLoadingView(parent.getContext());
    // MATCH_PARENT in both directions makes the loading view fill the whole width and height of
    // its parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final AttachmentLoadingView object, int position) {
    if (boundListener != null) {
      // The listener runs before the check below, so a listener that changes the model is caught
      // there.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AttachmentLoadingView object, final int position) {
    // Fails when any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AttachmentLoadingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws just as getDefaultLayout does, because a layout resource cannot apply to a view built
    // in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AttachmentLoadingViewModel_ onBind(
      OnModelBoundListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener) {
    // This call must precede the assignment so that a change made after the model was added is
    // flagged before the state moves.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ onUnbind(
      OnModelUnboundListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ reset() {
    // The listeners are cleared before super.reset so the model returns to the state of a new
    // instance.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AttachmentLoadingView object) {
    // The base unbind runs first, so the listener receives a view that is already unbound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final AttachmentLoadingView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, AttachmentLoadingView object) {
    // The listener is notified before the base class updates its own visibility handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachmentLoadingView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttachmentLoadingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void bind(final AttachmentLoadingView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared, so a full bind is done. With no data
    // properties, both paths end in the same base bind.
    if (!(previousModel instanceof AttachmentLoadingViewModel_)) {
      bind(object);
      return;
    }
    AttachmentLoadingViewModel_ that = (AttachmentLoadingViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public AttachmentLoadingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ id(long id) {
    // Each id overload delegates to the base and returns this subtype so that chained builder
    // calls keep their type.
    super.id(id);
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ id(long id, long viewTypeId) {
    super.id(id, viewTypeId);
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AttachmentLoadingViewModel_ id(@Nullable CharSequence key, long viewTypeId) {
    super.id(key, viewTypeId);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column, for example all 3 spans of a 3-column grid, so it takes a
    // full row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // The view type is returned directly, so it does not depend on a layout resource, which this
    // model does not have.
    return 0;
  }
}
