/*
 * Describes one full-width ExtendedTextView row for an Epoxy RecyclerView: chained setters store
 * text, colour, background, elevation, drawable, spacing and listener settings, and bind copies
 * them onto the view. The controller calls the setters, then addTo; Epoxy later calls buildView,
 * handlePreBind, one of the bind overloads, handlePostBind, and finally unbind when the view is
 * recycled. Three attribute groups hold alternatives: text colour (int, resource or attribute),
 * background (colour, drawable, colour resource or colour attribute) and elevation (pixels or
 * dimension resource). The changedFlags bits record which member of each group was set last, and
 * every bind path reads those bits to choose one setter per group. Setters call onMutation, so
 * Epoxy's debug validation can reject changes made after the model has been added to a controller.
 */
package com.zalsavel.uicomponent.decoration;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Every setter returns this, so a caller can chain calls such as
 * title(...).textColorRes(...).id(...) before adding the model; the getters only read back stored
 * fields and never touch the view.
 */
public class ExtendedTextViewModel_ extends EpoxyModel<ExtendedTextView>
        implements GeneratedModel<ExtendedTextView>, ExtendedTextViewModelBuilder {
    /**
     * These four listeners are only stored here. The bound listener runs in handlePostBind, the
     * unbound listener in unbind, and the two visibility listeners in the matching onVisibility
     * callbacks. equals and hashCode look only at whether each one is set, not at which instance
     * it is.
     */
    private OnModelBoundListener<ExtendedTextViewModel_, ExtendedTextView> boundListener;
    private OnModelUnboundListener<ExtendedTextViewModel_, ExtendedTextView> unboundListener;
    private OnModelVisibilityStateChangedListener<ExtendedTextViewModel_, ExtendedTextView> visibilityStateListener;
    private OnModelVisibilityChangedListener<ExtendedTextViewModel_, ExtendedTextView> visibilityListener;
    // Records which of the mutually exclusive attributes was set last, so bind picks the right setter.
    private final BitSet changedFlags = new BitSet(25);
    /**
     * Compared with its own equals in diffing and in equals, so DrawableSpan's equality decides
     * whether a rebind calls setEndDrawableSpan again.
     */
    @Nullable
    private DrawableSpan endDrawableSpan_DrawableSpan = null;
    private int gravity_Int = 0;
    /**
     * Text colour group member tracked by bit 2, alongside textColorRes (bit 8) and textColorAttr
     * (bit 9). When none of those bits is set, bind still calls setTextColor with this field,
     * which is then 0.
     */
    @ColorInt
    private int textColor_Int = 0;
    /**
     * Background group member tracked by bit 3, alongside backgroundResource (bit 4),
     * backgroundColorRes (bit 10) and backgroundColorAttr (bit 11). With no bit set, bind falls
     * back to setBackgroundColor(0).
     */
    @ColorInt
    private int backgroundColor_Int = 0;
    @DrawableRes
    private int backgroundResource_Int = 0;
    /**
     * Elevation pair: this field uses bit 5 and elevationResource_Int uses bit 6. Each setter
     * zeroes the other field, so at most one of the two is non-zero.
     */
    private int elevation_Int = 0;
    @DimenRes
    private int elevationResource_Int = 0;
    @StyleRes
    private int titleAppearance_Int = 0;
    @ColorRes
    private int textColorRes_Int = 0;
    @AttrRes
    private int textColorAttr_Int = 0;
    @ColorRes
    private int backgroundColorRes_Int = 0;
    @AttrRes
    private int backgroundColorAttr_Int = 0;
    /**
     * Not part of the background group: no background setter clears it, so a tint attribute
     * survives switching between colour and drawable backgrounds.
     */
    @AttrRes
    private int backgroundDrawableTintColorAttr_Int = 0;
    @Nullable
    private ViewSpaces padding_ViewSpaces = null;
    @Nullable
    private ViewSpaces margin_ViewSpaces = null;
    /**
     * The four side drawables are independent of each other; setting one does not clear another,
     * and 0 is passed through to the view unchanged.
     */
    @DrawableRes
    private int drawableLeft_Int = 0;
    @DrawableRes
    private int drawableTop_Int = 0;
    @DrawableRes
    private int drawableRight_Int = 0;
    @DrawableRes
    private int drawableBottom_Int = 0;
    /**
     * Kept apart from drawableRight_Int; both are applied on every full bind, so which one the
     * view shows depends on ExtendedTextView's own setters.
     */
    @Nullable
    private ExtendedTextView.DrawableRightUrlParams drawableRightImageUrl_DrawableRightUrlParams = null;
    @Dimension
    private int drawablePadding_Int = 0;
    /**
     * The three StringAttributeData holders start with a null default and are never assigned null,
     * so the null checks on them in bind and equals always take the equals branch. Their text is
     * resolved against the view's context only at bind time.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData emptyText_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData contentDesc_StringAttributeData = new StringAttributeData(null);
    @Nullable
    private Function0<Unit> clickListener_Function0 = null;

    /**
     * super.addTo registers the model; addWithDebugValidation then records its state so that
     * validateStateHasNotChangedSinceAdded in the bind hooks can detect later changes.
     */
    @Override
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Selecting the attribute variant clears bits 3, 4 and 10 and zeroes their fields. Example:
     * backgroundColor(c) followed by backgroundColorAttr(a) leaves only bit 11 set with
     * backgroundColor_Int at 0, so bind calls setBackgroundColorAttr(a) and equals no longer sees
     * the old colour.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ backgroundColorAttr(@AttrRes int attr) {
        changedFlags.set(11);
        changedFlags.clear(3);
        backgroundColor_Int = 0;
        changedFlags.clear(4);
        backgroundResource_Int = 0;
        changedFlags.clear(10);
        backgroundColorRes_Int = 0;
        // onMutation comes before the new value is stored, so Epoxy's mutation check runs before
        // the attribute itself changes.
        onMutation();
        backgroundColorAttr_Int = attr;
        return this;
    }

    /**
     * Returns 0 when a different background setter was called after this one, because that setter
     * zeroed this field.
     */
    @AttrRes
    public int backgroundColorAttrInt() {
        return backgroundColorAttr_Int;
    }

    /**
     * Calling this with 0 still sets bit 3. bind then explicitly calls setBackgroundColor(0),
     * which is the same call the no-bit fallback makes.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ backgroundColor(@ColorInt int color) {
        changedFlags.set(3);
        changedFlags.clear(4);
        backgroundResource_Int = 0;
        changedFlags.clear(10);
        backgroundColorRes_Int = 0;
        changedFlags.clear(11);
        backgroundColorAttr_Int = 0;
        onMutation();
        backgroundColor_Int = color;
        return this;
    }

    @ColorInt
    public int backgroundColorInt() {
        return backgroundColor_Int;
    }

    /**
     * Holds a colour resource id, resolved by the view's setBackgroundColorRes. It clears the
     * plain colour, drawable and attribute members of the group.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ backgroundColorRes(@ColorRes int resId) {
        changedFlags.set(10);
        changedFlags.clear(3);
        backgroundColor_Int = 0;
        changedFlags.clear(4);
        backgroundResource_Int = 0;
        changedFlags.clear(11);
        backgroundColorAttr_Int = 0;
        onMutation();
        backgroundColorRes_Int = resId;
        return this;
    }

    @ColorRes
    public int backgroundColorResInt() {
        return backgroundColorRes_Int;
    }

    /**
     * Independent of the background group, so this setter touches no changedFlags bit and bind
     * applies the value on every full bind.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ backgroundDrawableTintColorAttr(@AttrRes int attr) {
        onMutation();
        backgroundDrawableTintColorAttr_Int = attr;
        return this;
    }

    @AttrRes
    public int backgroundDrawableTintColorAttr() {
        return backgroundDrawableTintColorAttr_Int;
    }

    /**
     * Drawable resource member of the background group (bit 4). It clears bits 3, 10 and 11 and
     * zeroes their fields before storing the id.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ backgroundResource(@DrawableRes int resId) {
        changedFlags.set(4);
        changedFlags.clear(3);
        backgroundColor_Int = 0;
        changedFlags.clear(10);
        backgroundColorRes_Int = 0;
        changedFlags.clear(11);
        backgroundColorAttr_Int = 0;
        onMutation();
        backgroundResource_Int = resId;
        return this;
    }

    @DrawableRes
    public int backgroundResourceInt() {
        return backgroundResource_Int;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
        onMutation();
        clickListener_Function0 = clickListener;
        return this;
    }

    @Nullable

    public Function0<Unit> clickListener() {
        return clickListener_Function0;
    }

    /**
     * Each contentDesc overload replaces whatever the holder stored before, so the last call wins,
     * whether it passed a resource, format arguments, plurals or a literal CharSequence.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ contentDesc(@StringRes int stringRes) {
        onMutation();
        contentDesc_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Format arguments are stored with the resource id and applied only when the text is resolved
     * with a Context at bind time.
     */
    @Override
    public ExtendedTextViewModel_ contentDesc(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        contentDesc_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity picks the plural form and is stored with the format arguments; the actual
     * resolution happens through StringAttributeData.toString(context).
     */
    @Override
    public ExtendedTextViewModel_ contentDescQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs) {
        onMutation();
        contentDesc_StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
        return this;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ contentDesc(@Nullable CharSequence contentDesc) {
        onMutation();
        contentDesc_StringAttributeData.setValue(contentDesc);
        return this;
    }

    /**
     * Resolves the stored value with the caller's context. When nothing was set it returns the
     * null default given at construction.
     */
    @Nullable
    public CharSequence getContentDesc(@NonNull Context context) {
        return contentDesc_StringAttributeData.toString(context);
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ drawableBottom(@DrawableRes int resId) {
        onMutation();
        drawableBottom_Int = resId;
        return this;
    }

    @DrawableRes
    public int drawableBottom() {
        return drawableBottom_Int;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ drawableLeft(@DrawableRes int resId) {
        onMutation();
        drawableLeft_Int = resId;
        return this;
    }

    @DrawableRes
    public int drawableLeft() {
        return drawableLeft_Int;
    }

    /**
     * Stored as a raw dimension in pixels, not a resource id, and passed straight to
     * setDrawablePadding.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ drawablePadding(@Dimension int padding) {
        onMutation();
        drawablePadding_Int = padding;
        return this;
    }

    @Dimension
    public int drawablePadding() {
        return drawablePadding_Int;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ drawableRight(@DrawableRes int resId) {
        onMutation();
        drawableRight_Int = resId;
        return this;
    }

    @DrawableRes
    public int drawableRight() {
        return drawableRight_Int;
    }

    /**
     * Null is allowed and is passed to the view as is. Diffing uses DrawableRightUrlParams.equals
     * to decide whether to call setDrawableRightImageUrl again.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ drawableRightImageUrl(@Nullable ExtendedTextView.DrawableRightUrlParams drawableRightImageUrl) {
        onMutation();
        drawableRightImageUrl_DrawableRightUrlParams = drawableRightImageUrl;
        return this;
    }

    @Nullable

    public ExtendedTextView.DrawableRightUrlParams drawableRightImageUrl() {
        return drawableRightImageUrl_DrawableRightUrlParams;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ drawableTop(@DrawableRes int resId) {
        onMutation();
        drawableTop_Int = resId;
        return this;
    }

    @DrawableRes
    public int drawableTop() {
        return drawableTop_Int;
    }

    /**
     * Sets bit 5, clears bit 6 and zeroes elevationResource_Int, so bind uses setElevation with
     * this pixel value.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ elevation(int elevation) {
        changedFlags.set(5);
        changedFlags.clear(6);
        elevationResource_Int = 0;
        onMutation();
        elevation_Int = elevation;
        return this;
    }

    public int elevationInt() {
        return elevation_Int;
    }

    /**
     * Sets bit 6, clears bit 5 and zeroes elevation_Int. Example: elevation(4) then
     * elevationResource(r) leaves elevation_Int at 0 and bind calls setElevationResource(r).
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ elevationResource(@DimenRes int resId) {
        changedFlags.set(6);
        changedFlags.clear(5);
        elevation_Int = 0;
        onMutation();
        elevationResource_Int = resId;
        return this;
    }

    @DimenRes
    public int elevationResourceInt() {
        return elevationResource_Int;
    }

    /**
     * Stored separately from title; the view receives the resolved emptyText through setEmptyText
     * on each full bind and whenever the holder differs from the previous model's.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ emptyText(@StringRes int stringRes) {
        onMutation();
        emptyText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ExtendedTextViewModel_ emptyText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        emptyText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ExtendedTextViewModel_ emptyTextQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs) {
        onMutation();
        emptyText_StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
        return this;
    }

    /**
     * A null CharSequence is stored like any other value and resolves to null at bind time.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ emptyText(@Nullable CharSequence emptyText) {
        onMutation();
        emptyText_StringAttributeData.setValue(emptyText);
        return this;
    }

    @Nullable
    public CharSequence getEmptyText(@NonNull Context context) {
        return emptyText_StringAttributeData.toString(context);
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ endDrawableSpan(@Nullable DrawableSpan endDrawableSpan) {
        onMutation();
        endDrawableSpan_DrawableSpan = endDrawableSpan;
        return this;
    }

    @Nullable
    public DrawableSpan endDrawableSpan() {
        return endDrawableSpan_DrawableSpan;
    }

    /**
     * Plain int stored without range checks and passed to the view's setGravity; 0 is the default.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ gravity(int gravity) {
        onMutation();
        gravity_Int = gravity;
        return this;
    }

    public int gravity() {
        return gravity_Int;
    }

    /**
     * Builds the view in code with the parent's context. MarginLayoutParams with full width and
     * wrapped height are attached here, so every row spans the parent horizontally.
     */
    @Override
    public ExtendedTextView buildView(ViewGroup parent) {
        ExtendedTextView v = new ExtendedTextView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Returns 0 rather than a layout id, consistent with getDefaultLayout and layout, which both
     * refuse layout resources.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Null is accepted and stored. Diffing compares ViewSpaces with equals, so an equal but
     * distinct instance does not trigger setMargin.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ margin(@Nullable ViewSpaces viewSpaces) {
        onMutation();
        margin_ViewSpaces = viewSpaces;
        return this;
    }

    @Nullable

    public ViewSpaces margin() {
        return margin_ViewSpaces;
    }

    /**
     * The listener is counted in equals and hashCode only by whether it is set. Registering it
     * therefore changes equality only when going from none to one.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ onBind(
            OnModelBoundListener<ExtendedTextViewModel_, ExtendedTextView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Runs before bind and fails with this message if the model's state no longer matches what was
     * recorded in addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ExtendedTextView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * The bound listener runs after all setters, so it sees a fully bound view. The second
     * validation then catches a listener that mutated the model, and useProps is called last,
     * after every attribute has been pushed.
     */
    @Override
    public void handlePostBind(final ExtendedTextView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ onUnbind(OnModelUnboundListener<ExtendedTextViewModel_, ExtendedTextView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Full bind used on first bind and when the previous model is of another type: every attribute
     * is pushed unconditionally, and each exclusive group gets exactly one setter call.
     */
    @Override
    public void bind(ExtendedTextView object) {
        super.bind(object);
        // Elevation group: bit 5 wins over bit 6. With neither bit set, setElevation(0) is called,
        // because only elevation() makes elevation_Int non-zero.
        if (changedFlags.get(5)) {
            object.setElevation(elevation_Int);
        } else if (changedFlags.get(6)) {
            object.setElevationResource(elevationResource_Int);
        } else {
            object.setElevation(elevation_Int);
        }
        object.setDrawableRight(drawableRight_Int);
        object.setPadding(padding_ViewSpaces);
        // Background group checked in the order 3, 4, 10, 11. Only one bit can be set at a time,
        // since each setter clears the other three.
        if (changedFlags.get(3)) {
            object.setBackgroundColor(backgroundColor_Int);
        } else if (changedFlags.get(4)) {
            object.setBackgroundResource(backgroundResource_Int);
        } else if (changedFlags.get(10)) {
            object.setBackgroundColorRes(backgroundColorRes_Int);
        } else if (changedFlags.get(11)) {
            object.setBackgroundColorAttr(backgroundColorAttr_Int);
        } else {
            object.setBackgroundColor(backgroundColor_Int);
        }
        object.setClickListener(clickListener_Function0);
        // The strings are resolved with the view's own context at this point, so resource text
        // follows the view's current configuration.
        object.setEmptyText(emptyText_StringAttributeData.toString(object.getContext()));
        object.setEndDrawableSpan(endDrawableSpan_DrawableSpan);
        object.setMargin(margin_ViewSpaces);
        object.setDrawableLeft(drawableLeft_Int);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setContentDesc(contentDesc_StringAttributeData.toString(object.getContext()));
        object.setTitleAppearance(titleAppearance_Int);
        // Text colour group: bit 2 selects the int colour, bit 8 the colour resource and bit 9 the
        // attribute. With none set, the fallback is setTextColor(0).
        if (changedFlags.get(2)) {
            object.setTextColor(textColor_Int);
        } else if (changedFlags.get(8)) {
            object.setTextColorRes(textColorRes_Int);
        } else if (changedFlags.get(9)) {
            object.setTextColorAttr(textColorAttr_Int);
        } else {
            object.setTextColor(textColor_Int);
        }
        object.setBackgroundDrawableTintColorAttr(backgroundDrawableTintColorAttr_Int);
        object.setDrawableTop(drawableTop_Int);
        object.setDrawableRightImageUrl(drawableRightImageUrl_DrawableRightUrlParams);
        object.setGravity(gravity_Int);
        object.setDrawableBottom(drawableBottom_Int);
        object.setDrawablePadding(drawablePadding_Int);
    }

    /**
     * Partial bind used when Epoxy rebinds a view that last showed another model of this type:
     * each setter runs only if its value differs from the previous model's, so unchanged
     * attributes are left as the view already has them.
     */
    @Override
    public void bind(ExtendedTextView object, EpoxyModel previousModel) {
        // A previous model of a different type cannot be compared field by field, so the full bind
        // runs instead.
        if (!(previousModel instanceof ExtendedTextViewModel_)) {
            bind(object);
            return;
        }
        ExtendedTextViewModel_ that = (ExtendedTextViewModel_) previousModel;
        // super.bind runs once here; the early return above avoids calling it twice, because the
        // full bind calls it itself.
        super.bind(object);
        if (changedFlags.get(5)) {
            if (elevation_Int != that.elevation_Int) {
                object.setElevation(elevation_Int);
            }
        } else if (changedFlags.get(6)) {
            if (elevationResource_Int != that.elevationResource_Int) {
                object.setElevationResource(elevationResource_Int);
            }
        } else if (that.changedFlags.get(5) || that.changedFlags.get(6)) {
            object.setElevation(elevation_Int);
        }
        if (drawableRight_Int != that.drawableRight_Int) {
            object.setDrawableRight(drawableRight_Int);
        }
        // Null-safe comparison: two nulls count as equal, and a null versus a non-null ViewSpaces
        // triggers setPadding.
        if ((padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null)) {
            object.setPadding(padding_ViewSpaces);
        }
        // Within a group, the setter runs only if the same variant is active and its value
        // changed. Example: old and new both used backgroundColor(c), so nothing is called.
        if (changedFlags.get(3)) {
            if (backgroundColor_Int != that.backgroundColor_Int) {
                object.setBackgroundColor(backgroundColor_Int);
            }
        } else if (changedFlags.get(4)) {
            if (backgroundResource_Int != that.backgroundResource_Int) {
                object.setBackgroundResource(backgroundResource_Int);
            }
        } else if (changedFlags.get(10)) {
            if (backgroundColorRes_Int != that.backgroundColorRes_Int) {
                object.setBackgroundColorRes(backgroundColorRes_Int);
            }
        } else if (changedFlags.get(11)) {
            if (backgroundColorAttr_Int != that.backgroundColorAttr_Int) {
                object.setBackgroundColorAttr(backgroundColorAttr_Int);
            }
        } else if (that.changedFlags.get(3) || that.changedFlags.get(4) || that.changedFlags.get(10) || that.changedFlags.get(11)) {
            object.setBackgroundColor(backgroundColor_Int);
        }
        // Only a change between null and non-null reaches the view here; a new non-null lambda
        // replacing an old one is not pushed.
        if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
            object.setClickListener(clickListener_Function0);
        }
        if ((emptyText_StringAttributeData != null ? !emptyText_StringAttributeData.equals(that.emptyText_StringAttributeData) : that.emptyText_StringAttributeData != null)) {
            object.setEmptyText(emptyText_StringAttributeData.toString(object.getContext()));
        }
        if ((endDrawableSpan_DrawableSpan != null ? !endDrawableSpan_DrawableSpan.equals(that.endDrawableSpan_DrawableSpan) : that.endDrawableSpan_DrawableSpan != null)) {
            object.setEndDrawableSpan(endDrawableSpan_DrawableSpan);
        }
        if ((margin_ViewSpaces != null ? !margin_ViewSpaces.equals(that.margin_ViewSpaces) : that.margin_ViewSpaces != null)) {
            object.setMargin(margin_ViewSpaces);
        }
        if (drawableLeft_Int != that.drawableLeft_Int) {
            object.setDrawableLeft(drawableLeft_Int);
        }
        // The title holders are compared with StringAttributeData.equals, so an unchanged resource
        // id and arguments avoid resolving the text again.
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if ((contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null)) {
            object.setContentDesc(contentDesc_StringAttributeData.toString(object.getContext()));
        }
        if (titleAppearance_Int != that.titleAppearance_Int) {
            object.setTitleAppearance(titleAppearance_Int);
        }
        if (changedFlags.get(2)) {
            if (textColor_Int != that.textColor_Int) {
                object.setTextColor(textColor_Int);
            }
        } else if (changedFlags.get(8)) {
            if (textColorRes_Int != that.textColorRes_Int) {
                object.setTextColorRes(textColorRes_Int);
            }
        } else if (changedFlags.get(9)) {
            if (textColorAttr_Int != that.textColorAttr_Int) {
                object.setTextColorAttr(textColorAttr_Int);
            }
        } else if (that.changedFlags.get(2) || that.changedFlags.get(8) || that.changedFlags.get(9)) {
            object.setTextColor(textColor_Int);
        }
        // Outside any group, so a plain value comparison decides whether the tint attribute is
        // pushed again.
        if (backgroundDrawableTintColorAttr_Int != that.backgroundDrawableTintColorAttr_Int) {
            object.setBackgroundDrawableTintColorAttr(backgroundDrawableTintColorAttr_Int);
        }
        if (drawableTop_Int != that.drawableTop_Int) {
            object.setDrawableTop(drawableTop_Int);
        }
        if ((drawableRightImageUrl_DrawableRightUrlParams != null ? !drawableRightImageUrl_DrawableRightUrlParams.equals(that.drawableRightImageUrl_DrawableRightUrlParams) : that.drawableRightImageUrl_DrawableRightUrlParams != null)) {
            object.setDrawableRightImageUrl(drawableRightImageUrl_DrawableRightUrlParams);
        }
        if (gravity_Int != that.gravity_Int) {
            object.setGravity(gravity_Int);
        }
        if (drawableBottom_Int != that.drawableBottom_Int) {
            object.setDrawableBottom(drawableBottom_Int);
        }
        if (drawablePadding_Int != that.drawablePadding_Int) {
            object.setDrawablePadding(drawablePadding_Int);
        }
    }

    /**
     * The unbound listener runs before the view's click listener is cleared, so it still sees the
     * view as bound. Clearing it means a recycled view keeps no callback from this model.
     */
    @Override
    public void unbind(ExtendedTextView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    /**
     * Stored for onVisibilityStateChanged below; Epoxy calls that method only when visibility
     * tracking is active for the RecyclerView.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ExtendedTextViewModel_, ExtendedTextView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ExtendedTextViewModel_, ExtendedTextView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Forwards the state to the registered listener first and then to EpoxyModel's own handling.
     */
    @Override
    public void onVisibilityStateChanged(int state, @NonNull ExtendedTextView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }

    /**
     * This view is always created in buildView, so asking for a layout resource throws instead of
     * returning one.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Passes the visible percentages and pixel sizes straight to the listener before calling the
     * superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, @NonNull ExtendedTextView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Null is allowed and is passed to setPadding unchanged. Diffing compares with
     * ViewSpaces.equals.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ padding(@Nullable ViewSpaces padding) {
        onMutation();
        padding_ViewSpaces = padding;
        return this;
    }

    @Nullable

    public ViewSpaces padding() {
        return padding_ViewSpaces;
    }

    /**
     * Always takes the whole row in a grid. Example: with totalSpanCount 3 it returns 3, whatever
     * the position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Sets bit 2, clears bits 8 and 9 and zeroes their fields. This keeps equals and hashCode from
     * counting a colour resource or attribute that no longer applies.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ textColor(@ColorInt int textColor) {
        changedFlags.set(2);
        changedFlags.clear(8);
        textColorRes_Int = 0;
        changedFlags.clear(9);
        textColorAttr_Int = 0;
        onMutation();
        textColor_Int = textColor;
        return this;
    }

    @ColorInt
    public int textColorInt() {
        return textColor_Int;
    }

    /**
     * Despite the parameter name, the value is a theme attribute id; it is stored in
     * textColorAttr_Int and applied with setTextColorAttr.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ textColorAttr(@AttrRes int resId) {
        changedFlags.set(9);
        changedFlags.clear(2);
        textColor_Int = 0;
        changedFlags.clear(8);
        textColorRes_Int = 0;
        onMutation();
        textColorAttr_Int = resId;
        return this;
    }

    @AttrRes
    public int textColorAttrInt() {
        return textColorAttr_Int;
    }

    /**
     * Sets bit 8 and drops any int colour or attribute chosen before. Example: textColor(c)
     * followed by textColorRes(r) makes bind call setTextColorRes(r).
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ textColorRes(@ColorRes int textColorRes) {
        changedFlags.set(8);
        changedFlags.clear(2);
        textColor_Int = 0;
        changedFlags.clear(9);
        textColorAttr_Int = 0;
        onMutation();
        textColorRes_Int = textColorRes;
        return this;
    }

    @ColorRes
    public int textColorResInt() {
        return textColorRes_Int;
    }

    /**
     * Independent of the text colour group. bind calls setTitleAppearance before the text colour
     * setters, so a colour chosen here can still be overridden by them.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ titleAppearance(@StyleRes int styleRes) {
        onMutation();
        titleAppearance_Int = styleRes;
        return this;
    }

    @StyleRes
    public int titleAppearance() {
        return titleAppearance_Int;
    }

    /**
     * As with contentDesc, each title overload replaces the previous stored value in the same
     * holder.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ title(@StringRes int stringRes) {
        onMutation();
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ExtendedTextViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ExtendedTextViewModel_ titleQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
        return this;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ title(@Nullable CharSequence title) {
        onMutation();
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Nullable
    public CharSequence getTitle(@NonNull Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * These overrides only narrow the return type to this class so that chaining continues.
     * Visibility and ids are kept by EpoxyModel.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Ids are stored by EpoxyModel; Epoxy uses them to match models across rebuilds and to find
     * the previous model passed to the partial bind.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Always throws, because layout resources cannot replace the view built in buildView.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public ExtendedTextViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    @NonNull
    public ExtendedTextViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @NonNull
    public ExtendedTextViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @NonNull
    public ExtendedTextViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    @NonNull
    public ExtendedTextViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    @NonNull
    public ExtendedTextViewModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * Returns every field to its initial value and clears all changedFlags bits, so each group
     * falls back to its default setter. Fresh StringAttributeData instances replace the old ones
     * instead of being cleared in place.
     */
    @NonNull
    @Override
    public ExtendedTextViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        changedFlags.clear();
        endDrawableSpan_DrawableSpan = null;
        gravity_Int = 0;
        textColor_Int = 0;
        backgroundColor_Int = 0;
        backgroundResource_Int = 0;
        elevation_Int = 0;
        elevationResource_Int = 0;
        titleAppearance_Int = 0;
        textColorRes_Int = 0;
        textColorAttr_Int = 0;
        backgroundColorRes_Int = 0;
        backgroundColorAttr_Int = 0;
        backgroundDrawableTintColorAttr_Int = 0;
        padding_ViewSpaces = null;
        margin_ViewSpaces = null;
        drawableLeft_Int = 0;
        drawableTop_Int = 0;
        drawableRight_Int = 0;
        drawableBottom_Int = 0;
        drawableRightImageUrl_DrawableRightUrlParams = null;
        drawablePadding_Int = 0;
        title_StringAttributeData = new StringAttributeData(null);
        emptyText_StringAttributeData = new StringAttributeData(null);
        contentDesc_StringAttributeData = new StringAttributeData(null);
        clickListener_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * Compares every stored attribute, including the zeroed losers of each group. The changedFlags
     * bits are not compared directly. Listeners, including the click listener, count only by
     * null-ness.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtendedTextViewModel_)) return false;
        // super.equals compares the fields kept by EpoxyModel, such as id and shown state, before
        // any attribute of this class is checked.
        if (!super.equals(o)) return false;
        ExtendedTextViewModel_ that = (ExtendedTextViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((endDrawableSpan_DrawableSpan != null ? !endDrawableSpan_DrawableSpan.equals(that.endDrawableSpan_DrawableSpan) : that.endDrawableSpan_DrawableSpan != null)) {
            return false;
        }
        if (gravity_Int != that.gravity_Int) {
            return false;
        }
        if (textColor_Int != that.textColor_Int) {
            return false;
        }
        if (backgroundColor_Int != that.backgroundColor_Int) {
            return false;
        }
        if (backgroundResource_Int != that.backgroundResource_Int) {
            return false;
        }
        if (elevation_Int != that.elevation_Int) {
            return false;
        }
        if (elevationResource_Int != that.elevationResource_Int) {
            return false;
        }
        if (titleAppearance_Int != that.titleAppearance_Int) {
            return false;
        }
        if (textColorRes_Int != that.textColorRes_Int) {
            return false;
        }
        if (textColorAttr_Int != that.textColorAttr_Int) {
            return false;
        }
        if (backgroundColorRes_Int != that.backgroundColorRes_Int) {
            return false;
        }
        if (backgroundColorAttr_Int != that.backgroundColorAttr_Int) {
            return false;
        }
        if (backgroundDrawableTintColorAttr_Int != that.backgroundDrawableTintColorAttr_Int) {
            return false;
        }
        if ((padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null)) {
            return false;
        }
        if ((margin_ViewSpaces != null ? !margin_ViewSpaces.equals(that.margin_ViewSpaces) : that.margin_ViewSpaces != null)) {
            return false;
        }
        if (drawableLeft_Int != that.drawableLeft_Int) {
            return false;
        }
        if (drawableTop_Int != that.drawableTop_Int) {
            return false;
        }
        if (drawableRight_Int != that.drawableRight_Int) {
            return false;
        }
        if (drawableBottom_Int != that.drawableBottom_Int) {
            return false;
        }
        if ((drawableRightImageUrl_DrawableRightUrlParams != null ? !drawableRightImageUrl_DrawableRightUrlParams.equals(that.drawableRightImageUrl_DrawableRightUrlParams) : that.drawableRightImageUrl_DrawableRightUrlParams != null)) {
            return false;
        }
        if (drawablePadding_Int != that.drawablePadding_Int) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        if ((emptyText_StringAttributeData != null ? !emptyText_StringAttributeData.equals(that.emptyText_StringAttributeData) : that.emptyText_StringAttributeData != null)) {
            return false;
        }
        if ((contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null)) {
            return false;
        }
        return (clickListener_Function0 == null) == (that.clickListener_Function0 == null);
    }

    /**
     * Mixes the same fields as equals with the usual multiplier of 31. Listeners add 1 or 0, so
     * two models that are equal under equals always get the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (endDrawableSpan_DrawableSpan != null ? endDrawableSpan_DrawableSpan.hashCode() : 0);
        result = 31 * result + gravity_Int;
        result = 31 * result + textColor_Int;
        result = 31 * result + backgroundColor_Int;
        result = 31 * result + backgroundResource_Int;
        result = 31 * result + elevation_Int;
        result = 31 * result + elevationResource_Int;
        result = 31 * result + titleAppearance_Int;
        result = 31 * result + textColorRes_Int;
        result = 31 * result + textColorAttr_Int;
        result = 31 * result + backgroundColorRes_Int;
        result = 31 * result + backgroundColorAttr_Int;
        result = 31 * result + backgroundDrawableTintColorAttr_Int;
        result = 31 * result + (padding_ViewSpaces != null ? padding_ViewSpaces.hashCode() : 0);
        result = 31 * result + (margin_ViewSpaces != null ? margin_ViewSpaces.hashCode() : 0);
        result = 31 * result + drawableLeft_Int;
        result = 31 * result + drawableTop_Int;
        result = 31 * result + drawableRight_Int;
        result = 31 * result + drawableBottom_Int;
        result = 31 * result + (drawableRightImageUrl_DrawableRightUrlParams != null ? drawableRightImageUrl_DrawableRightUrlParams.hashCode() : 0);
        result = 31 * result + drawablePadding_Int;
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (emptyText_StringAttributeData != null ? emptyText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (contentDesc_StringAttributeData != null ? contentDesc_StringAttributeData.hashCode() : 0);
        result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the stored attributes but neither the listeners nor the changedFlags bits;
     * EpoxyModel's own description is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "ExtendedTextViewModel_{" +
                "endDrawableSpan_DrawableSpan=" + endDrawableSpan_DrawableSpan +
                ", gravity_Int=" + gravity_Int +
                ", textColor_Int=" + textColor_Int +
                ", backgroundColor_Int=" + backgroundColor_Int +
                ", backgroundResource_Int=" + backgroundResource_Int +
                ", elevation_Int=" + elevation_Int +
                ", elevationResource_Int=" + elevationResource_Int +
                ", titleAppearance_Int=" + titleAppearance_Int +
                ", textColorRes_Int=" + textColorRes_Int +
                ", textColorAttr_Int=" + textColorAttr_Int +
                ", backgroundColorRes_Int=" + backgroundColorRes_Int +
                ", backgroundColorAttr_Int=" + backgroundColorAttr_Int +
                ", backgroundDrawableTintColorAttr_Int=" + backgroundDrawableTintColorAttr_Int +
                ", padding_ViewSpaces=" + padding_ViewSpaces +
                ", margin_ViewSpaces=" + margin_ViewSpaces +
                ", drawableLeft_Int=" + drawableLeft_Int +
                ", drawableTop_Int=" + drawableTop_Int +
                ", drawableRight_Int=" + drawableRight_Int +
                ", drawableBottom_Int=" + drawableBottom_Int +
                ", drawableRightImageUrl_DrawableRightUrlParams=" + drawableRightImageUrl_DrawableRightUrlParams +
                ", drawablePadding_Int=" + drawablePadding_Int +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", emptyText_StringAttributeData=" + emptyText_StringAttributeData +
                ", contentDesc_StringAttributeData=" + contentDesc_StringAttributeData +
                "}" + super.toString();
    }
}
