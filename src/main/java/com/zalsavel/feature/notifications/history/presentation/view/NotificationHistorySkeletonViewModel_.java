/*
 * Describes one skeleton row for the notification history Epoxy list. It carries no data of its
 * own. It builds a NotificationHistorySkeletonView in code that fills its parent's width and
 * height, and binding does nothing beyond the base class. The only state is the four optional
 * listeners, and each setter calls onMutation before storing its listener. equals and hashCode
 * look only at whether each listener is set, so two skeleton models that agree on that are equal
 * for diffing, and a change to their id or other base-class state is judged by the base equals and
 * hashCode.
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

public class NotificationHistorySkeletonViewModel_ extends EpoxyModel<NotificationHistorySkeletonView> implements GeneratedModel<NotificationHistorySkeletonView>, NotificationHistorySkeletonViewModelBuilder {
  private OnModelBoundListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> boundListener;

  private OnModelUnboundListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> unboundListener;

  private OnModelVisibilityStateChangedListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> visibilityStateListener;

  private OnModelVisibilityChangedListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> visibilityListener;

  /**
   * There are no required properties, so unlike models that do have them, addTo performs no extra
   * check.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotificationHistorySkeletonViewModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationHistorySkeletonViewModel_ that = (NotificationHistorySkeletonViewModel_) o;
    // Listeners are compared by presence only. Swapping one non-null listener for another leaves
    // the models equal, and no rebind follows.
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
    // The view is built in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 for each listener, mirroring equals so that equal models hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationHistorySkeletonViewModel_{"    + "}"   + super.toString();
  }

  @Override
  public NotificationHistorySkeletonView buildView(ViewGroup parent) {
    NotificationHistorySkeletonView view = new NotificationHistorySkeletonView(parent.getContext());
    // Both width and height fill the parent, unlike a wrap-content row, so the skeleton takes up
    // the whole space the parent gives it.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(final NotificationHistorySkeletonView object, int position) {
    // The listener runs before validation, so a change it makes to this model during bind triggers
    // the exception.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final NotificationHistorySkeletonView object, final int position) {
    // Catches changes made to the model after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NotificationHistorySkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NotificationHistorySkeletonViewModel_ onBind(
      OnModelBoundListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ onUnbind(
      OnModelUnboundListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ reset() {
    // Clears all four listeners before the base reset. This model has no data fields or flags to
    // clear.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(NotificationHistorySkeletonView object) {
    super.unbind(object);
    // Runs after the base unbind, and only if a listener is set.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(NotificationHistorySkeletonView object) {
    // There are no properties to push into the view, so bind is just the base bind.
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NotificationHistorySkeletonView object) {
    // Listeners get visibility events before the base class does.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NotificationHistorySkeletonView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationHistorySkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(NotificationHistorySkeletonView object, EpoxyModel previousModel) {
    // A previous model of another type falls back to a full bind. Otherwise only the base bind
    // runs, since there are no properties to compare.
    if (!(previousModel instanceof NotificationHistorySkeletonViewModel_)) {
      bind(object);
      return;
    }
    NotificationHistorySkeletonViewModel_ that = (NotificationHistorySkeletonViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public NotificationHistorySkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotificationHistorySkeletonViewModel_ id(@Nullable CharSequence id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always spans the full row. With spanCount 4, for example, it returns 4.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a layout-derived value, because this model has no layout
    // resource.
    return 0;
  }
}
