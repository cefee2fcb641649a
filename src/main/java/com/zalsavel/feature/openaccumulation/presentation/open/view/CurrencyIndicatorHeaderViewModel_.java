/*
 * Describes one full-width header row in an Epoxy list that shows a CurrencyIndicatorHeaderView
 * built in code rather than from a layout. Callers chain the setters, which call onMutation and
 * return this, then add the model to an EpoxyController, where addTo rejects it unless
 * currencyIndicatorState was given. Epoxy diffs models through equals and hashCode, which compare
 * the state and elevation by value but each listener only by whether it is null. On binding, the
 * model pushes elevation, currency listener and state onto the view, or, given a previous model,
 * only the parts that differ; unbinding clears the view's currency listener.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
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
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for {@link CurrencyIndicatorHeaderView}.
 */
public class CurrencyIndicatorHeaderViewModel_ extends EpoxyModel<CurrencyIndicatorHeaderView> implements GeneratedModel<CurrencyIndicatorHeaderView>, CurrencyIndicatorHeaderViewModelBuilder {
  /**
   * Optional Epoxy lifecycle callbacks; each is compared and hashed only by being null or not, so
   * replacing one non-null callback with another does not make the model differ.
   */
  private OnModelBoundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that currencyIndicatorState was set; addTo checks it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(3);
  /**
   * Null until the setter is called or after reset, despite the annotation; the setter itself
   * refuses null.
   */
  @NotNull
  private CurrencyIndicatorState currencyIndicatorState;
  /**
   * Zero until set, and reset returns it to zero.
   */
  @DimenRes
  private int elevationResource = 0;
  @Nullable
  private Function1<? super Money.Currency, Unit> onChangeCurrencyListener = null;

  /**
   * The required-state check runs after the model is handed to the controller, so a missing state
   * fails with IllegalStateException at add time rather than later during binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCurrencyIndicatorState");
    }
  }

  /**
   * Two models are equal only if the superclass check passes, the state is equal by equals, the
   * elevation ids match, and each listener is null in both or set in both.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CurrencyIndicatorHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    CurrencyIndicatorHeaderViewModel_ that = (CurrencyIndicatorHeaderViewModel_) o;
    // Only null-ness is compared, so a fresh lambda created on each rebuild does not by itself
    // force a rebind.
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
    if (currencyIndicatorState == null ? that.currencyIndicatorState != null : !currencyIndicatorState.equals(that.currencyIndicatorState)) {
      return false;
    }
    if (elevationResource != that.elevationResource) {
      return false;
    }
    if ((onChangeCurrencyListener == null) != (that.onChangeCurrencyListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, so models that equals treats as the same also get
   * the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (currencyIndicatorState != null ? currencyIndicatorState.hashCode() : 0);
    result = 31 * result + elevationResource;
    result = 31 * result + (onChangeCurrencyListener != null ? 1 : 0);
    return result;
  }

  /**
   * The view is made programmatically; it fills the parent's width and sizes its height to its
   * content.
   */
  @Override
  public CurrencyIndicatorHeaderView buildView(ViewGroup parent) {
    CurrencyIndicatorHeaderView v = new CurrencyIndicatorHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The currency listener is set before the state, so it is already in place when the state
   * reaches the view.
   */
  @Override
  public void bind(CurrencyIndicatorHeaderView object) {
    super.bind(object);
    object.setElevationResource(elevationResource);
    object.setOnChangeCurrencyListener(onChangeCurrencyListener);
    object.setCurrencyIndicatorState(currencyIndicatorState);
  }

  /**
   * Used when Epoxy rebinds a view that showed a previous model; only fields that differ are
   * pushed to the view.
   */
  @Override
  public void bind(CurrencyIndicatorHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof CurrencyIndicatorHeaderViewModel_)) {
      bind(object);
      return;
    }
    CurrencyIndicatorHeaderViewModel_ that = (CurrencyIndicatorHeaderViewModel_) previousModel;
    super.bind(object);
    if (elevationResource != that.elevationResource) {
      object.setElevationResource(elevationResource);
    }
    // The listener is pushed only when it changes between null and non-null; a new non-null
    // listener replacing an old non-null one is not sent to the view on this path.
    if ((onChangeCurrencyListener == null) != (that.onChangeCurrencyListener == null)) {
      object.setOnChangeCurrencyListener(onChangeCurrencyListener);
    }
    if (currencyIndicatorState != null ? !currencyIndicatorState.equals(that.currencyIndicatorState) : that.currencyIndicatorState != null) {
      object.setCurrencyIndicatorState(currencyIndicatorState);
    }
  }

  /**
   * The unbound callback runs first, then the view's currency listener is cleared so the view no
   * longer calls back into this model's listener.
   */
  @Override
  public void unbind(CurrencyIndicatorHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnChangeCurrencyListener(null);
  }

  /**
   * The user's callback runs before the superclass handler; the same order holds for visibility
   * state changes below.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CurrencyIndicatorHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CurrencyIndicatorHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Null is rejected before the flag is set, so a failed call leaves the model marked as missing
   * its state.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ currencyIndicatorState(
      @NotNull CurrencyIndicatorState currencyIndicatorState) {
    if (currencyIndicatorState == null) {
      throw new IllegalArgumentException("currencyIndicatorState cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the field changes, letting Epoxy reject changes made after the model
    // was added to a controller; every setter here follows this order.
    onMutation();
    this.currencyIndicatorState = currencyIndicatorState;
    return this;
  }

  @NotNull
  public CurrencyIndicatorState currencyIndicatorState() {
    return this.currencyIndicatorState;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return this.elevationResource;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onChangeCurrencyListener(
      @Nullable Function1<? super Money.Currency, Unit> onChangeCurrencyListener) {
    onMutation();
    this.onChangeCurrencyListener = onChangeCurrencyListener;
    return this;
  }

  @Nullable
  public Function1<? super Money.Currency, Unit> onChangeCurrencyListener() {
    return this.onChangeCurrencyListener;
  }

  /**
   * The view comes from buildView, so there is no layout resource; asking for one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onBind(
          OnModelBoundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed as this class, so calls can be
   * chained with the setters.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  /**
   * Setting a layout throws for the same reason getDefaultLayout does.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its default and clears the flag, so a reset model must get a new state
   * before addTo accepts it.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    currencyIndicatorState = null;
    elevationResource = 0;
    onChangeCurrencyListener = null;
    super.reset();
    return this;
  }

  /**
   * Always takes the whole row: with a total span count of 3 the model takes all 3 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Zero, since there is no layout id to serve as the view type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Fails if the model changed between being added and being bound; the position is passed for the
   * error report.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CurrencyIndicatorHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the check, so a change made inside that callback or during bind
   * is caught here.
   */
  @Override
  public void handlePostBind(CurrencyIndicatorHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Lists the state and elevation only; listeners are left out.
   */
  @Override
  public String toString() {
    return "CurrencyIndicatorHeaderViewModel_{" +
        "currencyIndicatorState_CurrencyIndicatorState=" + currencyIndicatorState +
        ", elevationResource_Int=" + elevationResource +
        "}" + super.toString();
  }
}
