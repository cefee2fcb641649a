/*
 * Describes one overdue-card slide for an Epoxy controller. It holds a required card entity and an
 * optional click callback, builds the view in code, and pushes both values into the view on bind.
 * Each setter calls onMutation before it stores its value, and addTo rejects the model if card was
 * never set. Bit 0 of setFlags records that setting, and reset clears it. equals and hashCode
 * compare the card by value but compare listeners and the callback only by presence. The bind
 * overload that takes a previous model reapplies only what those same checks find different.
 */
package com.zalsavel.feature.card.overdue.presentation;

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

public class CardOverdueSlideViewNewDesignModel_ extends EpoxyModel<CardOverdueSlideViewNewDesign>
    implements GeneratedModel<CardOverdueSlideViewNewDesign>, CardOverdueSlideViewNewDesignModelBuilder {
  /**
   * Only bit 0 is set or read here. It marks that card(...) has been called since creation or the
   * last reset.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> onBindListener;

  private OnModelUnboundListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> onUnbindListener;

  private OnModelVisibilityStateChangedListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> onVisibilityChangedListener;

  /**
   * Holds null until card(...) runs and again after reset, despite the annotation.
   */
  @NotNull
  private CardOverdueUiEntity cardEntity;

  @Nullable
  private Function0<Unit> cardClickCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Runs the base add and debug validation first, then checks the required card.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // card(...) rejects null, so only a model whose card was never set since creation or the last
    // reset fails here.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCard");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardOverdueSlideViewNewDesignModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardOverdueSlideViewNewDesignModel_ that = (CardOverdueSlideViewNewDesignModel_) o;
    // Listeners count only by presence. Two models with different non-null listeners compare
    // equal, so swapping a listener alone does not make the diff see a change.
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
    // The card entity is the only value compared by its own equals.
    if (cardEntity != null ? !cardEntity.equals(that.cardEntity) : that.cardEntity != null) {
      return false;
    }
    if ((cardClickCallback == null) != (that.cardClickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so a layout resource is never used.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line mirrors one check in equals, so equal models hash alike. For example, a listener
    // that is present adds 1 and an absent one adds 0 before the next multiply by 31.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (cardEntity != null ? cardEntity.hashCode() : 0);
    result = 31 * result + (cardClickCallback == null ?0:1);
    return result;
  }

  @Override
  public String toString() {
    return "CardOverdueSlideViewNewDesignModel_{" +
        "card_CardOverdueUiEntity=" + cardEntity +
        "}" + super.toString();
  }

  @Override
  public CardOverdueSlideViewNewDesign buildView(ViewGroup parent) {
    // Both dimensions match the parent. Together with getSpanSize returning the full span count,
    // the slide fills a whole row.
    CardOverdueSlideViewNewDesign v = new CardOverdueSlideViewNewDesign(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ card(@NotNull CardOverdueUiEntity card) {
    // Rejects null explicitly even though the parameter is annotated, so the required-value check
    // in addTo cannot be met with null.
    if (card == null) {
      throw new IllegalArgumentException("card cannot be null");
    }
    // The flag is set and onMutation is called before the field changes. This lets the base class
    // react to or reject editing an already-added model before any state is altered.
    setFlags.set(0);
    onMutation();
    this.cardEntity = card;
    return this;
  }

  /**
   * @return A value that was set using {@link #card(CardOverdueUiEntity)}
   */
  @NotNull
  public CardOverdueUiEntity card() {
    return cardEntity;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ onCardClick(@Nullable Function0<Unit> onCardClick) {
    // Accepts null, which clears the click handler on the next full bind.
    onMutation();
    this.cardClickCallback = onCardClick;
    return this;
  }

  /**
   * @return A value that was set using {@link #onCardClick(Function0)}
   */
  @Nullable
  public Function0<Unit> onCardClick() {
    return cardClickCallback;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ onBind(
      OnModelBoundListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardOverdueSlideViewNewDesignModel_ reset() {
    // Clears every listener, the flag and both values. After this, addTo throws until card(...) is
    // called again.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    cardEntity = null;
    cardClickCallback = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final CardOverdueSlideViewNewDesign object, int position) {
    // The user listener runs first. The check after it then reports "changed during the bind call"
    // if the listener mutated this model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardOverdueSlideViewNewDesign object,
      final int position) {
    // Catches edits made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(CardOverdueSlideViewNewDesign object) {
    super.unbind(object);
    // The unbind listener is notified while the view still holds this model's callback. After
    // that, the click callback is detached and clearListener is called.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setOnCardClick(null);
    object.clearListener();
  }

  @Override
  public void bind(CardOverdueSlideViewNewDesign object) {
    super.bind(object);
    // A full bind always pushes both values, whether or not they changed.
    object.setCard(cardEntity);
    object.setOnCardClick(cardClickCallback);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CardOverdueSlideViewNewDesign object) {
    if (onVisibilityChangedListener != null) {
      // The user listener sees the event before the base class handles it.
      onVisibilityChangedListener.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardOverdueSlideViewNewDesign object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object,  visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(CardOverdueSlideViewNewDesign object, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline, so everything is bound.
    if (!(previousModel instanceof CardOverdueSlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    CardOverdueSlideViewNewDesignModel_ that = (CardOverdueSlideViewNewDesignModel_) previousModel;
    super.bind(object);
    // The card is pushed only when it differs by equals from the previous model's card.
    if (cardEntity != null ? !cardEntity.equals(that.cardEntity) : that.cardEntity != null) {
      object.setCard(cardEntity);
    }
    // The callback is pushed only when its presence changes. For example, replacing one non-null
    // lambda with another non-null lambda sends nothing to the view here.
    if ((cardClickCallback == null) != (that.cardClickCallback == null)) {
      object.setOnCardClick(cardClickCallback);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always asks for every span, so the slide never shares a row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
