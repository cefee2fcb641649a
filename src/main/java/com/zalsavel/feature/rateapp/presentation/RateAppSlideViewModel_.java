/*
 * Epoxy model for a RateAppSlideView that is created in code rather than inflated from a layout
 * resource. It stores like and dislike click callbacks and optional lifecycle and visibility
 * listeners, and copies the callbacks onto the view when it is bound. Each setter calls onMutation
 * before writing. The pre-bind and post-bind hooks check that the model was not changed after
 * being added to a controller. equals and hashCode look only at whether each listener and callback
 * is set, not at which object it is, so swapping one non-null lambda for another leaves both
 * unchanged.
 */
package com.zalsavel.feature.rateapp.presentation;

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

public class RateAppSlideViewModel_ extends EpoxyModel<RateAppSlideView> implements GeneratedModel<RateAppSlideView>, RateAppSlideViewModelBuilder {
  /**
   * Listeners are null until a setter assigns them, are cleared by reset, and are invoked only
   * when non-null.
   */
  private OnModelBoundListener<RateAppSlideViewModel_, RateAppSlideView> boundListener;
  private OnModelUnboundListener<RateAppSlideViewModel_, RateAppSlideView> unboundListener;
  private OnModelVisibilityStateChangedListener<RateAppSlideViewModel_, RateAppSlideView> visibilityStateListener;
  private OnModelVisibilityChangedListener<RateAppSlideViewModel_, RateAppSlideView> visibilityListener;
  /**
   * Callbacks copied onto the view in bind. A null value clears the view's corresponding callback.
   */
  @Nullable
  private Function0<Unit> likeClickAction = null;
  @Nullable
  private Function0<Unit> dislikeClickAction = null;

  public RateAppSlideViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo registers the model, this lets the validate calls in the bind hooks detect
    // later changes to the model.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RateAppSlideViewModel_)) {
      return false;
    }
    // super.equals covers the base model state. After it, each field is compared only by nullness.
    if (!super.equals(o)) {
      return false;
    }
    RateAppSlideViewModel_ that = (RateAppSlideViewModel_) o;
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
    if ((likeClickAction == null) != (that.likeClickAction == null)) {
      return false;
    }
    if ((dislikeClickAction == null) != (that.dislikeClickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so any request for a layout id throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31*result plus 1 if set or 0 if not, with int overflow wrapping. With
    // only likeClickAction set and a base hash h, the result is 31^6*h + 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (likeClickAction != null ? 1 : 0);
    result = 31 * result + (dislikeClickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields are printed; the text shows only the class name and the base model's string.
    return "RateAppSlideViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public RateAppSlideView buildView(ViewGroup parent) {
    RateAppSlideView v = new RateAppSlideView(parent.getContext());
    // MATCH_PARENT in both directions makes each slide fill the parent it is created for.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(RateAppSlideView object, int position) {
    // The bound listener runs before validation, so a mutation made inside the listener is caught
    // by the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RateAppSlideView object, final int position) {
    // This check detects changes made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RateAppSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RateAppSlideViewModel_ layout(@LayoutRes int arg0) {
    // A layout id cannot be set because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RateAppSlideViewModel_ onBind(
      OnModelBoundListener<RateAppSlideViewModel_, RateAppSlideView> listener) {
    // onMutation runs before the write so that a change to a model already added to a controller
    // can be detected. The same order is used in every setter below.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewModel_ onDislikeClick(@Nullable Function0<Unit> onDislikeClick) {
    onMutation();
    this.dislikeClickAction = onDislikeClick;
    return this;
  }

  @Override
  public RateAppSlideViewModel_ onLikeClick(@Nullable Function0<Unit> onLikeClick) {
    onMutation();
    this.likeClickAction = onLikeClick;
    return this;
  }

  @Override
  public RateAppSlideViewModel_ onUnbind(
      OnModelUnboundListener<RateAppSlideViewModel_, RateAppSlideView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewModel_ reset() {
    // Clears every listener and callback this class adds, then resets the base model state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.likeClickAction = null;
    this.dislikeClickAction = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RateAppSlideView object) {
    // The unbound listener still sees the view with its callbacks attached. Nulling them
    // afterwards stops a recycled view from calling this model's lambdas.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnLikeClick(null);
    object.setOnDislikeClick(null);
  }

  @Override
  public void bind(RateAppSlideView object) {
    super.bind(object);
    // A full bind always sets both callbacks, null included.
    object.setOnDislikeClick(dislikeClickAction);
    object.setOnLikeClick(likeClickAction);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, RateAppSlideView object) {
    // The listener is notified before the base class handles the visibility change.
    // onVisibilityStateChanged below uses the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RateAppSlideView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RateAppSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RateAppSlideViewModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public @Nullable
  Function0<Unit> onDislikeClick() {
    return dislikeClickAction;
  }

  public @Nullable
  Function0<Unit> onLikeClick() {
    return likeClickAction;
  }

  @Override
  public RateAppSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(RateAppSlideView object, EpoxyModel previousModel) {
    // If the previous model is of another type, nothing can be compared, so a full bind is done.
    if (!(previousModel instanceof RateAppSlideViewModel_)) {
      bind(object);
      return;
    }
    RateAppSlideViewModel_ that = (RateAppSlideViewModel_) previousModel;
    super.bind(object);
    // A callback is pushed only when its nullness differs from the previous model's. Example: if
    // the old likeClickAction is a and the new one is b, both non-null, setOnLikeClick is not
    // called and the view keeps a.
    if ((dislikeClickAction == null) != (that.dislikeClickAction == null)) {
      object.setOnDislikeClick(dislikeClickAction);
    }
    if ((likeClickAction == null) != (that.likeClickAction == null)) {
      object.setOnLikeClick(likeClickAction);
    }
  }

  @Override
  public RateAppSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RateAppSlideViewModel_, RateAppSlideView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateAppSlideViewModel_, RateAppSlideView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RateAppSlideViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RateAppSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RateAppSlideViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RateAppSlideViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RateAppSlideViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    // There is no layout id to use as the view type, so zero is returned.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The slide always takes the full row: with totalSpanCount 3, it spans all 3 columns at any
    // position.
    return totalSpanCount;
  }
}
