package com.zalsavel.feature.deposits.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
public class DepositItemViewModel_ extends EpoxyModel<DepositItemView> implements GeneratedModel<DepositItemView>, DepositItemViewModelBuilder {
  /**
   * Listeners are held only to deliver callbacks. equals and hashCode compare just whether each
   * one is set.
   */
  private OnModelBoundListener<DepositItemViewModel_, DepositItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DepositItemViewModel_, DepositItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DepositItemViewModel_, DepositItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DepositItemViewModel_, DepositItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Required attribute. It is null until deposit(value) is called and again after reset, and addTo
   * throws unless bit 0 of assignedAttributes_epoxyGeneratedModel is set.
   */
  @NotNull
  private DepositUiEntity.Single deposit$Single;
  /**
   * Never null. Every contentDesc overload writes into this one holder, and reset replaces it with
   * a fresh holder that has a null default.
   */
  private StringAttributeData contentDesc$StringAttributeData = new StringAttributeData(null);
  /**
   * Click handlers count only by presence. In a partial bind, a handler is pushed to the view only
   * when it changes between null and non-null.
   */
  @Nullable
  private Function0<Unit> onClick_Function0 = null;
  @Nullable
  private Function0<Unit> onActionClick_Function0 = null;

  /**
   * Only bit 0 (deposit) is set or read in this class. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  @Override
  public DepositItemView buildView(@NotNull ViewGroup parent) {
    DepositItemView v = new DepositItemView(parent.getContext());
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Views are built in code, and
    // layout resources are rejected by getDefaultLayout and layout(int).
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder,
      final DepositItemView dataBindingHolder, final int position) {
    // Fails if the model's state differs from when it was added to the controller. This catches
    // setter calls made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind that pushes every attribute. It is also used by the partial bind when the previous
   * model is of another type.
   */
  @Override
  public void bind(DepositItemView view) {
    super.bind(view);
    view.setDeposit(deposit$Single);
    // Resolved against the view's Context at bind time, so resource-based descriptions are
    // formatted here.
    view.setContentDesc(contentDesc$StringAttributeData.toString(view.getContext()));
    view.setOnClick(onClick_Function0);
    view.setOnActionClick(onActionClick_Function0);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(final DepositItemView dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Runs after the bound listener, so changes made by bind or by that listener are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull DepositItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NotNull DepositItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void unbind(DepositItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Handlers and the view's listener are cleared so the reused view keeps no callbacks from this
    // model.
    view.setOnClick(null);
    view.setOnActionClick(null);
    view.clearListener();
  }

  /**
   * Partial rebind: only attributes that differ from previousModel are pushed to the view. A
   * previous model of another type gets a full bind.
   */
  @Override
  public void bind(DepositItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof DepositItemViewModel_)) {
      bind(view);
      return;
    }
    DepositItemViewModel_ that = (DepositItemViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison. DepositUiEntity.Single.equals decides whether the view is updated.
    if ((deposit$Single != null ? !deposit$Single.equals(that.deposit$Single) : that.deposit$Single != null)) {
      view.setDeposit(deposit$Single);
    }
    if ((contentDesc$StringAttributeData != null ? !contentDesc$StringAttributeData.equals(that.contentDesc$StringAttributeData) : that.contentDesc$StringAttributeData != null)) {
      view.setContentDesc(contentDesc$StringAttributeData.toString(view.getContext()));
    }
    // Presence-only check. If both models have a handler, the handler is not set again here.
    if (((onClick_Function0 == null) != (that.onClick_Function0 == null))) {
      view.setOnClick(onClick_Function0);
    }
    if (((onActionClick_Function0 == null) != (that.onActionClick_Function0 == null))) {
      view.setOnActionClick(onActionClick_Function0);
    }
  }

  /**
   * Checks identity, type and base state, then listener presence, deposit and contentDesc by
   * value, then click handlers by presence. This must stay in step with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DepositItemViewModel_)) {
    return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DepositItemViewModel_ that = (DepositItemViewModel_) o;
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
    if ((deposit$Single != null ? !deposit$Single.equals(that.deposit$Single) : that.deposit$Single != null)) {
      return false;
    }
    if ((contentDesc$StringAttributeData != null ? !contentDesc$StringAttributeData.equals(that.contentDesc$StringAttributeData) : that.contentDesc$StringAttributeData != null)) {
      return false;
    }
    if (((onClick_Function0 == null) != (that.onClick_Function0 == null))) {
      return false;
    }
    if (((onActionClick_Function0 == null) != (that.onActionClick_Function0 == null))) {
      return false;
    }
    return true;
  }

  /**
   * Throws IllegalStateException if deposit(value) was not called since construction or the last
   * reset. The check runs after the model is passed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDeposit");
    }
  }

  /**
   * Uses the same fields as equals. Listeners and handlers add 1 or 0 for presence, so two models
   * that differ only in which non-null onClick they hold get equal hash codes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null deposit contributes 0.
    result = 31 * result + (deposit$Single != null ? deposit$Single.hashCode() : 0);
    result = 31 * result + (contentDesc$StringAttributeData != null ? contentDesc$StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onActionClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DepositItemViewModel_{" +
        "deposit_Single=" + deposit$Single +
        ", contentDesc_StringAttributeData=" + contentDesc$StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Returns every attribute to its default and clears the assigned bit, so deposit(value) must be
   * called again before addTo.
   */
  @Override
  public DepositItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.deposit$Single = null;
    this.contentDesc$StringAttributeData = new StringAttributeData(null);
    this.onClick_Function0 = null;
    this.onActionClick_Function0 = null;
    super.reset();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DepositItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always the full span count: with spanCount 3 this returns 3, so the item fills a whole grid
    // row.
    return spanCount;
  }

  @Override
  public DepositItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DepositItemViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  /**
   * @param key The first part of the compound key determining stableId
   */
  @Override
  public DepositItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * @param key The first part of the compound key determining stableId
   */
  @Override
  public DepositItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * @param keys The numbers determining stableId
   */
  @Override
  public DepositItemViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  /**
   * @param key The first part of the compound key determining stableId
   * @param otherKeys The remaining parts of the compound key determining stableId
   */
  @Override
  public DepositItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Set the value of deposit
   *
   * @param value deposit
   * @throws IllegalArgumentException if value is null
   */
  @Override
  public DepositItemViewModel_ deposit(@NotNull DepositUiEntity.Single value) {
    // Checked at run time because Java callers can pass null despite @NotNull. It throws before
    // any state changes, leaving bit 0 clear.
    if (value == null) {
      throw new IllegalArgumentException("deposit cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Called before each write so the base model can react to a change made after the model was
    // added to a controller.
    onMutation();
    this.deposit$Single = value;
    return this;
  }

  /**
   * @return The latest set arg value. If multiple have been set then the latest value is returned. If none have been set then the default value is returned.
   */
  @NotNull
  public DepositUiEntity.Single deposit() {
    // Returns null if deposit(value) has not been called, or after reset.
    return deposit$Single;
  }

  /**
   * Set the value of contentDesc
   *
   * @param stringRes the value for String Resource
   */
  @Override
  public DepositItemViewModel_ contentDesc(@StringRes int stringRes) {
    // All contentDesc overloads overwrite the same holder, so the last call wins.
    onMutation();
    this.contentDesc$StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Set the value of contentDesc
   *
   * @param stringRes the value for String Resource
   * @param formatArgs format arguments for the string resource
   */
  @Override
  public DepositItemViewModel_ contentDesc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.contentDesc$StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Set the value of contentDesc
   *
   * @param value the text value
   */
  @Override
  public DepositItemViewModel_ contentDesc(@Nullable CharSequence value) {
    onMutation();
    this.contentDesc$StringAttributeData.setValue(value);
    return this;
  }

  /**
   * @return The latest set arg value. If multiple have been set then the latest value is returned. If none have been set then the default value is returned.
   */
  @Nullable
  @SuppressWarnings({ "unused", "WeakerAccess" })
  public CharSequence getContentDesc(Context context) {
    return this.contentDesc$StringAttributeData.toString(context);
  }

  @Override
  public DepositItemViewModel_ contentDescQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs) {
    onMutation();
    this.contentDesc$StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  /**
   * Set the value of onClick
   *
   * @param value onClick
   */
  @Override
  public DepositItemViewModel_ onClick(@Nullable Function0<Unit> value) {
    onMutation();
    this.onClick_Function0 = value;
    return this;
  }

  /**
   * @return The latest set arg value. If multiple have been set then the latest value is returned. If none have been set then the default value is returned.
   */
  @Nullable
  public Function0<Unit> onClick() {
    return onClick_Function0;
  }

  /**
   * Set the value of onActionClick
   *
   * @param value onActionClick
   */
  @Override
  public DepositItemViewModel_ onActionClick(@Nullable Function0<Unit> value) {
    onMutation();
    this.onActionClick_Function0 = value;
    return this;
  }

  /**
   * @return The latest set arg value. If multiple have been set then the latest value is returned. If none have been set then the default value is returned.
   */
  @Nullable
  public Function0<Unit> onActionClick() {
    return onActionClick_Function0;
  }

  /**
   * Register a callback to listen for when this model is bound to a view.
   */
  @Override
  public DepositItemViewModel_ onBind(
      OnModelBoundListener<DepositItemViewModel_, DepositItemView> listener) {
    // Counts as a mutation even though equals only sees whether a listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a callback to listen for when this model is unbound from a view.
   */
  @Override
  public DepositItemViewModel_ onUnbind(
      OnModelUnboundListener<DepositItemViewModel_, DepositItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a callback to listen for visibility state changes of the view this model is bound to.
   */
  @Override
  public DepositItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DepositItemViewModel_, DepositItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a callback to listen for changes of the visible height and width of the view this model is bound to.
   */
  @Override
  public DepositItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DepositItemViewModel_, DepositItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Show this view.
   */
  @Override
  public DepositItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DepositItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Hide this view.
   */
  @Override
  public DepositItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DepositItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
