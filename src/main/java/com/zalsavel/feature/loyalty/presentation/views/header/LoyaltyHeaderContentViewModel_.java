/*
 * Describes one full-width loyalty header row for an Epoxy list. Callers set the header items and
 * two click callbacks through chained setters, and Epoxy later builds a LoyaltyHeaderContentView
 * in code and pushes those values into it. Each setter calls onMutation first, and handlePreBind
 * and handlePostBind check that nothing changed after the model was added or while it was being
 * bound. equals and hashCode compare the item list by value but compare every listener only by
 * whether it is set. The two-argument bind uses that same comparison to push only what differs
 * from the previous model, and unbind clears both click callbacks from the view.
 */
package com.zalsavel.feature.loyalty.presentation.views.header;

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
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemErrorType;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class LoyaltyHeaderContentViewModel_ extends EpoxyModel<LoyaltyHeaderContentView> implements GeneratedModel<LoyaltyHeaderContentView>, LoyaltyHeaderContentViewModelBuilder {
  /**
   * Optional lifecycle callback, called from handlePostBind only when non-null; like the other
   * three listener fields, equals and hashCode see it only as set or unset.
   */
  private OnModelBoundListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The only state compared by value: equals, hashCode and the two-argument bind all use
   * List.equals, so an equal list in a new model counts as no change and skips setHeaderItems.
   */
  @Nullable
  private List<? extends LoyaltyHeaderItemState> headerItems;

  /**
   * May stay null; bind passes it to the view as is, and unbind always resets the view's copy to
   * null.
   */
  @Nullable
  private Function0<Unit> spendBonusesClickListener;

  /**
   * Receives the error type of the header item whose refresh is tapped; null is passed straight
   * through to the view.
   */
  @Nullable
  private Function1<? super LoyaltyHeaderItemErrorType, Unit> refreshClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Sets up the state that the later validateStateHasNotChangedSinceAdded checks in
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyHeaderContentViewModel_)) {
      return false;
    }
    // The base class compares id and its own flags first, so two models with equal items but
    // different ids are still unequal.
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyHeaderContentViewModel_ that = (LoyaltyHeaderContentViewModel_) o;
    // Listeners are compared by presence only, because two lambdas with the same behaviour are not
    // equal objects; a model rebuilt with a fresh callback of the same kind therefore still equals
    // the old one.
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
    if (headerItems != null ? !headerItems.equals(that.headerItems) : that.headerItems != null) {
      return false;
    }
    if ((spendBonusesClickListener == null) != (that.spendBonusesClickListener == null)) {
      return false;
    }
    if ((refreshClickListener == null) != (that.refreshClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, so a model with only onBind set
    // hashes differently from one with none, while two models holding different onBind callbacks
    // hash the same.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (headerItems != null ? headerItems.hashCode() : 0);
    result = 31 * result + (spendBonusesClickListener != null ? 1 : 0);
    result = 31 * result + (refreshClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only headerItems is printed; callbacks are left out, and the base description with id and
    // flags is appended.
    return "LoyaltyHeaderContentViewModel_{" +
        "headerItems_List=" + headerItems +
        "}" + super.toString();
  }

  @Override
  public LoyaltyHeaderContentView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why layout() and
    // getDefaultLayout() throw; it spans the parent's width and wraps its content height.
    LoyaltyHeaderContentView v = new LoyaltyHeaderContentView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(LoyaltyHeaderContentView object, int position) {
    // The caller's listener runs after the view has received this model's values, so it sees the
    // bound view.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // Runs after the listener, so a listener that changes this model during binding makes this
    // check throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LoyaltyHeaderContentView object,
      final int position) {
    // Catches changes made to the model after it was added to the controller but before Epoxy
    // bound it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyHeaderContentViewModel_ headerItems(@Nullable List<? extends LoyaltyHeaderItemState> headerItems) {
    // Every setter calls onMutation before assigning, so changing a model that is already added is
    // rejected rather than silently diverging from what the controller diffed.
    onMutation();
    this.headerItems = headerItems;
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ layout(@LayoutRes int layoutRes) {
    // There is no layout resource to swap to, so any attempt to set one fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout cannot supply one for this model.
    return 0;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ onBind(
      OnModelBoundListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ refreshClickListener(
      @Nullable Function1<? super LoyaltyHeaderItemErrorType, Unit> refreshClickListener) {
    onMutation();
    this.refreshClickListener = refreshClickListener;
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ reset() {
    // Returns every field to null before the base reset, so a reused model starts with no items,
    // no callbacks and no listeners.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    headerItems = null;
    spendBonusesClickListener = null;
    refreshClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ spendBonusesClickListener(
      @Nullable Function0<Unit> spendBonusesClickListener) {
    onMutation();
    this.spendBonusesClickListener = spendBonusesClickListener;
    return this;
  }

  @Override
  public void unbind(LoyaltyHeaderContentView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click callbacks keeps a recycled view from calling back into this model; the
    // header items are left on the view and are replaced on the next bind.
    object.setSpendBonusesClickListener(null);
    object.setRefreshClickListener(null);
  }

  @Override
  public void bind(LoyaltyHeaderContentView object) {
    super.bind(object);
    // A fresh bind always sets all three values, including nulls, so no value from a previously
    // bound model survives.
    object.setRefreshClickListener(refreshClickListener);
    object.setSpendBonusesClickListener(spendBonusesClickListener);
    object.setHeaderItems(headerItems);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyHeaderContentView object) {
    // The caller's listener sees the visibility change before the base class handles it; the same
    // order is used for visibility state below.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyHeaderContentView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyHeaderContentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public List<? extends LoyaltyHeaderItemState> headerItems() {
    return headerItems;
  }

  @Nullable
  public Function1<? super LoyaltyHeaderItemErrorType, Unit> refreshClickListener() {
    return refreshClickListener;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function0<Unit> spendBonusesClickListener() {
    return spendBonusesClickListener;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void bind(LoyaltyHeaderContentView object, EpoxyModel previousModel) {
    // A previous model of another class shares no comparable state, so everything is bound from
    // scratch.
    if (!(previousModel instanceof LoyaltyHeaderContentViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyHeaderContentViewModel_ that = (LoyaltyHeaderContentViewModel_) previousModel;
    super.bind(object);
    // Callbacks are pushed only when their set or unset status differs from the previous model,
    // the same test equals uses.
    if ((refreshClickListener == null) != (that.refreshClickListener == null)) {
      object.setRefreshClickListener(refreshClickListener);
    }
    if ((spendBonusesClickListener == null) != (that.spendBonusesClickListener == null)) {
      object.setSpendBonusesClickListener(spendBonusesClickListener);
    }
    // Items are pushed only when the lists differ by value; null against an empty list counts as
    // different, since List.equals(null) is false.
    if (headerItems != null ? !headerItems.equals(that.headerItems) : that.headerItems != null) {
      object.setHeaderItems(headerItems);
    }
  }

  /**
   * Each id overload forwards to the base class and returns this model so setters can keep
   * chaining.
   */
  @Override
  public LoyaltyHeaderContentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LoyaltyHeaderContentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with totalSpanCount 3 it returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state when it is unbound and bound again.
    return true;
  }
}
