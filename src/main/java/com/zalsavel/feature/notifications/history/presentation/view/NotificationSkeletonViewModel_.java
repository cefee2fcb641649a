/*
 * Describes to Epoxy one skeleton placeholder row for the notification card: a
 * NotificationSkeletonView built in code, full width and as tall as its content. The model has no
 * data fields; besides the id and visibility settings it holds only four optional listeners. Each
 * listener is set through a chaining setter that first calls onMutation. addTo registers the model
 * for debug validation, and handlePreBind and handlePostBind confirm its state is unchanged since
 * it was added. On unbind the unbound listener runs before the view's stopLoading.
 */
package com.zalsavel.feature.notifications.history.presentation.view;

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
 * Epoxy model for the programmatically created {@link NotificationSkeletonView}; loading is stopped on unbind.
 */
public class NotificationSkeletonViewModel_ extends EpoxyModel<NotificationSkeletonView> implements GeneratedModel<NotificationSkeletonView>, NotificationSkeletonViewModelBuilder {
  /**
   * A listener slot is null until its setter is called. reset() clears all four, and each slot is
   * null-checked before it is used.
   */
  private OnModelBoundListener<NotificationSkeletonViewModel_, NotificationSkeletonView> boundListener;

  private OnModelUnboundListener<NotificationSkeletonViewModel_, NotificationSkeletonView> unboundListener;

  private OnModelVisibilityStateChangedListener<NotificationSkeletonViewModel_, NotificationSkeletonView> visibilityStateListener;

  private OnModelVisibilityChangedListener<NotificationSkeletonViewModel_, NotificationSkeletonView> visibilityListener;

  /**
   * The base addTo runs before addWithDebugValidation, so the model is already in the controller
   * when its state is recorded for the bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationSkeletonViewModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationSkeletonViewModel_ that = (NotificationSkeletonViewModel_) o;
    // Two skeleton models that each have a bound listener compare equal even if the listeners are
    // different objects. One model with a listener and one without compare unequal, which leads
    // Epoxy to treat the row as changed.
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

  /**
   * The view is always created by buildView, so there is no layout to return and this throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // The method starts from the base hash and folds in one 0-or-1 term per listener. For example,
    // with base hash 0 and all four listeners set, the steps give 1, 32, 993 and finally 30784.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationSkeletonViewModel_{}" + super.toString();
  }

  /**
   * MATCH_PARENT width stretches the placeholder across the list, while WRAP_CONTENT height lets
   * it take the height its own content measures to.
   */
  @Override
  public NotificationSkeletonView buildView(ViewGroup parent) {
    NotificationSkeletonView v = new NotificationSkeletonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The listener is notified before the validation runs, so a mutation made inside the listener
   * fails the check that follows.
   */
  @Override
  public void handlePostBind(NotificationSkeletonView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This check runs before binding and reports a model that was changed after it was added to the
   * controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, NotificationSkeletonView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NotificationSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation is called before the assignment so that Epoxy can detect a change to a model that
   * has already been added.
   */
  @Override
  public NotificationSkeletonViewModel_ onBind(OnModelBoundListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ onUnbind(OnModelUnboundListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The four listeners are nulled before super.reset() returns the base fields to their starting
   * state.
   */
  @Override
  public NotificationSkeletonViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  /**
   * Order matters here: the base unbind runs first, then the optional listener, then stopLoading.
   * A listener therefore still sees the view before that call, and stopLoading runs whether or not
   * a listener is set.
   */
  @Override
  public void unbind(NotificationSkeletonView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.stopLoading();
  }

  @Override
  public void bind(NotificationSkeletonView object) {
    super.bind(object);
  }

  /**
   * The listener receives the percentages and sizes first, and then the base handler receives
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, NotificationSkeletonView view) {
    if (visibilityListener != null)  {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,totalViewHeight, totalViewWidth);
     }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NotificationSkeletonView view) {
    if (visibilityStateListener != null)  {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
     }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public NotificationSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The placeholder always takes every span of a grid row; for example, a 4-span grid yields 4.
   * This holds unless a spanSizeOverride callback is set.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * There are no attributes to diff against the previous model, so both paths end in the same base
   * bind.
   */
  @Override
  public void bind(NotificationSkeletonView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof NotificationSkeletonViewModel_)) {
      bind(view);
      return;
    }
    NotificationSkeletonViewModel_ that = (NotificationSkeletonViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public NotificationSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload forwards to the base model and returns this for chaining.
   */
  @Override
  public NotificationSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationSkeletonViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * This returns 0 instead of a layout id, because this view is built in code.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
