/*
 * Holds the state for one collapsible row in an Epoxy list and pushes it into a CollapsibleView
 * built in code. The chained setters record the expanded flag, the label and the click callback,
 * and each calls onMutation before writing. addTo then insists that a label was set. bind either
 * applies every property or, given the previous model for the same view, applies only the ones
 * that differ. equals and hashCode treat listeners and the click callback by presence only.
 */
package com.zalsavel.uicomponent.collapsible;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for the programmatically built {@link CollapsibleView}.
 */
public class CollapsibleViewModel_ extends EpoxyModel<CollapsibleView> implements GeneratedModel<CollapsibleView>, CollapsibleViewModelBuilder {
    private OnModelBoundListener<CollapsibleViewModel_, CollapsibleView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CollapsibleViewModel_, CollapsibleView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CollapsibleViewModel_, CollapsibleView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CollapsibleViewModel_, CollapsibleView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which attributes have been assigned. Only bit 1 is used here: it marks the label,
     * which is the one attribute addTo requires.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private boolean expanded_Boolean = false;
    /**
     * Starts as an empty instance rather than null, so getText and bind can call toString on it
     * directly. reset replaces it with a fresh instance.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData();
    /**
     * Null means no callback. unbind pushes null to the view regardless, so a recycled view does
     * not keep this model's lambda.
     */
    @Nullable
    private Function0<Unit> onClick_Function0 = null;

    public CollapsibleViewModel_() {
        super();
    }

    /**
     * Registers the model with the controller first, then fails if no text overload was called. A
     * row without a label is therefore rejected while the list is built.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets the validate calls in handlePreBind and handlePostBind compare the model against
        // its state at this point.
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    /**
     * Epoxy diffing uses this to decide whether a row changed. Listeners and onClick count only by
     * whether they are null. For example, two models with the same id, expanded true and the same
     * text, each holding a different non-null onClick lambda, compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CollapsibleViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CollapsibleViewModel_ that = (CollapsibleViewModel_) o;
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
        if (expanded_Boolean != that.expanded_Boolean) {
            return false;
        }
        // Text is compared through StringAttributeData, so the stored form decides equality
        // (literal versus resource id plus arguments), not the resolved string.
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }
        if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
            return false;
        }
        return true;
    }

    /**
     * Views come from buildView, so there is no layout resource to return; layout(int) throws for
     * the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Resolves whichever text form was stored against the given context. A resource id yields the
     * string for that context's configuration.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    /**
     * The onBind listener sees the fully bound view. The state check comes after it, so a change
     * made by the listener itself during binding is also caught.
     */
    @Override
    public void handlePostBind(final CollapsibleView object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches any change made between addTo and the start of binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final CollapsibleView object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The row always takes every span in a grid: with totalSpanCount 4 it occupies all 4, whatever
     * its position or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Mirrors equals so that equal models hash equally. Each listener and onClick contributes 1 or
     * 0 by presence. Flipping only expanded from false to true changes that step's term from 0 to
     * 1, which the later multiplications by 31 then carry through.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (expanded_Boolean ? 1 : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClick_Function0 != null ? 1 : 0);
        return result;
    }

    /**
     * Includes only expanded and text, not the listeners or the click callback.
     */
    @Override
    public String toString() {
        return "CollapsibleViewModel_{" +
            "expanded_Boolean=" + expanded_Boolean +
            ", text_StringAttributeData=" + text_StringAttributeData +
            "}" + super.toString();
    }

    /**
     * Runs the unbind listener, then clears the view's click callback so a recycled view cannot
     * invoke this model's lambda.
     */
    @Override
    public void unbind(CollapsibleView object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnClick(null);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this typed as CollapsibleViewModel_, so
     * a chain can continue with this model's own setters.
     */
    @Override
    public CollapsibleViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CollapsibleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CollapsibleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CollapsibleViewModel_ id(@androidx.annotation.Nullable CharSequence idString) {
        super.id(idString);
        return this;
    }

    @Override
    public CollapsibleViewModel_ id(@androidx.annotation.Nullable CharSequence idString,
            @androidx.annotation.Nullable CharSequence... idStringN) {
        super.id(idString, idStringN);
        return this;
    }

    @Override
    public CollapsibleViewModel_ id(@androidx.annotation.Nullable CharSequence idString, long idSuffix) {
        super.id(idString, idSuffix);
        return this;
    }

    /**
     * Builds the row in code with the parent's context. MATCH_PARENT width and WRAP_CONTENT height
     * make it span the list and size its height to its content.
     */
    @Override
    public CollapsibleView buildView(ViewGroup parent) {
        CollapsibleView v = new CollapsibleView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * onMutation runs before the write, so a change to an already added model is detected before
     * any state changes.
     */
    @Override
    public CollapsibleViewModel_ onClick(
            @Nullable Function0<Unit> onClick) {
        onMutation();
        this.onClick_Function0 = onClick;
        return this;
    }

    public boolean expanded() {
        return expanded_Boolean;
    }

    @Override
    public CollapsibleViewModel_ expanded(boolean expanded) {
        onMutation();
        this.expanded_Boolean = expanded;
        return this;
    }

    @Nullable
    public Function0<Unit> onClick() {
        return onClick_Function0;
    }

    /**
     * The annotation is not enforced at runtime, so the explicit check turns a null argument into
     * an IllegalArgumentException.
     */
    @Override
    public CollapsibleViewModel_ text(@NonNull CharSequence text) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    /**
     * Stores the resource id rather than the string. It is resolved against the view's context at
     * bind time.
     */
    @Override
    public CollapsibleViewModel_ text(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CollapsibleViewModel_ text(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The plural form is chosen at bind from quantity: for example, quantity 1 and quantity 5 may
     * resolve to different forms of pluralRes, with formatArgs filling its placeholders.
     */
    @Override
    public CollapsibleViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Each listener setter also calls onMutation, because listener presence takes part in equals
     * and hashCode.
     */
    @Override
    public CollapsibleViewModel_ onBind(
            OnModelBoundListener<CollapsibleViewModel_, CollapsibleView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CollapsibleViewModel_ onUnbind(
            OnModelUnboundListener<CollapsibleViewModel_, CollapsibleView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CollapsibleViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CollapsibleViewModel_, CollapsibleView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CollapsibleViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CollapsibleViewModel_, CollapsibleView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards to the registered listener first, then to EpoxyModel's default handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CollapsibleView view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CollapsibleView view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Restores every field to its initial value. Clearing the assigned bits means text must be set
     * again before the next addTo, and text gets a new StringAttributeData instance.
     */
    @Override
    public CollapsibleViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        expanded_Boolean = false;
        text_StringAttributeData = new StringAttributeData();
        onClick_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * show and hide delegate to EpoxyModel and only narrow the return type for chaining.
     */
    @Override
    public CollapsibleViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CollapsibleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CollapsibleViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CollapsibleViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Programmatic views have no layout resource, so any attempt to set one fails.
     */
    @Override
    public CollapsibleViewModel_ layout(@LayoutRes int res) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Given the previous model bound to this view, only changed properties are pushed; a previous
     * model of any other type falls back to the full bind. For example, previous expanded false
     * with text "A", new expanded true with text "A": only setExpanded(true) runs.
     */
    @Override
    public void bind(CollapsibleView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CollapsibleViewModel_)) {
            bind(object);
            return;
        }
        CollapsibleViewModel_ that = (CollapsibleViewModel_) previousModel;
        super.bind(object);
        if (expanded_Boolean != that.expanded_Boolean) {
            object.setExpanded(expanded_Boolean);
        }
        // The callback is reapplied only when it switches between null and non-null, matching how
        // equals treats it.
        if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
            object.setOnClick(onClick_Function0);
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            object.setText(text_StringAttributeData.toString(object.getContext()));
        }
    }

    /**
     * Full bind sets expanded, then the click callback, then the text, resolving the text with the
     * view's own context.
     */
    @Override
    public void bind(CollapsibleView object) {
        super.bind(object);
        object.setExpanded(expanded_Boolean);
        object.setOnClick(onClick_Function0);
        object.setText(text_StringAttributeData.toString(object.getContext()));
    }
}
