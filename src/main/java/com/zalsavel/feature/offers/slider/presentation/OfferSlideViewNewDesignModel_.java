/*
 * Holds the settings for one full-width offer slide in an Epoxy list and copies them onto an
 * OfferSlideViewNewDesign view built in code. A controller sets the offer, which is required, and
 * the optional callbacks and listeners through the chainable setters, then calls addTo, which
 * fails if the offer is missing. When the list binds a view, bind pushes all fields to it, or,
 * when given the previous model for that view, only the fields that differ. Unbind clears the
 * view's callbacks. Every setter calls onMutation first, and the pre- and post-bind hooks check
 * that nothing changed after the model was added.
 */
package com.zalsavel.feature.offers.slider.presentation;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OfferSlideViewNewDesignModel_ extends EpoxyModel<OfferSlideViewNewDesign> implements GeneratedModel<OfferSlideViewNewDesign>, OfferSlideViewNewDesignModelBuilder {
  private OnModelBoundListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is used: offer sets it, addTo reads it and reset clears it. The 4 is just the
   * starting capacity.
   */
  private final BitSet requiredFlags_epoxyGeneratedModel = new BitSet(4);

  /**
   * Null until offer is called and again after reset, despite the NotNull mark, so the offer
   * getter can return null.
   */
  @NotNull
  private OfferSlideViewState offer$OfferSlideViewState;

  @Nullable
  private Function0<Unit> onNotNowClick$OpenbankFeatureOffersSliderKt = null;

  @Nullable
  private Function0<Unit> onDetailsClick$OpenbankFeatureOffersSliderKt = null;

  @Nullable
  private Function0<Unit> onCallClick$OpenbankFeatureOffersSliderKt = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets handlePreBind and handlePostBind later detect a change made after this point.
    addWithDebugValidation(controller);
    // Checked after both calls above, so the exception is thrown once the model has already been
    // passed to the controller.
    if (!requiredFlags_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setOffer");
    }
  }

  /**
   * Listeners and callbacks count only by whether they are set, not by identity. Two models whose
   * onCallClick holds different lambdas are equal if both are non-null, while one with a lambda
   * and one with null differ. The offer is compared with its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfferSlideViewNewDesignModel_)) return false;
    if (!super.equals(o)) return false;
    OfferSlideViewNewDesignModel_ that = (OfferSlideViewNewDesignModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (offer$OfferSlideViewState != null ? !offer$OfferSlideViewState.equals(that.offer$OfferSlideViewState) : that.offer$OfferSlideViewState != null) return false;
    if ((onCallClick$OpenbankFeatureOffersSliderKt == null) != (that.onCallClick$OpenbankFeatureOffersSliderKt == null)) return false;
    if ((onNotNowClick$OpenbankFeatureOffersSliderKt == null) != (that.onNotNowClick$OpenbankFeatureOffersSliderKt == null)) return false;
    if ((onDetailsClick$OpenbankFeatureOffersSliderKt == null) != (that.onDetailsClick$OpenbankFeatureOffersSliderKt == null)) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is made in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Follows equals field for field, so equal models hash alike: each listener or callback adds 1
   * when set and 0 when null, and the offer adds its own hash code.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (offer$OfferSlideViewState != null ? offer$OfferSlideViewState.hashCode() : 0);
    result = 31 * result + (onCallClick$OpenbankFeatureOffersSliderKt != null ? 1 : 0);
    result = 31 * result + (onNotNowClick$OpenbankFeatureOffersSliderKt != null ? 1 : 0);
    result = 31 * result + (onDetailsClick$OpenbankFeatureOffersSliderKt != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfferSlideViewNewDesignModel_{"
        + "offer_OfferSlideViewState=" + offer$OfferSlideViewState
        + "}"
        + super.toString();
  }

  /**
   * Creates the view with the parent's context and margin layout params that fill the parent in
   * both directions.
   */
  @Override
  public OfferSlideViewNewDesign buildView(ViewGroup parent) {
    OfferSlideViewNewDesign view = new OfferSlideViewNewDesign(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(OfferSlideViewNewDesign object, int position) {
    // The bound listener runs before the check, so a listener that calls a setter on this model is
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches setter calls made between addTo and binding, the window in which the model's state
   * should stay fixed.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, OfferSlideViewNewDesign object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OfferSlideViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    // Layouts are fixed by buildView, so any attempt to set one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OfferSlideViewNewDesignModel_ offer(@NotNull OfferSlideViewState offer) {
    // The null check comes before the flag is set, so a rejected call leaves the model still
    // counting as missing its offer.
    if (offer == null) {
      throw new IllegalArgumentException("offer cannot be null");
    }
    requiredFlags_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so a model that is already added is flagged before
    // its state is touched.
    onMutation();
    this.offer$OfferSlideViewState = offer;
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ onBind(
      OnModelBoundListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each callback getter returns the stored value as is, or null when none was set.
   */
  @Nullable
  public Function0<Unit> onCallClick() {
    return onCallClick$OpenbankFeatureOffersSliderKt;
  }

  @Override
  public OfferSlideViewNewDesignModel_ onCallClick(@Nullable Function0<Unit> onCallClick) {
    onMutation();
    this.onCallClick$OpenbankFeatureOffersSliderKt = onCallClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onDetailsClick() {
    return onDetailsClick$OpenbankFeatureOffersSliderKt;
  }

  @Override
  public OfferSlideViewNewDesignModel_ onDetailsClick(@Nullable Function0<Unit> onDetailsClick) {
    onMutation();
    this.onDetailsClick$OpenbankFeatureOffersSliderKt = onDetailsClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onNotNowClick() {
    return onNotNowClick$OpenbankFeatureOffersSliderKt;
  }

  @Override
  public OfferSlideViewNewDesignModel_ onNotNowClick(@Nullable Function0<Unit> onNotNowClick) {
    onMutation();
    this.onNotNowClick$OpenbankFeatureOffersSliderKt = onNotNowClick;
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFlags_epoxyGeneratedModel.clear();
    offer$OfferSlideViewState = null;
    onCallClick$OpenbankFeatureOffersSliderKt = null;
    onNotNowClick$OpenbankFeatureOffersSliderKt = null;
    onDetailsClick$OpenbankFeatureOffersSliderKt = null;
    super.reset();
    return this;
  }

  /**
   * After the unbound listener runs, it nulls the view's three callbacks and calls clearListener,
   * so a recycled view stops invoking the old item's lambdas.
   */
  @Override
  public void unbind(OfferSlideViewNewDesign object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnCallClick(null);
    object.setOnNotNowClick(null);
    object.setOnDetailsClick(null);
    object.clearListener();
  }

  /**
   * The full bind pushes all four values, nulls included, so a callback missing on this model is
   * also cleared on the view.
   */
  @Override
  public void bind(OfferSlideViewNewDesign object) {
    super.bind(object);
    object.setOnNotNowClick(onNotNowClick$OpenbankFeatureOffersSliderKt);
    object.setOnDetailsClick(onDetailsClick$OpenbankFeatureOffersSliderKt);
    object.setOnCallClick(onCallClick$OpenbankFeatureOffersSliderKt);
    object.setOffer(offer$OfferSlideViewState);
  }

  /**
   * The model's own visibility listener runs before the base class handling. The same order holds
   * in onVisibilityStateChanged below.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int extraTop, int extraRight, OfferSlideViewNewDesign object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, extraTop, extraRight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, extraTop, extraRight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OfferSlideViewNewDesign object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OfferSlideViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always takes the whole row: with spanCount 3 the item spans 3 columns, whatever the position
   * or item count.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @NotNull
  public OfferSlideViewState offer() {
    return offer$OfferSlideViewState;
  }

  @Override
  public OfferSlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Compares against the previous model to set only what changed. A previous model of another
   * class falls back to the full bind.
   */
  @Override
  public void bind(OfferSlideViewNewDesign object, EpoxyModel previousModel) {
    if (!(previousModel instanceof OfferSlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    OfferSlideViewNewDesignModel_ that = (OfferSlideViewNewDesignModel_) previousModel;
    super.bind(object);
    // A callback is set again only when it goes from set to null or back. If the previous model
    // had one onCallClick lambda and this one has another, the view keeps the previous lambda.
    if ((this.onNotNowClick$OpenbankFeatureOffersSliderKt == null) != (that.onNotNowClick$OpenbankFeatureOffersSliderKt == null)) {
      object.setOnNotNowClick(this.onNotNowClick$OpenbankFeatureOffersSliderKt);
    }
    if ((this.onDetailsClick$OpenbankFeatureOffersSliderKt == null) != (that.onDetailsClick$OpenbankFeatureOffersSliderKt == null)) {
      object.setOnDetailsClick(this.onDetailsClick$OpenbankFeatureOffersSliderKt);
    }
    if ((this.onCallClick$OpenbankFeatureOffersSliderKt == null) != (that.onCallClick$OpenbankFeatureOffersSliderKt == null)) {
      object.setOnCallClick(this.onCallClick$OpenbankFeatureOffersSliderKt);
    }
    // The offer is set again when it is not equal to the previous one, using the same null-aware
    // test as equals.
    if (offer$OfferSlideViewState != null ? !offer$OfferSlideViewState.equals(that.offer$OfferSlideViewState) : that.offer$OfferSlideViewState != null) {
      object.setOffer(offer$OfferSlideViewState);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each id overload hands its values to the matching EpoxyModel.id method and returns this
   * subtype, so chained calls keep the builder's methods.
   */
  @Override
  public OfferSlideViewNewDesignModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OfferSlideViewNewDesignModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
