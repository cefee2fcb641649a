/*
 * Describes one quick-action row for an Epoxy list: a required autopayment item and an optional
 * click callback, shown in an AutopaymentQuickActionView that is created in code. Setters call
 * onMutation before changing a field and return this, so a caller can chain them and Epoxy can
 * notice edits made after the model was added. addTo rejects a model whose item was never set.
 * equals and hashCode compare the item by value but the callbacks only by whether they are null.
 * bind with a previous model uses that same rule to push only what changed onto a reused view.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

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
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class AutopaymentQuickActionViewModel_ extends EpoxyModel<AutopaymentQuickActionView> implements GeneratedModel<AutopaymentQuickActionView>, AutopaymentQuickActionViewModelBuilder {
  private OnModelBoundListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> unboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes have been set. Bit 0 stands for the autopayment item:
   * autopayment(...) sets it, reset() clears it, and addTo reads it.
   */
  private final BitSet assignedProperties = new BitSet(2);
  /**
   * Holds the required item. It is null until autopayment(...) runs, and reset() sets it back to
   * null, so it must be assigned before addTo.
   */
  @NotNull
  private AutopaymentItemUiEntity autopaymentItem;
  /**
   * Optional callback that the view receives as its click handler. equals, hashCode and the
   * diffing bind look only at whether it is null, never at which function it is.
   */
  @Nullable
  private Function1<? super AutopaymentItemUiEntity, Unit> autopaymentClickListener = null;

  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy's debug validation record the model's state when it is added. handlePreBind and
    // handlePostBind later compare against that record.
    addWithDebugValidation(controller);
    // nextClearBit(0) returns the index of the first unset bit. If the item was never set it
    // returns 0, which fails idx < 1. After autopayment(x), bit 0 is set, the result is 1, and the
    // check passes.
    int idx = assignedProperties.nextClearBit(0);
    if(idx < 1) {
      throw new IllegalStateException("A value is required for setAutopayment");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof AutopaymentQuickActionViewModel_)) return false;
    // Base-class state is compared first, so two models with different Epoxy base fields never
    // count as equal here.
    if (!super.equals(o)) return false;

    AutopaymentQuickActionViewModel_ that = (AutopaymentQuickActionViewModel_) o;

    // Each listener counts as equal when both are null or both are set. Swapping one non-null
    // listener for another therefore does not make the models differ.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The item is compared with its own equals, so a changed item makes the models unequal and
    // leads to a rebind.
    if (autopaymentItem != null ? !autopaymentItem.equals(that.autopaymentItem) : that.autopaymentItem != null) return false;
    if ((autopaymentClickListener == null) != (that.autopaymentClickListener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike. Each step is result = 31 * result + part. A
    // listener's part is 1 when set and 0 when null, and the item's part is its own hash, or 0
    // when it is absent.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (autopaymentItem != null ? autopaymentItem.hashCode() : 0);
    result = 31 * result + (autopaymentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed; listeners and the callback are left out.
    return "AutopaymentQuickActionViewModel_{" +
        "autopayment_AutopaymentItemUiEntity=" + autopaymentItem +
        "}" + super.toString();
  }

  @Override
  public void bind(AutopaymentQuickActionView object) {
    super.bind(object);
    object.setAutopayment(autopaymentItem);
    object.setOnAutopaymentClick(autopaymentClickListener);
  }

  @Override
  public void bind(AutopaymentQuickActionView object, EpoxyModel previousModel) {
    // If the previous model was a different class there is nothing to diff against, so this falls
    // back to the full bind.
    if (!(previousModel instanceof AutopaymentQuickActionViewModel_)) {
      bind(object);
      return;
    }
    AutopaymentQuickActionViewModel_ that = (AutopaymentQuickActionViewModel_) previousModel;
    super.bind(object);
    // The item is re-sent only when it differs by equals from the previous model's item.
    if (autopaymentItem != null ? !autopaymentItem.equals(that.autopaymentItem) : that.autopaymentItem != null) {
      object.setAutopayment(autopaymentItem);
    }
    // The callback is re-sent only when it goes from null to set or back. When both models have a
    // non-null callback, the view keeps the one it already has.
    if ((autopaymentClickListener == null) != (that.autopaymentClickListener == null)) {
      object.setOnAutopaymentClick(autopaymentClickListener);
    }
  }

  @Override
  protected @LayoutRes int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AutopaymentQuickActionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ layout(@LayoutRes int layoutRes) {
    // Same as getDefaultLayout: a layout resource cannot replace the view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AutopaymentQuickActionViewModel_ onBind(OnModelBoundListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener) {
    // onMutation runs before the field changes so Epoxy can detect edits made after the model was
    // added to a controller.
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ onUnbind(OnModelUnboundListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AutopaymentQuickActionView object) {
    // Base unbind and the unbind listener run before the callback is cleared.
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click handler so a recycled view stops calling this model's callback.
    object.setOnAutopaymentClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width of a grid. With 4 spans, for example, it returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returning 0 leaves Epoxy to choose a view type for this model class, since there is no
    // layout id to use as one.
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutopaymentQuickActionView view) {
    // The visibility listener sees the change first, then the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutopaymentQuickActionView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AutopaymentQuickActionViewModel_ autopayment(@NotNull AutopaymentItemUiEntity autopayment) {
    // The annotation does not stop Java callers from passing null, so null is rejected here before
    // any state changes.
    if (autopayment == null) {
      throw new IllegalArgumentException("autopayment cannot be null");
    }
    // Marks the required item as set so the check in addTo passes.
    assignedProperties.set(0);
    onMutation();
    this.autopaymentItem = autopayment;
    return this;
  }

  @NotNull
  public AutopaymentItemUiEntity autopayment() {
    return autopaymentItem;
  }

  @Override
  public AutopaymentQuickActionViewModel_ onAutopaymentClick(
      @Nullable Function1<? super AutopaymentItemUiEntity, Unit> autopaymentClickListener) {
    onMutation();
    this.autopaymentClickListener = autopaymentClickListener;
    return this;
  }

  @Nullable
  public Function1<? super AutopaymentItemUiEntity, Unit> onAutopaymentClick(
      ) {
    return autopaymentClickListener;
  }

  @Override
  public AutopaymentQuickActionView buildView(@NotNull ViewGroup parent) {
    // Creates the view in code with the parent's context.
    AutopaymentQuickActionView view = new AutopaymentQuickActionView(parent.getContext());
    // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the view wraps its width and fills the
    // parent's height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, AutopaymentQuickActionView view,
      final int position) {
    // Fails if the model was edited after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AutopaymentQuickActionView object, int position) {
    // The bound listener runs before validation, so a listener that changes the model is caught by
    // the check that follows.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AutopaymentQuickActionViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutopaymentQuickActionViewModel_ reset() {
    boundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedProperties.clear();
    autopaymentItem = null;
    autopaymentClickListener = null;
    super.reset();
    return this;
  }
}
