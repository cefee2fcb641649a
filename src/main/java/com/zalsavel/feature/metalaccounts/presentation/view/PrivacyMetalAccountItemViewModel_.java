/*
 * Holds the values for one metal account row and pushes them onto a PrivacyMetalAccountItemView in
 * an Epoxy list. Each setter calls onMutation before storing its value, and addTo then registers
 * the model with a controller and requires that the account was set. The one-argument bind copies
 * the account and both callbacks to the view. The bind that gets the previous model copies only
 * the values whose comparison differs, and unbind clears the callbacks. equals and hashCode
 * compare the account by value but compare listeners and callbacks only by whether they are null,
 * and the partial bind relies on the same comparisons.
 */
package com.zalsavel.feature.metalaccounts.presentation.view;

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
import com.zalsavel.feature.metalaccounts.presentation.entity.MetalAccountUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PrivacyMetalAccountItemViewModel_ extends EpoxyModel<PrivacyMetalAccountItemView> implements GeneratedModel<PrivacyMetalAccountItemView>, PrivacyMetalAccountItemViewModelBuilder {
  private OnModelBoundListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> onModelBoundListener_;
  private OnModelUnboundListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> onModelUnboundListener_;
  private OnModelVisibilityStateChangedListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> onModelVisibilityStateChangedListener_;
  private OnModelVisibilityChangedListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> onModelVisibilityChangedListener_;

  /**
   * Bit 0 records that metalAccount(...) was called. addTo checks this bit and reset clears it.
   */
  private final BitSet _requiredModelAttributes = new BitSet(3);

  /**
   * This is null until metalAccount(...) is called and again after reset, whatever the annotation
   * says, so equals, hashCode and the partial bind all test for null.
   */
  @NotNull
  private MetalAccountUiEntity metalAccount_MetalAccountUiEntity;

  @Nullable
  private Function1<? super String, Unit> onRefillClick_Function1 = null;

  @Nullable
  private Function1<? super String, Unit> onClick_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered first, so a missing account is reported by the check below only
    // after the controller has taken the model.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // If the account was never set, for example after reset with no new account, this throws "A
    // value is required for setMetalAccount".
    if (!_requiredModelAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setMetalAccount");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PrivacyMetalAccountItemView object,
      final int position) {
    // Epoxy compares the model's current state with the state recorded when it was added, so
    // calling any setter in between makes this fail with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PrivacyMetalAccountItemView object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model is
    // caught by the check that follows.
    if (onModelBoundListener_ != null) {
      onModelBoundListener_.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PrivacyMetalAccountItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrivacyMetalAccountItemViewModel_ that = (PrivacyMetalAccountItemViewModel_) o;
    // Listeners are compared only by presence. Two models with different non-null listeners
    // therefore count as equal, so a new lambda alone is not seen as a change.
    if ((onModelBoundListener_ == null) != (that.onModelBoundListener_ == null)) {
      return false;
    }
    if ((onModelUnboundListener_ == null) != (that.onModelUnboundListener_ == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_ == null) != (that.onModelVisibilityStateChangedListener_ == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_ == null) != (that.onModelVisibilityChangedListener_ == null)) {
      return false;
    }
    // The account is compared by its own equals and is safe when either side is null.
    if (metalAccount_MetalAccountUiEntity != null ? !metalAccount_MetalAccountUiEntity.equals(that.metalAccount_MetalAccountUiEntity) : that.metalAccount_MetalAccountUiEntity != null) {
      return false;
    }
    if ((onRefillClick_Function1 == null) != (that.onRefillClick_Function1 == null)) {
      return false;
    }
    if ((onClick_Function1 == null) != (that.onClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This follows equals: each listener and callback adds 1 if present and 0 if absent, and the
    // account adds its own hash. For example, with only onBind set, the first step adds 1, so two
    // such models with equal ids and accounts hash alike.
    result = 31 * result + (onModelBoundListener_ != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_ != null ? 1 : 0);
    result = 31 * result + (metalAccount_MetalAccountUiEntity != null ? metalAccount_MetalAccountUiEntity.hashCode() : 0);
    result = 31 * result + (onClick_Function1 != null ? 1 : 0);
    result = 31 * result + (onRefillClick_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the account is printed, followed by the base model's own text.
    return "PrivacyMetalAccountItemViewModel_{" +
        "metalAccount_MetalAccountUiEntity=" + metalAccount_MetalAccountUiEntity +
        "}" + super.toString();
  }

  @Override
  public void bind(PrivacyMetalAccountItemView object) {
    super.bind(object);
    object.setMetalAccount(metalAccount_MetalAccountUiEntity);
    object.setOnRefillClick(onRefillClick_Function1);
    object.setOnClick(onClick_Function1);
  }

  @Override
  public void bind(PrivacyMetalAccountItemView object, EpoxyModel previousModel) {
    // If there is no previous model of this type, there is nothing to compare against, so every
    // value is bound.
    if (!(previousModel instanceof PrivacyMetalAccountItemViewModel_)) {
      bind(object);
      return;
    }
    PrivacyMetalAccountItemViewModel_ that = (PrivacyMetalAccountItemViewModel_) previousModel;
    super.bind(object);
    // The account is sent to the view again only when it differs by equals from the previous
    // model's account.
    if (metalAccount_MetalAccountUiEntity != null ? !metalAccount_MetalAccountUiEntity.equals(that.metalAccount_MetalAccountUiEntity) : that.metalAccount_MetalAccountUiEntity != null) {
      object.setMetalAccount(metalAccount_MetalAccountUiEntity);
    }
    // A callback is sent again only when its presence changes. Replacing one non-null callback
    // with another leaves the earlier callback on the view through this path.
    if ((onRefillClick_Function1 == null) != (that.onRefillClick_Function1 == null)) {
      object.setOnRefillClick(onRefillClick_Function1);
    }
    if ((onClick_Function1 == null) != (that.onClick_Function1 == null)) {
      object.setOnClick(onClick_Function1);
    }
  }

  @Override
  public void unbind(PrivacyMetalAccountItemView object) {
    super.unbind(object);
    // The unbind listener is told first. The callbacks are then cleared so that a recycled view
    // does not invoke this model's handlers, while the account stays on the view until the next
    // bind.
    if (onModelUnboundListener_ != null) {
      onModelUnboundListener_.onModelUnbound(this, object);
    }
    object.setOnClick(null);
    object.setOnRefillClick(null);
  }

  @Override
  public PrivacyMetalAccountItemView buildView(ViewGroup parent) {
    // The view is built in code. It fills the parent's width and wraps its content's height.
    PrivacyMetalAccountItemView v = new PrivacyMetalAccountItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width: in a grid of 3 spans this returns 3, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrivacyMetalAccountItemView object
      ) {
    // The listener is told before the base class handles the change. The same order holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_ != null) {
      onModelVisibilityStateChangedListener_.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrivacyMetalAccountItemView object) {
    if (onModelVisibilityChangedListener_ != null) {
      onModelVisibilityChangedListener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ id(long id) {
    // The id overloads delegate to the base model and return this class's type, so the chain can
    // continue with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout resource is rejected for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ onBind(
      OnModelBoundListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener) {
    // onMutation runs before each write, so the base class can refuse changes made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_ = listener;
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ onUnbind(
      OnModelUnboundListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener) {
    onMutation();
    this.onModelUnboundListener_ = listener;
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_ = listener;
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_ = listener;
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ metalAccount(@NotNull MetalAccountUiEntity metalAccount) {
    // The annotation does not stop a Java caller from passing null, so null is rejected here
    // before the required bit is set.
    if (metalAccount == null) {
      throw new IllegalArgumentException("metalAccount cannot be null");
    }
    _requiredModelAttributes.set(0);
    onMutation();
    this.metalAccount_MetalAccountUiEntity = metalAccount;
    return this;
  }

  @NotNull
  public MetalAccountUiEntity metalAccount() {
    return metalAccount_MetalAccountUiEntity;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ onRefillClick(
      @Nullable Function1<? super String, Unit> onRefillClick) {
    onMutation();
    this.onRefillClick_Function1 = onRefillClick;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onRefillClick() {
    return onRefillClick_Function1;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ onClick(
      @Nullable Function1<? super String, Unit> onClick) {
    onMutation();
    this.onClick_Function1 = onClick;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return onClick_Function1;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ reset() {
    // Everything is cleared, including the required bit, so the account must be set again before
    // the next addTo.
    onModelBoundListener_ = null;
    onModelUnboundListener_ = null;
    onModelVisibilityStateChangedListener_ = null;
    onModelVisibilityChangedListener_ = null;
    _requiredModelAttributes.clear();
    metalAccount_MetalAccountUiEntity = null;
    onRefillClick_Function1 = null;
    onClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ hide() {
    // hide and both show overloads only delegate to the base model and return this class's type
    // for chaining.
    super.hide();
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrivacyMetalAccountItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This delegates to the base model, but getSpanSize above is overridden to return the full
    // span count.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

}
