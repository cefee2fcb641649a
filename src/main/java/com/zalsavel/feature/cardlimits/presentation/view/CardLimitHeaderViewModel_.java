/*
 * Describes one full-width header row of the card-limit list, built in code as a
 * CardLimitHeaderView, that shows a CardLimitUiEntity and may carry an expand callback. The data
 * setter marks bit 0 of assignedBits, and addTo refuses the model until that bit is set. Binding
 * pushes the entity and callback to the view, either all at once or only what changed against a
 * previous model, and unbind removes the callback. equals and hashCode compare the entity by its
 * own equals and the listeners only as set or unset.
 */
package com.zalsavel.feature.cardlimits.presentation.view;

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
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardLimitHeaderViewModel_ extends EpoxyModel<CardLimitHeaderView> implements GeneratedModel<CardLimitHeaderView>, CardLimitHeaderViewModelBuilder {
  private OnModelBoundListener<CardLimitHeaderViewModel_, CardLimitHeaderView> boundListener;

  private OnModelUnboundListener<CardLimitHeaderViewModel_, CardLimitHeaderView> unboundListener;

  private OnModelVisibilityStateChangedListener<CardLimitHeaderViewModel_, CardLimitHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CardLimitHeaderViewModel_, CardLimitHeaderView> visibilityListener;

  /**
   * Only bit 0, for data, is used; reset clears it.
   */
  private final BitSet assignedBits = new BitSet(2);

  @NotNull
  private CardLimitUiEntity data_CardLimitUiEntity;

  @Nullable
  private Function0<Unit> onExpandListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedBits.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardLimitHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardLimitHeaderViewModel_ that = (CardLimitHeaderViewModel_) o;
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
    if (data_CardLimitUiEntity != null ? !data_CardLimitUiEntity.equals(that.data_CardLimitUiEntity) : that.data_CardLimitUiEntity != null) {
      return false;
    }
    if ((onExpandListener_Function0 == null) != (that.onExpandListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (data_CardLimitUiEntity != null ? data_CardLimitUiEntity.hashCode() : 0);
    result = 31 * result + (onExpandListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardLimitHeaderViewModel_{" +
        "data_CardLimitUiEntity=" + data_CardLimitUiEntity +
        "}" + super.toString();
  }

  @Override
  public CardLimitHeaderView buildView(ViewGroup parent) {
    CardLimitHeaderView v = new CardLimitHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CardLimitHeaderViewModel_ data(@NotNull CardLimitUiEntity data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    this.assignedBits.set(0);
    onMutation();
    this.data_CardLimitUiEntity = data;
    return this;
  }

  @Override
  public void handlePostBind(final CardLimitHeaderView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardLimitHeaderView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CardLimitHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardLimitHeaderViewModel_ onBind(
      OnModelBoundListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ onExpandListener(@Nullable Function0<Unit> onExpandListener) {
    onMutation();
    this.onExpandListener_Function0 = onExpandListener;
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedBits.clear();
    data_CardLimitUiEntity = null;
    onExpandListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CardLimitHeaderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnExpandListener(null);
  }

  @Override
  public void bind(CardLimitHeaderView object) {
    super.bind(object);
    object.setOnExpandListener(onExpandListener_Function0);
    object.setData(data_CardLimitUiEntity);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardLimitHeaderView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardLimitHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardLimitHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> onExpandListener() {
    return onExpandListener_Function0;
  }

  @Override
  public CardLimitHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(CardLimitHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CardLimitHeaderViewModel_)) {
      bind(object);
      return;
    }
    CardLimitHeaderViewModel_ that = (CardLimitHeaderViewModel_) previousModel;
    super.bind(object);
    if ((onExpandListener_Function0 == null) != (that.onExpandListener_Function0 == null)) {
      object.setOnExpandListener(onExpandListener_Function0);
    }
    if (data_CardLimitUiEntity != null ? !data_CardLimitUiEntity.equals(that.data_CardLimitUiEntity) : that.data_CardLimitUiEntity != null) {
      object.setData(data_CardLimitUiEntity);
    }
  }

  @NotNull
  public CardLimitUiEntity data() {
    return data_CardLimitUiEntity;
  }

  @Override
  public CardLimitHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardLimitHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
