/*
 * Epoxy model for a CardPlaceholderView that is built in code and has no data attributes of its
 * own. It creates the view, forwards lifecycle and visibility events to optional listeners and
 * always reports a full-row span. Listener setters call onMutation, and handlePreBind and
 * handlePostBind check that the state is unchanged since addTo, so listeners must be set before
 * the model is added. Because nothing but listeners is stored, both bind overloads only call the
 * base bind, and equals and hashCode depend on the base class plus which listeners are set.
 */
package com.zalsavel.feature.cards.presentation.view;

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

public class CardPlaceholderViewModel_ extends EpoxyModel<com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> implements GeneratedModel<com.zalsavel.feature.cards.presentation.view.CardPlaceholderView>, CardPlaceholderViewModelBuilder {
  private OnModelBoundListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Unlike the card model there is no required attribute, so adding never fails on missing data;
   * the call only records state for the later change checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Layout resources are unsupported because buildView creates the view, so both this method and
   * layout(...) throw UnsupportedOperationException.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardPlaceholderViewModel_ layout(@LayoutRes
  int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each listener setter calls onMutation before storing, which lets Epoxy detect a change made
   * after the model was added; passing null removes the listener.
   */
  @Override
  public CardPlaceholderViewModel_ onBind(
      OnModelBoundListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> listener) {
    onMutation();
    onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ onUnbind(
      OnModelUnboundListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> listener) {
    onMutation();
    onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> listener) {
    onMutation();
    onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardPlaceholderViewModel_, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView> listener) {
    onMutation();
    onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the base unbind and then the optional unbind listener; the placeholder view holds no
   * callbacks from this model that would need clearing.
   */
  @Override
  public void unbind(com.zalsavel.feature.cards.presentation.view.CardPlaceholderView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Throws before binding if the state differs from what was recorded at addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final com.zalsavel.feature.cards.presentation.view.CardPlaceholderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(com.zalsavel.feature.cards.presentation.view.CardPlaceholderView object) {
    super.bind(object);
  }

  /**
   * With no attributes to compare, a previous model of the same class leads to the same base bind
   * as any other case.
   */
  @Override
  public void bind(com.zalsavel.feature.cards.presentation.view.CardPlaceholderView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof CardPlaceholderViewModel_)) {
      bind(object);
      return;
    }
    CardPlaceholderViewModel_ that = (CardPlaceholderViewModel_) previousModel;
    super.bind(object);
  }

  /**
   * The bound listener runs before the check, so a listener that alters this model causes the
   * "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(com.zalsavel.feature.cards.presentation.view.CardPlaceholderView object,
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
      int visibleHeight, int visibleWidth, com.zalsavel.feature.cards.presentation.view.CardPlaceholderView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.zalsavel.feature.cards.presentation.view.CardPlaceholderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The id overloads delegate to the base class and return this class for chaining.
   */
  @Override
  public CardPlaceholderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns the whole span count, for example 2 in a two-column grid, so a placeholder fills its
   * row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public CardPlaceholderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardPlaceholderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Drops all four listeners before the base reset, leaving nothing model-specific set.
   */
  @Override
  public CardPlaceholderViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Builds the view in code using the parent's Context, with the full parent width and wrapped
   * height.
   */
  @Override
  public com.zalsavel.feature.cards.presentation.view.CardPlaceholderView buildView(
      ViewGroup parent) {
    com.zalsavel.feature.cards.presentation.view.CardPlaceholderView v = new com.zalsavel.feature.cards.presentation.view.CardPlaceholderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Listeners count only by presence, so two models with different non-null bind listeners are
   * equal if their base fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardPlaceholderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardPlaceholderViewModel_ that = (CardPlaceholderViewModel_) o;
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
    return true;
  }

  /**
   * Each listener adds 1 when set and 0 otherwise after the running value is multiplied by 31. For
   * example, from base hash 0 with only onBind set the steps give 1, then 31, 961 and 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * There are no attributes to list, so only empty braces come before the base class's text.
   */
  @Override
  public String toString() {
    return "CardPlaceholderViewModel_{" +
        "}" + super.toString();
  }
}
