/*
 * Epoxy model that creates a CreditPaymentHintView in code and pushes a CreditPaymentHintState and
 * an optional Money click callback into it. Each setter calls onMutation before changing a field
 * and returns this, so calls can be chained. A BitSet records whether data was assigned, and addTo
 * throws if it was not. equals and hashCode compare data by value but listeners only by whether
 * they are set, and the two-argument bind uses the same rules to push only what differs from the
 * previous model.
 */
package com.zalsavel.uicomponent.feature.transfer.hint;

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
import com.zalsavel.domain.entity.money.Money;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreditPaymentHintViewModel_ extends EpoxyModel<CreditPaymentHintView> implements GeneratedModel<CreditPaymentHintView>, CreditPaymentHintViewModelBuilder {
  private OnModelBoundListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is set or read here; it means data has been assigned, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Stays null until data(...) is called and becomes null again after reset, despite the
   * annotation.
   */
  @NotNull
  private CreditPaymentHintState data;

  @Nullable
  private Function1<? super Money, Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The data check runs after the add-time validation, so a model without data fails while the
    // controller is building its list.
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CreditPaymentHintViewModel_)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    CreditPaymentHintViewModel_ that = (CreditPaymentHintViewModel_) object;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // compare equal.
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
    // data is the only field compared by value, so a change in state is what makes two otherwise
    // alike models differ.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds only 1 or 0 to keep the hash consistent with equals. For example, with a
    // super hash of 0, a data hash of 5 and only clickListener set, the result is 31*5+1 = 156.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only data is printed, followed by the superclass text.
    return "CreditPaymentHintViewModel_{"
        + "data_CreditPaymentHintState=" + data
        + "}"
        + super.toString();
  }

  @Override
  public CreditPaymentHintView buildView(ViewGroup parent) {
    // The item fills the parent's width, and its height wraps the content.
    CreditPaymentHintView v = new CreditPaymentHintView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CreditPaymentHintView object, int position) {
    // Throws if the model was changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CreditPaymentHintView object) {
    super.bind(object);
    // The callback is set before the state, and both are always pushed on a full bind.
    object.setClickListener(clickListener);
    object.setData(data);
  }

  @Override
  public void bind(CreditPaymentHintView object, EpoxyModel previousModel) {
    // If there is no previous model of this class, nothing can be diffed, so the full bind runs.
    if (!(previousModel instanceof CreditPaymentHintViewModel_)) {
      bind(object);
      return;
    }
    CreditPaymentHintViewModel_ that = (CreditPaymentHintViewModel_) previousModel;
    super.bind(object);
    // The callback is re-applied only when it switches between null and non-null, which is the
    // same rule equals uses.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // The state is pushed only when it is not equal to the previous model's state, so unchanged
    // state causes no view update.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
  }

  @Override
  public void handlePostBind(CreditPaymentHintView object, int position) {
    // The bound listener runs after the view is filled, and the following check throws if the
    // listener or the bind changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CreditPaymentHintView object) {
    super.unbind(object);
    // After the unbind listener runs, the click callback is cleared so the view no longer holds
    // this model's callback.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public CreditPaymentHintViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in code, so a layout id cannot be applied.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CreditPaymentHintViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ onBind(
      OnModelBoundListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onBindListener) {
    // onMutation runs before the field changes, so a change to a model that is already added is
    // caught first.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ onUnbind(
      OnModelUnboundListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  /**
   * The attached listener sees each visibility state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CreditPaymentHintView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreditPaymentHintView view) {
    // The listener receives the percentages and pixel sizes in the same order, with the view
    // placed before them.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CreditPaymentHintViewModel_ reset() {
    // Clears every listener, the assigned bit and the state, so data must be set again before the
    // model can be added.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CreditPaymentHintViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item always spans the full span count, whatever the position or item count.
    return spanCount;
  }

  @Override
  public CreditPaymentHintViewModel_ clickListener(
      @Nullable Function1<? super Money, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * @return The current value for clickListener.
   */
  @Nullable
  public Function1<? super Money, Unit> clickListener() {
    return clickListener;
  }

  /**
   * @return The current value for data.
   */
  @NotNull
  public CreditPaymentHintState data() {
    // Returns null if data has not been assigned yet.
    return data;
  }

  @Override
  public CreditPaymentHintViewModel_ data(@NotNull CreditPaymentHintState data) {
    // The annotation alone does not stop a null value, so this check rejects one with an
    // exception.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because getDefaultLayout throws.
    return 0;
  }
}
