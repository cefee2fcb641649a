/*
 * An Epoxy model that creates a PrivacyCardView in code, holds a required card entity and an
 * optional click callback, and pushes both onto the view when bound. Every setter calls onMutation
 * before writing its field, and card(...) also sets bit 0 of setFlags so that addTo can reject a
 * model that never got a card. Equality compares the card by value but the four listeners and the
 * click callback only by whether they are null. The two-argument bind uses the same rule to choose
 * which fields to push to a recycled view. reset clears every field and the flag so an instance
 * can be filled again.
 */
package com.zalsavel.feature.cards.presentation.view;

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
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PrivacyCardViewModel_ extends EpoxyModel<PrivacyCardView> implements GeneratedModel<PrivacyCardView>, PrivacyCardViewModelBuilder {
  private OnModelBoundListener<PrivacyCardViewModel_, PrivacyCardView> boundListener;

  private OnModelUnboundListener<PrivacyCardViewModel_, PrivacyCardView> unboundListener;

  private OnModelVisibilityStateChangedListener<PrivacyCardViewModel_, PrivacyCardView> visibilityStateListener;

  private OnModelVisibilityChangedListener<PrivacyCardViewModel_, PrivacyCardView> visibilityListener;

  /**
   * Bit 0 records that card(...) has been called; only bit 0 is set or read here, and reset clears
   * it.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * Stays null until card(...) is called; addTo throws while it is unset.
   */
  private CardItemUiEntity cardEntity;

  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-card check runs after the model has already been passed to the controller and
    // validated.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCard");
    }
  }

  @Override
  public PrivacyCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrivacyCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrivacyCardViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrivacyCardViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrivacyCardViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PrivacyCardViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PrivacyCardViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrivacyCardViewModel_ that = (PrivacyCardViewModel_) o;
    // Listeners are compared only by presence, so two models that differ only in which callback
    // they hold compare equal.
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
    // The card is the one field compared by its own equals, and a null card equals only another
    // null card.
    if (cardEntity != null ? !cardEntity.equals(that.cardEntity) : that.cardEntity != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 instead of its own hash. With only clickListener
    // set and a null card, the last step is 31 * result + 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (cardEntity != null ? cardEntity.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyCardViewModel_{" +
        "card_CardItemUiEntity=" + cardEntity +
        "}" + super.toString();
  }

  @Override
  public PrivacyCardView buildView(ViewGroup parent) {
    // The view is built in code at full parent width and wrapped height, so no layout resource is
    // involved and getDefaultLayout and layout throw.
    PrivacyCardView v = new PrivacyCardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(PrivacyCardView object) {
    super.bind(object);
    // A full bind always pushes both values, including a null click callback.
    object.setCard(cardEntity);
    object.setOnClick(clickListener);
  }

  @Override
  public void bind(PrivacyCardView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every field is pushed.
    if (!(previousModel instanceof PrivacyCardViewModel_)) {
      bind(object);
      return;
    }
    PrivacyCardViewModel_ that = (PrivacyCardViewModel_) previousModel;
    super.bind(object);
    // The card is set again only when it differs by equals from the previous model's card.
    if (cardEntity != null ? !cardEntity.equals(that.cardEntity) : that.cardEntity != null) {
      object.setCard(cardEntity);
    }
    // The callback is pushed only when its presence changes. For example, if the previous model
    // held lambda A and this one holds lambda B, neither is null, so the view keeps A.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PrivacyCardViewModel_ card(@NotNull CardItemUiEntity card) {
    // The null check runs at runtime as well as through the annotation, and it fails before the
    // flag or the field is touched.
    if (card == null) {
      throw new IllegalArgumentException("card cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.cardEntity = card;
    return this;
  }

  @NotNull
  public CardItemUiEntity card() {
    return cardEntity;
  }

  @Override
  public PrivacyCardViewModel_ onClick(@Nullable Function0<Unit> clickListener) {
    // Passing null removes the callback; on the next bind the view is given null.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return clickListener;
  }

  @Override
  public PrivacyCardViewModel_ onBind(
      OnModelBoundListener<PrivacyCardViewModel_, PrivacyCardView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PrivacyCardViewModel_ onUnbind(
      OnModelUnboundListener<PrivacyCardViewModel_, PrivacyCardView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PrivacyCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyCardViewModel_, PrivacyCardView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public PrivacyCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyCardViewModel_, PrivacyCardView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public PrivacyCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrivacyCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrivacyCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PrivacyCardViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PrivacyCardViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes every span, so in a grid it fills a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public PrivacyCardViewModel_ reset() {
    // After reset, addTo throws again until card(...) is called.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    cardEntity = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(PrivacyCardView object, int position) {
    // The bound listener runs first, then the check fails if the listener or the bind changed the
    // model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PrivacyCardView object, int position) {
    // Fails the bind if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(PrivacyCardView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the view's click callback after the unbound listener runs, so a recycled view keeps
    // no callback from this model.
    object.setOnClick(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrivacyCardView view) {
    // The custom listener is told before the superclass handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrivacyCardView view) {
    // The state listener is told before the superclass handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }
}
