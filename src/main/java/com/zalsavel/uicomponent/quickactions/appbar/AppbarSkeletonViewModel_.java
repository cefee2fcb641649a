/*
 * Shows an AppbarSkeletonView in an Epoxy list and drives its loading state from the bind cycle.
 * The model carries no content, so nothing is required before addTo. Equality rests only on the
 * base model state and on which listeners are present. After each bind, handlePostBind calls
 * startLoading on the view, and unbind calls stopLoading, so loading runs only while a model is
 * bound to the view. The view is built in code, so layout resources are rejected.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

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

public class AppbarSkeletonViewModel_ extends EpoxyModel<AppbarSkeletonView> implements GeneratedModel<AppbarSkeletonView>, AppbarSkeletonViewModelBuilder {
  private OnModelBoundListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * There is no required attribute, so adding only runs the base and debug-validation steps.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppbarSkeletonViewModel_)) return false;
    if (!super.equals(o)) return false;
    AppbarSkeletonViewModel_ that = (AppbarSkeletonViewModel_) o;
    // Only the presence of each listener is compared, so two skeletons with the same id and the
    // same listeners set or unset are equal, and Epoxy does not rebind between them.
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
    int result = super.hashCode();
    // Each present listener adds 1 to the hash and each absent one adds 0, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own.
    return "AppbarSkeletonViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public AppbarSkeletonView buildView(ViewGroup parent) {
    // Both dimensions wrap content, unlike the item view's match-parent height.
    AppbarSkeletonView v = new AppbarSkeletonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final AppbarSkeletonView object, int position) {
    // The order matters: the listener runs, the check confirms it did not change the model, and
    // only then does the view start loading.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.startLoading();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppbarSkeletonView object,
      final int position) {
    // Fails if the model was mutated between being added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppbarSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ layout(@LayoutRes int p1) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppbarSkeletonViewModel_ onBind(
      OnModelBoundListener<AppbarSkeletonViewModel_, AppbarSkeletonView> listener) {
    // onMutation runs before the field changes, as in every listener setter of this model.
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<AppbarSkeletonViewModel_, AppbarSkeletonView> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ reset() {
    // There are only listeners to clear, so after reset the model can be added again straight
    // away.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AppbarSkeletonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Stops the loading begun in handlePostBind, after the unbound listener has seen the
    // still-loading view.
    object.stopLoading();
  }

  @Override
  public void bind(AppbarSkeletonView object) {
    // Binding pushes nothing to the view; the loading state starts in handlePostBind instead.
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppbarSkeletonView object) {
    // The model's own listener runs before the base class, here and in onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppbarSkeletonView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppbarSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(AppbarSkeletonView object, EpoxyModel previousModel) {
    // A previous model of another type gets a full bind. Otherwise there is no attribute to diff,
    // and only the base bind runs.
    if (!(previousModel instanceof AppbarSkeletonViewModel_)) {
      bind(object);
      return;
    }
    AppbarSkeletonViewModel_ that = (AppbarSkeletonViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public AppbarSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppbarSkeletonViewModel_, AppbarSkeletonView> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppbarSkeletonViewModel_, AppbarSkeletonView> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AppbarSkeletonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Zero leaves the choice of view type to Epoxy, which assigns one per model class, so skeletons
   * and items get separate view types.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Spans the whole row, for example 3 of 3 spans, unless spanSizeOverride supplied a callback.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
