/*
 * Wraps a LoyaltyConditionsProgressCarouselView in an Epoxy model. A controller fills the model
 * through chained setters, buildView creates the view in code, and bind pushes the condition list
 * and click callback onto it. When a model replaces an earlier one of the same class, the
 * two-argument bind updates only the values that differ. Each setter calls onMutation before
 * writing, and handlePreBind and handlePostBind check that the model's state has not changed since
 * it was added. equals, hashCode and the diff bind all follow one rule: the condition list is
 * compared by value, while each listener is compared only by whether it is set.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress;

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
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionProgressItemUiEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link LoyaltyConditionsProgressCarouselView}.
 */
public class LoyaltyConditionsProgressCarouselViewModel_ extends EpoxyModel<LoyaltyConditionsProgressCarouselView> implements GeneratedModel<LoyaltyConditionsProgressCarouselView>, LoyaltyConditionsProgressCarouselViewModelBuilder {
  /**
   * The four lifecycle listeners are optional, and a null one means its callback is skipped; only
   * whether each is set counts toward equality.
   */
  private OnModelBoundListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Items handed to the view on bind; compared with List.equals, so a new list holding equal items
   * counts as unchanged.
   */
  @Nullable
  private List<? extends LoyaltyConditionProgressItemUiEntity> conditionList = null;
  /**
   * Called with an Integer when a condition is clicked; as with the lifecycle listeners, only null
   * versus non-null affects equality.
   */
  @Nullable
  private Function1<? super Integer, Unit> conditionClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then lets Epoxy's debug validation detect changes made to
    // the model after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if(!(o instanceof LoyaltyConditionsProgressCarouselViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyConditionsProgressCarouselViewModel_ that = (LoyaltyConditionsProgressCarouselViewModel_) o;
    // Two models holding different non-null lambdas in the same slot are still equal here, so a
    // changed listener alone does not make Epoxy treat the item as changed.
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
    // Null-safe value comparison: two null lists match, while null against an empty list does not.
    if (conditionList != null ? !conditionList.equals(that.conditionList) : that.conditionList != null) {
      return false;
    }
    if ((conditionClickListener == null) != (that.conditionClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each listener adds 1 if set and 0 if not, and
    // the list adds its own hashCode. For example, two models that differ only in which non-null
    // click lambda they hold produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (conditionList != null ? conditionList.hashCode() : 0);
    result = 31 * result + (conditionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyConditionsProgressCarouselViewModel_{" +
        "conditions_List=" + conditionList +
        "}" + super.toString();
  }

  @Override
  public LoyaltyConditionsProgressCarouselView buildView(ViewGroup parent) {
    // The view takes the parent's full width and wraps its height; MarginLayoutParams leave room
    // for margins set later.
    LoyaltyConditionsProgressCarouselView v = new LoyaltyConditionsProgressCarouselView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final LoyaltyConditionsProgressCarouselView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener so that any change that listener makes to the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the carousel always fills a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ conditions(
      @Nullable List<? extends LoyaltyConditionProgressItemUiEntity> conditions) {
    // Called before the field changes so Epoxy can reject a change made after the model was added;
    // every setter below follows this order.
    onMutation();
    this.conditionList = conditions;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoyaltyConditionsProgressCarouselView object, final int position) {
    // Catches any change made between adding the model and binding it, before any view values are
    // set.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ layout(@LayoutRes int arg0) {
    // Like getDefaultLayout, this rejects layout ids because the view is built programmatically.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean shouldSaveViewState() {
    // True means Epoxy saves and restores this view's state when the view is recycled and rebound.
    return true;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ onBind(
      OnModelBoundListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ onConditionClick(
      @Nullable Function1<? super Integer, Unit> listener) {
    onMutation();
    this.conditionClickListener = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ reset() {
    // Returns every field to its initial null before the base class resets its own state, so a
    // reused model keeps nothing from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.conditionList = null;
    this.conditionClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(LoyaltyConditionsProgressCarouselView object) {
    super.unbind(object);
    // The unbound listener runs before the click callback is cleared, so it still sees the view as
    // it was bound. Clearing the callback keeps a recycled view from calling into this model; the
    // conditions stay on the view until the next bind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnConditionClick(null);
  }

  @Override
  public void bind(LoyaltyConditionsProgressCarouselView object) {
    super.bind(object);
    // A full bind sets both values, even when they are null.
    object.setConditions(conditionList);
    object.setOnConditionClick(conditionClickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyConditionsProgressCarouselView object) {
    // The model's own listener is called before the base class handles the event; the state-change
    // method below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyConditionsProgressCarouselView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getters return the stored references and, unlike the setters, do not call onMutation.
   */
  @Nullable
  public List<? extends LoyaltyConditionProgressItemUiEntity> conditions() {
    return this.conditionList;
  }

  @Nullable
  public Function1<? super Integer, Unit> onConditionClick() {
    return this.conditionClickListener;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final LoyaltyConditionsProgressCarouselView view, EpoxyModel previousModel) {
    // A missing previous model or one of another class gets a full bind, because there are no old
    // values to compare against.
    if (!(previousModel instanceof LoyaltyConditionsProgressCarouselViewModel_)) {
      bind(view);
      return;
    }
    LoyaltyConditionsProgressCarouselViewModel_ that = (LoyaltyConditionsProgressCarouselViewModel_) previousModel;
    super.bind(view);
    // The list is pushed to the view only when it differs by value from the previous model's list,
    // so rebinding an equal list leaves the view untouched.
    if (conditionList != null ? !conditionList.equals(that.conditionList) : that.conditionList != null) {
      view.setConditions(conditionList);
    }
    // Only a change between set and unset reaches the view. When both the old and new callbacks
    // are non-null, the view keeps the callback it already has.
    if ((conditionClickListener == null) != (that.conditionClickListener == null)) {
      view.setOnConditionClick(conditionClickListener);
    }
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressCarouselViewModel_, LoyaltyConditionsProgressCarouselView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ id(long id) {
    // Each id overload passes its arguments to the base class, which works out the model id, and
    // returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ id(
      @androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoyaltyConditionsProgressCarouselViewModel_ id(
      @androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
