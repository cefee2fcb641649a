/*
 * Carries one product-info notification's attributes from an EpoxyController to the
 * ProductInfoView that displays them. Setters store values, call onMutation and return this; each
 * text is kept as a StringAttributeData so that resource ids are resolved only once a view Context
 * exists. addTo rejects a model with no mode. The view is created in code by buildView. A first
 * bind pushes every attribute, and a rebind against an earlier model of this type pushes only the
 * attributes that differ. unbind detaches the click callbacks. equals and hashCode compare every
 * attribute, but listeners and callbacks only by whether they are set.
 */
package com.zalsavel.design.kit.components.notification;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts at once as the Epoxy model, the GeneratedModel hook target for bind and visibility events,
 * and the chaining builder. The field suffixes such as _Function0 keep each attribute's backing
 * field apart from its same-named getter and setter.
 */
@SuppressWarnings({"unchecked", "StringEquality"})
public class ProductInfoViewModel_ extends EpoxyModel<ProductInfoView> implements GeneratedModel<ProductInfoView>, ProductInfoViewModelBuilder {
  // Optional lifecycle listeners; each is called only when non-null and is cleared by reset.
  private OnModelBoundListener<ProductInfoViewModel_, ProductInfoView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductInfoViewModel_, ProductInfoView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductInfoViewModel_, ProductInfoView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductInfoViewModel_, ProductInfoView> onVisibilityChangedListener_epoxyGeneratedModel;
  // Bit 0 records that mode() has been called; addTo reads it and reset clears it. No other bit is
  // read or set here.
  private final BitSet assignedFlags = new BitSet(11);

  // Has no initial value, so it stays null until mode() is called, and reset returns it to null.
  @NotNull
  private ProductInfoView.Mode mode;
  @Nullable
  private ProductInfoView.MovementMode titleMovementMode_MovementMode = null;
  @Nullable
  private ProductInfoView.MovementMode messageMovementMode_MovementMode = null;
  // Each text starts with a null default, which is what the getters and bind return when no setter
  // has been called.
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData message_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData leftButtonText_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData rightButtonText_StringAttributeData = new StringAttributeData(null);
  // The four click callbacks reach the view in bind and are set back to null on the view in
  // unbind.
  @Nullable
  private Function0<Unit> onClickListener_Function0 = null;
  @Nullable
  private Function0<Unit> onCloseClickListener_Function0 = null;
  @Nullable
  private Function0<Unit> onLeftButtonClick_Function0 = null;
  @Nullable
  private Function0<Unit> onRightButtonClick_Function0 = null;

  // The model is added first and the mode is checked afterwards, so a missing mode ends in an
  // IllegalStateException from this call.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Enables Epoxy's check that the model is not changed once it belongs to this controller;
    // setters report changes through onMutation.
    addWithDebugValidation(controller);

    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setMode");
    }
  }

  // Each id override only narrows the return type to ProductInfoViewModel_, so chaining keeps
  // access to this model's own setters.
  @Override
  public ProductInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductInfoViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  // The view is created in code by buildView, so any layout id is refused with an
  // UnsupportedOperationException.
  @Override
  public ProductInfoViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  // show and hide delegate to EpoxyModel and return this so that visibility can be toggled
  // mid-chain.
  @Override
  public ProductInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  // The explicit null check makes a null mode fail at once with IllegalArgumentException, even
  // when a Kotlin caller bypasses the annotation.
  public ProductInfoViewModel_ mode(@NotNull ProductInfoView.Mode mode) {
    if (mode == null) {
      throw new IllegalArgumentException("mode cannot be null");
    }
    // The flag is set before onMutation, and the two steps together are what satisfy the check in
    // addTo.
    this.assignedFlags.set(0);
    // Called before the field is written, so a change made to a model already added to a
    // controller can be reported before any state changes.
    onMutation();
    this.mode = mode;
    return this;
  }
  @NotNull
  public ProductInfoView.Mode mode() {
    return mode;
  }

  // Null is stored as given and sent to the view on bind; it is not treated as "keep the previous
  // mode".
  public ProductInfoViewModel_ titleMovementMode(@Nullable ProductInfoView.MovementMode titleMovementMode) {
    onMutation();
    this.titleMovementMode_MovementMode = titleMovementMode;
    return this;
  }
  @Nullable
  public ProductInfoView.MovementMode titleMovementMode() {
    return this.titleMovementMode_MovementMode;
  }

  public ProductInfoViewModel_ messageMovementMode(@Nullable ProductInfoView.MovementMode messageMovementMode) {
    onMutation();
    this.messageMovementMode_MovementMode = messageMovementMode;
    return this;
  }
  @Nullable
  public ProductInfoView.MovementMode messageMovementMode() {
    return this.messageMovementMode_MovementMode;
  }

  // Overwrites any earlier title value, whether that was a literal, a formatted resource or a
  // plural.
  public ProductInfoViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  // The resource id and formatArgs are stored together and formatted only when the text is read
  // with a Context.
  public ProductInfoViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  // A literal CharSequence is used as it stands; passing null makes the title resolve to null.
  public ProductInfoViewModel_ title(@androidx.annotation.Nullable CharSequence string) {
    onMutation();
    this.title_StringAttributeData.setValue(string);
    return this;
  }

  // The plural resource, quantity and formatArgs are kept together, and the Context resources
  // choose the plural form when the text is resolved.
  public ProductInfoViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  // Resolves the stored title with the given Context, falling back to the null default when no
  // title has been set.
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  public ProductInfoViewModel_ message(@StringRes int stringRes) {
    onMutation();
    this.message_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ProductInfoViewModel_ message(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.message_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ProductInfoViewModel_ message(@androidx.annotation.Nullable CharSequence string) {
    onMutation();
    this.message_StringAttributeData.setValue(string);
    return this;
  }

  public ProductInfoViewModel_ messageQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.message_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getMessage(Context context) {
    return this.message_StringAttributeData.toString(context);
  }

  public ProductInfoViewModel_ leftButtonText(@StringRes int stringRes) {
    onMutation();
    this.leftButtonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ProductInfoViewModel_ leftButtonText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.leftButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ProductInfoViewModel_ leftButtonText(@androidx.annotation.Nullable CharSequence string) {
    onMutation();
    this.leftButtonText_StringAttributeData.setValue(string);
    return this;
  }

  public ProductInfoViewModel_ leftButtonTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.leftButtonText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getLeftButtonText(Context context) {
    return this.leftButtonText_StringAttributeData.toString(context);
  }

  public ProductInfoViewModel_ rightButtonText(@StringRes int stringRes) {
    onMutation();
    this.rightButtonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ProductInfoViewModel_ rightButtonText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.rightButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ProductInfoViewModel_ rightButtonText(@androidx.annotation.Nullable CharSequence string) {
    onMutation();
    this.rightButtonText_StringAttributeData.setValue(string);
    return this;
  }

  public ProductInfoViewModel_ rightButtonTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.rightButtonText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getRightButtonText(Context context) {
    return this.rightButtonText_StringAttributeData.toString(context);
  }

  // This callback is handed to the view's Function0 overload of setOnClickListener during bind.
  public ProductInfoViewModel_ onClickListener(@Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function0 = onClickListener;
    return this;
  }
  @Nullable
  public Function0<Unit> onClickListener() {
    return this.onClickListener_Function0;
  }

  /**
   * Interface callback for when view needs to be closed
   */
  public ProductInfoViewModel_ onCloseClickListener(
      @Nullable Function0<Unit> onCloseClickListener) {
    onMutation();
    this.onCloseClickListener_Function0 = onCloseClickListener;
    return this;
  }
  @Nullable
  public Function0<Unit> onCloseClickListener() {
    return this.onCloseClickListener_Function0;
  }

  /**
   * Interface callback for left button has been pressed
   */
  public ProductInfoViewModel_ onLeftButtonClick(
      @Nullable Function0<Unit> onLeftButtonClick) {
    onMutation();
    this.onLeftButtonClick_Function0 = onLeftButtonClick;
    return this;
  }
  @Nullable
  public Function0<Unit> onLeftButtonClick() {
    return this.onLeftButtonClick_Function0;
  }

  /**
   * Interface callback for right button has been pressed
   */
  public ProductInfoViewModel_ onRightButtonClick(
      @Nullable Function0<Unit> onRightButtonClick) {
    onMutation();
    this.onRightButtonClick_Function0 = onRightButtonClick;
    return this;
  }
  @Nullable
  public Function0<Unit> onRightButtonClick() {
    return this.onRightButtonClick_Function0;
  }

  @Override
  public ProductInfoViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  // Runs before any attribute reaches the view and throws if the model changed after it was added
  // to the controller, using the position in the message.
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProductInfoView viewToBind, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Called after the attributes have been bound, so the bind listener sees a fully populated view.
  @Override
  public void handlePostBind(ProductInfoView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs again after the listener, so changing the model inside onModelBound or bind
    // is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductInfoViewModel_ onBind(
      OnModelBoundListener<ProductInfoViewModel_, ProductInfoView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Clearing the four callbacks on the view stops a recycled view from invoking this model's
  // callbacks after another model has taken it over.
  @Override
  public void unbind(ProductInfoView object) {
    super.unbind(object);
    // The unbind listener runs before the callbacks are cleared, so it still sees the view as this
    // model left it.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The cast selects the Function0 setter over View's own setOnClickListener
    object.setOnClickListener((Function0<Unit>) null);
    object.setOnCloseClickListener(null);
    object.setOnLeftButtonClick(null);
    object.setOnRightButtonClick(null);
  }

  @Override
  public ProductInfoViewModel_ onUnbind(
      OnModelUnboundListener<ProductInfoViewModel_, ProductInfoView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The listener is notified first and the event is then passed to EpoxyModel's own handling.
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductInfoView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductInfoViewModel_, ProductInfoView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Same order as the state change: the listener first, then EpoxyModel with the same percentages
  // and pixel sizes.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductInfoView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductInfoViewModel_, ProductInfoView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The item always spans the full row; with a grid of 3 spans, getSpanSize(3, pos, count) returns
  // 3.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  // Unreachable through normal use, since buildView supplies the view; any call throws rather than
  // returning a layout id.
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  // Partial rebind: when the view last showed another ProductInfoViewModel_, only attributes that
  // differ from that model are sent to the view.
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ProductInfoView object, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare against, so a full bind
    // pushes every attribute.
    if (!(previousModel instanceof ProductInfoViewModel_)) {
      bind(object);
     return; 
    }
    ProductInfoViewModel_ that = (ProductInfoViewModel_) previousModel;
    // Only the single-argument super.bind is called, so EpoxyModel's base binding happens as in a
    // full bind.
    super.bind(object);
    // Callbacks are compared by presence, as in equals: if both models hold different non-null
    // callbacks, the view keeps the one it was already given.
    if ((this.onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      object.setOnClickListener(this.onClickListener_Function0);
    }
    // The null-safe equals means null against null is treated as unchanged and a null against a
    // set value as changed.
    if (this.titleMovementMode_MovementMode != null ? !this.titleMovementMode_MovementMode.equals(that.titleMovementMode_MovementMode) : that.titleMovementMode_MovementMode != null) {
      object.setTitleMovementMode(this.titleMovementMode_MovementMode);
    }
    // StringAttributeData equality compares the stored inputs, such as resource ids and arguments,
    // not the resolved text, so the label is resolved with the view's Context only when those
    // inputs differ.
    if (this.leftButtonText_StringAttributeData != null ? !this.leftButtonText_StringAttributeData.equals(that.leftButtonText_StringAttributeData) : that.leftButtonText_StringAttributeData != null) {
      object.setLeftButtonText(this.leftButtonText_StringAttributeData.toString(object.getContext()));
    }
    if (this.rightButtonText_StringAttributeData != null ? !this.rightButtonText_StringAttributeData.equals(that.rightButtonText_StringAttributeData) : that.rightButtonText_StringAttributeData != null) {
      object.setRightButtonText(this.rightButtonText_StringAttributeData.toString(object.getContext()));
    }
    // The mode is compared by equals and is written to the view only when it differs from the
    // earlier model's mode.
    if (this.mode != null ? !this.mode.equals(that.mode) : that.mode != null) {
      object.setMode(this.mode);
    }
    if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    }
    // Right, left and close callbacks follow the same presence-only comparison as the item click
    // callback.
    if ((this.onRightButtonClick_Function0 == null) != (that.onRightButtonClick_Function0 == null)) {
      object.setOnRightButtonClick(this.onRightButtonClick_Function0);
    }
    if (this.message_StringAttributeData != null ? !this.message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      object.setMessage(this.message_StringAttributeData.toString(object.getContext()));
    }
    if ((this.onLeftButtonClick_Function0 == null) != (that.onLeftButtonClick_Function0 == null)) {
      object.setOnLeftButtonClick(this.onLeftButtonClick_Function0);
    }
    if ((this.onCloseClickListener_Function0 == null) != (that.onCloseClickListener_Function0 == null)) {
      object.setOnCloseClickListener(this.onCloseClickListener_Function0);
    }
    if (this.messageMovementMode_MovementMode != null ? !this.messageMovementMode_MovementMode.equals(that.messageMovementMode_MovementMode) : that.messageMovementMode_MovementMode != null) {
      object.setMessageMovementMode(this.messageMovementMode_MovementMode);
    }
  }

  // Full bind: every attribute is written, null values included, so nothing from a previous item
  // stays on a recycled view.
  @Override
  public void bind(ProductInfoView object) {
    super.bind(object);
    // The view's Function0 overload is chosen here because the field's static type is
    // Function0<Unit>.
    object.setOnClickListener(this.onClickListener_Function0);
    object.setTitleMovementMode(this.titleMovementMode_MovementMode);
    // Button texts are resolved here with the view's Context, which picks up its current locale
    // and configuration.
    object.setLeftButtonText(this.leftButtonText_StringAttributeData.toString(object.getContext()));
    object.setRightButtonText(this.rightButtonText_StringAttributeData.toString(object.getContext()));
    object.setMode(this.mode);
    object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    object.setOnRightButtonClick(this.onRightButtonClick_Function0);
    object.setMessage(this.message_StringAttributeData.toString(object.getContext()));
    object.setOnLeftButtonClick(this.onLeftButtonClick_Function0);
    object.setOnCloseClickListener(this.onCloseClickListener_Function0);
    object.setMessageMovementMode(this.messageMovementMode_MovementMode);
  }

  /**
   * Used to put the model back to its default, unbound state.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ProductInfoViewModel_ reset() {
    // Listeners are cleared first so that a reset model does not call back into earlier code.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the flags means addTo will throw again until mode() is called once more.
    assignedFlags.clear();
    this.mode = null;
    this.titleMovementMode_MovementMode = null;
    this.messageMovementMode_MovementMode = null;
    // New StringAttributeData instances are created instead of clearing the old ones, so each text
    // returns to its null default.
    this.title_StringAttributeData = new StringAttributeData(null);
    this.message_StringAttributeData = new StringAttributeData(null);
    this.leftButtonText_StringAttributeData = new StringAttributeData(null);
    this.rightButtonText_StringAttributeData = new StringAttributeData(null);
    this.onClickListener_Function0 = null;
    this.onCloseClickListener_Function0 = null;
    this.onLeftButtonClick_Function0 = null;
    this.onRightButtonClick_Function0 = null;
    // The superclass reset runs last and clears EpoxyModel's own state after this model's fields.
    super.reset();
    return this;
  }

  // Decides, together with hashCode, whether Epoxy sees this item as changed; super.equals covers
  // EpoxyModel's own fields, such as the id.
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductInfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductInfoViewModel_ that = (ProductInfoViewModel_) o;
    // Listeners count only by whether they are set, so replacing one non-null listener with
    // another leaves two models equal.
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
    // Value attributes use null-safe equals, so two models whose mode was never set compare equal.
    if (this.mode != null ? !this.mode.equals(that.mode) : that.mode != null) {
      return false;
    }
    if (this.titleMovementMode_MovementMode != null ? !this.titleMovementMode_MovementMode.equals(that.titleMovementMode_MovementMode) : that.titleMovementMode_MovementMode != null) {
      return false;
    }
    if (this.messageMovementMode_MovementMode != null ? !this.messageMovementMode_MovementMode.equals(that.messageMovementMode_MovementMode) : that.messageMovementMode_MovementMode != null) {
      return false;
    }
    if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (this.message_StringAttributeData != null ? !this.message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      return false;
    }
    if (this.leftButtonText_StringAttributeData != null ? !this.leftButtonText_StringAttributeData.equals(that.leftButtonText_StringAttributeData) : that.leftButtonText_StringAttributeData != null) {
      return false;
    }
    if (this.rightButtonText_StringAttributeData != null ? !this.rightButtonText_StringAttributeData.equals(that.rightButtonText_StringAttributeData) : that.rightButtonText_StringAttributeData != null) {
      return false;
    }
    if ((this.onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      return false;
    }
    if ((this.onCloseClickListener_Function0 == null) != (that.onCloseClickListener_Function0 == null)) {
      return false;
    }
    if ((this.onLeftButtonClick_Function0 == null) != (that.onLeftButtonClick_Function0 == null)) {
      return false;
    }
    return (this.onRightButtonClick_Function0 == null) == (that.onRightButtonClick_Function0 == null);
  }

  // Mixes the same fields that equals compares, so equal models always produce equal hashes.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0; with a super hash of h, a bind listener alone
    // gives 31*h + 1 after this step.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Attributes compared by value add their own hashCode and add 0 when null.
    result = 31 * result + (mode != null ? mode.hashCode() : 0);
    result = 31 * result + (titleMovementMode_MovementMode != null ? titleMovementMode_MovementMode.hashCode() : 0);
    result = 31 * result + (messageMovementMode_MovementMode != null ? messageMovementMode_MovementMode.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
    result = 31 * result + (leftButtonText_StringAttributeData != null ? leftButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightButtonText_StringAttributeData != null ? rightButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (onCloseClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (onLeftButtonClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onRightButtonClick_Function0 != null ? 1 : 0);
    return result;
  }

  // Lists the mode, movement modes and texts followed by EpoxyModel's own string; listeners and
  // callbacks are left out.
  @Override
  public String toString() {
    return "ProductInfoViewModel_{" +
        "mode_Mode=" + mode +
        ", titleMovementMode_MovementMode=" + titleMovementMode_MovementMode +
        ", messageMovementMode_MovementMode=" + messageMovementMode_MovementMode +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", message_StringAttributeData=" + message_StringAttributeData +
        ", leftButtonText_StringAttributeData=" + leftButtonText_StringAttributeData +
        ", rightButtonText_StringAttributeData=" + rightButtonText_StringAttributeData +
        "}" + super.toString();
  }

  // No layout resource backs this model, so it returns 0 here rather than a view type taken from a
  // layout id.
  @Override
  protected int getViewType() {
    return 0;
  }

  // Creates the view from the parent's Context; the model then fills it in through bind.
  @Override
  public ProductInfoView buildView(ViewGroup parent) {
    ProductInfoView v = new ProductInfoView(parent.getContext());
    // Margin layout params allow margins to be applied to the view; it takes the parent's full
    // width and only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

}
