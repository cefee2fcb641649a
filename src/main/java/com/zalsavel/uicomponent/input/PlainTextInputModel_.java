/*
 * Describes one full-width PlainTextInput row for an Epoxy list and applies that description to
 * the view. Each setter calls onMutation, stores its value and returns this, so calls can be
 * chained. setFlags records which text colour form was chosen and whether a state was given, and
 * addTo refuses a model without a state. bind either pushes every value to the view or, given the
 * previously bound model, pushes only what differs. unbind removes the view's callbacks, and
 * equals/hashCode let Epoxy's diff decide when a row has changed.
 */
package com.zalsavel.uicomponent.input;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlainTextInputModel_ extends EpoxyModel<PlainTextInput>
    implements GeneratedModel<PlainTextInput>, PlainTextInputModelBuilder {
  /**
   * Only three bits are read here: bit 3 means textColor was chosen, bit 4 means textColorAttr was
   * chosen, and bit 9 means state was given. The other indexes in the capacity of 15 are unused in
   * this class.
   */
  private final BitSet setFlags = new BitSet(15);

  @Override
  public void addTo(@NotNull EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // Bit 9 is set only by state(...) and is cleared by reset(), so a reset model must be given a
    // state again before it can be added.
    if (!setFlags.get(9)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlainTextInputModel_)) return false;
    if (!super.equals(o)) return false;
    PlainTextInputModel_ that = (PlainTextInputModel_) o;
    // Listeners are compared only by presence, so two models that hold different non-null lambdas
    // still count as equal and the diff sees no change.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (focusable != that.focusable) return false;
    if (errorColorAttr != that.errorColorAttr) return false;
    if (hintColorAttr != that.hintColorAttr) return false;
    if (textColor != that.textColor) return false;
    if (textColorAttr != that.textColorAttr) return false;
    if (iconTintColorAttr != that.iconTintColorAttr) return false;
    if (underlineDefaultColorAttr != that.underlineDefaultColorAttr) return false;
    if (underlineFocusedColorAttr != that.underlineFocusedColorAttr) return false;
    if (focusableInTouchMode != that.focusableInTouchMode) return false;
    // Whether the state has changed is decided by TextInputViewState.equals, not by identity.
    if (state != null ? !state.equals(that.state) : that.state != null) return false;
    if ((formattedChangeListener == null) != (that.formattedChangeListener == null)) return false;
    if ((infoClickListener == null) != (that.infoClickListener == null)) return false;
    if ((unfocusedListener == null) != (that.unfocusedListener == null)) return false;
    if ((focusedListener == null) != (that.focusedListener == null)) return false;
    if ((customOptionClickListener == null) != (that.customOptionClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, ints are added directly and state uses its own
    // hashCode, so equal models always hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (focusable ? 1 : 0);
    result = 31 * result + errorColorAttr;
    result = 31 * result + hintColorAttr;
    result = 31 * result + textColor;
    result = 31 * result + textColorAttr;
    result = 31 * result + iconTintColorAttr;
    result = 31 * result + underlineDefaultColorAttr;
    result = 31 * result + underlineFocusedColorAttr;
    result = 31 * result + (focusableInTouchMode ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (formattedChangeListener != null ? 1 : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    result = 31 * result + (unfocusedListener != null ? 1 : 0);
    result = 31 * result + (focusedListener != null ? 1 : 0);
    result = 31 * result + (customOptionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only plain values and the state are printed, followed by the base
    // model's text.
    return "PlainTextInputModel_{"
        + "focusable_Boolean=" + focusable
        + ", errorColorAttr_Int=" + errorColorAttr
        + ", hintColorAttr_Int=" + hintColorAttr
        + ", textColor_Int=" + textColor
        + ", textColorAttr_Int=" + textColorAttr
        + ", iconTintColorAttr_Int=" + iconTintColorAttr
        + ", underlineDefaultColorAttr_Int=" + underlineDefaultColorAttr
        + ", underlineFocusedColorAttr_Int=" + underlineFocusedColorAttr
        + ", focusableInTouchMode_Boolean=" + focusableInTouchMode
        + ", state_TextInputViewState=" + state
        + "}" + super.toString();
  }

  @Override
  public void unbind(@NotNull PlainTextInput object) {
    super.unbind(object);
    // The unbound listener runs before the callbacks are cleared, so it still sees the view wired
    // to this model.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // A recycled view must not call this model's lambdas after another model takes it over, so
    // every callback bind() sets is cleared here.
    object.setFormattedChangeListener(null);
    object.setInfoClickListener(null);
    object.setUnfocusedListener(null);
    object.setFocusedListener(null);
    object.setCustomOptionClickListener(null);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the full span count makes the input fill a whole row in a grid layout.
    return spanCount;
  }

  @NotNull
  public PlainTextInput buildView(@NotNull ViewGroup parent) {
    // The view is built in code with match-parent width and wrap-content height. No layout
    // resource exists, which is why getDefaultLayout() and layout() throw.
    PlainTextInput v = new PlainTextInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NotNull
  public PlainTextInputModel_ focusable(boolean focusable) {
    // onMutation runs before each write so the base model can check that the model is not being
    // changed after it was added to a controller.
    onMutation();
    this.focusable = focusable;
    return this;
  }

  public boolean focusable() {
    return focusable;
  }

  @NotNull
  public PlainTextInputModel_ errorColorAttr(@AttrRes int errorColorAttr) {
    onMutation();
    this.errorColorAttr = errorColorAttr;
    return this;
  }

  @AttrRes
  public int errorColorAttr() {
    return errorColorAttr;
  }

  @NotNull
  public PlainTextInputModel_ hintColorAttr(@AttrRes int hintColorAttr) {
    onMutation();
    this.hintColorAttr = hintColorAttr;
    return this;
  }

  @AttrRes
  public int hintColorAttr() {
    return hintColorAttr;
  }

  @NotNull
  public PlainTextInputModel_ textColor(@ColorRes int textColor) {
    // textColor and textColorAttr exclude each other: each sets its own bit, clears the other's
    // bit and zeroes the other field. For example, textColorAttr(a) followed by textColor(c)
    // leaves bit 3 set, bit 4 clear and textColorAttr at 0, so bind() calls setTextColor(c).
    setFlags.set(3);
    setFlags.clear(4);
    textColorAttr = 0;
    onMutation();
    this.textColor = textColor;
    return this;
  }

  @ColorRes
  public int textColorInt() {
    return textColor;
  }

  @NotNull
  public PlainTextInputModel_ textColorAttr(@AttrRes int textColorAttr) {
    // Mirror of textColor(): bit 4 is set, bit 3 is cleared and textColor becomes 0, so only the
    // attribute is applied on bind.
    setFlags.set(4);
    setFlags.clear(3);
    textColor = 0;
    onMutation();
    this.textColorAttr = textColorAttr;
    return this;
  }

  @AttrRes
  public int textColorAttrInt() {
    return textColorAttr;
  }

  @NotNull
  public PlainTextInputModel_ iconTintColorAttr(@AttrRes int iconTintColorAttr) {
    onMutation();
    this.iconTintColorAttr = iconTintColorAttr;
    return this;
  }

  @AttrRes
  public int iconTintColorAttr() {
    return iconTintColorAttr;
  }

  @NotNull
  public PlainTextInputModel_ underlineDefaultColorAttr(@AttrRes int underlineDefaultColorAttr) {
    onMutation();
    this.underlineDefaultColorAttr = underlineDefaultColorAttr;
    return this;
  }

  @AttrRes
  public int underlineDefaultColorAttr() {
    return underlineDefaultColorAttr;
  }

  @NotNull
  public PlainTextInputModel_ underlineFocusedColorAttr(@AttrRes int underlineFocusedColorAttr) {
    onMutation();
    this.underlineFocusedColorAttr = underlineFocusedColorAttr;
    return this;
  }

  @AttrRes
  public int underlineFocusedColorAttr() {
    return underlineFocusedColorAttr;
  }

  @NotNull
  public PlainTextInputModel_ focusableInTouchMode(boolean focusableInTouchMode) {
    onMutation();
    this.focusableInTouchMode = focusableInTouchMode;
    return this;
  }

  public boolean focusableInTouchMode() {
    return focusableInTouchMode;
  }

  @NotNull
  public PlainTextInputModel_ state(@NotNull TextInputViewState state) {
    // The check runs before bit 9 is set, so a rejected null call leaves the model's "state given"
    // flag as it was.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(9);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public TextInputViewState state() {
    return state;
  }

  @NotNull
  public PlainTextInputModel_ formattedChangeListener(
      @Nullable Function2<? super String, ? super java.lang.Boolean, Unit> formattedChangeListener) {
    onMutation();
    this.formattedChangeListener = formattedChangeListener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super java.lang.Boolean, Unit> formattedChangeListener() {
    return formattedChangeListener;
  }

  @NotNull
  public PlainTextInputModel_ infoClickListener(@Nullable Function0<Unit> infoClickListener) {
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> infoClickListener() {
    return infoClickListener;
  }

  @NotNull
  public PlainTextInputModel_ unfocusedListener(@Nullable Function0<Unit> unfocusedListener) {
    onMutation();
    this.unfocusedListener = unfocusedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> unfocusedListener() {
    return unfocusedListener;
  }

  @NotNull
  public PlainTextInputModel_ focusedListener(@Nullable Function0<Unit> focusedListener) {
    onMutation();
    this.focusedListener = focusedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> focusedListener() {
    return focusedListener;
  }

  @NotNull
  public PlainTextInputModel_ customOptionClickListener(
      @Nullable Function0<Unit> customOptionClickListener) {
    onMutation();
    this.customOptionClickListener = customOptionClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> customOptionClickListener() {
    return customOptionClickListener;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ id(long id) {
    // Each id overload passes its arguments to the base model and returns this with the narrower
    // type, which keeps the chain going.
    super.id(id);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NotNull
  @Override
  public PlainTextInputModel_ show() {
    super.show();
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ hide() {
    super.hide();
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NotNull
  @Override
  public PlainTextInputModel_ onBind(
      @Nullable OnModelBoundListener<PlainTextInputModel_, PlainTextInput> onModelBoundListener) {
    // Lifecycle listeners also count as mutations and take part in equals, but only by presence.
    onMutation();
    boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void handlePostBind(PlainTextInput object, int position) {
    // The bound listener runs first, and then the check confirms that it did not change the model
    // while binding. The position is passed along for the error message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PlainTextInput object,
      final int position) {
    // Catches changes made between addTo and binding, before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @NotNull
  public PlainTextInputModel_ onUnbind(
      @Nullable OnModelUnboundListener<PlainTextInputModel_, PlainTextInput> onModelUnboundListener) {
    onMutation();
    this.unboundListener = onModelUnboundListener;
    return this;
  }

  @NotNull
  public PlainTextInputModel_ onVisibilityChanged(
      @Nullable OnModelVisibilityChangedListener<PlainTextInputModel_, PlainTextInput> onModelVisibilityChangedListener) {
    onMutation();
    this.visibilityListener = onModelVisibilityChangedListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NotNull PlainTextInput object) {
    // The user's listener is told first, and then the base class handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @NotNull
  public PlainTextInputModel_ onVisibilityStateChanged(
      @Nullable OnModelVisibilityStateChangedListener<PlainTextInputModel_, PlainTextInput> onModelVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull PlainTextInput object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlainTextInputModel_ reset() {
    // Every field and flag returns to its declared default, state included, so addTo will throw
    // until state(...) is called again. super.reset() runs last.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    focusable = false;
    errorColorAttr = 0;
    hintColorAttr = 0;
    textColor = 0;
    textColorAttr = 0;
    iconTintColorAttr = 0;
    underlineDefaultColorAttr = 0;
    underlineFocusedColorAttr = 0;
    focusableInTouchMode = false;
    state = null;
    formattedChangeListener = null;
    infoClickListener = null;
    unfocusedListener = null;
    focusedListener = null;
    customOptionClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(PlainTextInput object) {
    super.bind(object);
    object.setCustomOptionClickListener(customOptionClickListener);
    object.setUnfocusedListener(unfocusedListener);
    // A full bind pushes every value whether or not it changed.
    object.setFocusable(focusable);
    object.setFormattedChangeListener(formattedChangeListener);
    object.setUnderlineFocusedColorAttr(underlineFocusedColorAttr);
    object.setIconTintColorAttr(iconTintColorAttr);
    // Bit 3 applies textColor and bit 4 applies textColorAttr. When neither bit is set,
    // setTextColor gets the default 0.
    if (setFlags.get(3)) {
      object.setTextColor(textColor);
    } else if (setFlags.get(4)) {
      object.setTextColorAttr(textColorAttr);
    } else {
      object.setTextColor(textColor);
    }
    object.setInfoClickListener(infoClickListener);
    object.setUnderlineDefaultColorAttr(underlineDefaultColorAttr);
    object.setErrorColorAttr(errorColorAttr);
    object.setFocusableInTouchMode(focusableInTouchMode);
    object.setState(state);
    object.setFocusedListener(focusedListener);
    object.setHintColorAttr(hintColorAttr);
  }

  @Override
  public void bind(PlainTextInput object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind is used.
    if (!(previousModel instanceof PlainTextInputModel_)) {
      bind(object);
      return;
    }
    PlainTextInputModel_ that = (PlainTextInputModel_) previousModel;
    super.bind(object);
    // A listener is pushed only when one model has it and the other doesn't. When both have one,
    // the view keeps the listener it was given earlier.
    if ((customOptionClickListener == null) != (that.customOptionClickListener == null)) {
      object.setCustomOptionClickListener(customOptionClickListener);
    }
    if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
      object.setUnfocusedListener(unfocusedListener);
    }
    if (focusable != that.focusable) {
      object.setFocusable(focusable);
    }
    if ((formattedChangeListener == null) != (that.formattedChangeListener == null)) {
      object.setFormattedChangeListener(formattedChangeListener);
    }
    if (underlineFocusedColorAttr != that.underlineFocusedColorAttr) {
      object.setUnderlineFocusedColorAttr(underlineFocusedColorAttr);
    }
    if (iconTintColorAttr != that.iconTintColorAttr) {
      object.setIconTintColorAttr(iconTintColorAttr);
    }
    // If this model chose textColor or textColorAttr, it is pushed only when it differs from the
    // previous value. If this model chose neither but the previous one chose one, the colour is
    // reset: when the previous model used textColorAttr and this one set nothing, bits 3 and 4 are
    // clear here while that.setFlags has bit 4, so setTextColor(0) runs.
    if (setFlags.get(3)) {
      if (textColor != that.textColor) {
        object.setTextColor(textColor);
      }
    } else if (setFlags.get(4)) {
      if (textColorAttr != that.textColorAttr) {
        object.setTextColorAttr(textColorAttr);
      }
    } else if (that.setFlags.get(3)
        || that.setFlags.get(4)) {
      object.setTextColor(textColor);
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      object.setInfoClickListener(infoClickListener);
    }
    if (underlineDefaultColorAttr != that.underlineDefaultColorAttr) {
      object.setUnderlineDefaultColorAttr(underlineDefaultColorAttr);
    }
    if (errorColorAttr != that.errorColorAttr) {
      object.setErrorColorAttr(errorColorAttr);
    }
    if (focusableInTouchMode != that.focusableInTouchMode) {
      object.setFocusableInTouchMode(focusableInTouchMode);
    }
    // A new state object that equals the previous one is not applied again.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    if ((focusedListener == null) != (that.focusedListener == null)) {
      object.setFocusedListener(focusedListener);
    }
    if (hintColorAttr != that.hintColorAttr) {
      object.setHintColorAttr(hintColorAttr);
    }
  }

  /**
   * Callbacks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged. Each
   * receives this model together with the view.
   */
  private OnModelBoundListener<PlainTextInputModel_, PlainTextInput> boundListener;

  private OnModelUnboundListener<PlainTextInputModel_, PlainTextInput> unboundListener;

  private OnModelVisibilityStateChangedListener<PlainTextInputModel_, PlainTextInput> visibilityStateListener;

  private OnModelVisibilityChangedListener<PlainTextInputModel_, PlainTextInput> visibilityListener;

  /**
   * These initial values are the same ones reset() restores.
   */
  private boolean focusable = false;

  @AttrRes
  private int errorColorAttr = 0;

  @AttrRes
  private int hintColorAttr = 0;

  @ColorRes
  private int textColor = 0;

  @AttrRes
  private int textColorAttr = 0;

  @AttrRes
  private int iconTintColorAttr = 0;

  @AttrRes
  private int underlineDefaultColorAttr = 0;

  @AttrRes
  private int underlineFocusedColorAttr = 0;

  private boolean focusableInTouchMode = false;

  /**
   * Has no initializer, so it stays null until state(...) is called.
   */
  @NotNull
  private TextInputViewState state;

  @Nullable
  private Function2<? super String, ? super java.lang.Boolean, Unit> formattedChangeListener = null;

  @Nullable
  private Function0<Unit> infoClickListener = null;

  @Nullable
  private Function0<Unit> unfocusedListener = null;

  @Nullable
  private Function0<Unit> focusedListener = null;

  @Nullable
  private Function0<Unit> customOptionClickListener = null;
}
