/*
 * Epoxy model that shows one DepositUiEntity.Multi in a MultiDepositItemView, which it creates in
 * code at full width instead of from a layout resource. Chained setters store the entity, a
 * content description held as StringAttributeData (plain text, string resource, formatted string
 * or plural), two click callbacks and four lifecycle listeners, each setter calling onMutation
 * before the field changes. addTo rejects the model unless multiDeposit was set, which bit 0 of a
 * BitSet records. bind pushes every attribute to the view, the two-argument bind pushes only what
 * differs from the previously bound model, and unbind detaches the view's callbacks. equals and
 * hashCode compare the entity and content description by value, but callbacks and listeners only
 * by whether they are set.
 */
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

public class MultiDepositItemViewModel_ extends EpoxyModel<MultiDepositItemView> implements GeneratedModel<MultiDepositItemView>, MultiDepositItemViewModelBuilder {
  /**
   * Optional lifecycle listeners: each is called from its matching hook below only when non-null,
   * and counts in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<MultiDepositItemViewModel_, MultiDepositItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MultiDepositItemViewModel_, MultiDepositItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MultiDepositItemViewModel_, MultiDepositItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MultiDepositItemViewModel_, MultiDepositItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that multiDeposit was called; it is the only bit this class sets or reads, addTo
   * fails while it is clear, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Marked NotNull but null until multiDeposit runs and again after reset, which is why equals,
   * hashCode and the diffing bind check it for null.
   */
  @NotNull
  private DepositUiEntity.Multi multiDepositEntity;
  /**
   * Starts with a null CharSequence; every contentDesc overload overwrites this same instance, and
   * reset swaps in a fresh one.
   */
  private StringAttributeData contentDescAttribute = new StringAttributeData((CharSequence) null);
  /**
   * Handed to the view on bind and compared only by presence, so two models differing only in
   * which non-null lambda they hold are equal.
   */
  private Function0<Unit> clickListener;
  private Function0<Unit> actionClickListener;

  /**
   * The required-attribute check runs after super.addTo and the debug validation, so a model
   * without multiDeposit throws IllegalStateException at that point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMultiDeposit");
    }
  }

  /**
   * Value comparison for diffing: the entity and content description use their own equals, the
   * rest only presence. Example: same entity, same content description, one onClick lambda each
   * but different lambdas, and these models are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MultiDepositItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    MultiDepositItemViewModel_ that = (MultiDepositItemViewModel_) o;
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
    if (multiDepositEntity != null ? !multiDepositEntity.equals(that.multiDepositEntity) : that.multiDepositEntity != null) {
      return false;
    }
    if (contentDescAttribute != null ? !contentDescAttribute.equals(that.contentDescAttribute) : that.contentDescAttribute != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the stored text, string resource or plural against the given Context, so the result
   * depends on that Context's resources.
   */
  @Nullable
  public CharSequence getContentDesc(Context context) {
    return contentDescAttribute.toString(context);
  }

  /**
   * Views come from buildView instead, so any path that asks for the default layout fails at once.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals so equal models hash alike: listeners and callbacks add 1 or 0 for presence,
   * the entity and content description add their own hash codes, each folded in with the
   * multiply-by-31 step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (multiDepositEntity != null ? multiDepositEntity.hashCode() : 0);
    result = 31 * result + (contentDescAttribute != null ? contentDescAttribute.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (actionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiDepositItemViewModel_{" +
        "multiDeposit_Multi=" + multiDepositEntity +
        ", contentDesc_StringAttributeData=" + contentDescAttribute +
        "}" + super.toString();
  }

  @Override
  public MultiDepositItemView buildView(ViewGroup parent) {
    // MarginLayoutParams with MATCH_PARENT width and WRAP_CONTENT height: the item spans its
    // parent and is as tall as its content.
    MultiDepositItemView v = new MultiDepositItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Always takes a whole row; with a grid of 3 spans this returns 3 at every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Fixed 0 for every instance rather than a value taken from a layout, since getDefaultLayout
   * throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Runs the bound listener after bind, then validates; a listener that calls a setter on this
   * model makes that validation report a change during bind.
   */
  @Override
  public void handlePostBind(final MultiDepositItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks, before binding, that no setter ran after the model was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MultiDepositItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to narrow the return type so chained calls keep this model's setters; show and
   * spanSizeOverride below do the same.
   */
  @Override
  public MultiDepositItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Every call fails, because this model has no layout resource.
   */
  @Override
  public MultiDepositItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MultiDepositItemViewModel_ multiDeposit(@NotNull DepositUiEntity.Multi multiDeposit) {
    // Null is rejected at runtime as well as by annotation, so a set bit 0 always comes with a
    // non-null entity.
    if (multiDeposit == null) {
      throw new IllegalArgumentException("multiDeposit cannot be null");
    }
    // Marks the required attribute before onMutation and the assignment; onMutation runs before
    // the field changes so a change made after the model was added is caught.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.multiDepositEntity = multiDeposit;
    return this;
  }

  /**
   * No-argument getter; returns null before multiDeposit is called or after reset.
   */
  @NotNull
  public DepositUiEntity.Multi multiDeposit() {
    return multiDepositEntity;
  }

  @Override
  public MultiDepositItemViewModel_ onActionClick(
      @Nullable Function0<Unit> actionClickListener) {
    onMutation();
    this.actionClickListener = actionClickListener;
    return this;
  }

  public Function0<Unit> onActionClick() {
    return actionClickListener;
  }

  @Override
  public MultiDepositItemViewModel_ onBind(
      OnModelBoundListener<MultiDepositItemViewModel_, MultiDepositItemView> onBind) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ onClick(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> onClick() {
    return clickListener;
  }

  @Override
  public MultiDepositItemViewModel_ onUnbind(
      OnModelUnboundListener<MultiDepositItemViewModel_, MultiDepositItemView> onUnbind) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultiDepositItemViewModel_, MultiDepositItemView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultiDepositItemViewModel_, MultiDepositItemView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  /**
   * Returns every attribute to its initial state and clears the required bit, so multiDeposit must
   * be set again before the next addTo.
   */
  @Override
  public MultiDepositItemViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.multiDepositEntity = null;
    this.contentDescAttribute = new StringAttributeData((CharSequence) null);
    this.clickListener = null;
    this.actionClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Notifies the unbound listener first, then removes both click callbacks from the view and calls
   * clearListener, so a recycled view no longer holds this model's callbacks.
   */
  @Override
  public void unbind(MultiDepositItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
    object.setOnActionClick(null);
    object.clearListener();
  }

  /**
   * Full bind: pushes the entity, the content description resolved against the view's Context, and
   * both callbacks, null ones included.
   */
  @Override
  public void bind(MultiDepositItemView object) {
    super.bind(object);
    object.setMultiDeposit(multiDepositEntity);
    object.setContentDesc(contentDescAttribute.toString(object.getContext()));
    object.setOnClick(clickListener);
    object.setOnActionClick(actionClickListener);
  }

  /**
   * Falls back to the full bind when the previous model is another type; otherwise each attribute
   * is pushed only when it differs by the same rules equals uses, so a callback is re-set only
   * when it changes between set and unset.
   */
  @Override
  public void bind(MultiDepositItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MultiDepositItemViewModel_)) {
      bind(object);
      return;
    }
    MultiDepositItemViewModel_ that = (MultiDepositItemViewModel_) previousModel;
    super.bind(object);

    // Only push the attributes that differ from the previously bound model.
    if (multiDepositEntity != null ? !multiDepositEntity.equals(that.multiDepositEntity) : that.multiDepositEntity != null) {
      object.setMultiDeposit(multiDepositEntity);
    }
    if (contentDescAttribute != null ? !contentDescAttribute.equals(that.contentDescAttribute) : that.contentDescAttribute != null) {
      object.setContentDesc(contentDescAttribute.toString(object.getContext()));
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      object.setOnActionClick(actionClickListener);
    }
  }

  /**
   * Forwards to the optional listener first, then to the base implementation.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultiDepositItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the optional listener, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MultiDepositItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MultiDepositItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id overload delegates to the base class and narrows the return type to this class for
   * chaining.
   */
  @Override
  public MultiDepositItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Each contentDesc overload overwrites the value in place, so the last call wins; the text is
   * resolved only in bind or getContentDesc.
   */
  @Override
  public MultiDepositItemViewModel_ contentDesc(
      @androidx.annotation.Nullable CharSequence contentDesc) {
    onMutation();
    this.contentDescAttribute.setValue(contentDesc);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ contentDesc(@StringRes int contentDescStringRes) {
    onMutation();
    this.contentDescAttribute.setValue(contentDescStringRes);
    return this;
  }

  @Override
  public MultiDepositItemViewModel_ contentDesc(@StringRes int contentDescStringRes,
      Object... formatArgs) {
    onMutation();
    this.contentDescAttribute.setValue(contentDescStringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant: quantity picks the plural form and formatArgs fill it once it is resolved
   * against a Context.
   */
  @Override
  public MultiDepositItemViewModel_ contentDescQuantityRes(@PluralsRes int contentDescRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.contentDescAttribute.setValue(contentDescRes, quantity, formatArgs);
    return this;
  }
}
