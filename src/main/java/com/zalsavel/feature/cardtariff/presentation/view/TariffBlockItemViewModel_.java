/*
 * Describes one full-width tariff block row for an Epoxy list. The model holds a required
 * TariffBlockItem and an optional hint click callback, builds a TariffBlockItemView in code, and
 * copies both values onto it on bind. addTo checks that the tariff block setter ran, and the bind
 * hooks verify that the model was not changed after being added. Listener fields count only by
 * whether they are set in equals, hashCode and the diffing bind, so apart from base state the
 * tariff block is the only value compared by content.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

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
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlockItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TariffBlockItemViewModel_ extends EpoxyModel<TariffBlockItemView> implements GeneratedModel<TariffBlockItemView>, TariffBlockItemViewModelBuilder {
  /**
   * Each listener is null unless its setter ran. Only whether it is set affects equality and
   * hashing.
   */
  private OnModelBoundListener<TariffBlockItemViewModel_, TariffBlockItemView> boundListener;

  private OnModelUnboundListener<TariffBlockItemViewModel_, TariffBlockItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TariffBlockItemViewModel_, TariffBlockItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TariffBlockItemViewModel_, TariffBlockItemView> visibilityListener;

  /**
   * Only bit 0 is used. tariffBlock sets it and reset clears it.
   */
  private final BitSet requiredFields = new BitSet(2);

  /**
   * Null only before the setter runs or after reset, because the setter refuses null.
   */
  @NotNull
  private TariffBlockItem tariffBlock;

  @Nullable
  private Function1<? super TariffBlockItem, Unit> hintOnClickListener = null;

  /**
   * The required check runs after the model is handed to the controller, so a row built without a
   * tariff block throws IllegalStateException during the build.
   */
  @Override
  public void addTo(EpoxyController controllerToInvoke) {
    super.addTo(controllerToInvoke);
    addWithDebugValidation(controllerToInvoke);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setTariffBlock");
    }

  }

  /**
   * Callback identity is ignored here. Two models with different non-null hint callbacks and equal
   * tariff blocks are equal.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TariffBlockItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffBlockItemViewModel_ that = (TariffBlockItemViewModel_) o;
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
    if (tariffBlock != null ? !tariffBlock.equals(that.tariffBlock) : that.tariffBlock != null) {
      return false;
    }
    if ((hintOnClickListener == null) != (that.hintOnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view comes from buildView, so no layout id exists to return.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Example: base hash s, tariff block hash t, no listeners and no hint callback give 31^6·s +
   * 31·t, in wrapping int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (tariffBlock != null ? tariffBlock.hashCode() : 0);
    result = 31 * result + (hintOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TariffBlockItemViewModel_{" +
        "tariffBlock_TariffBlockItem=" + tariffBlock +
        "}" + super.toString();
  }

  /**
   * The width matches the parent and the height wraps the content.
   */
  @Override
  public TariffBlockItemView buildView(ViewGroup parent) {
    TariffBlockItemView v = new TariffBlockItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The listener sees the bound view first. Any setter it calls on this model then makes the
   * validation throw.
   */
  @Override
  public void handlePostBind(TariffBlockItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws if the model changed between being added and being bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TariffBlockItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TariffBlockItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Null means no callback. The value takes effect on the view only at bind time.
   */
  @Override
  public TariffBlockItemViewModel_ hintOnClick(
      @Nullable Function1<? super TariffBlockItem, Unit> hintOnClick) {
    onMutation();
    this.hintOnClickListener = hintOnClick;
    return this;
  }

  /**
   * Always throws, because this model has no layout resource.
   */
  @Override
  public TariffBlockItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffBlockItemViewModel_ onBind(
      OnModelBoundListener<TariffBlockItemViewModel_, TariffBlockItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockItemViewModel_, TariffBlockItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * After reset the model holds no tariff block, so addTo throws until tariffBlock is called
   * again.
   */
  @Override
  public TariffBlockItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    tariffBlock = null;
    hintOnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * A null argument throws before bit 0 is set or onMutation runs, which leaves the model
   * unchanged.
   */
  @Override
  public TariffBlockItemViewModel_ tariffBlock(@NotNull TariffBlockItem tariffBlock) {
    if (tariffBlock == null) {
      throw new IllegalArgumentException("tariffBlock cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.tariffBlock = tariffBlock;
    return this;
  }

  /**
   * Unbinding detaches the click callback from the view. The tariff block is left on the view.
   */
  @Override
  public void unbind(TariffBlockItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setHintOnClick(null);
  }

  /**
   * Here the tariff block is applied before the callback, the reverse of the sub-header model's
   * order.
   */
  @Override
  public void bind(TariffBlockItemView object) {
    super.bind(object);
    object.setTariffBlock(tariffBlock);
    object.setHintOnClick(hintOnClickListener);
  }

  /**
   * The listener runs before the base class's visibility handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffBlockItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffBlockItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TariffBlockItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function1<? super TariffBlockItem, Unit> hintOnClick() {
    return hintOnClickListener;
  }

  /**
   * The row spans all columns; in a two-span grid this returns 2.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TariffBlockItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * With a previous model of the same class, only a tariff block that differs by equals, or a
   * callback that switches between null and set, is pushed to the view. A previous model of any
   * other class leads to a full rebind.
   */
  @Override
  public void bind(TariffBlockItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TariffBlockItemViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockItemViewModel_ that = (TariffBlockItemViewModel_) previousModel;
    super.bind(object);
    if (tariffBlock != null ? !tariffBlock.equals(that.tariffBlock) : that.tariffBlock != null) {
      object.setTariffBlock(tariffBlock);
    }
    if ((hintOnClickListener == null) != (that.hintOnClickListener == null)) {
      object.setHintOnClick(hintOnClickListener);
    }
  }

  /**
   * Returns null before the setter runs or after reset.
   */
  @NotNull
  public TariffBlockItem tariffBlock() {
    return tariffBlock;
  }

  @Override
  public TariffBlockItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockItemViewModel_, TariffBlockItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockItemViewModel_, TariffBlockItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The id overloads forward to the base class and return this typed as the concrete model.
   */
  @Override
  public TariffBlockItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TariffBlockItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Returns a constant 0 for every instance.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
