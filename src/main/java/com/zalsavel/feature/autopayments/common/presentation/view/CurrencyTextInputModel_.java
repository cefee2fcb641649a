/*
 * Holds the settings for one CurrencyTextInput view in an Epoxy RecyclerView list and copies them
 * onto that view. The fluent setters store values and call onMutation first. addTo refuses a model
 * whose state was never set. The one-argument bind pushes every property to the view, while bind
 * with a previous model pushes only the ones that differ, and unbind clears the view's callbacks.
 * equals and hashCode compare plain values but only whether each listener is present, so two
 * models that differ only in which lambda they hold compare equal. The view is built in code,
 * fills the parent's width and takes every grid span.
 */
package com.zalsavel.feature.autopayments.common.presentation.view;

import android.view.ViewGroup;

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
import com.zalsavel.uicomponent.input.TextInputViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CurrencyTextInputModel_ extends EpoxyModel<CurrencyTextInput> implements GeneratedModel<CurrencyTextInput>, CurrencyTextInputModelBuilder {
  /**
   * Tracks which attributes have been set, one bit per attribute in declaration order, counted
   * from 0: currency is 0, focusableInTouchMode is 8 and state is 9, which gives the 17 attributes
   * the initial size covers. Only bit 9 is set here, in state(), and read here, in addTo. reset()
   * clears it.
   */
  private final BitSet requiredFlags = new BitSet(17);

  /**
   * Each of these four lifecycle listeners counts toward equals and hashCode only as null or
   * non-null.
   */
  private OnModelBoundListener<CurrencyTextInputModel_, CurrencyTextInput> boundListener;

  private OnModelUnboundListener<CurrencyTextInputModel_, CurrencyTextInput> unboundListener;

  private OnModelVisibilityStateChangedListener<CurrencyTextInputModel_, CurrencyTextInput> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CurrencyTextInputModel_, CurrencyTextInput> visibilityChangedListener;

  /**
   * Compared with equals in both equals and the partial bind, so two different Character instances
   * with the same char count as unchanged.
   */
  @Nullable
  private Character currency_Character = null;

  /**
   * Each of the six colour fields holds an int passed unchanged to the matching view setter. 0 is
   * the value after construction and after reset.
   */
  @ColorRes
  private int errorColor_Int = 0;

  @ColorRes
  private int hintColor_Int = 0;

  @ColorRes
  private int textColor_Int = 0;

  @ColorRes
  private int iconTintColor_Int = 0;

  @ColorRes
  private int underlineDefaultColor_Int = 0;

  @ColorRes
  private int underlineFocusedColor_Int = 0;

  private boolean focusable_Boolean = false;

  private boolean focusableInTouchMode_Boolean = false;

  /**
   * Has no initializer, so it stays null until state() is called. addTo throws if that never
   * happens.
   */
  @NotNull
  private TextInputViewState state_TextInputViewState;

  /**
   * Each of the seven Kotlin callbacks below is compared only by whether it is null, in equals,
   * hashCode and the partial bind.
   */
  @Nullable
  private Function2<? super String, ? super Boolean, Unit> formattedChangeListener_Function2 = null;

  @Nullable
  private Function2<? super String, ? super Boolean, Unit> extractedChangeListener_Function2 = null;

  @Nullable
  private Function0<Unit> infoClickListener_Function0 = null;

  @Nullable
  private Function0<Unit> customOptionClickListener_Function0 = null;

  @Nullable
  private Function0<Unit> unfocusedListener_Function0 = null;

  @Nullable
  private Function0<Unit> focusedListener_Function0 = null;

  @Nullable
  private Function0<Unit> keyboardDoneListener_Function0 = null;


  /**
   * Adds the model to the controller first, then records its state for later mutation checks. It
   * throws IllegalStateException if state() was not called since construction or the last reset.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(9)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * The bound listener runs before the check. Any change it makes to this model is therefore
   * reported as a change during the bind call.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final CurrencyTextInput object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches setter calls made after the model was added to the controller but before the view was
   * bound.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CurrencyTextInput object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  /**
   * Notifies the unbound listener first, then sets all seven callbacks on the view to null so the
   * view no longer refers to this model's lambdas. Colours, focus flags, currency and state stay
   * on the view until the next bind.
   */
  @Override
  public void unbind(CurrencyTextInput object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setFormattedChangeListener(null);
    object.setExtractedChangeListener(null);
    object.setInfoClickListener(null);
    object.setCustomOptionClickListener(null);
    object.setUnfocusedListener(null);
    object.setFocusedListener(null);
    object.setKeyboardDoneListener(null);
  }

  /**
   * The superclass comparison runs first. After it come the value fields, compared by value, and
   * the listeners, compared by presence. For example, two models with the same id and state, where
   * one has formattedChangeListener set to lambda a and the other to lambda b, are equal because
   * both are non-null.
   */
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression", "ConstantConditions"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CurrencyTextInputModel_)) {
      return false;
    }
    if (!super.equals(o))  {
      return false;
    }
    CurrencyTextInputModel_ that = (CurrencyTextInputModel_) o;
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
    if (currency_Character != null ? !currency_Character.equals(that.currency_Character) : that.currency_Character != null)  {
      return false;
    }
    if (errorColor_Int != that.errorColor_Int)  {
      return false;
    }
    if (hintColor_Int != that.hintColor_Int)  {
      return false;
    }
    if (textColor_Int != that.textColor_Int)  {
      return false;
    }
    if (iconTintColor_Int != that.iconTintColor_Int)  {
      return false;
    }
    if (underlineDefaultColor_Int != that.underlineDefaultColor_Int)  {
      return false;
    }
    if (underlineFocusedColor_Int != that.underlineFocusedColor_Int)  {
      return false;
    }
    if (focusable_Boolean != that.focusable_Boolean)  {
      return false;
    }
    if (focusableInTouchMode_Boolean != that.focusableInTouchMode_Boolean)  {
      return false;
    }
    if (state_TextInputViewState != null ? !state_TextInputViewState.equals(that.state_TextInputViewState) : that.state_TextInputViewState != null)  {
      return false;
    }
    if ((formattedChangeListener_Function2 == null) != (that.formattedChangeListener_Function2 == null)) {
      return false;
    }
    if ((extractedChangeListener_Function2 == null) != (that.extractedChangeListener_Function2 == null)) {
      return false;
    }
    if ((infoClickListener_Function0 == null) != (that.infoClickListener_Function0 == null)) {
      return false;
    }
    if ((customOptionClickListener_Function0 == null) != (that.customOptionClickListener_Function0 == null)) {
      return false;
    }
    if ((unfocusedListener_Function0 == null) != (that.unfocusedListener_Function0 == null)) {
      return false;
    }
    if ((focusedListener_Function0 == null) != (that.focusedListener_Function0 == null)) {
      return false;
    }
    if ((keyboardDoneListener_Function0 == null) != (that.keyboardDoneListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Pushes all 17 properties onto the view whatever it showed before. It is used on first binding
   * and when the previous model is of another type.
   */
  @Override
  public void bind(CurrencyTextInput object) {
    super.bind(object);
    object.setCustomOptionClickListener(customOptionClickListener_Function0);
    object.setErrorColor(errorColor_Int);
    object.setUnfocusedListener(unfocusedListener_Function0);
    object.setExtractedChangeListener(extractedChangeListener_Function2);
    object.setTextColor(textColor_Int);
    object.setFocusable(focusable_Boolean);
    object.setFormattedChangeListener(formattedChangeListener_Function2);
    object.setCurrency(currency_Character);
    object.setInfoClickListener(infoClickListener_Function0);
    object.setFocusableInTouchMode(focusableInTouchMode_Boolean);
    object.setKeyboardDoneListener(keyboardDoneListener_Function0);
    object.setHintColor(hintColor_Int);
    object.setUnderlineDefaultColor(underlineDefaultColor_Int);
    object.setState(state_TextInputViewState);
    object.setFocusedListener(focusedListener_Function0);
    object.setUnderlineFocusedColor(underlineFocusedColor_Int);
    object.setIconTintColor(iconTintColor_Int);
  }

  /**
   * Compares each property with the previous model and calls a view setter only where they differ.
   * For example, if only textColor went from one resource to another, only setTextColor runs. A
   * listener's setter runs only when it flips between null and non-null.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void bind(CurrencyTextInput object, EpoxyModel previousModel) {
    // With no comparable previous model there is nothing to diff against, so it falls back to the
    // full bind.
    if (!(previousModel instanceof CurrencyTextInputModel_)) {
      bind(object);
      return;
    }
    CurrencyTextInputModel_ that = (CurrencyTextInputModel_) previousModel;
    // Calls super.bind directly, not this.bind, so the full push of every property is skipped.
    super.bind(object);
    if ((customOptionClickListener_Function0 == null) != (that.customOptionClickListener_Function0 == null)) {
      object.setCustomOptionClickListener(customOptionClickListener_Function0);
    }
    if (errorColor_Int != that.errorColor_Int) {
      object.setErrorColor(errorColor_Int);
    }
    if ((unfocusedListener_Function0 == null) != (that.unfocusedListener_Function0 == null)) {
      object.setUnfocusedListener(unfocusedListener_Function0);
    }
    if ((extractedChangeListener_Function2 == null) != (that.extractedChangeListener_Function2 == null)) {
      object.setExtractedChangeListener(extractedChangeListener_Function2);
    }
    if (textColor_Int != that.textColor_Int) {
      object.setTextColor(textColor_Int);
    }
    if (focusable_Boolean != that.focusable_Boolean) {
      object.setFocusable(focusable_Boolean);
    }
    if ((formattedChangeListener_Function2 == null) != (that.formattedChangeListener_Function2 == null)) {
      object.setFormattedChangeListener(formattedChangeListener_Function2);
    }
    if (currency_Character != null ? !currency_Character.equals(that.currency_Character) : that.currency_Character != null) {
      object.setCurrency(currency_Character);
    }
    if ((infoClickListener_Function0 == null) != (that.infoClickListener_Function0 == null)) {
      object.setInfoClickListener(infoClickListener_Function0);
    }
    if (focusableInTouchMode_Boolean != that.focusableInTouchMode_Boolean) {
      object.setFocusableInTouchMode(focusableInTouchMode_Boolean);
    }
    if ((keyboardDoneListener_Function0 == null) != (that.keyboardDoneListener_Function0 == null)) {
      object.setKeyboardDoneListener(keyboardDoneListener_Function0);
    }
    if (hintColor_Int != that.hintColor_Int) {
      object.setHintColor(hintColor_Int);
    }
    if (underlineDefaultColor_Int != that.underlineDefaultColor_Int) {
      object.setUnderlineDefaultColor(underlineDefaultColor_Int);
    }
    if (state_TextInputViewState != null ? !state_TextInputViewState.equals(that.state_TextInputViewState) : that.state_TextInputViewState != null) {
      object.setState(state_TextInputViewState);
    }
    if ((focusedListener_Function0 == null) != (that.focusedListener_Function0 == null)) {
      object.setFocusedListener(focusedListener_Function0);
    }
    if (underlineFocusedColor_Int != that.underlineFocusedColor_Int) {
      object.setUnderlineFocusedColor(underlineFocusedColor_Int);
    }
    if (iconTintColor_Int != that.iconTintColor_Int) {
      object.setIconTintColor(iconTintColor_Int);
    }
  }

  /**
   * The model's own listener is notified before the superclass handles the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CurrencyTextInput object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The visibility state listener is called first, as in onVisibilityChanged, then the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CurrencyTextInput object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Mixes each field in with a multiplier of 31, keeping step with equals. Listeners add 1 or 0 by
   * presence, and colours add their raw int. Int overflow simply wraps, which is fine for a hash.
   */
  @SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
  @Override
  public int hashCode()
   {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (currency_Character != null ? currency_Character.hashCode() : 0);
    result = 31 * result + errorColor_Int;
    result = 31 * result + hintColor_Int;
    result = 31 * result + textColor_Int;
    result = 31 * result + iconTintColor_Int;
    result = 31 * result + underlineDefaultColor_Int;
    result = 31 * result + underlineFocusedColor_Int;
    result = 31 * result + (focusable_Boolean ? 1 : 0);
    result = 31 * result + (focusableInTouchMode_Boolean ? 1 : 0);
    result = 31 * result + (state_TextInputViewState != null ? state_TextInputViewState.hashCode() : 0);
    result = 31 * result + (formattedChangeListener_Function2 != null ? 1 : 0);
    result = 31 * result + (extractedChangeListener_Function2 != null ? 1 : 0);
    result = 31 * result + (infoClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (customOptionClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (unfocusedListener_Function0 != null ? 1 : 0);
    result = 31 * result + (focusedListener_Function0 != null ? 1 : 0);
    result = 31 * result + (keyboardDoneListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the value fields. Listeners and callbacks are left out, and the superclass text
   * follows the closing brace.
   */
  @Override
  public String toString() {
    return "CurrencyTextInputModel_{" +
        "currency_Character=" + currency_Character +
        ", errorColor_Int=" + errorColor_Int +
        ", hintColor_Int=" + hintColor_Int +
        ", textColor_Int=" + textColor_Int +
        ", iconTintColor_Int=" + iconTintColor_Int +
        ", underlineDefaultColor_Int=" + underlineDefaultColor_Int +
        ", underlineFocusedColor_Int=" + underlineFocusedColor_Int +
        ", focusable_Boolean=" + focusable_Boolean +
        ", focusableInTouchMode_Boolean=" + focusableInTouchMode_Boolean +
        ", state_TextInputViewState=" + state_TextInputViewState +
        "}" + super.toString();
  }

  /**
   * The view comes from buildView, not a layout resource, so asking for a layout always throws.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Creates the view with the parent's Context. It uses MarginLayoutParams with full width and
   * wrap-content height, so margins can be applied later.
   */
  @Override
  public CurrencyTextInput buildView(ViewGroup parent) {
    CurrencyTextInput v = new CurrencyTextInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Always takes the whole row. In a grid of 3 spans, for example, this returns 3 whatever the
   * position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable
  public Character currency() {
    return currency_Character;
  }

  /**
   * Like every property setter below, it calls onMutation before writing. The base class can then
   * reject a change to a model that is already added before any field is touched. Each setter
   * returns this for chaining.
   */
  @Override
  public CurrencyTextInputModel_ currency(@Nullable Character currency) {
    onMutation();
    this.currency_Character = currency;
    return this;
  }

  @ColorRes
  public int errorColor() {
    return errorColor_Int;
  }

  @Override
  public CurrencyTextInputModel_ errorColor(@ColorRes int errorColor) {
    onMutation();
    this.errorColor_Int = errorColor;
    return this;
  }

  @ColorRes
  public int hintColor() {
    return hintColor_Int;
  }

  @Override
  public CurrencyTextInputModel_ hintColor(@ColorRes int hintColor) {
    onMutation();
    this.hintColor_Int = hintColor;
    return this;
  }

  @ColorRes
  public int textColor() {
    return textColor_Int;
  }

  @Override
  public CurrencyTextInputModel_ textColor(@ColorRes int textColor) {
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  @ColorRes
  public int iconTintColor() {
    return iconTintColor_Int;
  }

  @Override
  public CurrencyTextInputModel_ iconTintColor(@ColorRes int iconTintColor) {
    onMutation();
    this.iconTintColor_Int = iconTintColor;
    return this;
  }

  @ColorRes
  public int underlineDefaultColor() {
    return underlineDefaultColor_Int;
  }

  @Override
  public CurrencyTextInputModel_ underlineDefaultColor(@ColorRes int underlineDefaultColor) {
    onMutation();
    this.underlineDefaultColor_Int = underlineDefaultColor;
    return this;
  }

  @ColorRes
  public int underlineFocusedColor() {
    return underlineFocusedColor_Int;
  }

  @Override
  public CurrencyTextInputModel_ underlineFocusedColor(@ColorRes int underlineFocusedColor) {
    onMutation();
    this.underlineFocusedColor_Int = underlineFocusedColor;
    return this;
  }

  public boolean focusable() {
    return focusable_Boolean;
  }

  @Override
  public CurrencyTextInputModel_ focusable(boolean focusable) {
    onMutation();
    this.focusable_Boolean = focusable;
    return this;
  }

  public boolean focusableInTouchMode() {
    return focusableInTouchMode_Boolean;
  }

  @Override
  public CurrencyTextInputModel_ focusableInTouchMode(boolean focusableInTouchMode) {
    onMutation();
    this.focusableInTouchMode_Boolean = focusableInTouchMode;
    return this;
  }

  @NotNull
  public TextInputViewState state() {
    return state_TextInputViewState;
  }

  @Override
  public CurrencyTextInputModel_ state(@NotNull TextInputViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.requiredFlags.set(9);
    onMutation();
    this.state_TextInputViewState = state;
    return this;
  }

  /**
   * Unlike the setter, this getter can return null: after construction or reset, state stays unset
   * until state() is called.
   */
  @Nullable
  public Function2<? super String, ? super Boolean, Unit> formattedChangeListener() {
    return formattedChangeListener_Function2;
  }

  /**
   * This callback and the extracted-change one below take a String and a Boolean. Their content is
   * not compared, only whether they are null.
   */
  @Override
  public CurrencyTextInputModel_ formattedChangeListener(
      @Nullable Function2<? super String, ? super Boolean, Unit> formattedChangeListener) {
    onMutation();
    this.formattedChangeListener_Function2 = formattedChangeListener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super Boolean, Unit> extractedChangeListener() {
    return extractedChangeListener_Function2;
  }

  @Override
  public CurrencyTextInputModel_ extractedChangeListener(
      @Nullable Function2<? super String, ? super Boolean, Unit> extractedChangeListener) {
    onMutation();
    this.extractedChangeListener_Function2 = extractedChangeListener;
    return this;
  }

  /**
   * The five Function0 callbacks that follow are handled the same way. Each is stored as given,
   * null included, and cleared on the view during unbind.
   */
  @Nullable
  public Function0<Unit> infoClickListener() {
    return infoClickListener_Function0;
  }

  @Override
  public CurrencyTextInputModel_ infoClickListener(
      @Nullable Function0<Unit> infoClickListener) {
    onMutation();
    this.infoClickListener_Function0 = infoClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> customOptionClickListener() {
    return customOptionClickListener_Function0;
  }

  @Override
  public CurrencyTextInputModel_ customOptionClickListener(
      @Nullable Function0<Unit> customOptionClickListener) {
    onMutation();
    this.customOptionClickListener_Function0 = customOptionClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> unfocusedListener() {
    return unfocusedListener_Function0;
  }

  @Override
  public CurrencyTextInputModel_ unfocusedListener(@Nullable Function0<Unit> unfocusedListener) {
    onMutation();
    this.unfocusedListener_Function0 = unfocusedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> focusedListener() {
    return focusedListener_Function0;
  }

  @Override
  public CurrencyTextInputModel_ focusedListener(@Nullable Function0<Unit> focusedListener) {
    onMutation();
    this.focusedListener_Function0 = focusedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> keyboardDoneListener() {
    return keyboardDoneListener_Function0;
  }

  @Override
  public CurrencyTextInputModel_ keyboardDoneListener(
      @Nullable Function0<Unit> keyboardDoneListener) {
    onMutation();
    this.keyboardDoneListener_Function0 = keyboardDoneListener;
    return this;
  }

  /**
   * The id overloads forward to the superclass and return this class's type so chaining can
   * continue with its own setters.
   */
  @Override
  public CurrencyTextInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs form. The superclass turns the given numbers into a single id.
   */
  @Override
  public CurrencyTextInputModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrencyTextInputModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrencyTextInputModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrencyTextInputModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CurrencyTextInputModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Calls onMutation because listener presence is part of equals and hashCode, so setting one
   * changes the model's identity.
   */
  @Override
  public CurrencyTextInputModel_ onBind(
      OnModelBoundListener<CurrencyTextInputModel_, CurrencyTextInput> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CurrencyTextInputModel_ onUnbind(
      OnModelUnboundListener<CurrencyTextInputModel_, CurrencyTextInput> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Stores the listener that onVisibilityStateChanged(int, CurrencyTextInput) notifies before the
   * superclass.
   */
  @Override
  public CurrencyTextInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyTextInputModel_, CurrencyTextInput> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Stores the listener that onVisibilityChanged with percentages and sizes notifies before the
   * superclass.
   */
  @Override
  public CurrencyTextInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyTextInputModel_, CurrencyTextInput> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Forwards to the superclass and returns this class's type for chaining. getSpanSize in this
   * class still returns the full span count.
   */
  @Override
  public CurrencyTextInputModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Layout resources cannot be used with a view built in code, so this always throws, matching
   * getDefaultLayout.
   */
  @Override
  public CurrencyTextInputModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * show, show(boolean) and hide forward to the superclass and return this class's type.
   */
  @Override
  public CurrencyTextInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrencyTextInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrencyTextInputModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its initial default and clears requiredFlags, so state must be set
   * again before the next addTo. super.reset runs last.
   */
  @Override
  public CurrencyTextInputModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    requiredFlags.clear();
    currency_Character = null;
    errorColor_Int = 0;
    hintColor_Int = 0;
    textColor_Int = 0;
    iconTintColor_Int = 0;
    underlineDefaultColor_Int = 0;
    underlineFocusedColor_Int = 0;
    focusable_Boolean = false;
    focusableInTouchMode_Boolean = false;
    // After this, state() returns null again even though it is marked @NotNull, until the setter
    // is called once more.
    state_TextInputViewState = null;
    formattedChangeListener_Function2 = null;
    extractedChangeListener_Function2 = null;
    infoClickListener_Function0 = null;
    customOptionClickListener_Function0 = null;
    unfocusedListener_Function0 = null;
    focusedListener_Function0 = null;
    keyboardDoneListener_Function0 = null;
    super.reset();
    return this;
  }
}
