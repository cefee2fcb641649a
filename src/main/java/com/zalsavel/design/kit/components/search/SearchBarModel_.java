/*
 * Epoxy model for a SearchBar view built in code: the fluent setters store the values, and each
 * change passes through onMutation so Epoxy can police changes. A BitSet records which required
 * values have been given and whether hint and query came as a TextResource or as string attribute
 * data. addTo rejects a model that lacks a palette or a text gravity. bind(SearchBar) pushes every
 * value to the view, while bind(SearchBar, EpoxyModel) pushes only what differs from the previous
 * model. unbind detaches the text listener, and the equals and hashCode methods decide when Epoxy
 * sees the model as changed.
 */
package com.zalsavel.design.kit.components.search;

import android.content.Context;
import android.view.ViewGroup;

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
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated code
 */
public class SearchBarModel_ extends EpoxyModel<SearchBar>
        implements GeneratedModel<SearchBar>, SearchBarModelBuilder
{
    /**
     * Bits in use: 1 means textGravity was set and 3 means palette was set; addTo checks both. Bit
     * 4 means the hint is held in hintResource and bit 5 means it is held in hintAttributeData.
     * Bits 6 and 7 mean the same for the query. Each hint or query setter sets one bit of its pair
     * and clears the other, so at most one form is active at a time.
     */
    private final BitSet changedFlags = new BitSet(9);

    /**
     * The four listeners below, and textChangeListener, enter equals and hashCode only by whether
     * they are null. Replacing one non-null listener with another therefore does not make two
     * models differ.
     */
    private OnModelBoundListener<SearchBarModel_, SearchBar> boundListener;
    private OnModelUnboundListener<SearchBarModel_, SearchBar> unboundListener;
    private OnModelVisibilityStateChangedListener<SearchBarModel_, SearchBar> visibilityStateListener;
    private OnModelVisibilityChangedListener<SearchBarModel_, SearchBar> visibilityListener;
    private boolean editing;
    private int maxLength;
    /**
     * Holds a literal CharSequence, a string resource with format args, or a plural resource with
     * a count. It is only turned into text against a Context when the model is bound.
     */
    private StringAttributeData hintAttributeData;
    private StringAttributeData queryAttributeData;
    @Nullable
    private Function1<? super String, Unit> textChangeListener;
    /**
     * hintResource stays null unless hint(TextResource) was called; bind reads it only when bit 4
     * is set.
     */
    @NotNull
    private TextResource hintResource;
    @NotNull
    private TextResource queryResource;
    /**
     * palette and textGravity have no default and stay null until their setters run. addTo refuses
     * to add the model while either is missing, so bind can hand them straight to the view.
     */
    @NotNull
    private SearchBar.Palette palette;
    @NotNull
    private SearchBar.TextGravity textGravity;


    /**
     * Hint and query start as empty attribute data rather than null, so bind can call toString on
     * them even when no hint or query was given.
     */
    public SearchBarModel_() {
        editing = false;
        maxLength = 0;
        hintAttributeData = new StringAttributeData(null);
        queryAttributeData = new StringAttributeData(null);
        textChangeListener = null;
    }

    /**
     * Views come only from buildView, so asking for a layout resource fails loudly instead of
     * inflating something unrelated.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SearchBarModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The required-value checks run after the superclass has added the model and done its debug
     * validation. The palette check comes first, so a model missing both values reports the
     * palette.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!changedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setPalette");
        }
        if (!changedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTextGravity");
        }
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the bar fills the parent's width and takes the
     * height its content needs. MarginLayoutParams lets the parent apply margins.
     */
    @Override
    public SearchBar buildView(ViewGroup parent) {
        SearchBar v = new SearchBar(parent.getContext());
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1,-2);
        v.setLayoutParams(layoutParams);
        return v;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this typed as SearchBarModel_, so
     * chained calls keep the model's own setters.
     */
    @Override
    public SearchBarModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchBarModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchBarModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchBarModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchBarModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys
    ) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SearchBarModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public boolean editing() {
        return editing;
    }

    /**
     * onMutation runs before the field changes, so Epoxy can reject a change to a model that has
     * already been added.
     */
    @Override
    public SearchBarModel_ editing(boolean editing) {
        onMutation();
        this.editing = editing;
        return this;
    }

    /**
     * Hint Attribute
     */

    @androidx.annotation.Nullable
    public CharSequence hintStringAttributeData(Context context) {
        // Resolves whatever the attribute data holds against the given Context. After
        // hint(TextResource) the data has been replaced with an empty one, so this does not return
        // the resource's text.
        return hintAttributeData.toString(context);
    }

    @Override
    public SearchBarModel_ hint(@StringRes int hintStringRes) {
        // Marks the hint as attribute data and clears bit 4, so this value replaces a
        // TextResource set earlier.
        onMutation();
        changedFlags.set(5);
        changedFlags.clear(4);
        this.hintAttributeData.setValue(hintStringRes);
        return this;
    }


    @Override
    public SearchBarModel_ hint(@StringRes int hintStringRes,
            Object... formatArgs) {
        onMutation();
        changedFlags.set(5);
        changedFlags.clear(4);
        this.hintAttributeData.setValue(hintStringRes, formatArgs);
        return this;
    }


    @Override
    public SearchBarModel_ hint(@androidx.annotation.Nullable CharSequence hintString) {
        onMutation();
        changedFlags.set(5);
        changedFlags.clear(4);
        this.hintAttributeData.setValue(hintString);
        return this;
    }

    /**
     * pluralCount selects the plural form and formatArgs fill it; the value is resolved only at
     * bind time.
     */
    @Override
    public SearchBarModel_ hintQuantityRes(@PluralsRes int pluralRes,
            int pluralCount,
            Object... formatArgs) {
        onMutation();
        changedFlags.set(5);
        changedFlags.clear(4);
        this.hintAttributeData.setValue(pluralRes, pluralCount, formatArgs);
        return this;
    }

    /**
     * Query Attribute
     */

    @androidx.annotation.Nullable
    public CharSequence queryStringAttributeData(Context context) {
        return queryAttributeData.toString(context);
    }

    @Override
    public SearchBarModel_ query(@StringRes int queryStringRes) {
        // Marks the query as attribute data and clears bit 6, so this value replaces a
        // TextResource set earlier.
        onMutation();
        changedFlags.set(7);
        changedFlags.clear(6);
        this.queryAttributeData.setValue(queryStringRes);
        return this;
    }


    @Override
    public SearchBarModel_ query(@StringRes int queryStringRes,
            Object... formatArgs) {
        onMutation();
        changedFlags.set(7);
        changedFlags.clear(6);
        this.queryAttributeData.setValue(queryStringRes, formatArgs);
        return this;
    }


    /**
     * A null query is accepted and stored as the literal value; bit 7 is still set, so bind uses
     * it in place of an earlier TextResource.
     */
    @Override
    public SearchBarModel_ query(@androidx.annotation.Nullable CharSequence queryString) {
        onMutation();
        changedFlags.set(7);
        changedFlags.clear(6);
        this.queryAttributeData.setValue(queryString);
        return this;
    }

    @Override
    public SearchBarModel_ queryQuantityRes(@PluralsRes int pluralRes,
            int pluralCount,
            Object... formatArgs) {
        onMutation();
        changedFlags.set(7);
        changedFlags.clear(6);
        this.queryAttributeData.setValue(pluralRes, pluralCount, formatArgs);
        return this;
    }

    @Nullable
    public Function1<? super String, Unit> onTextChangeListener() {
        return textChangeListener;
    }

    @Override

    public SearchBarModel_ onTextChangeListener(@Nullable Function1<? super String, Unit> textChangeListener) {
        // The listener reaches the view on full bind. On a diff bind it reaches the view only when
        // its null-ness differs from the previous model's.
        onMutation();
        this.textChangeListener = textChangeListener;
        return this;
    }

    public int maxLength() {
        return maxLength;
    }

    /**
     * No range check happens here; the value, 0 by default, goes to SearchBar.setMaxLength
     * unchanged.
     */
    @Override
    public SearchBarModel_ maxLength(int maxLength) {
        onMutation();
        this.maxLength = maxLength;
        return this;
    }

    /**
     * TextGravity
     */

    @NotNull
    public SearchBar.TextGravity textGravity() {
        return textGravity;
    }

    /**
     * A null argument throws before any flag or field changes. Setting bit 1 is what later lets
     * addTo accept the model.
     */
    @Override
    public SearchBarModel_ textGravity(@NotNull SearchBar.TextGravity textGravity) {
        if (textGravity == null) {
            throw new IllegalArgumentException("textGravity cannot be null");
        }
        changedFlags.set(1);
        onMutation();
        this.textGravity = textGravity;
        return this;
    }

    /**
     * Palette.
     */

    @NotNull
    public SearchBar.Palette palette() {
        return palette;
    }

    /**
     * As with textGravity, a null argument throws without touching state. Bit 3 marks the palette
     * as given for addTo.
     */
    @Override
    public SearchBarModel_ palette(@NotNull SearchBar.Palette palette) {
        if (palette == null) {
            throw new IllegalArgumentException("palette cannot be null");
        }
        changedFlags.set(3);
        onMutation();
        this.palette = palette;
        return this;
    }

    @Override
    public SearchBarModel_ show(boolean animated) {
        super.show(animated);
        return this;
    }

    @Override
    public SearchBarModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SearchBarModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clearing every flag makes palette and textGravity required again and drops the record of
     * which hint or query form was used. Fresh empty attribute data objects replace the old ones
     * rather than being emptied in place.
     */
    @Override
    public SearchBarModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        changedFlags.clear();
        editing = false;
        textGravity = null;
        maxLength = 0;
        palette = null;
        hintResource = null;
        hintAttributeData = new StringAttributeData(null);
        queryResource = null;
        queryAttributeData = new StringAttributeData(null);
        textChangeListener = null;
        super.reset();
        return this;
    }

    /**
     * Epoxy diffs on this method: when it returns true, the view is not rebound. Listeners count
     * only by being null or not. For example, two models that differ only in their non-null
     * textChangeListener lambdas compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchBarModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchBarModel_ that = (SearchBarModel_) o;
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
        if (editing != that.editing) {
            return false;
        }
        if ((textGravity != null) ? !textGravity.equals(that.textGravity) : (that.textGravity != null)) {
            return false;
        }
        if (maxLength != that.maxLength) {
            return false;
        }
        if ((palette != null) ? !palette.equals(that.palette) : (that.palette != null)) {
            return false;
        }
        if ((hintResource != null) ? !hintResource.equals(that.hintResource) : (that.hintResource != null)) {
            return false;
        }
        if ((hintAttributeData != null) ? !hintAttributeData.equals(that.hintAttributeData)
                : (that.hintAttributeData != null)) {
            return false;
        }
        if ((queryResource != null) ? !queryResource.equals(that.queryResource) : (that.queryResource != null)) {
            return false;
        }
        if ((queryAttributeData != null) ? !queryAttributeData.equals(that.queryAttributeData)
                : (that.queryAttributeData != null)) {
            return false;
        }
        return (textChangeListener == null) == (that.textChangeListener == null);
    }

    /**
     * Mixes the same fields as equals, in the same order, using 31 as the multiplier. Listeners
     * add 1 when present and 0 when absent, so models that are equal also hash equally.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (editing ? 1 : 0);
        result = 31 * result + (textGravity != null ? textGravity.hashCode() : 0);
        result = 31 * result + maxLength;
        result = 31 * result + (palette != null ? palette.hashCode() : 0);
        result = 31 * result + (hintResource != null ? hintResource.hashCode() : 0);
        result = 31 * result + (hintAttributeData != null ? hintAttributeData.hashCode() : 0);
        result = 31 * result + (queryResource != null ? queryResource.hashCode() : 0);
        result = 31 * result + (queryAttributeData != null ? queryAttributeData.hashCode() : 0);
        result = 31 * result + (textChangeListener != null ? 1 : 0);
        return result;
    }

    /**
     * The bound listener runs first. The check afterwards throws if the listener or the bind code
     * changed this model during the bind.
     */
    @Override
    public void handlePostBind(final SearchBar object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Throws if the model was changed between being added to the controller and now, before any
     * value reaches the view.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SearchBar object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Removing the text listener from the view keeps a recycled SearchBar from reporting edits to
     * the model it was previously bound to.
     */
    @Override
    public void unbind(SearchBar object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setOnTextChangeListener(null);
    }

    /**
     * Full bind sets every property in a fixed order: editing, hint, query, palette, text gravity,
     * text listener, then max length.
     */
    @Override
    public void bind(SearchBar object) {
        super.bind(object);
        object.setEditing(editing);
        // If neither bit 4 nor bit 5 is set, the last branch still runs and passes the empty
        // default data's text to setHint, overwriting any hint left on a recycled view.
        if (changedFlags.get(4)) {
            // We have a resource
            object.setHint(hintResource);
        }
        else if (changedFlags.get(5)) {
            // we have an attribute data to use
            object.setHint(hintAttributeData.toString(object.getContext()));
        }
        else {
            // we should set the attribute data
            object.setHint(hintAttributeData.toString(object.getContext()));
        }


        // Same choice as for the hint, using bits 6 and 7 for the query; with no query given, the
        // empty default data is resolved and applied.
        if (changedFlags.get(6)) {
            // We have a resource
            object.setQuery(queryResource);
        }
        else if (changedFlags.get(7)) {
            // we have an attribute data to use
            object.setQuery(queryAttributeData.toString(object.getContext()));
        }
        else {
            // we should set the attribute data
            object.setQuery(queryAttributeData.toString(object.getContext()));
        }
        // Non-null for any model that passed addTo, since both values are required there.
        object.setPalette(palette);
        object.setTextGravity(textGravity);
        object.setOnTextChangeListener(textChangeListener);
        object.setMaxLength(maxLength);
    }

    /**
     * Diff bind: each property is pushed to the view only when it differs from previousModel,
     * which the view currently shows.
     */
    @Override
    public void bind(final SearchBar object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every property is
        // bound.
        if (!(previousModel instanceof SearchBarModel_)) {
            bind(object);
            return;
        }
        SearchBarModel_ that = (SearchBarModel_) previousModel;
        super.bind(object);
        if (editing != that.editing) {
            object.setEditing(editing);
        }
        // Example: the previous model used a TextResource hint (bit 4) and this one used a
        // CharSequence (bit 5). This goes to the outer else, bit 5 is set but not in that model,
        // so the hint is resolved from attribute data and set.
        if (changedFlags.get(4)) {
            if (that.changedFlags.get(4)) {
                // Both had resource.
                if ((hintResource != null) ? !hintResource
                        .equals(that.hintResource) : (that.hintResource != null)) {
                    object.setHint(hintResource);
                }
            }
            else {
                object.setHint(hintResource);
            }
        }
        else {
            if (changedFlags.get(5)) {
                if (that.changedFlags.get(5)) {
                    // Both have attrib data
                    if ((hintAttributeData != null) ? !hintAttributeData
                            .equals(that.hintAttributeData) : (that.hintAttributeData != null)) {
                        object.setHint(hintAttributeData.toString(object.getContext()));
                    }
                }
                else {
                    object.setHint(hintAttributeData.toString(object.getContext()));
                }

            }

            else if (that.changedFlags.get(4) || that.changedFlags.get(5)) {
                object.setHint(hintAttributeData.toString(object.getContext()));
            }
        }
        // Query uses the same decision tree as the hint, with bits 6 and 7 in place of 4 and 5.
        if (changedFlags.get(6)) {
            if (that.changedFlags.get(6)) {
                // Both had resource.
                if ((queryResource != null) ? !queryResource
                        .equals(that.queryResource) : (that.queryResource != null)) {
                    object.setQuery(queryResource);
                }
            }
            else {
                object.setQuery(queryResource);
            }
        }
        else {

            if (changedFlags.get(7)) {
                if (that.changedFlags.get(7)) {
                    // Both have attrib data
                    if ((queryAttributeData != null) ? !queryAttributeData
                            .equals(that.queryAttributeData) : (that.queryAttributeData != null)) {
                        object.setQuery(queryAttributeData.toString(object.getContext()));
                    }
                }
                else {
                    object.setQuery(queryAttributeData.toString(object.getContext()));
                }

            }
            else if (that.changedFlags.get(6) || that.changedFlags.get(7)) {
                object.setQuery(queryAttributeData.toString(object.getContext()));
            }
        }

        // Compared with equals, so a palette that is equal but a different instance causes no view
        // call.
        if ((palette != null) ? !palette.equals(that.palette)
                : (that.palette != null)) {
            object.setPalette(palette);
        }
        if ((textGravity != null) ? !textGravity.equals(that.textGravity)
                : (that.textGravity != null)) {
            object.setTextGravity(textGravity);
        }
        // Only a change between null and non-null reaches the view here. A different non-null
        // listener on both models leaves the view with the one it already had.
        if (((textChangeListener == null)) != (that.textChangeListener == null)) {
            object.setOnTextChangeListener(textChangeListener);
        }

        // Compared by value; an unchanged maxLength skips the view call entirely.
        if (maxLength != that.maxLength) {
            object.setMaxLength(maxLength);
        }


    }
    /**
     * The span count given by the layout manager is returned as is, so the bar takes a full row in
     * a grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Every instance returns the same view type.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The model's own listener is told before the superclass handles the same visibility event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SearchBar object) {
        if (visibilityListener != null) {
            visibilityListener
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchBar object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Like every setter, this runs onMutation before storing. Only the listener's presence affects
     * equals.
     */
    @Override
    public SearchBarModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchBarModel_, SearchBar> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public SearchBarModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchBarModel_, SearchBar> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SearchBarModel_ onBind(
            OnModelBoundListener<SearchBarModel_, SearchBar> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SearchBarModel_ onUnbind(
            OnModelUnboundListener<SearchBarModel_, SearchBar> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Delegates storing the callback to EpoxyModel and returns this for chaining.
     */
    @Override
    public SearchBarModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Null throws before any state changes. The attribute data is then replaced with an empty one,
     * so hintStringAttributeData no longer shows an older string hint.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SearchBarModel_ hint(@NotNull TextResource hintResource) {
        if (hintResource == null) {
            throw new IllegalArgumentException("hint cannot be null");
        }
        changedFlags.set(4);
        changedFlags.clear(5);
        hintAttributeData = new StringAttributeData(null);
        onMutation();
        this.hintResource = hintResource;
        return this;
    }

    /**
     * Returns null when the hint was never set as a TextResource, or when it was set some other
     * way after that.
     */
    @NotNull
    public TextResource hintTextResource() {
        return hintResource;
    }

    /**
     * Mirrors hint(TextResource): sets bit 6, clears bit 7 and resets the query attribute data to
     * empty.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SearchBarModel_ query(@NotNull TextResource queryResource) {
        if (queryResource == null) {
            throw new IllegalArgumentException("query cannot be null");
        }
        changedFlags.set(6);
        changedFlags.clear(7);
        queryAttributeData = new StringAttributeData(null);
        onMutation();
        this.queryResource = queryResource;
        return this;
    }

    @NotNull
    public TextResource queryTextResource() {
        return queryResource;
    }

    /**
     * Listeners and span settings are left out; only values that affect what the view displays are
     * listed, followed by the superclass's text.
     */
    @Override
    public String toString() {
        return "SearchBarModel_{" +
                "editing_Boolean=" + editing +
                ", textGravity_TextGravity=" + textGravity +
                ", maxLength_Int=" + maxLength +
                ", palette_Palette=" + palette +
                ", hint_TextResource=" + hintResource +
                ", hint_StringAttributeData=" + hintAttributeData +
                ", query_TextResource=" + queryResource +
                ", query_StringAttributeData=" + queryAttributeData +
                "}" + super.toString();
    }
}
