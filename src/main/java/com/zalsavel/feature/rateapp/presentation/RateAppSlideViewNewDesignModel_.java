/*
 * Describes one full-width rate-app slide item for an Epoxy list, whose view is built in code
 * rather than inflated from a layout resource. Callers configure it with chained setters for like
 * and dislike callbacks and for bind, unbind and visibility listeners. Each setter calls
 * onMutation first, so a change made after the model was added to a controller can be caught by
 * the checks in handlePreBind and handlePostBind. bind hands both click callbacks to the view, the
 * diffing bind overload re-applies them only when their nullness changed, and unbind clears them.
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

public class RateAppSlideViewNewDesignModel_ extends EpoxyModel<RateAppSlideViewNewDesign> implements GeneratedModel<RateAppSlideViewNewDesign>, RateAppSlideViewNewDesignModelBuilder {
  private OnModelBoundListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onBindListener;
  private OnModelUnboundListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onUnbindListener;
  private OnModelVisibilityStateChangedListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onVisibilityChangedListener;

  /**
   * Click callbacks passed to the view on bind and cleared on unbind; null means the view gets no
   * handler.
   */
  @Nullable
  private Function0<Unit> likeClick = null;
  @Nullable
  private Function0<Unit> dislikeClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);

  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RateAppSlideViewNewDesignModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RateAppSlideViewNewDesignModel_ that = (RateAppSlideViewNewDesignModel_) o;
    // Only whether each listener or callback is set is compared, not which one, so two models
    // holding different non-null like callbacks are still equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((likeClick == null) != (that.likeClick == null)) {
      return false;
    }
    if ((dislikeClick == null) != (that.dislikeClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout resource is always an error here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set field adds 1 before the next multiply by 31, matching the nullness-only rule in
    // equals. With base hash h and only likeClick set, the result is 31^6·h + 31, using int
    // arithmetic that wraps on overflow.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (likeClick != null ? 1 : 0);
    result = 31 * result + (dislikeClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this model are printed; the braces stay empty and the base description follows.
    return "RateAppSlideViewNewDesignModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public RateAppSlideViewNewDesign buildView(ViewGroup viewGroup) {
    RateAppSlideViewNewDesign v = new RateAppSlideViewNewDesign(viewGroup.getContext());
    // MATCH_PARENT in both directions makes the slide fill the whole slot the list gives it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(RateAppSlideViewNewDesign object, int position) {
    if (onBindListener != null) {
      // The listener runs before the check below, so a model change it makes during bind is
      // reported with this position.
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RateAppSlideViewNewDesign object,
      final int position) {
    // Fails if the model was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span gives the item a full row; with a span count of 3 it returns 3.
    return totalSpanCount;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: there is no layout resource to switch to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RateAppSlideViewNewDesignModel_ onBind(
      OnModelBoundListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> listener) {
    // onMutation comes before the write so the base class sees the change while the old value is
    // still in place.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ onDislikeClick(@Nullable Function0<Unit> dislikeClick) {
    onMutation();
    this.dislikeClick = dislikeClick;
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ onLikeClick(@Nullable Function0<Unit> likeClick) {
    onMutation();
    this.likeClick = likeClick;
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ reset() {
    // Clears every field of this model before the base reset, so a reused model starts with no
    // callbacks or listeners.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    likeClick = null;
    dislikeClick = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RateAppSlideViewNewDesign object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      // The unbind listener runs before the callbacks are removed, so it still sees the view as it
      // was bound.
      onUnbindListener.onModelUnbound(this, object);
    }
    // Clearing both callbacks stops a recycled view from calling this model's lambdas after it is
    // reused for another item.
    object.setOnLikeClick(null);

    object.setOnDislikeClick(null);
  }

  @Override
  public void bind(RateAppSlideViewNewDesign object) {
    super.bind(object);
    // Null is passed through as is, which removes any handler the view already had.
    object.setOnDislikeClick(dislikeClick);

    object.setOnLikeClick(likeClick);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RateAppSlideViewNewDesign object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RateAppSlideViewNewDesign object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RateAppSlideViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> onDislikeClick() {
    return dislikeClick;
  }

  @Nullable
  public Function0<Unit> onLikeClick() {
    return likeClick;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(RateAppSlideViewNewDesign object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof RateAppSlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    RateAppSlideViewNewDesignModel_ that = (RateAppSlideViewNewDesignModel_) previousModel;
    super.bind(object);
    // A callback is re-applied only when it went from null to set or from set to null. When both
    // models hold a non-null callback, the view keeps the one already on it.
    if ((dislikeClick == null) != (that.dislikeClick == null)) {
      object.setOnDislikeClick(dislikeClick);
    }

    if ((likeClick == null) != (that.likeClick == null)) {
      object.setOnLikeClick(likeClick);
    }

  }

  @Override
  public RateAppSlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ id(long id) {
    // Each id overload defers to the base id logic and returns this model typed as this class, so
    // chained calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RateAppSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
