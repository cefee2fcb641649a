/*
 * Holds the display settings for one ErrorView in an Epoxy list and applies them to the view when
 * it is bound. Callers set values with chained setters, each of which calls onMutation and returns
 * this. For attributes that have no usable default, a bit in assignedFlags records whether the
 * value was set. At bind time a set bit makes the view setter receive the stored value, while a
 * clear bit calls the no-argument setter so the view falls back to its own default. The
 * two-argument bind compares against the previously bound model and calls only the setters whose
 * inputs changed; equals and hashCode use the same fields.
 */
package com.zalsavel.uicomponent.error;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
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
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds its ErrorView in code, spans the full row of any grid, and marks the view to match its
 * parent in both directions.
 */
public class ErrorViewModel_ extends EpoxyModel<ErrorView> implements GeneratedModel<ErrorView>, ErrorViewModelBuilder {
    /**
     * Uses bits 0 layoutParams, 1 padding, 2 iconRes, 3 iconAttr, 4 gravityValue, 7 imageWidth and
     * 12 errorButtonListener; the other bits are never touched here. Fields without a bit
     * (elevation, background colour, blue button, the three texts) are always pushed as they
     * stand.
     */
    private final BitSet assignedFlags = new BitSet(13);
    private OnModelBoundListener<ErrorViewModel_, ErrorView> boundListener;
    private OnModelUnboundListener<ErrorViewModel_, ErrorView> unboundListener;
    private OnModelVisibilityStateChangedListener<ErrorViewModel_, ErrorView> visibilityStateListener;
    private OnModelVisibilityChangedListener<ErrorViewModel_, ErrorView> visibilityListener;
    /**
     * Starts out null and is read only when bit 0 is set, so a model that never calls
     * layoutParams(...) never hands null to the view.
     */
    @NotNull
    private ViewGroup.MarginLayoutParams layoutParams;
    @NotNull
    private ViewSpaces padding;
    /**
     * Mutually exclusive with iconAttr: each setter clears the other's bit and value, so only the
     * last one called takes effect.
     */
    @DrawableRes
    @Nullable
    private Integer iconRes = null;
    @AttrRes
    @Nullable
    private Integer iconAttr = null;
    /**
     * An int can hold no "unset" state, so bit 4, not the value 0, decides whether the view gets
     * this value or its own default gravity.
     */
    private int gravityValue;
    @ColorRes
    private int backgroundColorRes = 0;
    @DimenRes
    private int elevationResource = 0;
    @Nullable
    private Integer imageWidth = null;
    private boolean applyBlueButton = false;
    /**
     * Each text is held unresolved, as a literal, a string resource or a plural with format
     * arguments, and becomes a CharSequence only at bind time using the view's Context.
     */
    private StringAttributeData title =
            new StringAttributeData((CharSequence)null);
    private StringAttributeData description =
            new StringAttributeData((CharSequence)null);
    private StringAttributeData buttonLabel =
            new StringAttributeData((CharSequence)null);
    /**
     * Only its presence or absence counts in equals and hashCode; two different non-null lambdas
     * count as equal.
     */
    @Nullable
    private Function0<Unit> errorButtonListener = null;

    /**
     * Adds the model to the controller and then runs Epoxy's debug checks, which report a model
     * changed after it was added.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Each text setter calls onMutation before storing, so Epoxy can detect a change made after
     * the model was added to a controller.
     */
    @Override
    public ErrorViewModel_ description(@StringRes int stringRes) {
        this.onMutation();
        this.description.setValue(stringRes);
        return this;
    }

    @Override
    public ErrorViewModel_ description(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.description.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ErrorViewModel_ description(@androidx.annotation.Nullable CharSequence description) {
        this.onMutation();
        this.description.setValue(description);
        return this;
    }

    /**
     * Stores the plural resource, the count and the format arguments together, so the right plural
     * form is chosen for the view's Context at bind time.
     */
    @Override
    public ErrorViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.description.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ErrorViewModel_ title(@StringRes int stringRes) {
        this.onMutation();
        this.title.setValue(stringRes);
        return this;
    }

    @Override
    public ErrorViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.title.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ErrorViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
        this.onMutation();
        this.title.setValue(title);
        return this;
    }

    @Override
    public ErrorViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.title.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ErrorViewModel_ buttonLabel(@StringRes int stringRes) {
        this.onMutation();
        this.buttonLabel.setValue(stringRes);
        return this;
    }

    @Override
    public ErrorViewModel_ buttonLabel(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.buttonLabel.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ErrorViewModel_ buttonLabel(@androidx.annotation.Nullable CharSequence buttonLabel) {
        this.onMutation();
        this.buttonLabel.setValue(buttonLabel);
        return this;
    }

    @Override
    public ErrorViewModel_ buttonLabelQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.buttonLabel.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * No layout inflation is used: the view is created from the parent's Context and given
     * MarginLayoutParams of -1 by -1, the MATCH_PARENT value, for both width and height.
     */
    @Override
    public ErrorView buildView(ViewGroup parent) {
        ErrorView v = new ErrorView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return v;
    }

    /**
     * Full bind used for a fresh view or when the previous model has another type; every attribute
     * is written, either with its stored value or with the view's default.
     */
    @Override
    public void bind(ErrorView object) {
        super.bind(object);
        // Bit 0 set means layoutParams(...) was called, which rejects null, so the stored params
        // are non-null here.
        if (assignedFlags.get(0)) {
            object.setLayoutParams(layoutParams);
        } else {
            object.setLayoutParams();
        }
        if (assignedFlags.get(1)) {
            object.setPadding(padding);
        } else {
            object.setPadding();
        }
        // These three have no bit and are written every time; 0 is the starting value of both
        // resource ids.
        object.setElevationResource(elevationResource);
        object.applyBlueButton(applyBlueButton);
        // iconRes wins when bit 2 is set; otherwise bit 3 selects iconAttr; when neither is set,
        // the view's no-argument setIconAttr supplies its default icon.
        if (assignedFlags.get(2)) {
            object.setIconRes(iconRes);
        } else if (assignedFlags.get(3)) {
            object.setIconAttr(iconAttr);
        } else {
            object.setIconAttr();
        }
        if (assignedFlags.get(4)) {
            object.setGravityValue(gravityValue);
        } else {
            object.setGravityValue();
        }
        // Texts are resolved here against the view's Context; a text never set stays an empty
        // StringAttributeData holding a null CharSequence.
        object.setButtonLabel(buttonLabel.toString(object.getContext()));
        if (assignedFlags.get(12)) {
            object.setErrorButtonListener(errorButtonListener);
        } else {
            object.setErrorButtonListener();
        }
        object.setTitle(title.toString(object.getContext()));
        object.setBackgroundColorRes(backgroundColorRes);
        object.setDescription(description.toString(object.getContext()));
        if (assignedFlags.get(7)) {
            object.setImageWidth(imageWidth);
        } else {
            object.setImageWidth();
        }
    }

    /**
     * Partial bind for a recycled view that last showed previousModel: a setter runs only when the
     * attribute differs. For example, if both models hold equal padding with bit 1 set, setPadding
     * is skipped; if the old model had set padding and this one did not, setPadding() restores the
     * default.
     */
    @Override
    public void bind(final ErrorView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so everything is
        // rebound.
        if (!(previousModel instanceof ErrorViewModel_)) {
            bind(object);
            return;
        }
        ErrorViewModel_ that = (ErrorViewModel_) previousModel;
        super.bind(object);
        if (assignedFlags.get(0)) {
            // Only the null state of layoutParams is compared, so swapping one non-null params
            // object for another does not trigger setLayoutParams here.
            if (!that.assignedFlags.get(0) || ((layoutParams == null) != (that.layoutParams == null))) {
                object.setLayoutParams(layoutParams);
            }
        } else if (that.assignedFlags.get(0)) {
            object.setLayoutParams();
        }
        if (assignedFlags.get(1)) {
            // Calls setPadding if the old model had not set padding or held a different value; the
            // null-safe equals also covers a model that was reset.
            if (!that.assignedFlags.get(1) || !(padding != null ? padding.equals(that.padding) : that.padding == null)) {
                object.setPadding(padding);
            }
        } else if (that.assignedFlags.get(1)) {
            object.setPadding();
        }
        // Values without a bit are compared directly, so elevation 0 against elevation 0 writes
        // nothing.
        if (((elevationResource) != (that.elevationResource))) {
            object.setElevationResource(elevationResource);
        }
        if (((applyBlueButton) != (that.applyBlueButton))) {
            object.applyBlueButton(applyBlueButton);
        }
        // The icon is handled as one choice: it is rewritten when the chosen source or its value
        // changes. When this model has neither bit but the old one had either, setIconAttr()
        // clears the old icon back to the default.
        if (assignedFlags.get(2)) {
            if (!that.assignedFlags.get(2) || !(iconRes != null ? iconRes.equals(that.iconRes) : that.iconRes == null)) {
                object.setIconRes(iconRes);
            }
        } else if (assignedFlags.get(3)) {
            if (!that.assignedFlags.get(3) || !(iconAttr != null ? iconAttr.equals(that.iconAttr) : that.iconAttr == null)) {
                object.setIconAttr(iconAttr);
            }
        } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3)) {
            object.setIconAttr();
        }
        if (assignedFlags.get(4)) {
            if (!that.assignedFlags.get(4) || ((gravityValue) != (that.gravityValue))) {
                object.setGravityValue(gravityValue);
            }
        } else if (that.assignedFlags.get(4)) {
            object.setGravityValue();
        }
        // Texts are compared in their unresolved form, so the same resource id with the same
        // arguments skips the lookup.
        if (!(buttonLabel != null ? buttonLabel.equals(that.buttonLabel) : that.buttonLabel == null)) {
            object.setButtonLabel(buttonLabel.toString(object.getContext()));
        }
        if (assignedFlags.get(12)) {
            // The listener is rewritten only if the old model had not set one or its null state
            // differs; otherwise the view keeps the callback it already has.
            if (!that.assignedFlags.get(12) || ((errorButtonListener == null) != (that.errorButtonListener == null))) {
                object.setErrorButtonListener(errorButtonListener);
            }
        } else if (that.assignedFlags.get(12)) {
            object.setErrorButtonListener();
        }
        if (!(title != null ? title.equals(that.title) : that.title == null)) {
            object.setTitle(title.toString(object.getContext()));
        }
        if (((backgroundColorRes) != (that.backgroundColorRes))) {
            object.setBackgroundColorRes(backgroundColorRes);
        }
        if (!(description != null ? description.equals(that.description) : that.description == null)) {
            object.setDescription(description.toString(object.getContext()));
        }
        if (assignedFlags.get(7)) {
            if (!that.assignedFlags.get(7) || !(imageWidth != null ? imageWidth.equals(that.imageWidth) : that.imageWidth == null)) {
                object.setImageWidth(imageWidth);
            }
        } else if (that.assignedFlags.get(7)) {
            object.setImageWidth();
        }
    }

    /**
     * Fails if the model was changed between being added and being bound, using the state captured
     * when it was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ErrorView object, final
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs the user's unbind callback first, then drops the button callback from the view so the
     * recycled view no longer invokes it.
     */
    @Override
    public void unbind(ErrorView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setErrorButtonListener(null);
    }

    /**
     * The bound callback runs after all setters have been applied; the check after it catches a
     * model changed during bind, including inside that callback.
     */
    @Override
    public void handlePostBind(final ErrorView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Both layout hooks throw, since buildView creates the view in code and no layout resource
     * exists.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ErrorViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Returning the total span count makes the view take a whole row in a grid layout.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @NotNull
    public ViewGroup.MarginLayoutParams layoutParams() {
        return layoutParams;
    }

    /**
     * Rejects null before touching any state, so a failed call leaves bit 0 and the old value as
     * they were.
     */
    @Override
    public ErrorViewModel_ layoutParams(@NotNull ViewGroup.MarginLayoutParams layoutParams) {
        if (layoutParams == null) {
            throw new IllegalArgumentException("layoutParams cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.layoutParams = layoutParams;
        return this;
    }

    @NotNull
    public ViewSpaces padding() {
        return padding;
    }

    @Override
    public ErrorViewModel_ padding(@NotNull ViewSpaces padding) {
        if (padding == null) {
            throw new IllegalArgumentException("padding cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.padding = padding;
        return this;
    }

    @DrawableRes
    @Nullable
    public Integer iconResInteger() {
        return iconRes;
    }

    /**
     * Setting the icon resource clears bit 3 and nulls iconAttr, so bind and the diff never see
     * both sources at once. A null argument still sets bit 2 and passes null to setIconRes.
     */
    @Override
    public ErrorViewModel_ iconRes(@DrawableRes @Nullable Integer iconRes) {
        assignedFlags.set(2);
        assignedFlags.clear(3);
        iconAttr = null;
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    @AttrRes
    @Nullable
    public Integer iconAttrInteger() {
        return iconAttr;
    }

    /**
     * Mirror of iconRes(...): it clears bit 2 and nulls iconRes, so the last of the two calls
     * decides which source bind uses.
     */
    @Override
    public ErrorViewModel_ iconAttr(@AttrRes @Nullable Integer iconAttr) {
        assignedFlags.set(3);
        assignedFlags.clear(2);
        iconRes = null;
        onMutation();
        this.iconAttr = iconAttr;
        return this;
    }

    public int gravityValue() {
        return gravityValue;
    }

    @Override
    public ErrorViewModel_ gravityValue(int gravityValue) {
        assignedFlags.set(4);
        onMutation();
        this.gravityValue = gravityValue;
        return this;
    }

    @ColorRes
    public int backgroundColorRes() {
        return backgroundColorRes;
    }

    /**
     * No bit is set; bind always passes this id, and 0 remains the value until a caller changes
     * it.
     */
    @Override
    public ErrorViewModel_ backgroundColorRes(@ColorRes int backgroundColorRes) {
        this.onMutation();
        this.backgroundColorRes = backgroundColorRes;
        return this;
    }

    @DimenRes
    public int elevationResource() {
        return elevationResource;
    }

    @Override
    public ErrorViewModel_ elevationResource(@DimenRes int elevationResource) {
        this.onMutation();
        this.elevationResource = elevationResource;
        return this;
    }

    @Nullable
    public Integer imageWidth() {
        return imageWidth;
    }

    /**
     * Sets bit 7 even for null, so null reaches setImageWidth instead of the view's no-argument
     * default.
     */
    @Override
    public ErrorViewModel_ imageWidth(@Nullable Integer imageWidth) {
        assignedFlags.set(7);
        onMutation();
        this.imageWidth = imageWidth;
        return this;
    }

    public boolean applyBlueButton() {
        return applyBlueButton;
    }

    @Override
    public ErrorViewModel_ applyBlueButton(boolean applyBlueButton) {
        this.onMutation();
        this.applyBlueButton = applyBlueButton;
        return this;
    }

    /**
     * Resolves the stored text with the given Context the same way bind does, for code that needs
     * the final string without a view.
     */
    @androidx.annotation.Nullable
    public CharSequence getTitle(Context context) {
        return title.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getDescription(Context context) {
        return description.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getButtonLabel(Context context) {
        return buttonLabel.toString(context);
    }

    @Nullable
    public Function0<Unit> errorButtonListener() {
        return errorButtonListener;
    }

    /**
     * Bit 12 is set even for null, so bind then passes null instead of calling the view's
     * no-argument default.
     */
    @Override
    public ErrorViewModel_ errorButtonListener(@Nullable Function0<Unit> errorButtonListener) {
        assignedFlags.set(12);
        this.onMutation();
        this.errorButtonListener = errorButtonListener;
        return this;
    }

    /**
     * Listener setters count as mutations too, because equals and hashCode take into account
     * whether each listener is present.
     */
    @Override
    public ErrorViewModel_ onBind(OnModelBoundListener<ErrorViewModel_, ErrorView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ErrorViewModel_ onUnbind(OnModelUnboundListener<ErrorViewModel_, ErrorView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ErrorViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorViewModel_, ErrorView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public ErrorViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ErrorViewModel_, ErrorView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * The user's listener runs before the base class handles the change; the same order applies to
     * onVisibilityChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ErrorView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int offsetPx, int offsetPx1, ErrorView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx1);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx1, view);
    }

    @Override
    public ErrorViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ErrorViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ErrorViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ErrorViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ErrorViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ErrorViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Returns a fixed view type of 0 instead of one derived from a layout, which this model does
     * not have.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Lists the attributes and then the base class text; the listeners and the button callback are
     * left out.
     */
    @Override
    public String toString() {
        return "ErrorViewModel_{"
                + "layoutParams_MarginLayoutParams=" + layoutParams
                + ", padding_ViewSpaces=" + padding
                + ", iconRes_Integer=" + iconRes
                + ", iconAttr_Integer=" + iconAttr
                + ", gravityValue_Int=" + gravityValue
                + ", backgroundColorRes_Int=" + backgroundColorRes
                + ", elevationResource_Int=" + elevationResource
                + ", imageWidth_Integer=" + imageWidth
                + ", applyBlueButton_Boolean=" + applyBlueButton
                + ", title_StringAttributeData=" + title
                + ", description_StringAttributeData=" + description
                + ", buttonLabel_StringAttributeData=" + buttonLabel
                + "}"
                + super.toString();
    }

    /**
     * Fields are compared in a fixed order and the first difference returns false. Listeners and
     * layoutParams count only by whether they are null, while the other fields use value equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ErrorViewModel_ that = (ErrorViewModel_) o;
        // Listener identity is ignored here, so two models with different non-null bound listeners
        // can still be equal.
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
        if ((layoutParams == null) != (that.layoutParams == null)) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
            return false;
        }
        if (iconAttr != null ? !iconAttr.equals(that.iconAttr) : that.iconAttr != null) {
            return false;
        }
        if (gravityValue != that.gravityValue) {
            return false;
        }
        if (backgroundColorRes != that.backgroundColorRes) {
            return false;
        }
        if (elevationResource != that.elevationResource) {
            return false;
        }
        if (imageWidth != null ? !imageWidth.equals(that.imageWidth) : that.imageWidth != null) {
            return false;
        }
        if (applyBlueButton != that.applyBlueButton) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (buttonLabel != null ? !buttonLabel.equals(that.buttonLabel) : that.buttonLabel != null) {
            return false;
        }
        if ((errorButtonListener == null) != (that.errorButtonListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes each field in with a factor of 31, using 1 or 0 for fields that equals checks only for
     * null, so models that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (layoutParams != null ? 1 : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (iconRes != null ? iconRes.hashCode() : 0);
        result = 31 * result + (iconAttr != null ? iconAttr.hashCode() : 0);
        result = 31 * result + gravityValue;
        result = 31 * result + backgroundColorRes;
        result = 31 * result + elevationResource;
        result = 31 * result + (imageWidth != null ? imageWidth.hashCode() : 0);
        result = 31 * result + (applyBlueButton ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (buttonLabel != null ? buttonLabel.hashCode() : 0);
        result = 31 * result + (errorButtonListener != null ? 1 : 0);
        return result;
    }

    /**
     * Returns the model to its initial state. With every bit cleared, the next bind uses the
     * view's defaults, so the nulled layoutParams and padding are never passed on.
     */
    @Override
    public ErrorViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        // Clearing the bits matters as much as nulling the fields, because bind and the diff
        // choose the default setters by these bits.
        assignedFlags.clear();
        layoutParams = null;
        padding = null;
        iconRes = null;
        iconAttr = null;
        gravityValue = 0;
        backgroundColorRes = 0;
        elevationResource = 0;
        imageWidth = null;
        applyBlueButton = false;
        // New empty text holders replace the old ones instead of being cleared in place.
        title = new StringAttributeData((CharSequence)null);
        description = new StringAttributeData((CharSequence)null);
        buttonLabel = new StringAttributeData((CharSequence)null);
        errorButtonListener = null;
        // The base reset runs last, after every field of this model has been reset.
        super.reset();
        return this;
    }
}
