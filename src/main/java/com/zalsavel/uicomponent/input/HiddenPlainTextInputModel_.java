/*
 * Describes an Epoxy model that builds a HiddenPlainTextInput view in code, stores its colors,
 * flags, state and callbacks, and copies them onto the view when it is bound. Each setter calls
 * onMutation and then returns this, so calls can be chained. The assignedProps bit set records
 * whether state was given and which of the two text color sources was set last, and addTo refuses
 * a model without a state. bind(object) applies every property, bind(object, previousModel)
 * applies only what differs from the earlier model, and unbind detaches the view callbacks. equals
 * and hashCode see callbacks only as null or non-null.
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

public class HiddenPlainTextInputModel_ extends EpoxyModel<HiddenPlainTextInput> implements GeneratedModel<HiddenPlainTextInput>, HiddenPlainTextInputModelBuilder {
    /**
     * Only three bits are used: bit 10 is set by state(), and bits 4 and 5 are set by textColor
     * and textColorAttr, each of which clears the other. The size of 16 is only the initial
     * capacity. reset clears all bits, so addTo fails again until state is supplied.
     */
    private final BitSet assignedProps = new BitSet(16);
    /**
     * Every int property starts at 0 and every boolean at false. bind passes these values to the
     * view even when no setter was called, and reset restores them.
     */
    private boolean showLockIcon_Boolean = false;

    private boolean focusable_Boolean = false;

    @AttrRes
    private int errorColorAttr_Int = 0;

    @AttrRes
    private int hintColorAttr_Int = 0;

    /**
     * textColor_Int and textColorAttr_Int exclude each other: setting one zeroes the other and
     * flips the matching bit, so bind uses only one of them.
     */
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
     * This field has no initializer and stays null until state(...) is called. addTo throws if
     * that call never happened.
     */
    private TextInputViewState state_TextInputViewState;
    /**
     * The five view callbacks below are compared only by nullness in equals, hashCode and the
     * diffing bind. Replacing one non-null lambda with another therefore does not count as a
     * change.
     */
    private Function2<? super String, ? super Boolean, Unit> formattedChangeListener_Function2 = null;
    private Function0<Unit> infoClickListener_Function0 = null;
    private Function0<Unit> unfocusedListener_Function0 = null;
    private Function0<Unit> focusedListener_Function0 = null;
    private Function0<Unit> customOptionClickListener_Function0 = null;
    /**
     * These lifecycle listeners belong to the model and are not handed to the view. They are
     * called from handlePostBind, unbind and the two visibility callbacks.
     */
    private OnModelBoundListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> onBindListener_EpoxyGeneratedModel;
    private OnModelUnboundListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> onUnbindListener_EpoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> onVisibilityStateChangedListener_EpoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> onVisibilityChangedListener_EpoxyGeneratedModel;

    public HiddenPlainTextInputModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 10 is set only by state(), so this throws whenever state was never supplied since
        // construction or the last reset().
        if (!assignedProps.get(10)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    /**
     * The base class comparison runs first, then every property. Callbacks and listeners match
     * when both are null or both are non-null, which lets two models that differ only in lambda
     * instances compare equal.
     */
    @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HiddenPlainTextInputModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HiddenPlainTextInputModel_ that = (HiddenPlainTextInputModel_) o;
        if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if (showLockIcon_Boolean != that.showLockIcon_Boolean) {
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
        // A null-safe equality test: two null states match, and a null against a non-null state
        // does not.
        if (state_TextInputViewState != null ? !state_TextInputViewState.equals(that.state_TextInputViewState) : that.state_TextInputViewState != null) {
            return false;
        }
        if ((formattedChangeListener_Function2 == null) != (that.formattedChangeListener_Function2 == null)) {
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
        return (customOptionClickListener_Function0 == null) == (that.customOptionClickListener_Function0 == null);
    }

    /**
     * The view is created in buildView, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The fields are the same ones equals checks, in the same order, so equal models give equal
     * hashes. Callbacks add 1 or 0 by nullness. Each step computes 31 * result + term, so with an
     * equal prefix, a model whose showLockIcon is true hashes 31^14 higher than one where it is
     * false, before int overflow wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (showLockIcon_Boolean ? 1 : 0);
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
        result = 31 * result + (infoClickListener_Function0 != null ? 1 : 0);
        result = 31 * result + (unfocusedListener_Function0 != null ? 1 : 0);
        result = 31 * result + (focusedListener_Function0 != null ? 1 : 0);
        result = 31 * result + (customOptionClickListener_Function0 != null ? 1 : 0);
        return result;
    }

    /**
     * Returns 0 when textColor(...) was the last color call, or when neither color setter was
     * used.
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
     * Callbacks and listeners are left out of the text, and the base class description is appended
     * after the closing brace.
     */
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "HiddenPlainTextInputModel_{" +
                "showLockIcon_Boolean=" + showLockIcon_Boolean +
                ", focusable_Boolean=" + focusable_Boolean +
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

    @Override
    public HiddenPlainTextInput buildView(ViewGroup parent) {
        // The view gets the parent's context and fills the parent's width, with its height
        // wrapping its content.
        HiddenPlainTextInput v = new HiddenPlainTextInput(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public HiddenPlainTextInputModel_ customOptionClickListener(@Nullable Function0<Unit> customOptionClickListener) {
        // onMutation runs before the field changes, so the base class can react to a change while
        // the old value is still in place.
        onMutation();
        this.customOptionClickListener_Function0 = customOptionClickListener;
        return this;
    }

    @Nullable
    public Function0<Unit> customOptionClickListener() {
        return customOptionClickListener_Function0;
    }

    @Override
    public HiddenPlainTextInputModel_ errorColorAttr(@AttrRes int errorColorAttr) {
        onMutation();
        this.errorColorAttr_Int = errorColorAttr;
        return this;
    }

    @AttrRes
    public int errorColorAttr() {
        return errorColorAttr_Int;
    }

    @Override
    public HiddenPlainTextInputModel_ focusable(boolean focusable) {
        onMutation();
        this.focusable_Boolean = focusable;
        return this;
    }

    public boolean focusable() {
        return focusable_Boolean;
    }

    @Override
    public HiddenPlainTextInputModel_ focusableInTouchMode(boolean focusableInTouchMode) {
        onMutation();
        this.focusableInTouchMode_Boolean = focusableInTouchMode;
        return this;
    }

    public boolean focusableInTouchMode() {
        return focusableInTouchMode_Boolean;
    }

    @Override
    public HiddenPlainTextInputModel_ focusedListener(@Nullable Function0<Unit> focusedListener) {
        onMutation();
        this.focusedListener_Function0 = focusedListener;
        return this;
    }

    @Nullable
    public Function0<Unit> focusedListener() {
        return focusedListener_Function0;
    }

    @Override
    public HiddenPlainTextInputModel_ formattedChangeListener(@Nullable Function2<? super String, ? super Boolean, Unit> formattedChangeListener) {
        onMutation();
        this.formattedChangeListener_Function2 = formattedChangeListener;
        return this;
    }

    @Nullable
    public Function2<? super String, ? super Boolean, Unit> formattedChangeListener() {
        return formattedChangeListener_Function2;
    }

    @Override
    public HiddenPlainTextInputModel_ hintColorAttr(@AttrRes int hintColorAttr) {
        onMutation();
        this.hintColorAttr_Int = hintColorAttr;
        return this;
    }

    @AttrRes
    public int hintColorAttr() {
        return hintColorAttr_Int;
    }

    @Override
    public HiddenPlainTextInputModel_ iconTintColorAttr(@AttrRes int iconTintColorAttr) {
        onMutation();
        this.iconTintColorAttr_Int = iconTintColorAttr;
        return this;
    }

    @AttrRes
    public int iconTintColorAttr() {
        return iconTintColorAttr_Int;
    }

    @Override
    public HiddenPlainTextInputModel_ infoClickListener(@Nullable Function0<Unit> infoClickListener) {
        onMutation();
        this.infoClickListener_Function0 = infoClickListener;
        return this;
    }

    @Nullable
    public Function0<Unit> infoClickListener() {
        return infoClickListener_Function0;
    }

    @Override
    public HiddenPlainTextInputModel_ layout(@LayoutRes int arg0) {
        // Always throws, because this model builds its view in code rather than from a layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HiddenPlainTextInputModel_ onBind(OnModelBoundListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener) {
        // Stored for handlePostBind, which calls it after each bind with this model, the view and
        // the adapter position.
        onMutation();
        this.onBindListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ onUnbind(OnModelUnboundListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener) {
        onMutation();
        this.onUnbindListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener) {
        onMutation();
        this.onVisibilityChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ reset() {
        onBindListener_EpoxyGeneratedModel = null;
        onUnbindListener_EpoxyGeneratedModel = null;
        onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
        onVisibilityChangedListener_EpoxyGeneratedModel = null;
        assignedProps.clear();
        showLockIcon_Boolean = false;
        focusable_Boolean = false;
        errorColorAttr_Int = 0;
        hintColorAttr_Int = 0;
        textColor_Int = 0;
        textColorAttr_Int = 0;
        iconTintColorAttr_Int = 0;
        underlineDefaultColorAttr_Int = 0;
        underlineFocusedColorAttr_Int = 0;
        focusableInTouchMode_Boolean = false;
        state_TextInputViewState = null;
        formattedChangeListener_Function2 = null;
        infoClickListener_Function0 = null;
        unfocusedListener_Function0 = null;
        focusedListener_Function0 = null;
        customOptionClickListener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ showLockIcon(boolean showLockIcon) {
        onMutation();
        this.showLockIcon_Boolean = showLockIcon;
        return this;
    }

    public boolean showLockIcon() {
        return showLockIcon_Boolean;
    }

    @Override
    public HiddenPlainTextInputModel_ state(@NotNull TextInputViewState state) {
        // A null state is rejected before bit 10 is set, so a failed call leaves the model still
        // counted as missing its state.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        this.assignedProps.set(10);
        onMutation();
        this.state_TextInputViewState = state;
        return this;
    }

    @NotNull
    public TextInputViewState state() {
        return state_TextInputViewState;
    }

    @Override
    public HiddenPlainTextInputModel_ textColor(@ColorRes int textColor) {
        this.assignedProps.set(4);
        this.assignedProps.clear(5);
        this.textColorAttr_Int = 0;
        onMutation();
        this.textColor_Int = textColor;
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ textColorAttr(@AttrRes int textColorAttr) {
        this.assignedProps.set(5);
        this.assignedProps.clear(4);
        this.textColor_Int = 0;
        onMutation();
        this.textColorAttr_Int = textColorAttr;
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ underlineDefaultColorAttr(@AttrRes int underlineDefaultColorAttr) {
        onMutation();
        this.underlineDefaultColorAttr_Int = underlineDefaultColorAttr;
        return this;
    }

    @AttrRes
    public int underlineDefaultColorAttr() {
        return underlineDefaultColorAttr_Int;
    }

    @Override
    public HiddenPlainTextInputModel_ underlineFocusedColorAttr(@AttrRes int underlineFocusedColorAttr) {
        onMutation();
        this.underlineFocusedColorAttr_Int = underlineFocusedColorAttr;
        return this;
    }

    @AttrRes
    public int underlineFocusedColorAttr() {
        return underlineFocusedColorAttr_Int;
    }

    @Override
    public HiddenPlainTextInputModel_ unfocusedListener(@Nullable Function0<Unit> unfocusedListener) {
        onMutation();
        this.unfocusedListener_Function0 = unfocusedListener;
        return this;
    }

    @Nullable
    public Function0<Unit> unfocusedListener() {
        return unfocusedListener_Function0;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final HiddenPlainTextInput object, final int position) {
        // Before the view is bound, the base class checks that the model was not changed after it
        // was added to the controller. The message names that window.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HiddenPlainTextInput object, int position) {
        // The bind listener runs before the check below, so a listener that changes the model is
        // caught by that check.
        if (onBindListener_EpoxyGeneratedModel != null) {
            onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(HiddenPlainTextInput object) {
        // The view callbacks are set to null after the unbind listener runs, so a recycled view
        // cannot invoke this model's callbacks while it shows a different model.
        super.unbind(object);
        if (onUnbindListener_EpoxyGeneratedModel != null) {
            onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setFormattedChangeListener(null);
        object.setInfoClickListener(null);
        object.setUnfocusedListener(null);
        object.setFocusedListener(null);
        object.setCustomOptionClickListener(null);
    }

    @Override
    public void bind(HiddenPlainTextInput object) {
        // Every property is pushed, including defaults. For text color, bit 4 chooses setTextColor
        // and bit 5 chooses setTextColorAttr. When neither bit is set, textColor_Int is still 0,
        // so the final branch calls setTextColor(0).
        super.bind(object);
        object.setCustomOptionClickListener(customOptionClickListener_Function0);
        object.setUnfocusedListener(unfocusedListener_Function0);
        object.setFocusable(focusable_Boolean);
        object.setFormattedChangeListener(formattedChangeListener_Function2);
        object.setUnderlineFocusedColorAttr(underlineFocusedColorAttr_Int);
        object.setIconTintColorAttr(iconTintColorAttr_Int);
        if (assignedProps.get(4)) {
            object.setTextColor(textColor_Int);
        } else if (assignedProps.get(5)) {
            object.setTextColorAttr(textColorAttr_Int);
        } else {
            object.setTextColor(textColor_Int);
        }
        object.setInfoClickListener(infoClickListener_Function0);
        object.setUnderlineDefaultColorAttr(underlineDefaultColorAttr_Int);
        object.setErrorColorAttr(errorColorAttr_Int);
        object.setFocusableInTouchMode(focusableInTouchMode_Boolean);
        object.setState(state_TextInputViewState);
        object.setFocusedListener(focusedListener_Function0);
        object.setHintColorAttr(hintColorAttr_Int);
        object.setShowLockIcon(showLockIcon_Boolean);
    }

    @Override
    public void bind(HiddenPlainTextInput object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every property is
        // applied with a full bind.
        if (!(previousModel instanceof HiddenPlainTextInputModel_)) {
            bind(object);
            return;
        }
        HiddenPlainTextInputModel_ that = (HiddenPlainTextInputModel_) previousModel;
        super.bind(object);
        // Callbacks are pushed only when their nullness differs from the previous model. A new
        // non-null lambda that replaces a non-null one is not sent to the view here.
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
        // Each model applies its own color source only when the value changed. When this model set
        // neither source but the previous one did, setTextColor(textColor_Int) runs with 0,
        // replacing the old color. For example, textColorAttr(a) on the old model and no color
        // call on the new one gives setTextColor(0).
        if (assignedProps.get(4)) {
            if (textColor_Int != that.textColor_Int) {
                object.setTextColor(textColor_Int);
            }
        } else if (assignedProps.get(5)) {
            if (textColorAttr_Int != that.textColorAttr_Int) {
                object.setTextColorAttr(textColorAttr_Int);
            }
        } else if (that.assignedProps.get(4) || that.assignedProps.get(5)) {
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
        // This uses the same null-safe test as equals, so a state that compares equal is not set
        // on the view again.
        if (state_TextInputViewState != null ? !state_TextInputViewState.equals(that.state_TextInputViewState) : that.state_TextInputViewState != null) {
            object.setState(state_TextInputViewState);
        }
        if ((focusedListener_Function0 == null) != (that.focusedListener_Function0 == null)) {
            object.setFocusedListener(focusedListener_Function0);
        }
        if (hintColorAttr_Int != that.hintColorAttr_Int) {
            object.setHintColorAttr(hintColorAttr_Int);
        }
        if (showLockIcon_Boolean != that.showLockIcon_Boolean) {
            object.setShowLockIcon(showLockIcon_Boolean);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HiddenPlainTextInput object) {
        // The model's own listener is called before the base class handles the visibility state.
        if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HiddenPlainTextInput object) {
        if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // The model always takes the full span count, which gives it a whole row in a grid.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public HiddenPlainTextInputModel_ id(long id) {
        // The id overloads only delegate to the base class and return this, so the chain keeps
        // this model's type.
        super.id(id);
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ id(@Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ show(boolean show) {
        // Visibility is stored by the base class, and the override only narrows the return type
        // for chaining.
        super.show(show);
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HiddenPlainTextInputModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
