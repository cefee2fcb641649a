/*
 * Builds Epoxy list models for a CardItemView that is created in code. Callers chain card,
 * content-description and click setters, then add the model to an EpoxyController, where addTo
 * rejects it unless card was set. Every setter calls onMutation before storing its value, and
 * handlePreBind and handlePostBind check that nothing changed after adding, so all configuration
 * must happen before addTo. At bind time the stored values are pushed onto the view, either all of
 * them or, given a previously bound model of this class, only those that differ; unbind clears the
 * view's callbacks again. equals and hashCode compare card and description by value, and listeners
 * and callbacks only by whether they are set.
 */
package com.zalsavel.feature.cards.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardItemViewModel_ extends EpoxyModel<com.zalsavel.feature.cards.presentation.view.CardItemView> implements GeneratedModel<com.zalsavel.feature.cards.presentation.view.CardItemView>, CardItemViewModelBuilder {
  /**
   * Records which required attributes were given: bit 0 is set by card(...), checked by addTo and
   * cleared by reset.
   */
  private final BitSet assignedAttributes_ = new BitSet(5);
  /**
   * Optional Epoxy lifecycle and visibility listeners. Each setter below replaces the previous
   * one, and equals, hashCode and reset treat them only as set or unset.
   */
  private OnModelBoundListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  @NotNull
  private com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity card;

  /**
   * Holds the description as a string resource, a formatted or plural resource, or plain text. It
   * is resolved to text only when a Context is supplied, at bind or in getContentDesc, and it
   * starts with nothing set.
   */
  private StringAttributeData contentDesc = new StringAttributeData(null);

  /**
   * View callbacks are stored as Kotlin no-argument functions; null means null is handed to the
   * view at bind.
   */
  @Nullable
  private Function0<Unit> onClickListener_Function0 = null;

  @Nullable
  private Function0<Unit> onActionClickListener_Function0 = null;

  @Nullable
  private Function0<Unit> onDescriptionLinkClickListener_Function0 = null;

  /**
   * Adds the model and records its state for the later change checks, then throws
   * IllegalStateException if card was never set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_.get(0)) {
      throw new IllegalStateException("A value is required for setCard");
    }
  }


  /**
   * Rejects null with IllegalArgumentException before touching any state; otherwise it marks bit 0
   * and stores the value, returning this for chaining.
   */
  public CardItemViewModel_ card(@NotNull com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity card) {
    if (card == null) {
      throw new IllegalArgumentException("card cannot be null");
    }
    this.assignedAttributes_.set(0);
    onMutation();
    this.card = card;
    return this;
  }

  @NotNull
  public com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity card() {
    return card;
  }

  /**
   * Each contentDesc overload replaces whatever form was stored before, and the resource id is
   * only turned into text at bind.
   */
  public CardItemViewModel_ contentDesc(@StringRes int contentDescStringRes) {
    onMutation();
    this.contentDesc.setValue(contentDescStringRes);
    return this;
  }

  public CardItemViewModel_ contentDesc(@StringRes int contentDescStringRes, Object... formatArgs) {
    onMutation();
    this.contentDesc.setValue(contentDescStringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource together with its quantity, so the plural form is picked for that
   * quantity when resolved against a Context.
   */
  public CardItemViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.contentDesc.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CardItemViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence contentDescCharSequence) {
    onMutation();
    this.contentDesc.setValue(contentDescCharSequence);
    return this;
  }

  /**
   * Resolves the stored description against the given Context at call time; as the annotation
   * allows, the result can be null.
   */
  @androidx.annotation.Nullable
  public CharSequence getContentDesc(Context context) {
    return contentDesc.toString(context);
  }

  /**
   * Passing null is allowed and makes the next full bind hand null to the view.
   */
  public CardItemViewModel_ onClick(
      @Nullable
      Function0<Unit> onClickKotlinFunction) {
    onMutation();
    this.onClickListener_Function0 = onClickKotlinFunction;
    return this;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return onClickListener_Function0;
  }

  public CardItemViewModel_ onActionClick(
      @Nullable
      Function0<Unit> onActionClickKotlinFunction) {
    onMutation();
    this.onActionClickListener_Function0 = onActionClickKotlinFunction;
    return this;
  }

  @Nullable
  public Function0<Unit> onActionClick() {
    return onActionClickListener_Function0;
  }

  public CardItemViewModel_ onDescriptionLinkClick(
      @Nullable
      Function0<Unit> onDescriptionLinkClickKotlinFunction) {
    onMutation();
    this.onDescriptionLinkClickListener_Function0 = onDescriptionLinkClickKotlinFunction;
    return this;
  }

  @Nullable
  public Function0<Unit> onDescriptionLinkClick() {
    return onDescriptionLinkClickListener_Function0;
  }

  /**
   * The view comes from buildView rather than a layout resource, so asking for a default layout or
   * calling layout(...) always throws UnsupportedOperationException.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardItemViewModel_ layout(@LayoutRes
  int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardItemViewModel_ onBind(
      OnModelBoundListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> listener) {
    onMutation();
    onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardItemViewModel_ onUnbind(
      OnModelUnboundListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> listener) {
    onMutation();
    onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> listener) {
    onMutation();
    onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardItemViewModel_, com.zalsavel.feature.cards.presentation.view.CardItemView> listener) {
    onMutation();
    onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the base unbind and the optional unbind listener first, then detaches every click
   * callback and calls clearListener, so the released view keeps none of this model's functions.
   */
  @Override
  public void unbind(com.zalsavel.feature.cards.presentation.view.CardItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
    object.setOnActionClick(null);
    object.setOnDescriptionLinkClick(null);
    object.clearListener();
  }

  /**
   * Runs before binding and throws if the model's state differs from what was recorded when it was
   * added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final com.zalsavel.feature.cards.presentation.view.CardItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind pushes every value. The description is resolved with the view's own Context, so
   * resource-based forms become text here.
   */
  @Override
  public void bind(com.zalsavel.feature.cards.presentation.view.CardItemView object) {
    super.bind(object);
    object.setCard(card);
    object.setContentDesc(contentDesc.toString(object.getContext()));
    object.setOnDescriptionLinkClick(onDescriptionLinkClickListener_Function0);
    object.setOnClick(onClickListener_Function0);
    object.setOnActionClick(onActionClickListener_Function0);
  }

  /**
   * Partial bind, used when Epoxy supplies the previously bound model; a previous model of any
   * other class falls back to the full bind.
   */
  @Override
  public void bind(com.zalsavel.feature.cards.presentation.view.CardItemView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof CardItemViewModel_)) {
      bind(object);
      return;
    }
    CardItemViewModel_ that = (CardItemViewModel_) previousModel;
    super.bind(object);

    // Only push values that differ from the previously bound model
    if (card != null ? !card.equals(that.card) : that.card != null) {
      object.setCard(card);
    }
    // For example, if the previous model had an equal card but different description text, the
    // card branch above is skipped and only this one calls setContentDesc.
    if (contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null) {
      object.setContentDesc(contentDesc.toString(object.getContext()));
    }
    // Callbacks are compared only by whether they are set, as in equals, so the view receives a
    // new value only when one side is null and the other is not.
    if ((onDescriptionLinkClickListener_Function0 == null) != (that.onDescriptionLinkClickListener_Function0 == null)) {
      object.setOnDescriptionLinkClick(onDescriptionLinkClickListener_Function0);
    }
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      object.setOnClick(onClickListener_Function0);
    }
    if ((onActionClickListener_Function0 == null) != (that.onActionClickListener_Function0 == null)) {
      object.setOnActionClick(onActionClickListener_Function0);
    }
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model makes the
   * check throw the "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(com.zalsavel.feature.cards.presentation.view.CardItemView object,
      int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Both visibility hooks notify the optional listener first, then let the base class handle the
   * event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.zalsavel.feature.cards.presentation.view.CardItemView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.zalsavel.feature.cards.presentation.view.CardItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The id overloads only delegate to the base class and narrow the return type, so chained calls
   * keep this class.
   */
  @Override
  public CardItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Always takes the whole row: with 3 spans per row this returns 3, so a card never sits beside
   * another item.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public CardItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every listener, the required-attribute bits, the card and the callbacks, and installs a
   * fresh empty description before the base reset. After this, addTo throws until card is set
   * again.
   */
  @Override
  public CardItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_.clear();
    this.card = null;
    this.contentDesc = new StringAttributeData(null);
    this.onClickListener_Function0 = null;
    this.onActionClickListener_Function0 = null;
    this.onDescriptionLinkClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Creates the view in code with the parent's Context, filling the parent's width and wrapping
   * its content height through margin layout params.
   */
  @Override
  public com.zalsavel.feature.cards.presentation.view.CardItemView buildView(ViewGroup parent) {
    com.zalsavel.feature.cards.presentation.view.CardItemView v = new com.zalsavel.feature.cards.presentation.view.CardItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Two models are equal when the base fields match, card and description are equal by value, and
   * each listener or callback is either set on both or unset on both. Two models holding different
   * non-null click functions therefore compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardItemViewModel_ that = (CardItemViewModel_) o;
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
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if (contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null) {
      return false;
    }
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      return false;
    }
    if ((onActionClickListener_Function0 == null) != (that.onActionClickListener_Function0 == null)) {
      return false;
    }
    if ((onDescriptionLinkClickListener_Function0 == null) != (that.onDescriptionLinkClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each step computes result = 31 * result + part, where a listener or callback contributes 1 if
   * set and 0 if not, and card and description contribute their own hashes, so the hash agrees
   * with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (contentDesc != null ? contentDesc.hashCode() : 0);
    result = 31 * result + (onClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (onActionClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (onDescriptionLinkClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only card and description, followed by the base class's text; listeners and callbacks
   * are left out.
   */
  @Override
  public String toString() {
    return "CardItemViewModel_{" +
        "card_CardItemUiEntity=" + card +
        ", contentDesc_StringAttributeData=" + contentDesc +
        "}" + super.toString();
  }
}
