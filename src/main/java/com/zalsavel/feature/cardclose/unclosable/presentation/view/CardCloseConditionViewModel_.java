/*
 * Epoxy model that builds a CardCloseConditionView in code, stores four view properties and four
 * lifecycle listeners, and pushes the properties into the view when it is bound. When Epoxy
 * rebinds a view that last showed a model of this same type, the two-argument bind compares the
 * two models and sets only the values that differ. Every setter calls onMutation before writing,
 * and handlePreBind and handlePostBind check that the model was not changed after being added or
 * during binding. A BitSet records whether the one required property, the close condition entity,
 * was set, and addTo checks it.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view;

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
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
public class CardCloseConditionViewModel_ extends EpoxyModel<CardCloseConditionView> implements GeneratedModel<CardCloseConditionView>, CardCloseConditionViewModelBuilder {
  /**
   * The four listener fields take part in equals and hashCode only through whether they are null,
   * so swapping one listener for another does not make models differ.
   */
  private OnModelBoundListener<CardCloseConditionViewModel_, CardCloseConditionView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardCloseConditionViewModel_, CardCloseConditionView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardCloseConditionViewModel_, CardCloseConditionView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardCloseConditionViewModel_, CardCloseConditionView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 1 is ever set or read, marking that closableCardCondition was assigned; reset clears
   * it.
   */
  private final BitSet assignedProperties_epoxyGeneratedModel = new BitSet(4);

  @Nullable
  private Integer itemIndex_Integer = null;

  /**
   * Starts unassigned and is nulled again by reset, so it holds null until the setter runs.
   */
  @NotNull
  private CardClosableConditionUiEntity closableCardCondition_CardClosableConditionUiEntity;

  private boolean interractable_Boolean = false;

  @Nullable
  private Function0<Unit> onItemClick_Function0 = null;


  /**
   * Adds the model first, then throws IllegalStateException if closableCardCondition was never
   * set, so a model missing its condition fails when added to a controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedProperties_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setClosableCardCondition");
    }
  }

  /**
   * Data fields are compared by value, but listeners and the click callback only by presence; two
   * models holding the same entity, index and flag and any non-null click lambdas are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CardCloseConditionViewModel_)) return false;
    if (!super.equals(o)) return false;
    CardCloseConditionViewModel_ that = (CardCloseConditionViewModel_) o;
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
    // Null-safe comparison: two nulls match, a null and a value do not.
    if (itemIndex_Integer != null ? !itemIndex_Integer.equals(that.itemIndex_Integer) : that.itemIndex_Integer != null) {
      return false;
    }
    if (closableCardCondition_CardClosableConditionUiEntity != null ? !closableCardCondition_CardClosableConditionUiEntity.equals(that.closableCardCondition_CardClosableConditionUiEntity) : that.closableCardCondition_CardClosableConditionUiEntity != null) {
      return false;
    }
    if (interractable_Boolean != that.interractable_Boolean) {
      return false;
    }
    if ((onItemClick_Function0 == null) != (that.onItemClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Full bind that sends all four properties to the view regardless of what it showed before.
   */
  @Override
  public void bind(CardCloseConditionView object) {
    super.bind(object);
    object.setItemIndex(itemIndex_Integer);
    object.setClosableCardCondition(closableCardCondition_CardClosableConditionUiEntity);
    object.setOnItemClick(onItemClick_Function0);
    object.interractable(interractable_Boolean);
  }

  /**
   * Incremental rebind: a previous model of another type falls back to the full bind, otherwise
   * each property is sent only if it differs from the previous model's value.
   */
  @SuppressWarnings({"unchecked"})
  @Override
  public void bind(CardCloseConditionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CardCloseConditionViewModel_)) {
      bind(object);
      return;
    }
    CardCloseConditionViewModel_ that = (CardCloseConditionViewModel_) previousModel;
    super.bind(object);
    if (itemIndex_Integer != null ? !itemIndex_Integer.equals(that.itemIndex_Integer) : that.itemIndex_Integer != null) {
      object.setItemIndex(itemIndex_Integer);
    }
    if (closableCardCondition_CardClosableConditionUiEntity != null ? !closableCardCondition_CardClosableConditionUiEntity.equals(that.closableCardCondition_CardClosableConditionUiEntity) : that.closableCardCondition_CardClosableConditionUiEntity != null) {
      object.setClosableCardCondition(closableCardCondition_CardClosableConditionUiEntity);
    }
    // The click callback is sent again only when exactly one of the two models has one, matching
    // how equals treats it.
    if ((onItemClick_Function0 == null) != (that.onItemClick_Function0 == null)) {
      object.setOnItemClick(onItemClick_Function0);
    }
    if (interractable_Boolean != that.interractable_Boolean) {
      object.interractable(interractable_Boolean);
    }
  }

  /**
   * Always spans the whole row, for example 3 of 3 spans in a three-column grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * hide, show and spanSizeOverride delegate to the base model and return this with the concrete
   * type so chaining keeps working.
   */
  @Override
  public CardCloseConditionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Mirrors equals: listeners and the click callback add 1 or 0 for presence, so models that are
   * equal also share a hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemIndex_Integer != null ? itemIndex_Integer.hashCode() : 0);
    result = 31 * result + (closableCardCondition_CardClosableConditionUiEntity != null ? closableCardCondition_CardClosableConditionUiEntity.hashCode() : 0);
    result = 31 * result + (interractable_Boolean ? 1 : 0);
    result = 31 * result + (onItemClick_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the data fields; listeners and the callback are left out.
   */
  @Override
  public String toString() {
    return "CardCloseConditionViewModel_{" +
        "itemIndex_Integer=" + itemIndex_Integer +
        ", closableCardCondition_CardClosableConditionUiEntity=" + closableCardCondition_CardClosableConditionUiEntity +
        ", interractable_Boolean=" + interractable_Boolean +
        "}" + super.toString();
  }

  /**
   * Notifies the unbind listener, then clears the view's click callback so a recycled view does
   * not keep invoking this model's callback.
   */
  @Override
  public void unbind(CardCloseConditionView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnItemClick(null);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Creates the view from the parent's context with full-width, wrap-content margin layout params,
   * as no layout resource is used.
   */
  @Override
  public CardCloseConditionView buildView(ViewGroup parent) {
    CardCloseConditionView v = new CardCloseConditionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }


  /**
   * Each id overload forwards to the base model and returns this for chaining.
   */
  @Override
  public CardCloseConditionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeyValuePairs) {
    super.id(key, otherKeyValuePairs);
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Both layout hooks throw because the view is always built in buildView.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardCloseConditionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Nullable; onMutation runs before the field changes so a change after the model is added can be
   * detected.
   */
  @Override
  public CardCloseConditionViewModel_ itemIndex(@Nullable Integer itemIndex) {
    onMutation();
    this.itemIndex_Integer = itemIndex;
    return this;
  }

  @Nullable
  public Integer itemIndex() {
    return itemIndex_Integer;
  }

  /**
   * Rejects null with IllegalArgumentException before touching any state, then marks bit 1 so
   * addTo accepts the model.
   */
  @Override
  public CardCloseConditionViewModel_ closableCardCondition(
      @NotNull CardClosableConditionUiEntity closableCardCondition) {
    if (closableCardCondition == null) {
      throw new IllegalArgumentException("closableCardCondition cannot be null");
    }
    assignedProperties_epoxyGeneratedModel.set(1);
    onMutation();
    this.closableCardCondition_CardClosableConditionUiEntity = closableCardCondition;
    return this;
  }

  @NotNull
  public CardClosableConditionUiEntity closableCardCondition() {
    return closableCardCondition_CardClosableConditionUiEntity;
  }

  /**
   * Calling this with false after true reverts to the default.
   */
  @Override
  public CardCloseConditionViewModel_ interractable(boolean interractable) {
    onMutation();
    this.interractable_Boolean = interractable;
    return this;
  }

  public boolean interractable() {
    return interractable_Boolean;
  }

  @Override
  public CardCloseConditionViewModel_ onItemClick(@Nullable Function0<Unit> onItemClick) {
    onMutation();
    this.onItemClick_Function0 = onItemClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onItemClick() {
    return onItemClick_Function0;
  }

  /**
   * Stores the listener called from handlePostBind with the bound position.
   */
  @Override
  public CardCloseConditionViewModel_ onBind(
      OnModelBoundListener<CardCloseConditionViewModel_, CardCloseConditionView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ onUnbind(
      OnModelUnboundListener<CardCloseConditionViewModel_, CardCloseConditionView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardCloseConditionViewModel_, CardCloseConditionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardCloseConditionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardCloseConditionViewModel_, CardCloseConditionView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the bind listener, then checks that neither it nor the bind changed the model, failing
   * with the given message if it did.
   */
  @Override
  public void handlePostBind(final CardCloseConditionView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Restores every field to its default and clears the assigned bit, so closableCardCondition must
   * be set again before the next addTo.
   */
  @Override
  public CardCloseConditionViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedProperties_epoxyGeneratedModel.clear();
    itemIndex_Integer = null;
    this.closableCardCondition_CardClosableConditionUiEntity = null;
    interractable_Boolean = false;
    onItemClick_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Both visibility callbacks notify this model's listener first and then forward to the base
   * model.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CardCloseConditionView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardCloseConditionView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Before binding, confirms the model was not altered since it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardCloseConditionView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
