/*
 * Describes one calendar day cell in an Epoxy list. Callers set the text color, background, title,
 * title style and a click callback through chained setters, and the model later pushes those
 * values onto a DayView that it builds in code. Each setter calls onMutation first so that Epoxy
 * can catch changes made after the model was added to a controller. equals and hashCode cover the
 * same fields, so that check and list diffing see one consistent state. bind applies every field,
 * while bind with a previous model applies only the fields that differ.
 */
package com.zalsavel.uicomponent.calendar.day;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link DayView}.
 */
@SuppressWarnings("unused")
public class DayViewModel_ extends EpoxyModel<DayView>
        implements GeneratedModel<DayView>,
                DayViewModelBuilder {
    /**
     * These are the bind, unbind and visibility callbacks. Each is optional and is invoked only
     * when non-null.
     */
    private OnModelBoundListener<DayViewModel_, DayView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DayViewModel_, DayView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DayViewModel_, DayView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DayViewModel_, DayView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks textColor as last set and bit 1 marks textColorRes. The two setters keep these
     * bits mutually exclusive.
     */
    private final BitSet assignedBits = new BitSet(6);
    /**
     * This holds a resolved ARGB color, as opposed to the resource id in the next field. It is 0
     * when unset or when the resource path is active.
     */
    @ColorInt
    private int textColorInt_Int = 0;
    @ColorRes
    private int textColorResInt_Int = 0;
    @DrawableRes
    private int backgroundResource_Int = 0;
    @StyleRes
    private int titleAppearance_Int = 0;
    /**
     * This holds whichever title form was set last and turns it into text only when given a
     * Context.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    @Nullable
    private Function0<Unit> clickListener_ClickListener;

    /**
     * super.addTo registers the model with the controller. The debug validation then records its
     * state, so handlePreBind and handlePostBind can later detect changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayViewModel_)) {
            return false;
        }
        // The base-class fields are included in the comparison.
        if (!super.equals(o)) {
            return false;
        }
        DayViewModel_ that = (DayViewModel_) o;
        // Listeners are compared only as null or non-null. Swapping one callback for another
        // leaves the models equal, so that change alone does not count as a difference when
        // diffing.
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
        if (textColorInt_Int != that.textColorInt_Int) {
            return false;
        }
        if (textColorResInt_Int != that.textColorResInt_Int) {
            return false;
        }
        if (backgroundResource_Int != that.backgroundResource_Int) {
            return false;
        }
        if (titleAppearance_Int != that.titleAppearance_Int) {
            return false;
        }
        // StringAttributeData compares the stored form rather than the resolved text. A literal
        // and a resource that produce the same words are therefore unequal.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if ((clickListener_ClickListener == null) != (that.clickListener_ClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * This full bind is used for a fresh view, or when the previous model has another type. It
     * sets every property unconditionally, so nothing from a recycled view survives.
     */
    @Override
    public void bind(DayView object) {
        super.bind(object);
        object.setBackgroundResource(backgroundResource_Int);
        DayView view = (DayView) object;
        view.setClickListener(clickListener_ClickListener);
        // Resource and plural titles are resolved here using the view's own context.
        view.setTitle(title_StringAttributeData.toString(object.getContext()));
        DayView view1 = (DayView) object;
        view1.setTitleAppearance(titleAppearance_Int);
        // Bit 0 takes precedence over bit 1. When neither bit is set, textColorInt_Int is 0, so
        // the last branch sets color 0 and overwrites any earlier color.
        if (assignedBits.get(0)) {
            DayView view2 = (DayView) object;
            view2.setTextColor(textColorInt_Int);
        } else if (assignedBits.get(1)) {
            DayView view3 = (DayView) object;
            view3.setTextColorRes(textColorResInt_Int);
        } else {
            DayView view4 = (DayView) object;
            view4.setTextColor(textColorInt_Int);
        }
    }

    /**
     * Views are built in code by buildView, so no layout id exists. layout(int) throws for the
     * same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * This resolves the title with the given context and returns StringAttributeData's result,
     * which may be null as annotated.
     */
    @androidx.annotation.Nullable
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * This mirrors equals field by field using the 31-multiplier scheme. Each listener adds only 1
     * or 0, so models with differing callbacks hash the same, which keeps hashCode consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + textColorInt_Int;
        result = 31 * result + textColorResInt_Int;
        result = 31 * result + backgroundResource_Int;
        result = 31 * result + titleAppearance_Int;
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (clickListener_ClickListener != null ? 1 : 0);
        return result;
    }

    @ColorInt
    public int textColorInt() {
        return textColorInt_Int;
    }

    @ColorRes
    public int textColorResInt() {
        return textColorResInt_Int;
    }

    /**
     * The listeners and the click callback are left out of the text.
     */
    @Override
    public String toString() {
        return "DayViewModel_{" +
                "textColor_Int=" + textColorInt_Int +
                ", textColorRes_Int=" + textColorResInt_Int +
                ", backgroundResource_Int=" + backgroundResource_Int +
                ", titleAppearance_Int=" + titleAppearance_Int +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }

    /**
     * The unbind listener runs first, while the view still holds the click callback. The callback
     * is then cleared so that a recycled DayView no longer invokes this model's action.
     */
    @Override
    public void unbind(DayView object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        DayView view = (DayView) object;
        view.setClickListener(null);
    }

    @Override
    public DayViewModel_ onBind(OnModelBoundListener<DayViewModel_, DayView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DayViewModel_ onUnbind(OnModelUnboundListener<DayViewModel_, DayView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DayViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DayViewModel_, DayView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DayViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DayViewModel_, DayView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener receives the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DayView view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, DayView view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
    }

    /**
     * The view is created from the parent's context with wrap_content width and height. Margin
     * params let the parent apply margins.
     */
    @Override
    public DayView buildView(ViewGroup parent) {
        DayView v = new DayView(parent.getContext());
                v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * This selects the raw color path: bit 0 is set, bit 1 is cleared and the resource field is
     * zeroed, so bind later uses setTextColor. For example, textColorRes(R.color.a) followed by
     * textColor(0xFF000000) leaves only the ARGB value active.
     */
    @Override
    public DayViewModel_ textColor(@ColorInt int textColor) {
        assignedBits.set(0);
        assignedBits.clear(1);
        textColorResInt_Int = 0;
        onMutation();
        textColorInt_Int = textColor;
        return this;
    }

    /**
     * This is the inverse of textColor. Afterwards bind calls setTextColorRes, and textColorInt()
     * reads 0.
     */
    @Override
    public DayViewModel_ textColorRes(@ColorRes int textColorRes) {
        assignedBits.set(1);
        assignedBits.clear(0);
        textColorInt_Int = 0;
        onMutation();
        textColorResInt_Int = textColorRes;
        return this;
    }

    @Override
    public DayViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
        onMutation();
        backgroundResource_Int = backgroundResource;
        return this;
    }

    @Override
    public DayViewModel_ titleAppearance(@StyleRes int titleAppearance) {
        onMutation();
        titleAppearance_Int = titleAppearance;
        return this;
    }

    /**
     * This returns the drawable id, or 0 when it was never set. bind still passes that 0 to
     * setBackgroundResource.
     */
    @DrawableRes
    public int backgroundResource() { return backgroundResource_Int;  }

    /**
     * Each title overload replaces the previous title value instead of combining with it.
     */
    @Override
    public DayViewModel_ title(@StringRes int stringRes) {
        onMutation();
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public DayViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * This stores a plural resource together with its quantity. When the title is resolved, the
     * quantity picks the plural form and formatArgs fill the placeholders.
     */
    @Override
    public DayViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public DayViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
        onMutation();
        title_StringAttributeData.setValue(title);
        return this;
    }

    @StyleRes
    public int titleAppearance() { return titleAppearance_Int;  }

    @Override
    public DayViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
        onMutation();
        this.clickListener_ClickListener = clickListener;
        return this;
    }

    @Nullable
    public Function0<Unit> clickListener() { return clickListener_ClickListener;  }

    /**
     * The id overloads delegate to the base class and narrow the return type, so chained calls
     * keep DayViewModel_.
     */
    @Override
    public DayViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DayViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DayViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DayViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DayViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DayViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * This always throws, because the view comes from buildView rather than a layout.
     */
    @Override
    public DayViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DayViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DayViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DayViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DayViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Every field here is restored to its initial value, and the title gets a fresh
     * StringAttributeData rather than being cleared in place. The base class then resets its own
     * state.
     */
    @Override
    public DayViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedBits.clear();
        textColorInt_Int = 0;
        textColorResInt_Int = 0;
        backgroundResource_Int = 0;
        titleAppearance_Int = 0;
        title_StringAttributeData = new StringAttributeData(null);
        clickListener_ClickListener = null;
        super.reset();
        return this;
    }

    /**
     * This runs before binding and fails if the model changed since it was added, checking against
     * the state recorded in addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DayView object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs after bind. The check that follows catches any change that bind or
     * the listener made to the model.
     */
    @Override
    public void handlePostBind(final DayView object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The cell always takes the whole row, for example 7 of 7 columns in a 7-span grid, regardless
     * of position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * This is a partial bind against the model that last used this view. If that model has a
     * different type, it falls back to the full bind.
     */
    @Override
    public void bind(DayView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof DayViewModel_)) {
            bind(view);
            return;
        }
        DayViewModel_ that = (DayViewModel_) previousModel;
        // This calls the base bind directly, not this class's bind(DayView), which would reapply
        // every property.
        super.bind(view);
        if (backgroundResource_Int != that.backgroundResource_Int) {
            view.setBackgroundResource(backgroundResource_Int);
        }
        // Only a switch between a null and a non-null listener is pushed to the view, matching how
        // equals treats the callback.
        if ((clickListener_ClickListener == null) != (that.clickListener_ClickListener == null)) {
            view.setClickListener(clickListener_ClickListener);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            view.setTitle(title_StringAttributeData.toString(view.getContext()));
        }
        if (titleAppearance_Int != that.titleAppearance_Int) {
            view.setTitleAppearance(titleAppearance_Int);
        }
        // The color is pushed only when the field for the currently selected path differs from the
        // previous model's same field.
        if (assignedBits.get(0)) {
            if (textColorInt_Int != that.textColorInt_Int) {
                view.setTextColor(textColorInt_Int);
            }
        } else if (assignedBits.get(1)) {
            if (textColorResInt_Int != that.textColorResInt_Int) {
                view.setTextColorRes(textColorResInt_Int);
            }
        } else if (that.assignedBits.get(0) || that.assignedBits.get(1)) {
            view.setTextColor(textColorInt_Int);
        }
    }
}
