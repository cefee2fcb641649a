/*
 * Holds the settings for one TransliteratedTextInput in an Epoxy list and applies them to the
 * view. A chain of setters collects colors, focus flags, callbacks and a required
 * TextInputViewState; addTo then refuses the model if no state was given. Each setter goes through
 * onMutation, so the base model can hold the values fixed once the model is added. Either bind
 * method copies the values onto a view made in code by buildView, so the layout-resource paths
 * throw. equals, hashCode and the two-model bind see callbacks only as present or absent, and
 * unbind detaches all seven view callbacks.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TransliteratedTextInputModel_ extends EpoxyModel<TransliteratedTextInput> implements GeneratedModel<TransliteratedTextInput>, TransliteratedTextInputModelBuilder {
  /**
   * Epoxy lifecycle listeners, set through onBind, onUnbind and the two onVisibility setters. Like
   * the view callbacks, equals and hashCode only check whether each one is null.
   */
  private OnModelBoundListener<TransliteratedTextInputModel_, TransliteratedTextInput> boundListener;
  private OnModelUnboundListener<TransliteratedTextInputModel_, TransliteratedTextInput> unboundListener;
  private OnModelVisibilityStateChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> visibilityChangedListener;
  /**
   * Records which one-of setters were called. The shown code reads and writes only bit 3
   * (textColor), bit 4 (textColorAttr) and bit 9 (state). The 17 is only an initial capacity,
   * since BitSet grows as needed, and reset clears every bit.
   */
  private final BitSet assignedFlags = new BitSet(17);
  /**
   * The plain values below default to 0 or false. bind(object) pushes every field, so a value
   * whose setter was never called reaches the view as that default.
   */
  private boolean focusable_Boolean = false;
  @AttrRes
  private int errorColorAttr_Int = 0;
  @AttrRes
  private int hintColorAttr_Int = 0;
  @ColorRes
  private int textColor_Int = 0;
  @AttrRes
  private int textColorAttr_Int = 0;
  @AttrRes
  private int iconTintColorAttr_Int = 0;
  @AttrRes
  private int underlineDefaultColorAttr_Int = 0;
  @AttrRes
  private int underlineFocusedColorAttr_Int = 0;
  private boolean focusableInTouchMode_Boolean = false;
  /**
   * View callbacks: bind hands them to the view, and unbind sets them back to null on the view.
   */
  @Nullable
  private Function0<kotlin.Unit> infoClickListener_Function0 = null;
  @Nullable
  private Function0<kotlin.Unit> unfocusedListener_Function0 = null;
  @Nullable
  private Function0<kotlin.Unit> focusedListener_Function0 = null;
  @Nullable
  private Function0<kotlin.Unit> customOptionClickListener_Function0 = null;
  @Nullable
  private Function0<kotlin.Unit> keyboardDoneListener_Function0 = null;
  /**
   * Required value, null until state() is called and null again after reset. addTo throws while
   * bit 9 is unset.
   */
  @NotNull
  private TextInputViewState state_TextInputViewState;
  @Nullable
  private Function2<? super String, ? super Boolean, kotlin.Unit> formattedChangeListener_Function2 = null;
  @Nullable
  private Function1<? super String, kotlin.Unit> transliteratedFormattedChangeListener_Function1 = null;

  /**
   * The model is added first and the check comes after. With bit 9 unset it throws
   * IllegalStateException, for example after reset() with no new state() call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(9)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Plain values and the state compare by value, but every callback and lifecycle listener
   * compares only by being null or not. Two models that differ only in which non-null lambda they
   * hold therefore compare equal, and a diff based on equals reports no change between them.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransliteratedTextInputModel_)) return false;
    if (!super.equals(o)) return false;
    TransliteratedTextInputModel_ that = (TransliteratedTextInputModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (focusable_Boolean != that.focusable_Boolean) {
      return false;
    }
    if (errorColorAttr_Int != that.errorColorAttr_Int) {
      return false;
    }
    if (hintColorAttr_Int != that.hintColorAttr_Int) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if (textColorAttr_Int != that.textColorAttr_Int) {
      return false;
    }
    if (iconTintColorAttr_Int != that.iconTintColorAttr_Int) {
      return false;
    }
    if (underlineDefaultColorAttr_Int != that.underlineDefaultColorAttr_Int) {
      return false;
    }
    if (underlineFocusedColorAttr_Int != that.underlineFocusedColorAttr_Int) {
      return false;
    }
    if (focusableInTouchMode_Boolean != that.focusableInTouchMode_Boolean) {
      return false;
    }
    if ((infoClickListener_Function0 == null) != (that.infoClickListener_Function0 == null)) {
      return false;
    }
    if ((unfocusedListener_Function0 == null) != (that.unfocusedListener_Function0 == null)) {
      return false;
    }
    if ((focusedListener_Function0 == null) != (that.focusedListener_Function0 == null)) {
      return false;
    }
    if ((customOptionClickListener_Function0 == null) != (that.customOptionClickListener_Function0 == null)) {
      return false;
    }
    if ((keyboardDoneListener_Function0 == null) != (that.keyboardDoneListener_Function0 == null)) {
      return false;
    }
    if (state_TextInputViewState != null ? !state_TextInputViewState.equals(that.state_TextInputViewState) : that.state_TextInputViewState != null) {
      return false;
    }
    if ((formattedChangeListener_Function2 == null) != (that.formattedChangeListener_Function2 == null)) {
      return false;
    }
    if ((transliteratedFormattedChangeListener_Function1 == null) != (that.transliteratedFormattedChangeListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view is built in code by buildView, so there is no layout resource to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Each step is result = 31 * result + part, with the same fields equals uses. A callback's part
   * is 1 when set and 0 when null, so swapping one non-null lambda for another leaves the hash
   * unchanged, matching equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (focusable_Boolean ? 1 : 0);
    result = 31 * result + errorColorAttr_Int;
    result = 31 * result + hintColorAttr_Int;
    result = 31 * result + textColor_Int;
    result = 31 * result + textColorAttr_Int;
    result = 31 * result + iconTintColorAttr_Int;
    result = 31 * result + underlineDefaultColorAttr_Int;
    result = 31 * result + underlineFocusedColorAttr_Int;
    result = 31 * result + (focusableInTouchMode_Boolean ? 1 : 0);
    result = 31 * result + (state_TextInputViewState != null ? state_TextInputViewState.hashCode() : 0);
    result = 31 * result + (formattedChangeListener_Function2 != null ? 1 : 0);
    result = 31 * result + (transliteratedFormattedChangeListener_Function1 != null ? 1 : 0);
    result = 31 * result + (infoClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (unfocusedListener_Function0 != null ? 1 : 0);
    result = 31 * result + (focusedListener_Function0 != null ? 1 : 0);
    result = 31 * result + (customOptionClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (keyboardDoneListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Returns 0 when textColor was the later of the two text color setters, because that setter
   * zeroes this field.
   */
  @AttrRes
  public int textColorAttrInt() {
    return textColorAttr_Int;
  }

  @ColorRes
  public int textColorInt() {
    return textColor_Int;
  }

  /**
   * Callbacks and listeners are left out. Only the plain values and the state are printed,
   * followed by the base model's own text.
   */
  @Override
  public String toString() {
    return "TransliteratedTextInputModel_{" +
        "focusable_Boolean=" + focusable_Boolean +
        ", errorColorAttr_Int=" + errorColorAttr_Int +
        ", hintColorAttr_Int=" + hintColorAttr_Int +
        ", textColor_Int=" + textColor_Int +
        ", textColorAttr_Int=" + textColorAttr_Int +
        ", iconTintColorAttr_Int=" + iconTintColorAttr_Int +
        ", underlineDefaultColorAttr_Int=" + underlineDefaultColorAttr_Int +
        ", underlineFocusedColorAttr_Int=" + underlineFocusedColorAttr_Int +
        ", focusableInTouchMode_Boolean=" + focusableInTouchMode_Boolean +
        ", state_TextInputViewState=" + state_TextInputViewState +
        "}" + super.toString();
  }

  /**
   * Makes the view from the parent's context, full parent width and content height, as
   * MarginLayoutParams.
   */
  @Override
  public TransliteratedTextInput buildView(ViewGroup parent) {
    TransliteratedTextInput v = new TransliteratedTextInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Like every value setter below, this calls onMutation before writing, so the base model can
   * reject a change after the model was added. It returns this for chaining.
   */
  @Override
  public TransliteratedTextInputModel_ customOptionClickListener(
      @Nullable Function0<kotlin.Unit> customOptionClickListener_Function0) {
    onMutation();
    this.customOptionClickListener_Function0 = customOptionClickListener_Function0;
    return this;
  }

  @Nullable
  public Function0<kotlin.Unit> customOptionClickListener() {
    return customOptionClickListener_Function0;
  }

  @Override
  public TransliteratedTextInputModel_ errorColorAttr(@AttrRes int errorColorAttr_Int) {
    onMutation();
    this.errorColorAttr_Int = errorColorAttr_Int;
    return this;
  }

  @AttrRes
  public int errorColorAttr() {
    return errorColorAttr_Int;
  }

  @Override
  public TransliteratedTextInputModel_ focusable(boolean focusable_Boolean) {
    onMutation();
    this.focusable_Boolean = focusable_Boolean;
    return this;
  }

  public boolean focusable() {
    return focusable_Boolean;
  }

  @Override
  public TransliteratedTextInputModel_ focusableInTouchMode(boolean focusableInTouchMode_Boolean) {
    onMutation();
    this.focusableInTouchMode_Boolean = focusableInTouchMode_Boolean;
    return this;
  }

  public boolean focusableInTouchMode() {
    return focusableInTouchMode_Boolean;
  }

  @Override
  public TransliteratedTextInputModel_ focusedListener(@Nullable Function0<kotlin.Unit> focusedListener_Function0) {
    onMutation();
    this.focusedListener_Function0 = focusedListener_Function0;
    return this;
  }

  @Nullable
  public Function0<kotlin.Unit> focusedListener() {
    return focusedListener_Function0;
  }

  @Override
  public TransliteratedTextInputModel_ formattedChangeListener(
      @Nullable Function2<? super String, ? super Boolean, kotlin.Unit> formattedChangeListener_Function2) {
    onMutation();
    this.formattedChangeListener_Function2 = formattedChangeListener_Function2;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super Boolean, kotlin.Unit> formattedChangeListener() {
    return formattedChangeListener_Function2;
  }

  /**
   * Runs after the view is bound. The bound listener is called before the check, so a listener
   * that changes this model makes the check fail with the during-bind message.
   */
  @Override
  public void handlePostBind(final TransliteratedTextInput object, int position) {
    OnModelBoundListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before any view setter runs, this confirms the model was not changed after it was added to the
   * controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransliteratedTextInput object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this type, so a chained call can go on to this model's own setters;
   * show, spanSizeOverride and the id overloads below do the same.
   */
  @Override
  public TransliteratedTextInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ hintColorAttr(@AttrRes int hintColorAttr_Int) {
    onMutation();
    this.hintColorAttr_Int = hintColorAttr_Int;
    return this;
  }

  @AttrRes
  public int hintColorAttr() {
    return hintColorAttr_Int;
  }

  @Override
  public TransliteratedTextInputModel_ iconTintColorAttr(@AttrRes int iconTintColorAttr_Int) {
    onMutation();
    this.iconTintColorAttr_Int = iconTintColorAttr_Int;
    return this;
  }

  @AttrRes
  public int iconTintColorAttr() {
    return iconTintColorAttr_Int;
  }

  @Override
  public TransliteratedTextInputModel_ infoClickListener(@Nullable Function0<kotlin.Unit> infoClickListener_Function0) {
    onMutation();
    this.infoClickListener_Function0 = infoClickListener_Function0;
    return this;
  }

  @Nullable
  public Function0<kotlin.Unit> infoClickListener() {
    return infoClickListener_Function0;
  }

  @Override
  public TransliteratedTextInputModel_ keyboardDoneListener(@Nullable Function0<kotlin.Unit> keyboardDoneListener_Function0) {
    onMutation();
    this.keyboardDoneListener_Function0 = keyboardDoneListener_Function0;
    return this;
  }

  @Nullable
  public Function0<kotlin.Unit> keyboardDoneListener() {
    return keyboardDoneListener_Function0;
  }

  /**
   * Layout resources can't be used, because buildView creates the view in code.
   */
  @Override
  public TransliteratedTextInputModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The listener stored here is called from handlePostBind; the one from onUnbind is called from
   * unbind.
   */
  @Override
  public TransliteratedTextInputModel_ onBind(
      OnModelBoundListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ onUnbind(
      OnModelUnboundListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clears every field, the flag bits and the listeners before the base reset. Afterwards state()
   * must be called again before addTo succeeds.
   */
  @Override
  public TransliteratedTextInputModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedFlags.clear();
    focusable_Boolean = false;
    errorColorAttr_Int = 0;
    hintColorAttr_Int = 0;
    textColor_Int = 0;
    textColorAttr_Int = 0;
    iconTintColorAttr_Int = 0;
    underlineDefaultColorAttr_Int = 0;
    underlineFocusedColorAttr_Int = 0;
    focusableInTouchMode_Boolean = false;
    infoClickListener_Function0 = null;
    unfocusedListener_Function0 = null;
    focusedListener_Function0 = null;
    customOptionClickListener_Function0 = null;
    keyboardDoneListener_Function0 = null;
    state_TextInputViewState = null;
    formattedChangeListener_Function2 = null;
    transliteratedFormattedChangeListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Null is rejected before bit 9 is set, so a failed call still leaves the model without its
   * required state.
   */
  @Override
  public TransliteratedTextInputModel_ state(@NotNull TextInputViewState state_TextInputViewState) {
    if (state_TextInputViewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedFlags.set(9);
    onMutation();
    this.state_TextInputViewState = state_TextInputViewState;
    return this;
  }

  @NotNull
  public TextInputViewState state() {
    return state_TextInputViewState;
  }

  // textColor and textColorAttr are mutually exclusive; setting one clears the other
  @Override
  public TransliteratedTextInputModel_ textColor(@ColorRes int textColor_Int) {
    // Bit 3 marks this choice and bit 4 is cleared. bind reads these bits to call setTextColor
    // rather than setTextColorAttr.
    assignedFlags.set(3);
    assignedFlags.clear(4);
    textColorAttr_Int = 0;
    onMutation();
    this.textColor_Int = textColor_Int;
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ textColorAttr(@AttrRes int textColorAttr_Int) {
    // Same as textColor with the roles swapped: bit 4 is set, bit 3 cleared and textColor_Int
    // zeroed, and bind then calls setTextColorAttr.
    assignedFlags.set(4);
    assignedFlags.clear(3);
    textColor_Int = 0;
    onMutation();
    this.textColorAttr_Int = textColorAttr_Int;
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ transliteratedFormattedChangeListener(
      @Nullable Function1<? super String, kotlin.Unit> transliteratedFormattedChangeListener_Function1) {
    onMutation();
    this.transliteratedFormattedChangeListener_Function1 = transliteratedFormattedChangeListener_Function1;
    return this;
  }

  @Nullable
  public Function1<? super String, kotlin.Unit> transliteratedFormattedChangeListener(
      ) {
    return transliteratedFormattedChangeListener_Function1;
  }

  /**
   * The unbound listener runs while the view still holds this model's callbacks. Clearing them
   * afterwards stops a reused view from calling back into a model it no longer shows.
   */
  @Override
  public void unbind(TransliteratedTextInput object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setFormattedChangeListener(null);
    object.setTransliteratedFormattedChangeListener(null);
    object.setInfoClickListener(null);
    object.setUnfocusedListener(null);
    object.setFocusedListener(null);
    object.setCustomOptionClickListener(null);
    object.setKeyboardDoneListener(null);
  }

  @Override
  public TransliteratedTextInputModel_ underlineDefaultColorAttr(
      @AttrRes int underlineDefaultColorAttr_Int) {
    onMutation();
    this.underlineDefaultColorAttr_Int = underlineDefaultColorAttr_Int;
    return this;
  }

  @AttrRes
  public int underlineDefaultColorAttr() {
    return underlineDefaultColorAttr_Int;
  }

  @Override
  public TransliteratedTextInputModel_ underlineFocusedColorAttr(
      @AttrRes int underlineFocusedColorAttr_Int) {
    onMutation();
    this.underlineFocusedColorAttr_Int = underlineFocusedColorAttr_Int;
    return this;
  }

  @AttrRes
  public int underlineFocusedColorAttr() {
    return underlineFocusedColorAttr_Int;
  }

  @Override
  public TransliteratedTextInputModel_ unfocusedListener(@Nullable Function0<kotlin.Unit> unfocusedListener_Function0) {
    onMutation();
    this.unfocusedListener_Function0 = unfocusedListener_Function0;
    return this;
  }

  @Nullable
  public Function0<kotlin.Unit> unfocusedListener() {
    return unfocusedListener_Function0;
  }

  @Override
  public void bind(TransliteratedTextInput object) {
    super.bind(object);
    object.setCustomOptionClickListener(customOptionClickListener_Function0);
    object.setUnfocusedListener(unfocusedListener_Function0);
    object.setFocusable(focusable_Boolean);
    object.setFormattedChangeListener(formattedChangeListener_Function2);
    object.setUnderlineFocusedColorAttr(underlineFocusedColorAttr_Int);
    object.setIconTintColorAttr(iconTintColorAttr_Int);
    // The later of textColor and textColorAttr wins; with neither called, setTextColor gets the
    // default 0. Example: after textColorAttr(a), bit 4 is set and only setTextColorAttr(a) runs.
    if (assignedFlags.get(3)) {
      object.setTextColor(textColor_Int);
    } else if (assignedFlags.get(4)) {
      object.setTextColorAttr(textColorAttr_Int);
    } else {
      object.setTextColor(textColor_Int);
    }
    object.setInfoClickListener(infoClickListener_Function0);
    object.setUnderlineDefaultColorAttr(underlineDefaultColorAttr_Int);
    object.setErrorColorAttr(errorColorAttr_Int);
    object.setFocusableInTouchMode(focusableInTouchMode_Boolean);
    object.setKeyboardDoneListener(keyboardDoneListener_Function0);
    object.setTransliteratedFormattedChangeListener(transliteratedFormattedChangeListener_Function1);
    object.setState(state_TextInputViewState);
    object.setFocusedListener(focusedListener_Function0);
    object.setHintColorAttr(hintColorAttr_Int);
  }

  // Only pushes the properties that differ from the previously bound model
  @Override
  public void bind(final TransliteratedTextInput object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof TransliteratedTextInputModel_)) {
      bind(object);
      return;
    }
    TransliteratedTextInputModel_ that = (TransliteratedTextInputModel_) previousModel;
    super.bind(object);
    // As in equals, a callback is sent again only when it changes between present and absent.
    if ((customOptionClickListener_Function0 == null) != (that.customOptionClickListener_Function0 == null)) {
      object.setCustomOptionClickListener(customOptionClickListener_Function0);
    }
    if ((unfocusedListener_Function0 == null) != (that.unfocusedListener_Function0 == null)) {
      object.setUnfocusedListener(unfocusedListener_Function0);
    }
    if (focusable_Boolean != that.focusable_Boolean) {
      object.setFocusable(focusable_Boolean);
    }
    if ((formattedChangeListener_Function2 == null) != (that.formattedChangeListener_Function2 == null)) {
      object.setFormattedChangeListener(formattedChangeListener_Function2);
    }
    if (underlineFocusedColorAttr_Int != that.underlineFocusedColorAttr_Int) {
      object.setUnderlineFocusedColorAttr(underlineFocusedColorAttr_Int);
    }
    if (iconTintColorAttr_Int != that.iconTintColorAttr_Int) {
      object.setIconTintColorAttr(iconTintColorAttr_Int);
    }
    // Follows this model's own choice. If it chose textColor, the value is compared with the
    // previous textColor_Int, which is 0 when the previous model chose the attribute. If this
    // model chose neither but the previous one chose either, the last branch sends
    // setTextColor(0). Example: previous textColorAttr(5), current no text color, so
    // setTextColor(0) runs.
    if (assignedFlags.get(3)) {
      if (textColor_Int != that.textColor_Int) {
        object.setTextColor(textColor_Int);
      }
    } else if (assignedFlags.get(4)) {
      if (textColorAttr_Int != that.textColorAttr_Int) {
        object.setTextColorAttr(textColorAttr_Int);
      }
    } else if (that.assignedFlags.get(3) || that.assignedFlags.get(4)) {
      object.setTextColor(textColor_Int);
    }
    if ((infoClickListener_Function0 == null) != (that.infoClickListener_Function0 == null)) {
      object.setInfoClickListener(infoClickListener_Function0);
    }
    if (underlineDefaultColorAttr_Int != that.underlineDefaultColorAttr_Int) {
      object.setUnderlineDefaultColorAttr(underlineDefaultColorAttr_Int);
    }
    if (errorColorAttr_Int != that.errorColorAttr_Int) {
      object.setErrorColorAttr(errorColorAttr_Int);
    }
    if (focusableInTouchMode_Boolean != that.focusableInTouchMode_Boolean) {
      object.setFocusableInTouchMode(focusableInTouchMode_Boolean);
    }
    if ((keyboardDoneListener_Function0 == null) != (that.keyboardDoneListener_Function0 == null)) {
      object.setKeyboardDoneListener(keyboardDoneListener_Function0);
    }
    if ((transliteratedFormattedChangeListener_Function1 == null) != (that.transliteratedFormattedChangeListener_Function1 == null)) {
      object.setTransliteratedFormattedChangeListener(transliteratedFormattedChangeListener_Function1);
    }
    // The state compares with equals, so a new TextInputViewState instance equal to the old one is
    // not pushed again.
    if (state_TextInputViewState != null ? !state_TextInputViewState.equals(that.state_TextInputViewState) : that.state_TextInputViewState != null) {
      object.setState(state_TextInputViewState);
    }
    if ((focusedListener_Function0 == null) != (that.focusedListener_Function0 == null)) {
      object.setFocusedListener(focusedListener_Function0);
    }
    if (hintColorAttr_Int != that.hintColorAttr_Int) {
      object.setHintColorAttr(hintColorAttr_Int);
    }
  }

  /**
   * Fills a whole grid row: the span size always equals the span count.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Zero instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TransliteratedTextInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * This model's own listener hears of the change before the base class handles the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, TransliteratedTextInput view) {
    OnModelVisibilityChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener = visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  /**
   * Replacing a lifecycle listener counts as a mutation, just like the value setters.
   */
  @Override
  public TransliteratedTextInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * Same order as onVisibilityChanged: the model's listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TransliteratedTextInput view) {
    OnModelVisibilityStateChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransliteratedTextInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each id overload passes its arguments to the base id and returns this model, so chained calls
   * keep this type.
   */
  @Override
  public TransliteratedTextInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public TransliteratedTextInputModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
