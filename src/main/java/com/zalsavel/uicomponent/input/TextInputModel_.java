/*
 * Describes one full-width TextInput row for an Epoxy controller, where the view is built in code.
 * The model holds the row's view state, seven Kotlin callbacks, colour resources and focus flags
 * until they are pushed onto a TextInput view. Callers chain the setters, each of which calls
 * onMutation, and must call state(...) before addTo, which throws otherwise. When the row is
 * shown, bind copies every value to the view, while bind with a previous model of this class
 * copies only what differs from it; unbind detaches the callbacks again. equals and hashCode feed
 * Epoxy's diffing and look only at whether each listener is present.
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

public class TextInputModel_ extends EpoxyModel<TextInput> implements GeneratedModel<TextInput>, TextInputModelBuilder {

    /**
     * Set only through state(TextInputViewState), which rejects null. It stays null on a fresh or
     * reset model, and addTo refuses a model whose state was never set.
     */
    @NotNull
    private TextInputViewState viewState;
    /**
     * The two-argument callbacks receive a String and a Boolean. bind hands them unchanged to the
     * matching TextInput setters, and unbind sets them back to null on the view.
     */
    @Nullable
    private Function2<? super String, ? super Boolean, Unit> formattedChangeListener;
    @Nullable
    private Function2<? super String, ? super Boolean, Unit> extractedChangeListener;
    @Nullable
    private Function0<Unit> infoClickListener;
    @Nullable
    private Function0<Unit> customOptionClickListener;
    @Nullable
    private Function0<Unit> unfocusedListener;
    @Nullable
    private Function0<Unit> focusedListener;
    @Nullable
    private Function0<Unit> keyboardDoneListener;
    /**
     * Epoxy lifecycle listeners registered through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. This model calls them itself and never passes them to the view.
     */
    private OnModelBoundListener<TextInputModel_, TextInput> boundListener;
    private OnModelUnboundListener<TextInputModel_, TextInput> unboundListener;
    private OnModelVisibilityStateChangedListener<TextInputModel_, TextInput> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TextInputModel_, TextInput> visibilityChangedListener;

    /**
     * Records which properties were explicitly set. Bit 9 marks the required state, and bits 2 and
     * 3 record whether the text colour came from textColor or textColorAttr. Only these three bits
     * are read or written in this class.
     */
    private final BitSet assignedProperties = new BitSet(17);
    /**
     * The colour and attribute resource ids start at 0, and reset returns them to 0. bind passes
     * them to the view exactly as stored.
     */
    @AttrRes
    private int errorColorAttrRes = 0;
    @AttrRes
    private int hintColorAttrRes = 0;
    @ColorRes
    private int textColorRes = 0;
    @AttrRes
    private int textColorAttrRes = 0;
    @AttrRes
    private int iconTintColorAttrRes = 0;
    @AttrRes
    private int underlineDefaultColorAttrRes = 0;
    @AttrRes
    private int underlineFocusedColorAttrRes = 0;
    /**
     * Both focus flags default to false, so a bound view is made non-focusable unless the caller
     * opts in.
     */
    private boolean focusableValue = false;
    private boolean focusableInTouchModeValue = false;

    /**
     * Adds the model first, then checks bit 9, which only state(...) sets. A model that never
     * received a state makes this throw IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedProperties.get(9)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }


    /**
     * Value equality used by Epoxy's diffing. It checks the base-class fields first, then compares
     * every colour, flag and the view state by value. All eleven listeners are compared only by
     * being null or not, so two models that hold different lambdas compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextInputModel_)) return false;
        // Compares the fields held by the Epoxy base model before any of this class's own fields.
        if (!super.equals(o)) return false;
        TextInputModel_ that = (TextInputModel_) o;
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
        if (errorColorAttrRes != that.errorColorAttrRes) {
            return false;
        }
        if (hintColorAttrRes != that.hintColorAttrRes) {
            return false;
        }
        if (textColorRes != that.textColorRes) {
            return false;
        }
        if (textColorAttrRes != that.textColorAttrRes) {
            return false;
        }
        if (iconTintColorAttrRes != that.iconTintColorAttrRes) {
            return false;
        }
        if (underlineDefaultColorAttrRes != that.underlineDefaultColorAttrRes) {
            return false;
        }
        if (underlineFocusedColorAttrRes != that.underlineFocusedColorAttrRes) {
            return false;
        }
        if (focusableValue != that.focusableValue) {
            return false;
        }
        if (focusableInTouchModeValue != that.focusableInTouchModeValue) {
            return false;
        }
        // Null-safe comparison: the states count as equal when both are null or when
        // viewState.equals(that.viewState) holds, so this relies on TextInputViewState's own
        // equals.
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }
        if ((formattedChangeListener == null) != (that.formattedChangeListener == null)) {
            return false;
        }
        if ((extractedChangeListener == null) != (that.extractedChangeListener == null)) {
            return false;
        }
        if ((infoClickListener == null) != (that.infoClickListener == null)) {
            return false;
        }
        if ((customOptionClickListener == null) != (that.customOptionClickListener == null)) {
            return false;
        }
        if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
            return false;
        }
        if ((focusedListener == null) != (that.focusedListener == null)) {
            return false;
        }
        if ((keyboardDoneListener == null) != (that.keyboardDoneListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Full bind, used for a fresh view or one last bound to a different model class. Every
     * property is set unconditionally, including null listeners and zero colours.
     */
    @Override
    public void bind(TextInput object) {
        super.bind(object);
        object.setCustomOptionClickListener(customOptionClickListener);
        object.setUnfocusedListener(unfocusedListener);
        object.setExtractedChangeListener(extractedChangeListener);
        object.setFocusable(focusableValue);
        object.setFormattedChangeListener(formattedChangeListener);
        object.setUnderlineFocusedColorAttr(underlineFocusedColorAttrRes);
        object.setIconTintColorAttr(iconTintColorAttrRes);
        // At most one of bits 2 and 3 can be set, because textColor and textColorAttr each clear
        // the other's bit. Example: after textColorAttr(a), bit 3 is set and setTextColorAttr(a)
        // runs.
        if (assignedProperties.get(2)) {
            object.setTextColor(textColorRes);
        } else if (assignedProperties.get(3)) {
            object.setTextColorAttr(textColorAttrRes);
        } else {
            // Neither text colour setter was called, so textColorRes still holds 0 and
            // setTextColor(0) is applied.
            object.setTextColor(textColorRes);
        }
        object.setInfoClickListener(infoClickListener);
        object.setUnderlineDefaultColorAttr(underlineDefaultColorAttrRes);
        object.setErrorColorAttr(errorColorAttrRes);
        object.setFocusableInTouchMode(focusableInTouchModeValue);
        object.setKeyboardDoneListener(keyboardDoneListener);
        object.setState(viewState);
        object.setFocusedListener(focusedListener);
        object.setHintColorAttr(hintColorAttrRes);
    }

    /**
     * Partial bind, used when the view last showed another TextInputModel_: each property is
     * pushed only if it differs from that model. A listener is re-set only when one side is null
     * and the other is not. Replacing one non-null lambda with another therefore does not call the
     * view setter here.
     */
    @Override
    public void bind(final TextInput object, EpoxyModel previousModel) {
        // A previous model of any other class gives no basis for comparison, so the full bind runs
        // instead.
        if (!(previousModel instanceof TextInputModel_)) {
            bind(object);
            return;
        }
        TextInputModel_ that = (TextInputModel_) previousModel;
        // Calls super.bind(object) directly rather than bind(object), which would set every
        // property and defeat the comparison.
        super.bind(object);
        if ((customOptionClickListener == null) != (that.customOptionClickListener == null)) {
            object.setCustomOptionClickListener(customOptionClickListener);
        }
        if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
            object.setUnfocusedListener(unfocusedListener);
        }
        if ((extractedChangeListener == null) != (that.extractedChangeListener == null)) {
            object.setExtractedChangeListener(extractedChangeListener);
        }
        if (focusableValue != that.focusableValue) {
            object.setFocusable(focusableValue);
        }
        if ((formattedChangeListener == null) != (that.formattedChangeListener == null)) {
            object.setFormattedChangeListener(formattedChangeListener);
        }
        if (underlineFocusedColorAttrRes != that.underlineFocusedColorAttrRes) {
            object.setUnderlineFocusedColorAttr(underlineFocusedColorAttrRes);
        }
        if (iconTintColorAttrRes != that.iconTintColorAttrRes) {
            object.setIconTintColorAttr(iconTintColorAttrRes);
        }
        // Applies the same one-of-two text colour choice as the full bind, but writes only when
        // the chosen value changed from the previous model.
        if (assignedProperties.get(2)) {
            if (textColorRes != that.textColorRes) {
                object.setTextColor(textColorRes);
            }
        } else if (assignedProperties.get(3)) {
            if (textColorAttrRes != that.textColorAttrRes) {
                object.setTextColorAttr(textColorAttrRes);
            }
        } else if (that.assignedProperties.get(2) || that.assignedProperties.get(3)) {
            // Example: the previous model called textColor(c) and this one set neither colour, so
            // the view is returned to setTextColor(0). If neither model set a colour, nothing is
            // written.
            object.setTextColor(textColorRes);
        }
        if ((infoClickListener == null) != (that.infoClickListener == null)) {
            object.setInfoClickListener(infoClickListener);
        }
        if (underlineDefaultColorAttrRes != that.underlineDefaultColorAttrRes) {
            object.setUnderlineDefaultColorAttr(underlineDefaultColorAttrRes);
        }
        if (errorColorAttrRes != that.errorColorAttrRes) {
            object.setErrorColorAttr(errorColorAttrRes);
        }
        if (focusableInTouchModeValue != that.focusableInTouchModeValue) {
            object.setFocusableInTouchMode(focusableInTouchModeValue);
        }
        if ((keyboardDoneListener == null) != (that.keyboardDoneListener == null)) {
            object.setKeyboardDoneListener(keyboardDoneListener);
        }
        // Uses the same null-safe check as equals, so setState runs only when the two states
        // differ by TextInputViewState.equals.
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            object.setState(viewState);
        }
        if ((focusedListener == null) != (that.focusedListener == null)) {
            object.setFocusedListener(focusedListener);
        }
        if (hintColorAttrRes != that.hintColorAttrRes) {
            object.setHintColorAttr(hintColorAttrRes);
        }
    }

    /**
     * The view is created in code by buildView, so there is no layout resource to return;
     * layout(int) throws for the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created " +
                "programmatically.");
    }

    /**
     * Mirrors equals. Each step multiplies the running total by 31, then adds ints directly,
     * booleans and listener presence as 1 or 0, and the state by its own hash. Equal models
     * therefore hash alike, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + errorColorAttrRes;
        result = 31 * result + hintColorAttrRes;
        result = 31 * result + textColorRes;
        result = 31 * result + textColorAttrRes;
        result = 31 * result + iconTintColorAttrRes;
        result = 31 * result + underlineDefaultColorAttrRes;
        result = 31 * result + underlineFocusedColorAttrRes;
        result = 31 * result + (focusableValue ? 1 : 0);
        result = 31 * result + (focusableInTouchModeValue ? 1 : 0);
        // A null state contributes 0, matching equals, where two null states count as equal.
        result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
        result = 31 * result + (formattedChangeListener != null ? 1 : 0);
        result = 31 * result + (extractedChangeListener != null ? 1 : 0);
        result = 31 * result + (infoClickListener != null ? 1 : 0);
        result = 31 * result + (customOptionClickListener != null ? 1 : 0);
        result = 31 * result + (unfocusedListener != null ? 1 : 0);
        result = 31 * result + (focusedListener != null ? 1 : 0);
        result = 31 * result + (keyboardDoneListener != null ? 1 : 0);
        return result;
    }

    /**
     * Getters for the two text colour fields. After textColor(...) this one returns 0, and after
     * textColorAttr(...) textColorInt returns 0, because each setter zeroes the other field.
     */
    @AttrRes
    public int textColorAttrInt() {
        return textColorAttrRes;
    }

    @ColorRes
    public int textColorInt() {
        return textColorRes;
    }

    /**
     * Always takes every span, so in a grid layout the input fills the whole row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 rather than a layout id, because getDefaultLayout has none to offer.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Lists the colours, flags and state but no listeners, then appends the base class's text.
     */
    @Override
    public String toString() {
        return "TextInputModel_{" +
                "errorColorAttr_Int=" + errorColorAttrRes +
                ", hintColorAttr_Int=" + hintColorAttrRes +
                ", textColor_Int=" + textColorRes +
                ", textColorAttr_Int=" + textColorAttrRes +
                ", iconTintColorAttr_Int=" + iconTintColorAttrRes +
                ", underlineDefaultColorAttr_Int=" + underlineDefaultColorAttrRes +
                ", underlineFocusedColorAttr_Int=" + underlineFocusedColorAttrRes +
                ", focusable_Boolean=" + focusableValue +
                ", focusableInTouchMode_Boolean=" + focusableInTouchModeValue +
                ", state_TextInputViewState=" + viewState +
                "}" + super.toString();
    }

    /**
     * Creates the TextInput from the parent's context and gives it margin-capable layout params
     * that fill the parent's width and wrap the content's height.
     */
    @Override
    public TextInput buildView(ViewGroup parent) {
        TextInput v = new TextInput(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Calls the registered unbound listener while the view is still configured, then clears the
     * seven view callbacks so a recycled view cannot fire this model's callbacks. Colours, state
     * and focus flags stay on the view until the next bind overwrites them.
     */
    @Override
    public void unbind(TextInput object) {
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
     * Notifies the registered listener first, then lets the base class handle the same values.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TextInput object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Follows the same order as onVisibilityChanged: the listener first, then super.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TextInput object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Each listener registration calls onMutation before storing the listener and returns this for
     * chaining. Passing null clears the listener.
     */
    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ onBind(
            OnModelBoundListener<TextInputModel_, TextInput> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ onUnbind(
            OnModelUnboundListener<TextInputModel_, TextInput> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TextInputModel_, TextInput> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TextInputModel_, TextInput> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Runs after bind. The bound listener receives the view and its adapter position, and only
     * then is the model checked, so a change made inside that listener is caught as well.
     */
    @Override
    public void handlePostBind(TextInput object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and checks that nothing changed between addTo and this binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TextInput object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Delegating overrides that only narrow the return type to this class, so builder chains keep
     * their concrete type.
     */
    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ spanSizeOverride(
            @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ id(@androidx.annotation.Nullable CharSequence key,
            long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView and not from a layout resource.
     */
    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ show() {
        super.show();
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns every field to its initial value and clears all bits, so state(...) is required
     * again before addTo. The base class then resets its own fields.
     */
    @Override
    public com.zalsavel.uicomponent.input.TextInputModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedProperties.clear();
        errorColorAttrRes = 0;
        hintColorAttrRes = 0;
        textColorRes = 0;
        textColorAttrRes = 0;
        iconTintColorAttrRes = 0;
        underlineDefaultColorAttrRes = 0;
        underlineFocusedColorAttrRes = 0;
        focusableValue = false;
        focusableInTouchModeValue = false;
        viewState = null;
        formattedChangeListener = null;
        extractedChangeListener = null;
        infoClickListener = null;
        customOptionClickListener = null;
        unfocusedListener = null;
        focusedListener = null;
        keyboardDoneListener = null;
        super.reset();
        return this;
    }

    /**
     * state of rendered view
     * 
     * @param state must be not null
     * @return this model
     */
    public com.zalsavel.uicomponent.input.TextInputModel_ state(
            @NotNull TextInputViewState state) {
        // Checked at run time as well as by the annotation, because Java callers can pass null
        // despite @NotNull.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        // Marks the required property, so a later addTo accepts the model.
        assignedProperties.set(9);
        onMutation();
        this.viewState = state;
        return this;
    }

    /**
     * state of rendered view
     * 
     * @return TextInputViewState
     */
    @NotNull
    public TextInputViewState state() {
        return viewState;
    }

    /**
     * Callback setters accept null. A null stored here reaches the view at bind and unsets that
     * callback. Like every other setter, each one goes through onMutation.
     */
    public com.zalsavel.uicomponent.input.TextInputModel_ formattedChangeListener(
            @org.jetbrains.annotations.Nullable Function2<? super String, ? super Boolean, Unit> formattedChangeListener) {
        onMutation();
        this.formattedChangeListener = formattedChangeListener;
        return this;
    }

    /**
     * @return Function2<String, Boolean, Unit>
     */
    @org.jetbrains.annotations.Nullable
    public Function2<? super String, ? super Boolean, Unit> formattedChangeListener() {
        return formattedChangeListener;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ extractedChangeListener(
            @org.jetbrains.annotations.Nullable Function2<? super String, ? super Boolean, Unit> extractedChangeListener) {
        onMutation();
        this.extractedChangeListener = extractedChangeListener;
        return this;
    }

    /**
     * @return Function2<String, Boolean, Unit>
     */
    @org.jetbrains.annotations.Nullable
    public Function2<? super String, ? super Boolean, Unit> extractedChangeListener() {
        return extractedChangeListener;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ infoClickListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> infoClickListener) {
        onMutation();
        this.infoClickListener = infoClickListener;
        return this;
    }

    /**
     * @return Function0<Unit>
     */
    @org.jetbrains.annotations.Nullable
    public Function0<Unit> infoClickListener() {
        return infoClickListener;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ customOptionClickListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> customOptionClickListener) {
        onMutation();
        this.customOptionClickListener = customOptionClickListener;
        return this;
    }

    /**
     * @return Function0<Unit>
     */
    @org.jetbrains.annotations.Nullable
    public Function0<Unit> customOptionClickListener() {
        return customOptionClickListener;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ unfocusedListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> unfocusedListener) {
        onMutation();
        this.unfocusedListener = unfocusedListener;
        return this;
    }

    /**
     * @return Function0<Unit>
     */
    @org.jetbrains.annotations.Nullable
    public Function0<Unit> unfocusedListener() {
        return unfocusedListener;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ focusedListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> focusedListener) {
        onMutation();
        this.focusedListener = focusedListener;
        return this;
    }

    /**
     * @return Function0<Unit>
     */
    @org.jetbrains.annotations.Nullable
    public Function0<Unit> focusedListener() {
        return focusedListener;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ keyboardDoneListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> keyboardDoneListener) {
        onMutation();
        this.keyboardDoneListener = keyboardDoneListener;
        return this;
    }

    /**
     * @return Function0<Unit>
     */
    @org.jetbrains.annotations.Nullable
    public Function0<Unit> keyboardDoneListener() {
        return keyboardDoneListener;
    }

    /**
     * Plain attribute setters record no bit, so bind always pushes the stored value, including 0.
     */
    public com.zalsavel.uicomponent.input.TextInputModel_ errorColorAttr(
            @AttrRes int errorColorAttrRes) {
        onMutation();
        this.errorColorAttrRes = errorColorAttrRes;
        return this;
    }

    @AttrRes
    public int errorColorAttr() {
        return errorColorAttrRes;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ hintColorAttr(
            @AttrRes int hintColorAttrRes) {
        onMutation();
        this.hintColorAttrRes = hintColorAttrRes;
        return this;
    }

    @AttrRes
    public int hintColorAttr() {
        return hintColorAttrRes;
    }

    /**
     * Text colour is either a colour resource or a theme attribute, never both: this sets bit 2,
     * clears bit 3 and zeroes textColorAttrRes. Example: textColorAttr(a) followed by textColor(c)
     * leaves bit 2 set and textColorAttrRes at 0, so bind calls setTextColor(c).
     */
    public com.zalsavel.uicomponent.input.TextInputModel_ textColor(@ColorRes int textColorRes) {
        assignedProperties.set(2);
        assignedProperties.clear(3);
        textColorAttrRes = 0;
        onMutation();
        this.textColorRes = textColorRes;
        return this;
    }

    /**
     * Mirror of textColor: sets bit 3, clears bit 2 and zeroes textColorRes, so bind picks
     * setTextColorAttr.
     */
    public com.zalsavel.uicomponent.input.TextInputModel_ textColorAttr(
            @AttrRes int textColorAttrRes) {
        assignedProperties.set(3);
        assignedProperties.clear(2);
        textColorRes = 0;
        onMutation();
        this.textColorAttrRes = textColorAttrRes;
        return this;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ iconTintColorAttr(
            @AttrRes int iconTintColorAttrRes) {
        onMutation();
        this.iconTintColorAttrRes = iconTintColorAttrRes;
        return this;
    }

    @AttrRes
    public int iconTintColorAttr() {
        return iconTintColorAttrRes;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ underlineDefaultColorAttr(
            @AttrRes int underlineDefaultColorAttrRes) {
        onMutation();
        this.underlineDefaultColorAttrRes = underlineDefaultColorAttrRes;
        return this;
    }

    @AttrRes
    public int underlineDefaultColorAttr() {
        return underlineDefaultColorAttrRes;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ underlineFocusedColorAttr(
            @AttrRes int underlineFocusedColorAttrRes) {
        onMutation();
        this.underlineFocusedColorAttrRes = underlineFocusedColorAttrRes;
        return this;
    }

    @AttrRes
    public int underlineFocusedColorAttr() {
        return underlineFocusedColorAttrRes;
    }

    /**
     * The stored flag reaches TextInput.setFocusable at bind. focusableInTouchMode below works the
     * same way with its own field.
     */
    public com.zalsavel.uicomponent.input.TextInputModel_ focusable(boolean focusable) {
        onMutation();
        this.focusableValue = focusable;
        return this;
    }

    public boolean focusable() {
        return focusableValue;
    }

    public com.zalsavel.uicomponent.input.TextInputModel_ focusableInTouchMode(
            boolean focusableInTouchMode) {
        onMutation();
        this.focusableInTouchModeValue = focusableInTouchMode;
        return this;
    }

    public boolean focusableInTouchMode() {
        return focusableInTouchModeValue;
    }
}
