/*
 * Describes one full-width row for an Epoxy list. The model holds a required section header and an
 * optional hint click callback, builds its TariffBlockItemSubHeaderView in code instead of from a
 * layout, and copies both values onto the view when bound. The header setter sets the only
 * required bit, and addTo checks that bit after handing the model to the controller. Setters call
 * onMutation before changing state, and the pre-bind and post-bind hooks check that nothing
 * changed after the model was added. equals, hashCode and the diffing bind count listeners only by
 * whether they are set, while the header is compared by value.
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
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems;
import com.zalsavel.feature.cardtariff.domain.entity.LimitsHint;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TariffBlockItemSubHeaderViewModel_ extends EpoxyModel<TariffBlockItemSubHeaderView> implements GeneratedModel<TariffBlockItemSubHeaderView>, TariffBlockItemSubHeaderViewModelBuilder {
  /**
   * The four listener fields are optional hooks. Each stays null unless its setter ran, and only
   * whether it is set counts toward equals and hashCode.
   */
  private OnModelBoundListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> boundListener;

  private OnModelUnboundListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> unboundListener;

  private OnModelVisibilityStateChangedListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> visibilityListener;

  /**
   * Bit 0 records that limitsSubHeader was given a value, and reset clears it.
   */
  private final BitSet requiredFields = new BitSet(2);

  /**
   * Null until the setter runs. The setter refuses null, so only a fresh or reset model holds null
   * here.
   */
  @NotNull
  private LimitsBlockItems.SectionHeader limitsSubHeader;

  /**
   * Optional. It is handed to the view on bind and replaced with null on unbind.
   */
  @Nullable
  private Function1<? super LimitsHint, Unit> hintOnClickListener = null;

  /**
   * The model is added first, and then this throws IllegalStateException if the header setter
   * never ran. A controller build that lacks a header therefore fails at this model.
   */
  @Override
  public void addTo(EpoxyController controllerToInvoke) {
    super.addTo(controllerToInvoke);
    addWithDebugValidation(controllerToInvoke);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setLimitsSubHeader");
    }

  }

  /**
   * Two models are equal when the base state and the header match and each listener is set on both
   * or on neither. The callback instance itself is not compared, so a new lambda in each build
   * does not count as a change.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TariffBlockItemSubHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffBlockItemSubHeaderViewModel_ that = (TariffBlockItemSubHeaderViewModel_) o;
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
    if (limitsSubHeader != null ? !limitsSubHeader.equals(that.limitsSubHeader) : that.limitsSubHeader != null) {
      return false;
    }
    if ((hintOnClickListener == null) != (that.hintOnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view comes from buildView, so there is no layout resource to return.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not. With no listeners, base hash s,
   * header hash h and a hint callback set, the result is 31^6·s + 31·h + 1, wrapping in int
   * arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (limitsSubHeader != null ? limitsSubHeader.hashCode() : 0);
    result = 31 * result + (hintOnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only the header is printed, and listeners are left out.
   */
  @Override
  public String toString() {
    return "TariffBlockItemSubHeaderViewModel_{" +
        "limitsSubHeader_SectionHeader=" + limitsSubHeader +
        "}" + super.toString();
  }

  /**
   * MarginLayoutParams with full width and content height make the row span its parent and grow to
   * fit the header.
   */
  @Override
  public TariffBlockItemSubHeaderView buildView(ViewGroup parent) {
    TariffBlockItemSubHeaderView v = new TariffBlockItemSubHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model makes the
   * check throw.
   */
  @Override
  public void handlePostBind(TariffBlockItemSubHeaderView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws if any setter ran after the model was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TariffBlockItemSubHeaderView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Null is allowed and means no callback. The value reaches the view only on the next bind.
   */
  @Override
  public TariffBlockItemSubHeaderViewModel_ hintOnClick(
      @Nullable Function1<? super LimitsHint, Unit> hintOnClick) {
    onMutation();
    this.hintOnClickListener = hintOnClick;
    return this;
  }

  /**
   * Every call throws, because this model does not use layout resources.
   */
  @Override
  public TariffBlockItemSubHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The null check comes before any state change, so a rejected call leaves bit 0 clear.
   * onMutation runs before the assignment.
   */
  @Override
  public TariffBlockItemSubHeaderViewModel_ limitsSubHeader(@NotNull LimitsBlockItems.SectionHeader limitsSubHeader) {
    if (limitsSubHeader == null) {
      throw new IllegalArgumentException("limitsSubHeader cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.limitsSubHeader = limitsSubHeader;
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ onBind(
      OnModelBoundListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clears every field and the required bit, so the header must be set again before addTo
   * succeeds.
   */
  @Override
  public TariffBlockItemSubHeaderViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    limitsSubHeader = null;
    hintOnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Only the click callback is removed from the view. The header stays on the view until the next
   * bind.
   */
  @Override
  public void unbind(TariffBlockItemSubHeaderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setHintOnClick(null);
  }

  /**
   * The full bind sets the callback first and then the header, whatever their values.
   */
  @Override
  public void bind(TariffBlockItemSubHeaderView object) {
    super.bind(object);
    object.setHintOnClick(hintOnClickListener);
    object.setLimitsSubHeader(limitsSubHeader);
  }

  /**
   * The visibility listener is called before the base handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffBlockItemSubHeaderView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffBlockItemSubHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function1<? super LimitsHint, Unit> hintOnClick() {
    return hintOnClickListener;
  }

  /**
   * The row always takes the whole width; in a 3-span grid this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * If the previous model is of another class, this falls back to a full bind. Otherwise it pushes
   * only what changed: the callback only when it switches between null and set, and the header
   * when equals differs. Replacing one non-null callback with another is not pushed here.
   */
  @Override
  public void bind(TariffBlockItemSubHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TariffBlockItemSubHeaderViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockItemSubHeaderViewModel_ that = (TariffBlockItemSubHeaderViewModel_) previousModel;
    super.bind(object);
    if ((hintOnClickListener == null) != (that.hintOnClickListener == null)) {
      object.setHintOnClick(hintOnClickListener);
    }
    if (limitsSubHeader != null ? !limitsSubHeader.equals(that.limitsSubHeader) : that.limitsSubHeader != null) {
      object.setLimitsSubHeader(limitsSubHeader);
    }
  }

  /**
   * Returns null before the setter runs or after reset.
   */
  @NotNull
  public LimitsBlockItems.SectionHeader limitsSubHeader() {
    return limitsSubHeader;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload forwards to the base class and returns this, so calls chain with the concrete
   * type.
   */
  @Override
  public TariffBlockItemSubHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TariffBlockItemSubHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Every instance reports view type 0, a value that does not depend on any layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
