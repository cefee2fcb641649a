/*
 * Epoxy model for one CardAnalyticsBaseCategoryView row: it stores a title, a clear-button
 * callback and a category color, creates the view in code at full width, and pushes the stored
 * values into it on bind. A controller configures it through the chainable setters. addTo then
 * checks that the title and the clear listener were set and throws IllegalStateException
 * otherwise; the color is optional. Every setter calls onMutation, and the pre- and post-bind
 * hooks check that the model was not changed after being added or during binding. Equality and
 * hashing cover the three values but only whether each of the four listeners is present.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.design.kit.components.recycler.KeyedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class CardAnalyticsBaseCategoryViewModel_ extends EpoxyModel<CardAnalyticsBaseCategoryView> implements GeneratedModel<CardAnalyticsBaseCategoryView>, CardAnalyticsBaseCategoryViewModelBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until its setter is called, and reset clears
   * them again.
   */
  private OnModelBoundListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required values were set: bit 1 for title and bit 2 for clearClickListener. Bit 0
   * is never set or read, since categoryColor has a default and is not required.
   */
  private final BitSet requiredFields = new BitSet(3);

  /**
   * Click callback on clear button.
   */
  @NotNull
  private KeyedClickListener clearClickListener;

  /**
   * Block title.
   */
  @NotNull
  private String title;

  /**
   * Category color
   */
  @ColorInt
  private int categoryColor = 0;

  /**
   * The id overloads only delegate to EpoxyModel and return this as the subclass type, so a chain
   * keeps this model's own setters available.
   */
  @Override
  public CardAnalyticsBaseCategoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo and Epoxy's debug validation run first, then the required bits are tested;
    // for example, a model given a title but no clearClickListener has only bit 1 set and fails
    // the first check with the setClearClickListener message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setClearClickListener");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardAnalyticsBaseCategoryViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardAnalyticsBaseCategoryViewModel_ that = (CardAnalyticsBaseCategoryViewModel_) o;
    // Listeners take part in equality only by presence: two models with different bound listeners
    // are still equal, so swapping one listener for another does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Content values are compared by value; title and clearClickListener allow null on either
    // side, which happens only before they are set or after reset.
    if (categoryColor != that.categoryColor) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (clearClickListener != null ? !clearClickListener.equals(that.clearClickListener) : that.clearClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, then categoryColor, title and the clear listener
    // are mixed in with the 31 multiplier, so equal models get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + categoryColor;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    KeyedListener listener = clearClickListener;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three content values, followed by the base model's text; listeners are left
    // out.
    return "CardAnalyticsBaseCategoryViewModel_{"
        + "categoryColor_Int=" + categoryColor
        + ", title_String=" + title
        + ", clearClickListener_KeyedClickListener=" + clearClickListener
        + "}"
        + super.toString();
  }

  @Override
  public CardAnalyticsBaseCategoryView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, stretched to the parent's width and
    // sized to its content in height.
    CardAnalyticsBaseCategoryView v = new CardAnalyticsBaseCategoryView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CardAnalyticsBaseCategoryView object) {
    // Full bind: all three values are pushed, clear listener first, whatever the view held before.
    super.bind(object);
    object.setClearClickListener(clearClickListener);
    object.setTitle(title);
    object.setCategoryColor(categoryColor);
  }

  @Override
  public void bind(CardAnalyticsBaseCategoryView object, EpoxyModel previousModel) {
    // Diff bind: when the previous model is of another class nothing can be compared, so it falls
    // back to a full bind.
    if (!(previousModel instanceof CardAnalyticsBaseCategoryViewModel_)) {
      bind(object);
      return;
    }
    CardAnalyticsBaseCategoryViewModel_ that = (CardAnalyticsBaseCategoryViewModel_) previousModel;
    super.bind(object);
    // Only setters whose value differs from the previous model are called; for example, if only
    // categoryColor changed, only setCategoryColor runs and the title and listener on the view are
    // left as they are.
    if (clearClickListener != null ? !clearClickListener.equals(that.clearClickListener) : that.clearClickListener != null) {
      object.setClearClickListener(clearClickListener);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (categoryColor != that.categoryColor) {
      object.setCategoryColor(categoryColor);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource; this method and layout()
    // throw rather than return a resource id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ onBind(
      OnModelBoundListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener) {
    // onMutation runs before the store, so if EpoxyModel rejects the change by throwing, the old
    // listener is kept.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ onUnbind(OnModelUnboundListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener
      ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CardAnalyticsBaseCategoryView object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind, and only when one was set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Click callback on clear button.
   */
  @Override
  public CardAnalyticsBaseCategoryViewModel_ clearClickListener(
      @NotNull KeyedClickListener clearClickListener) {
    // Null is rejected before the required bit is set, so a failed call leaves addTo still
    // reporting the value as missing.
    if (clearClickListener == null) {
      throw new IllegalArgumentException("clearClickListener cannot be null");
    }
    this.requiredFields.set(2);
    onMutation();
    this.clearClickListener = clearClickListener;
    return this;
  }

  /**
   * Click callback on clear button.
   */
  @NotNull
  public KeyedClickListener clearClickListener() {
    return clearClickListener;
  }

  /**
   * Block title.
   */
  @Override
  public CardAnalyticsBaseCategoryViewModel_ title(@NotNull String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Marks the title as supplied for the check in addTo; the bit stays set until reset.
    this.requiredFields.set(1);
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Block title.
   */
  @NotNull
  public String title() {
    return title;
  }

  /**
   * Category color
   */
  @Override
  public CardAnalyticsBaseCategoryViewModel_ categoryColor(@ColorInt int categoryColor) {
    // No null check and no required bit: any int is stored, and a color that is never set stays at
    // the default 0.
    onMutation();
    this.categoryColor = categoryColor;
    return this;
  }

  /**
   * Category color
   */
  @ColorInt
  public int categoryColor() {
    return categoryColor;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns the full span count, for example 3 in a three-column grid, so by this method the item
   * spans the whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardAnalyticsBaseCategoryViewModel_ reset() {
    // Returns the model to its unconfigured state: listeners, required bits and values are
    // cleared, so title and clearClickListener must be set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.requiredFields.clear();
    this.categoryColor = 0;
    this.title = null;
    this.clearClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardAnalyticsBaseCategoryView object,
      final int position) {
    // Before binding, this check compares the model with its state when it was added; a change in
    // between fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CardAnalyticsBaseCategoryView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardAnalyticsBaseCategoryView view) {
    // Visibility listeners are notified before the base class handles the event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, CardAnalyticsBaseCategoryView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }
}
