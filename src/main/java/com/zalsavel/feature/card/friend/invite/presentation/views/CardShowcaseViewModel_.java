/*
 * Describes one CardShowcaseView row for an Epoxy list. It holds a required list of card states,
 * an optional card click callback and four optional lifecycle listeners. The model creates the
 * view in code at full width rather than inflating a layout. bind pushes all values into the view,
 * while the two-argument bind compares against the previous model and pushes only what changed.
 * Each setter calls onMutation before storing its value, and the pre- and post-bind checks then
 * throw if the model was changed after being added to a controller.
 */
package com.zalsavel.feature.card.friend.invite.presentation.views;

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
import com.zalsavel.feature.card.friend.invite.presentation.CardViewState;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardShowcaseViewModel_ extends EpoxyModel<CardShowcaseView> implements GeneratedModel<CardShowcaseView>, CardShowcaseViewModelBuilder {
  /**
   * The four listener fields may stay null. equals and hashCode look only at whether each one is
   * set, not at which listener it is.
   */
  private OnModelBoundListener<CardShowcaseViewModel_, CardShowcaseView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CardShowcaseViewModel_, CardShowcaseView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardShowcaseViewModel_, CardShowcaseView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardShowcaseViewModel_, CardShowcaseView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This field is required: addTo throws unless stateList has been called. Its contents are
   * compared with List.equals in equals, hashCode and the diffing bind.
   */
  private @NotNull List<CardViewState> cardStates;

  // Bit 0: stateList assigned, bit 1: cardListener assigned
  private final BitSet _usedAttributes = new BitSet(2);

  /**
   * Only whether this callback is null counts for equality. Replacing one non-null callback with
   * another therefore leaves two models equal, and the diffing bind does not push the new one.
   */
  private @Nullable Function1<? super String,Unit> cardListenerCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The controller add happens first, so a missing state list is reported by the
    // IllegalStateException thrown after the model has been handed over.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!_usedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setStateList");
    }
  }

  /**
   * Listener and callback fields are compared by presence alone. For example, two models with
   * equal state lists, each holding a different non-null onBind listener, are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardShowcaseViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardShowcaseViewModel_ that = (CardShowcaseViewModel_) o;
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

    if (this.cardStates != null ? !this.cardStates.equals(that.cardStates) : that.cardStates != null) {
      return false;
    }
    return (cardListenerCallback == null) == (that.cardListenerCallback == null);
  }

  @Override
  public void handlePostBind(final CardShowcaseView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.applyData();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // No layout is inflated; buildView creates the view, so asking for a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener adds 1 if set and 0 if not, and the state list adds its
    // own hash. Models that are equal under equals therefore hash the same.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardStates != null ? cardStates.hashCode() : 0);
    result = 31 * result + (cardListenerCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state list is printed; listeners and the callback are left out.
    return "CardShowcaseViewModel_{"
        + "stateList_List=" + cardStates
        + "}"
        + super.toString();
  }

  @Override
  public CardShowcaseView buildView(ViewGroup parent) {
    CardShowcaseView view = new CardShowcaseView(parent.getContext());
    // The view fills the parent's width and sizes its height to its content. Margin-capable params
    // allow margins to be set on it later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public CardShowcaseViewModel_ cardListener(@Nullable Function1<? super String,Unit> cardListener) {
    // Bit 1 is set even when null is passed, so bind then hands the view an explicit null instead
    // of calling the no-argument setter.
    this._usedAttributes.set(1);
    onMutation();
    this.cardListenerCallback = cardListener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardShowcaseView object,
      final int position) {
    // This throws if any setter ran after the model was added to the controller and before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CardShowcaseViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardShowcaseViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views cannot use a layout resource, so setting one always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardShowcaseViewModel_ onBind(OnModelBoundListener<CardShowcaseViewModel_, CardShowcaseView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardShowcaseViewModel_ onUnbind(OnModelUnboundListener<CardShowcaseViewModel_, CardShowcaseView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardShowcaseViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this._usedAttributes.clear();
    cardStates = null;
    cardListenerCallback = null;
    super.reset();
    return this;
  }

  @Override
  public CardShowcaseViewModel_ stateList(@NotNull List<CardViewState> cardStates) {
    // The @NotNull annotation is backed by this runtime check, which rejects null with an
    // IllegalArgumentException before any state is touched.
    if (cardStates == null) {
      throw new IllegalArgumentException("stateList cannot be null");
    }
    this._usedAttributes.set(0);
    onMutation();
    this.cardStates = cardStates;
    return this;
  }

  @Override
  public void unbind(CardShowcaseView object) {
    // The unbind listener runs first. Then the view's card listener is cleared, so a recycled view
    // keeps no callback from this model.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setCardListener(null);
  }

  @Override
  public void bind(CardShowcaseView view) {
    super.bind(view);
    // The state list is always pushed here. Bit 1 then decides whether the view gets the stored
    // callback, which may be null, or falls back to its no-argument setter.
    view.setStateList(cardStates);
    if (this._usedAttributes.get(1)) {
      view.setCardListener(cardListenerCallback);
    } else {
      view.setCardListener();
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardShowcaseView object) {
    // User listeners run before the base class handles the visibility change.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardShowcaseView object) {
    // The state-change listener likewise runs before the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardShowcaseViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardShowcaseViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardShowcaseViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardShowcaseViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardShowcaseViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardShowcaseViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardShowcaseViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardShowcaseViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CardShowcaseViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function1<? super String,Unit> cardListener() {
    return cardListenerCallback;
  }

  @Override
  public CardShowcaseViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardShowcaseViewModel_, CardShowcaseView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public CardShowcaseViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardShowcaseViewModel_, CardShowcaseView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @NotNull
  public List<CardViewState> stateList() {
    return cardStates;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so the row fills the grid width; with spanCount 3 it
    // takes all 3 columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(CardShowcaseView view, EpoxyModel previousModel) {
    // Any previous model of another class gets a full bind, because there is nothing to diff
    // against.
    if (!(previousModel instanceof CardShowcaseViewModel_)) {
      bind(view);
      return;
    }
    CardShowcaseViewModel_ that = (CardShowcaseViewModel_) previousModel;
    super.bind(view);
    // The state list is pushed only when it differs by equals; an equal list leaves the view
    // untouched.
    if (this.cardStates != null ? !this.cardStates.equals(that.cardStates) : that.cardStates != null) {
      view.setStateList(cardStates);
    }
    // If both models set a callback and both are non-null, nothing is pushed. If the previous
    // model never set one, or exactly one of the two is null, the new callback is pushed. If only
    // the previous model set one, the view falls back to its no-argument setter.
    if (this._usedAttributes.get(1)) {
      if (!that._usedAttributes.get(1) || ((cardListenerCallback == null) != (that.cardListenerCallback == null))) {
        view.setCardListener(cardListenerCallback);
      }
    } else if (that._usedAttributes.get(1)) {
      view.setCardListener();
    }
  }
}
