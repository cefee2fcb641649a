/*
 * Describes one slide of the rubbles offer slider as an Epoxy model. Callers set a required
 * RubblesOfferBody and an optional callback through chained setters, Epoxy builds a full-size
 * RubblesSlideView, and bind pushes the offer and the callback into it. Two bits in assignedFlags
 * record which setters ran: addTo fails while the offer bit is clear, and the listener bit decides
 * whether bind passes the callback or calls the view's no-argument setListener. equals and
 * hashCode compare the offer by value but compare listeners only by presence, and the diffing bind
 * applies the same rules.
 */
package com.zalsavel.feature.rubbles.presentation.slider;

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
import com.zalsavel.feature.rubbles.domain.entity.RubblesOfferBody;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An Epoxy model for com.zalsavel.feature.rubbles.presentation.slider.RubblesSlideView.
 */
public class RubblesSlideViewModel_ extends EpoxyModel<RubblesSlideView> implements GeneratedModel<RubblesSlideView>, RubblesSlideViewModelBuilder {
  /**
   * These are optional lifecycle hooks, each called back with this model and the view; only their
   * presence, not their identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<RubblesSlideViewModel_, RubblesSlideView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RubblesSlideViewModel_, RubblesSlideView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RubblesSlideViewModel_, RubblesSlideView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RubblesSlideViewModel_, RubblesSlideView> onVisibilityChangedListener_epoxyGeneratedModel;

  // bit 0: rubblesOffer set, bit 1: listener set
  private final BitSet assignedFlags = new BitSet(2);

  /**
   * This is the required offer; it is non-null once bit 0 is set, and null again after reset.
   */
  @NotNull
  private RubblesOfferBody rubblesOffer;

  /**
   * The callback may be null on purpose; bit 1 tells an explicit null apart from never having been
   * set.
   */
  @Nullable
  private Function0<Unit> listenerCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The offer check runs after the model has been handed to the controller, so a missing offer
    // surfaces as an IllegalStateException from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setRubblesOffer");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RubblesSlideViewModel_)) {
      return false;
    }
    // Base-class equality, such as the id, is checked before the fields here.
    if (!super.equals(o)) {
      return false;
    }
    RubblesSlideViewModel_ that = (RubblesSlideViewModel_) o;
    // Listeners are compared only as null versus non-null. Two models holding different non-null
    // hooks therefore count as equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (this.rubblesOffer != null ? !this.rubblesOffer.equals(that.rubblesOffer) : that.rubblesOffer != null) {
      return false;
    }
    if ((listenerCallback == null) != (that.listenerCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, and the offer adds its own hash.
    // Example: with a base hash of 0, only onBind set and an offer hash of 5, the steps give 1,
    // 31, 961, 29791, 923526, 28629306.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rubblesOffer != null ? rubblesOffer.hashCode() : 0);
    result = 31 * result + (listenerCallback == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "RubblesSlideViewModel_{" +
        "rubblesOffer_RubblesOfferBody=" + rubblesOffer +
        "}" + super.toString();
  }

  @Override
  public RubblesSlideView buildView(ViewGroup parent) {
    // The view fills its parent in both directions; getSpanSize likewise makes the model take a
    // whole grid row.
    RubblesSlideView v = new RubblesSlideView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(RubblesSlideView object, int position) {
    // The bind hook runs first and the model is checked afterwards, so a hook that mutates this
    // model is caught here.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RubblesSlideView object, int position) {
    // Checks that the model has not changed since addTo, the state Epoxy's diff was based on.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RubblesSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RubblesSlideViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RubblesSlideViewModel_ listener(@Nullable Function0<Unit> listener) {
    // The bit is set even when listener is null, so bind passes null explicitly instead of falling
    // back to the no-argument setListener.
    this.assignedFlags.set(1);
    // Each setter calls onMutation before assigning, so Epoxy's mutation checks run on every
    // change.
    onMutation();
    this.listenerCallback = listener;
    return this;
  }

  @Override
  public RubblesSlideViewModel_ onBind(
      OnModelBoundListener<RubblesSlideViewModel_, RubblesSlideView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RubblesSlideViewModel_ onUnbind(
      OnModelUnboundListener<RubblesSlideViewModel_, RubblesSlideView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RubblesSlideViewModel_ reset() {
    // Returns the model to its unset state; with bit 0 cleared, addTo throws again until
    // rubblesOffer is called.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    rubblesOffer = null;
    listenerCallback = null;
    super.reset();
    return this;
  }

  @Override
  public RubblesSlideViewModel_ rubblesOffer(@NotNull RubblesOfferBody rubblesOffer) {
    // The null check comes before the flag is set, so bit 0 guarantees a non-null offer.
    if (rubblesOffer == null) {
      throw new IllegalArgumentException("rubblesOffer cannot be null");
    }
    this.assignedFlags.set(0);
    onMutation();
    this.rubblesOffer = rubblesOffer;
    return this;
  }

  @Override
  public void unbind(RubblesSlideView object) {
    // After the unbind hook runs, the view's callback is set to null, so an unbound view carries
    // no callback from this model.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public void bind(RubblesSlideView object) {
    super.bind(object);
    // A full bind always pushes the offer. When bit 1 is set, the stored callback is passed even
    // if it is null; otherwise setListener() is called without arguments.
    object.setRubblesOffer(rubblesOffer);
    if (assignedFlags.get(1)) {
      object.setListener(listenerCallback);
    } else {
      object.setListener();
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RubblesSlideView object) {
    // The user hook runs before the superclass handler; visibility state changes below use the
    // same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RubblesSlideView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RubblesSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RubblesSlideViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RubblesSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns null both when the callback was set to null and when it was never set.
   */
  @Nullable
  public Function0<Unit> listener() {
    return listenerCallback;
  }

  @Override
  public RubblesSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RubblesSlideViewModel_, RubblesSlideView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RubblesSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RubblesSlideViewModel_, RubblesSlideView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NotNull
  public RubblesOfferBody rubblesOffer() {
    return rubblesOffer;
  }

  @Override
  public void bind(RubblesSlideView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so a full bind
    // runs.
    if (!(previousModel instanceof RubblesSlideViewModel_)) {
      bind(view);
      return;
    }
    RubblesSlideViewModel_ that = (RubblesSlideViewModel_) previousModel;
    super.bind(view);
    // The offer is pushed only when it differs, by equals, from the previous model's offer.
    if (this.rubblesOffer != null ? !this.rubblesOffer.equals(that.rubblesOffer) : that.rubblesOffer != null) {
      view.setRubblesOffer(this.rubblesOffer);
    }
    if (assignedFlags.get(1)) {
      // If the previous model lacked bit 1, or the two callbacks differ in nullness, the callback
      // is set. If both callbacks are non-null, no call is made, and the view keeps the earlier
      // callback. If this model lacks bit 1 but the previous one had it, setListener() is called;
      // if neither had it, nothing happens.
      if (!that.assignedFlags.get(1) || (listenerCallback == null) != (that.listenerCallback == null)) {
        view.setListener(listenerCallback);
      }
    } else if (that.assignedFlags.get(1)) {
      view.setListener();
    }
  }

  @Override
  public RubblesSlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RubblesSlideViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodeValues) {
    super.id(_epoxyIdHashCodeValues);
    return this;
  }

  @Override
  public RubblesSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RubblesSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RubblesSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... _epoxyIdHashCodeValues) {
    super.id(key1, _epoxyIdHashCodeValues);
    return this;
  }

  @Override
  public RubblesSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes every slide fill a whole row, e.g. 3 of 3 spans.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
