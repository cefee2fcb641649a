/*
 * Describes a full-width banners row for an Epoxy list, builds its BannersItemView in code, and
 * pushes into it a loading state (an LcenState over a list of Banner) plus three optional
 * callbacks: retry, banner click and banners swiped. The builder-style setters each call
 * onMutation and return this, so calls can be chained. The state is required: state(...) marks bit
 * 0 of setFlags, and addTo rejects the model when that bit is clear. equals, hashCode and the
 * diffing bind(object, previousModel) all compare the state by value but handlers and listeners
 * only by whether they are null, so only those differences reach an already bound view. unbind
 * detaches the three callbacks and calls clear on the view.
 */
package com.zalsavel.feature.banners.presentation;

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
import com.zalsavel.domain.entity.lcen.LcenState;
import com.zalsavel.feature.banners.domain.Banner;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BannersItemViewModel_ extends EpoxyModel<BannersItemView>
    implements GeneratedModel<BannersItemView>, BannersItemViewModelBuilder {
  private OnModelBoundListener<BannersItemViewModel_, BannersItemView> boundListener;

  private OnModelUnboundListener<BannersItemViewModel_, BannersItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<BannersItemViewModel_, BannersItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<BannersItemViewModel_, BannersItemView> visibilityListener;

  /**
   * Tracks which required attributes have been given; only bit 0 (state) is used here: state(...)
   * sets it, addTo checks it and reset() clears it.
   */
  private final BitSet setFlags = new BitSet(4);

  /**
   * Stays null until state(...) is called; passed to the view on every full bind.
   */
  private LcenState<? extends List<Banner>> lcenState;

  private Function0<Unit> retryClickHandler;

  private Function1<? super Banner, Unit> bannerClickHandler;

  private Function0<Unit> bannersSwipedHandler;

  /**
   * With no handler set, bind hands null to each of the view's setters.
   */
  public BannersItemViewModel_() {
    this.retryClickHandler = null;
    this.bannerClickHandler = null;
    this.bannersSwipedHandler = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Validation runs after super.addTo, so a missing state is reported once the model is being
    // added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails when state(...) was never called since construction or the last reset().
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BannersItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    BannersItemViewModel_ that = (BannersItemViewModel_) o;
    // Listeners and handlers count only by presence, so two models holding different non-null
    // lambdas are equal; lcenState is the only attribute compared by value.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (lcenState != null ? !lcenState.equals(that.lcenState) : that.lcenState != null) return false;
    if ((retryClickHandler == null) != (that.retryClickHandler == null)) return false;
    if ((bannerClickHandler == null) != (that.bannerClickHandler == null)) return false;
    if ((bannersSwipedHandler == null) != (that.bannersSwipedHandler == null)) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener or handler adds 1 when present and 0 when absent, so models
    // that are equal also hash equally.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (lcenState != null ? lcenState.hashCode() : 0);
    result = 31 * result + (retryClickHandler != null ? 1 : 0);
    result = 31 * result + (bannerClickHandler != null ? 1 : 0);
    result = 31 * result + (bannersSwipedHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; handlers and listeners are left out.
    return "BannersItemViewModel_{"
        + "state_LcenState=" + lcenState
        + "}"
        + super.toString();
  }

  @Override
  public BannersItemView buildView(ViewGroup parent) {
    BannersItemView v = new BannersItemView(parent.getContext());
    // Width fills the parent and height wraps content; combined with getSpanSize this makes the
    // row span the full list width.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(BannersItemView object, int position) {
    // The bound listener runs first, so the check below also catches a model changed inside that
    // listener.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BannersItemView object, int position) {
    // Catches setter calls made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BannersItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BannersItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BannersItemViewModel_ onBannerClick(@Nullable
      Function1<? super Banner, Unit> bannerClickHandler) {
    // onMutation runs before each assignment so that changing a model already added to a
    // controller can be detected.
    onMutation();
    this.bannerClickHandler = bannerClickHandler;
    return this;
  }

  @Nullable
  public Function1<? super Banner, Unit> onBannerClick() {
    return bannerClickHandler;
  }

  @Override
  public BannersItemViewModel_ onBannersSwiped(@Nullable Function0<Unit> bannersSwipedHandler) {
    onMutation();
    this.bannersSwipedHandler = bannersSwipedHandler;
    return this;
  }

  @Nullable
  public Function0<Unit> onBannersSwiped() {
    return bannersSwipedHandler;
  }

  @Override
  public BannersItemViewModel_ onBind(
      OnModelBoundListener<BannersItemViewModel_, BannersItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BannersItemViewModel_ onRetryClick(@Nullable Function0<Unit> retryClickHandler) {
    onMutation();
    this.retryClickHandler = retryClickHandler;
    return this;
  }

  @Nullable
  public Function0<Unit> onRetryClick() {
    return retryClickHandler;
  }

  @Override
  public BannersItemViewModel_ onUnbind(
      OnModelUnboundListener<BannersItemViewModel_, BannersItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BannersItemViewModel_ reset() {
    // Clears every attribute and the required flag, so state(...) must be called again before the
    // next addTo.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setFlags.clear();
    this.lcenState = null;
    this.retryClickHandler = null;
    this.bannerClickHandler = null;
    this.bannersSwipedHandler = null;
    super.reset();
    return this;
  }

  @Override
  public BannersItemViewModel_ state(@NotNull LcenState<? extends List<Banner>> state) {
    // The annotation alone does not stop a null argument, so null is rejected here, before the
    // flag is set.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.setFlags.set(0);
    onMutation();
    this.lcenState = state;
    return this;
  }

  @NotNull
  public LcenState<? extends List<Banner>> state() {
    return lcenState;
  }

  @Override
  public void unbind(BannersItemView object) {
    // The callbacks are detached so the recycled view keeps no handler from this model, then
    // clear() is called on the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnRetryClick(null);
    object.setOnBannerClick(null);
    object.setOnBannersSwiped(null);
    object.clear();
  }

  @Override
  public void bind(BannersItemView object) {
    super.bind(object);
    // All three handlers are passed to the view before setState, in this order.
    object.setOnBannerClick(bannerClickHandler);
    object.setOnBannersSwiped(bannersSwipedHandler);
    object.setOnRetryClick(retryClickHandler);
    object.setState(lcenState);
  }

  @Override
  public void bind(BannersItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so everything is rebound.
    if (!(previousModel instanceof BannersItemViewModel_)) {
      bind(object);
      return;
    }
    BannersItemViewModel_ that = (BannersItemViewModel_) previousModel;
    super.bind(object);
    // A handler is pushed only when its presence changes. Example: the previous model had retry
    // handler A and this one has B; both are non-null, so setOnRetryClick is skipped and the view
    // keeps A.
    if ((bannerClickHandler == null) != (that.bannerClickHandler == null)) {
      object.setOnBannerClick(bannerClickHandler);
    }
    if ((bannersSwipedHandler == null) != (that.bannersSwipedHandler == null)) {
      object.setOnBannersSwiped(bannersSwipedHandler);
    }
    if ((retryClickHandler == null) != (that.retryClickHandler == null)) {
      object.setOnRetryClick(retryClickHandler);
    }
    // The state is pushed only when it differs by equals from the previous model's state,
    // including null versus non-null.
    if (lcenState != null ? !lcenState.equals(that.lcenState) : that.lcenState != null) {
      object.setState(lcenState);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BannersItemView object) {
    // The model's own listener is told before the base class handles the change.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BannersItemView object) {
    // Passes the visible fractions and pixel sizes on to the listener unchanged, then to the base
    // class.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BannersItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannersItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannersItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannersItemViewModel_, BannersItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public BannersItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannersItemViewModel_, BannersItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public BannersItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with totalSpanCount 3 the result is 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public BannersItemViewModel_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel and returns this so the chain can go on.
    super.id(id);
    return this;
  }

  @Override
  public BannersItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannersItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannersItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannersItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BannersItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
