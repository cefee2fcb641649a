/*
 * Holds the state of one error-state list item and applies it to a PartsForErrorView, which it
 * creates in code instead of inflating a layout. Callers fill it through fluent setters, each of
 * which calls onMutation before writing. addTo then registers the model with a controller and
 * requires title, description, action text and colour schema. Epoxy later calls buildView,
 * handlePreBind, one of the bind methods (full or diffed against the previous model),
 * handlePostBind, and finally unbind. Listeners count in equals and hashCode only by whether they
 * are present.
 */
package com.zalsavel.design.kit.components.partsforerror;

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
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PartsForErrorViewModel_ extends EpoxyModel<PartsForErrorView> implements GeneratedModel<PartsForErrorView>, PartsForErrorViewModelBuilder {
    /**
     * Optional lifecycle listeners, each invoked with this model and its view; reset sets them
     * back to null, and equals and hashCode only check whether each is set.
     */
    private OnModelBoundListener<PartsForErrorViewModel_, PartsForErrorView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PartsForErrorViewModel_, PartsForErrorView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PartsForErrorViewModel_, PartsForErrorView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PartsForErrorViewModel_, PartsForErrorView> onVisibilityChangedListener_epoxyGeneratedModel;
    // Tracks which required attributes have been set: 0 title, 1 description, 2 actionText, 3 errorColorSchema
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    @NotNull
    private TextResource actionText_TextResource;
    @NotNull
    private TextResource description_TextResource;
    /**
     * Optional values with defaults, so they have no bit and addTo never checks them.
     */
    private boolean fullScreen_Boolean = false;
    private boolean iconVisible_Boolean = false;
    /**
     * A null value means no handler; unbind also sets the view's handler back to null.
     */
    @Nullable
    private Function0<Unit> clickListener_Function0 = null;
    @NotNull
    private ErrorColorSchema errorColorSchema_ErrorColorSchema;
    @NotNull
    private TextResource title_TextResource;

    /**
     * Returns a fixed 0 instead of deriving the type from a layout, because getDefaultLayout below
     * throws for this model.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The model is added to the controller first, then the required bits are checked in the order
     * action text, colour schema, title, description, and the first missing one throws. For
     * example, a model with only title and description set fails with the setActionText message.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setActionText");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setErrorColorSchema");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    /**
     * The view comes from buildView, so any path that asks for a layout resource fails at once
     * instead of inflating something else.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Two models match when the base fields agree, the same set of listeners is present (not
     * necessarily the same objects), the four value fields are equal and both flags match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PartsForErrorViewModel_)) {
            return false;
        }
        PartsForErrorViewModel_ partsForErrorViewModel_ = (PartsForErrorViewModel_) obj;
        if (!super.equals(obj)) {
            return false;
        }
        // Only null-ness is compared, so two models that each hold a different bound listener
        // still count as equal.
        if ((this.onBindListener_epoxyGeneratedModel == null) != (partsForErrorViewModel_.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (partsForErrorViewModel_.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (partsForErrorViewModel_.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (partsForErrorViewModel_.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        TextResource title = this.title_TextResource;
        if (title == null ? partsForErrorViewModel_.title_TextResource != null : !title.equals(partsForErrorViewModel_.title_TextResource)) {
            return false;
        }
        TextResource description = this.description_TextResource;
        if (description == null ? partsForErrorViewModel_.description_TextResource != null : !description.equals(partsForErrorViewModel_.description_TextResource)) {
            return false;
        }
        TextResource actionText = this.actionText_TextResource;
        if (actionText == null ? partsForErrorViewModel_.actionText_TextResource != null : !actionText.equals(partsForErrorViewModel_.actionText_TextResource)) {
            return false;
        }
        ErrorColorSchema errorColorSchema = this.errorColorSchema_ErrorColorSchema;
        if (errorColorSchema == null ? partsForErrorViewModel_.errorColorSchema_ErrorColorSchema != null : !errorColorSchema.equals(partsForErrorViewModel_.errorColorSchema_ErrorColorSchema)) {
            return false;
        }
        // Each flag is compared directly, so a change in either flag alone makes the models
        // differ.
        if (this.fullScreen_Boolean != partsForErrorViewModel_.fullScreen_Boolean || this.iconVisible_Boolean != partsForErrorViewModel_.iconVisible_Boolean) {
            return false;
        }
        // As with the lifecycle listeners, a fresh lambda on every build does not make the model
        // differ, as long as both sides have one.
        if ((this.clickListener_Function0 == null) != (partsForErrorViewModel_.clickListener_Function0 == null)) {
            return false;
        }
        return true;
    }

    /**
     * Each part is folded in with a multiplier of 31, with listener presence and flags counted as
     * 1 or 0, which keeps it in line with equals. For example, with no listeners set, the first
     * four steps only multiply super.hashCode() by 31 each time.
     */
    @Override
    public int hashCode() {
        int result = ((((((((super.hashCode() * 31) + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        TextResource title = this.title_TextResource;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        TextResource description = this.description_TextResource;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        TextResource actionText = this.actionText_TextResource;
        result = (result + (actionText != null ? actionText.hashCode() : 0)) * 31;
        ErrorColorSchema errorColorSchema = this.errorColorSchema_ErrorColorSchema;
        result = (((((result + (errorColorSchema != null ? errorColorSchema.hashCode() : 0)) * 31) + (this.fullScreen_Boolean ? 1 : 0)) * 31) + (this.iconVisible_Boolean ? 1 : 0)) * 31;
        return result + (this.clickListener_Function0 != null ? 1 : 0);
    }

    /**
     * Prints the four value fields and the two flags but no listeners, then appends the base
     * model's text after the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartsForErrorViewModel_{");
        sb.append("title_TextResource=");
        sb.append(this.title_TextResource);
        sb.append(", ");
        sb.append("description_TextResource=");
        sb.append(this.description_TextResource);
        sb.append(", ");
        sb.append("actionText_TextResource=");
        sb.append(this.actionText_TextResource);
        sb.append(", ");
        sb.append("errorColorSchema_ErrorColorSchema=");
        sb.append(this.errorColorSchema_ErrorColorSchema);
        sb.append(", ");
        sb.append("fullScreen_Boolean=");
        sb.append(this.fullScreen_Boolean);
        sb.append(", ");
        sb.append("iconVisible_Boolean=");
        sb.append(this.iconVisible_Boolean);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the view spans the parent's width
     * and takes the height of its content.
     */
    @Override
    public PartsForErrorView buildView(ViewGroup parent) {
        PartsForErrorView partsForErrorView = new PartsForErrorView(parent.getContext());
        partsForErrorView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return partsForErrorView;
    }

    /**
     * Runs before any values reach the view and fails with this message if the model was changed
     * after it was added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, PartsForErrorView partsForErrorView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first, and the check follows, so a listener that changes the model
     * during the bind is reported.
     */
    @Override
    public void handlePostBind(PartsForErrorView partsForErrorView, int position) {
        OnModelBoundListener<PartsForErrorViewModel_, PartsForErrorView> onModelBoundListener = this.onBindListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, partsForErrorView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * A null argument throws before the bit or the field is touched. Otherwise bit 0 is marked,
     * onMutation runs, and the value is stored; description, actionText and errorColorSchema
     * follow the same steps with their own bits.
     */
    @Override
    public PartsForErrorViewModel_ title(@NotNull TextResource textResource) {
        if (textResource != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.title_TextResource = textResource;
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    /**
     * Returns null until title has been set, and again after reset.
     */
    @NotNull
    public TextResource title() {
        return this.title_TextResource;
    }

    @Override
    public PartsForErrorViewModel_ description(@NotNull TextResource textResource) {
        if (textResource != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(1);
            onMutation();
            this.description_TextResource = textResource;
            return this;
        }
        throw new IllegalArgumentException("description cannot be null");
    }

    @NotNull
    public TextResource description() {
        return this.description_TextResource;
    }

    @Override
    public PartsForErrorViewModel_ actionText(@NotNull TextResource textResource) {
        if (textResource != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(2);
            onMutation();
            this.actionText_TextResource = textResource;
            return this;
        }
        throw new IllegalArgumentException("actionText cannot be null");
    }

    @NotNull
    public TextResource actionText() {
        return this.actionText_TextResource;
    }

    @Override
    public PartsForErrorViewModel_ errorColorSchema(@NotNull ErrorColorSchema errorColorSchema) {
        if (errorColorSchema != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(3);
            onMutation();
            this.errorColorSchema_ErrorColorSchema = errorColorSchema;
            return this;
        }
        throw new IllegalArgumentException("errorColorSchema cannot be null");
    }

    @NotNull
    public ErrorColorSchema errorColorSchema() {
        return this.errorColorSchema_ErrorColorSchema;
    }

    /**
     * No bit is set because the flag is optional and defaults to false; onMutation still runs,
     * since the flag counts in equals and hashCode.
     */
    @Override
    public PartsForErrorViewModel_ fullScreen(boolean fullScreen) {
        onMutation();
        this.fullScreen_Boolean = fullScreen;
        return this;
    }

    public boolean fullScreen() {
        return this.fullScreen_Boolean;
    }

    @Override
    public PartsForErrorViewModel_ iconVisible(boolean iconVisible) {
        onMutation();
        this.iconVisible_Boolean = iconVisible;
        return this;
    }

    public boolean iconVisible() {
        return this.iconVisible_Boolean;
    }

    /**
     * Accepts null, which clears the handler, and sets no bit because a handler is optional.
     */
    @Override
    public PartsForErrorViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
        onMutation();
        this.clickListener_Function0 = clickListener;
        return this;
    }

    @Nullable
    public Function0<Unit> clickListener() {
        return this.clickListener_Function0;
    }

    /**
     * Pushes every value to the view unconditionally, in the order icon visibility, action text,
     * click handler, full screen, colour schema, title, description.
     */
    @Override
    public void bind(PartsForErrorView partsForErrorView) {
        super.bind(partsForErrorView);
        partsForErrorView.setIconVisible(this.iconVisible_Boolean);
        partsForErrorView.setActionText(this.actionText_TextResource);
        partsForErrorView.setClickListener(this.clickListener_Function0);
        partsForErrorView.setFullScreen(this.fullScreen_Boolean);
        partsForErrorView.setErrorColorSchema(this.errorColorSchema_ErrorColorSchema);
        partsForErrorView.setTitle(this.title_TextResource);
        partsForErrorView.setDescription(this.description_TextResource);
    }

    /**
     * When the previous model is of the same type, only the setters whose values differ are
     * called. For example, if only the title changed, just setTitle runs. Any other previous model
     * falls back to the full bind.
     */
    @Override
    public void bind(PartsForErrorView partsForErrorView, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof PartsForErrorViewModel_)) {
            bind(partsForErrorView);
            return;
        }
        PartsForErrorViewModel_ partsForErrorViewModel_ = (PartsForErrorViewModel_) epoxyModel;
        super.bind(partsForErrorView);
        boolean iconVisible = this.iconVisible_Boolean;
        if (iconVisible != partsForErrorViewModel_.iconVisible_Boolean) {
            partsForErrorView.setIconVisible(iconVisible);
        }
        TextResource actionText = this.actionText_TextResource;
        if (actionText == null ? partsForErrorViewModel_.actionText_TextResource != null : !actionText.equals(partsForErrorViewModel_.actionText_TextResource)) {
            partsForErrorView.setActionText(this.actionText_TextResource);
        }
        Function0<Unit> clickListener = this.clickListener_Function0;
        // The handler is applied again only when one side has a listener and the other does not,
        // matching how equals treats it.
        if ((clickListener == null) != (partsForErrorViewModel_.clickListener_Function0 == null)) {
            partsForErrorView.setClickListener(clickListener);
        }
        boolean fullScreen = this.fullScreen_Boolean;
        if (fullScreen != partsForErrorViewModel_.fullScreen_Boolean) {
            partsForErrorView.setFullScreen(fullScreen);
        }
        ErrorColorSchema errorColorSchema = this.errorColorSchema_ErrorColorSchema;
        if (errorColorSchema == null ? partsForErrorViewModel_.errorColorSchema_ErrorColorSchema != null : !errorColorSchema.equals(partsForErrorViewModel_.errorColorSchema_ErrorColorSchema)) {
            partsForErrorView.setErrorColorSchema(this.errorColorSchema_ErrorColorSchema);
        }
        TextResource title = this.title_TextResource;
        if (title == null ? partsForErrorViewModel_.title_TextResource != null : !title.equals(partsForErrorViewModel_.title_TextResource)) {
            partsForErrorView.setTitle(this.title_TextResource);
        }
        TextResource description = this.description_TextResource;
        TextResource otherDescription = partsForErrorViewModel_.description_TextResource;
        // Same null-safe comparison as the other text fields, written with the branches swapped.
        if (description != null ? !description.equals(otherDescription) : otherDescription != null) {
            partsForErrorView.setDescription(this.description_TextResource);
        }
    }

    /**
     * The unbound listener runs while the view still holds this model's handler. The handler is
     * then cleared so a recycled view does not call back into this model.
     */
    @Override
    public void unbind(PartsForErrorView partsForErrorView) {
        super.unbind(partsForErrorView);
        OnModelUnboundListener<PartsForErrorViewModel_, PartsForErrorView> onModelUnboundListener = this.onUnbindListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, partsForErrorView);
        }
        partsForErrorView.setClickListener(null);
    }

    /**
     * Delegates to the base model and returns this class's type so the chain continues.
     */
    @Override
    public PartsForErrorViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Throws every time, because the view is built in code and no layout resource can be used.
     */
    @Override
    public PartsForErrorViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Setting a listener calls onMutation like a value setter does, because listener presence is
     * part of equals and hashCode.
     */
    @Override
    public PartsForErrorViewModel_ onBind(OnModelBoundListener<PartsForErrorViewModel_, PartsForErrorView> onModelBoundListener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public PartsForErrorViewModel_ onUnbind(OnModelUnboundListener<PartsForErrorViewModel_, PartsForErrorView> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public PartsForErrorViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PartsForErrorViewModel_, PartsForErrorView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public PartsForErrorViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PartsForErrorViewModel_, PartsForErrorView> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The model's own listener is told before the base class handles the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PartsForErrorView partsForErrorView) {
        OnModelVisibilityStateChangedListener<PartsForErrorViewModel_, PartsForErrorView> onModelVisibilityStateChangedListener = this.onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, partsForErrorView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, partsForErrorView);
    }

    /**
     * Forwards the visible fractions and pixel sizes to the listener first, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PartsForErrorView partsForErrorView) {
        OnModelVisibilityChangedListener<PartsForErrorViewModel_, PartsForErrorView> onModelVisibilityChangedListener = this.onVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, partsForErrorView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, partsForErrorView);
    }

    /**
     * Returns the model to its fresh state: listeners, bits and required fields go back to null or
     * clear, and flags to false, before the base reset. Afterwards addTo throws until the four
     * required values are set again.
     */
    @Override
    public PartsForErrorViewModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.title_TextResource = null;
        this.description_TextResource = null;
        this.actionText_TextResource = null;
        this.errorColorSchema_ErrorColorSchema = null;
        this.fullScreen_Boolean = false;
        this.iconVisible_Boolean = false;
        this.clickListener_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * Each id overload delegates to the base model and returns this class's type, so the id can be
     * set anywhere in a chain.
     */
    @Override
    public PartsForErrorViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public PartsForErrorViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public PartsForErrorViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public PartsForErrorViewModel_ id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public PartsForErrorViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PartsForErrorViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * show and hide delegate in the same way, only narrowing the return type for chaining.
     */
    @Override
    public PartsForErrorViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PartsForErrorViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PartsForErrorViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns the full span count so the item takes a whole row; in a four-column grid, for
     * example, it returns 4 whatever the position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
