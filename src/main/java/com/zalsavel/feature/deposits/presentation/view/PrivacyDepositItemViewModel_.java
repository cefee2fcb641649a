/*
 * Describes one full-width deposit row for an Epoxy list whose view is created in code rather than
 * from a layout resource. A caller chains the builder setters (deposit, contentDesc, onClick, the
 * listener setters and id), each of which returns this, and then calls addTo, which fails unless
 * deposit was set. On bind the stored values are pushed onto a PrivacyDepositItemView; when the
 * view was last bound to another model of this class, only the properties that differ are pushed.
 * equals and hashCode compare the deposit and content description by value, but the callbacks only
 * by whether they are present.
 */
package com.zalsavel.feature.deposits.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

public class PrivacyDepositItemViewModel_ extends EpoxyModel<PrivacyDepositItemView> implements GeneratedModel<PrivacyDepositItemView>, PrivacyDepositItemViewModelBuilder {
  private OnModelBoundListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that deposit(...) has been called; it is the only bit set, cleared or read here,
   * and addTo checks it.
   */
  private final BitSet requiredFlags = new BitSet(3);

  /**
   * Required value; stays null until deposit(...) is called, and reset() sets it back to null.
   */
  private @NotNull DepositUiEntity.Single deposit_Single;

  /**
   * Holds either literal text or a string/plural resource with arguments, turned into text only
   * when a Context is supplied at bind time.
   */
  private StringAttributeData contentDesc_StringAttributeData = new StringAttributeData(null);

  private @Nullable
  Function0<Unit> onClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after super.addTo and addWithDebugValidation; a model given only contentDesc and
    // onClick throws here with the setDeposit message.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setDeposit");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (!(o instanceof PrivacyDepositItemViewModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    PrivacyDepositItemViewModel_ that = (PrivacyDepositItemViewModel_) o;
    // Listeners count only as present or absent, so two models holding different non-null
    // listeners still compare equal.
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
    if (deposit_Single != null ? !deposit_Single.equals(that.deposit_Single) : that.deposit_Single != null) {
        return false;
    }
    if (contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null) {
        return false;
    }
    // Same presence-only rule for the click callback: replacing one non-null lambda with another
    // leaves the models equal.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 when present and 0 when absent, matching the presence-only checks in
    // equals so equal models hash alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (deposit_Single != null ? deposit_Single.hashCode() : 0);
    result = 31 * result + (contentDesc_StringAttributeData != null ? contentDesc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyDepositItemViewModel_{"
        + "deposit_Single=" + deposit_Single
        + ", contentDesc_StringAttributeData=" + contentDesc_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout id to return; layout(int) throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NonNull
  @Override
  public PrivacyDepositItemView buildView(@NonNull ViewGroup parent) {
    PrivacyDepositItemView v = new PrivacyDepositItemView(parent.getContext());
    // Fills the parent's width and wraps its content's height; MarginLayoutParams lets margins be
    // applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(final PrivacyDepositItemView object) {
    super.bind(object);
    object.setDeposit(deposit_Single);
    // The content description is resolved with the view's own Context, so resource ids and plurals
    // become text at this point.
    object.setContentDesc(contentDesc_StringAttributeData.toString(object.getContext()));
    object.setOnClick(onClick_Function0);
  }

  @CallSuper
  @Override
  public void bind(@NonNull PrivacyDepositItemView holder, @NonNull EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // pushes every property.
    if (!(previousModel instanceof PrivacyDepositItemViewModel_)) {
      bind(holder);
      return;
    }
    PrivacyDepositItemViewModel_ that = (PrivacyDepositItemViewModel_) previousModel;
    // Only the base bind runs unconditionally; after it each property is pushed only if it differs
    // from the previous model, e.g. if only contentDesc changed, setDeposit is not called.
    super.bind(holder);
    if (deposit_Single != null ? !deposit_Single.equals(that.deposit_Single) : that.deposit_Single != null) {
      holder.setDeposit(deposit_Single);
    }
    if (contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null) {
      holder.setContentDesc(contentDesc_StringAttributeData.toString(holder.getContext()));
    }
    // The callback is pushed only when its presence changes (null to non-null or back), following
    // the same rule as equals.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      holder.setOnClick(onClick_Function0);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public PrivacyDepositItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views cannot take a layout resource, so any attempt to set one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PrivacyDepositItemViewModel_ onBind(
      OnModelBoundListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> listener) {
    // onMutation lets Epoxy flag changes to a model after it was added to a controller; each
    // setter calls it before writing its field.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ onUnbind(
      OnModelUnboundListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> listener
      ) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PrivacyDepositItemView object) {
    // The user listener, when set, runs before the base class handles the visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PrivacyDepositItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> listener
      ) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PrivacyDepositItemView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePostBind(final PrivacyDepositItemView object, int position) {
    // The bind listener runs after bind, and the check that follows catches a listener that
    // changed this model while it was being bound.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PrivacyDepositItemView object,
      final int position) {
    // Catches changes made to the model after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PrivacyDepositItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the flag means deposit must be set again before the next addTo.
    requiredFlags.clear();
    this.deposit_Single = null;
    // A fresh holder replaces the old one, dropping any text or resource set earlier.
    contentDesc_StringAttributeData = new StringAttributeData(null);
    this.onClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PrivacyDepositItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click handler so a recycled view keeps no callback from this model.
    object.setOnClick(null);
  }

  @Override
  public PrivacyDepositItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NotNull
  public DepositUiEntity.Single deposit() {
    return deposit_Single;
  }

  @Override
  public PrivacyDepositItemViewModel_ deposit(
      @NotNull DepositUiEntity.Single deposit) {
    // Rejects null even though the parameter is annotated @NotNull, so a null coming from any
    // caller fails here and not at bind.
    if (deposit == null) {
      throw new IllegalArgumentException("deposit cannot be null");
    }
    // Marks the required value as set; addTo reads this bit.
    this.requiredFlags.set(0);
    onMutation();
    this.deposit_Single = deposit;
    return this;
  }

  @Nullable
  public CharSequence getContentDesc(Context context) {
    // Resolves the stored text or resource against the given Context; the result is annotated
    // @Nullable.
    return contentDesc_StringAttributeData.toString(context);
  }

  @Override
  public PrivacyDepositItemViewModel_ contentDesc(@Nullable CharSequence contentDesc) {
    onMutation();
    // Each contentDesc overload replaces whatever text or resource was stored before.
    this.contentDesc_StringAttributeData.setValue(contentDesc);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ contentDesc(@StringRes int stringRes) {
    onMutation();
    this.contentDesc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ contentDesc(@StringRes int stringRes, Object... args) {
    onMutation();
    this.contentDesc_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... args) {
    onMutation();
    // The plural form is picked from quantity, and args fill its placeholders.
    this.contentDesc_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return onClick_Function0;
  }

  @Override
  public PrivacyDepositItemViewModel_ onClick(@Nullable Function0<Unit> onClick) {
    // Any Function0, or null to remove the handler; bind passes it on to the view as it is.
    onMutation();
    this.onClick_Function0 = onClick;
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrivacyDepositItemViewModel_ hide() {
    super.hide();
    return this;
  }
}
