/*
 * Describes one row of the change-category list for an Epoxy RecyclerView: the model holds the
 * row's text, whether a check icon shows and an optional click callback, then pushes them onto a
 * HistoryChangeCategoryItemView that it creates in code. Each setter calls onMutation before
 * writing and returns the model, so calls chain while a controller builds its list. addTo insists
 * that text was set. equals and hashCode cover the state that bind writes, so Epoxy can diff rows
 * and rebind only the parts that changed. Listeners and the click callback count only by whether
 * they are set, not by identity.
 */
package com.zalsavel.feature.history.changecategory.presentation.view;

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

public class HistoryChangeCategoryItemViewModel_ extends EpoxyModel<HistoryChangeCategoryItemView> implements GeneratedModel<HistoryChangeCategoryItemView>, HistoryChangeCategoryItemViewModelBuilder {
    /**
     * Optional lifecycle listeners; each is invoked only when non-null, and equals/hashCode see
     * only whether it is set, not which listener it is.
     */
    private OnModelBoundListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 1 records that one of the text setters ran; addTo throws unless it is set, and reset
     * clears it.
     */
    private final BitSet setFlags = new BitSet(3);
    /**
     * Defaults to hidden; the full bind always writes it, so a reused view never keeps an earlier
     * row's icon state.
     */
    private boolean checkIconVisible_Boolean = false;
    /**
     * Holds either a literal CharSequence or a string or plurals resource with arguments, resolved
     * against the view's Context only when bound.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData();
    /**
     * Null means no click callback; unbind also sets the view's callback back to null.
     */
    @Nullable
    private Function0<Unit> clickListener_Function0 = (Function0<Unit>)null;

    /**
     * The base class adds the model first and the text check runs afterwards, so a model built
     * with only checkIconVisible(true) throws IllegalStateException from inside the controller's
     * build.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    /**
     * Drives Epoxy's diffing: checkIconVisible and text compare by value, while the four listeners
     * and the click callback compare only by nullness, so two models holding different non-null
     * callbacks are still equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HistoryChangeCategoryItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final HistoryChangeCategoryItemViewModel_ historyChangeCategoryItemViewModel_ = (HistoryChangeCategoryItemViewModel_)o;
        if ((this.onBindListener_epoxyGeneratedModel == null) != (historyChangeCategoryItemViewModel_.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (historyChangeCategoryItemViewModel_.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (historyChangeCategoryItemViewModel_.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (historyChangeCategoryItemViewModel_.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.checkIconVisible_Boolean != historyChangeCategoryItemViewModel_.checkIconVisible_Boolean) {
            return false;
        }
        if (this.text_StringAttributeData != null) {
            if (!this.text_StringAttributeData.equals(historyChangeCategoryItemViewModel_.text_StringAttributeData)) {
                return false;
            }
        }
        else if (historyChangeCategoryItemViewModel_.text_StringAttributeData != null) {
            return false;
        }
        return (this.clickListener_Function0 == null) == (historyChangeCategoryItemViewModel_.clickListener_Function0 == null);
    }

    /**
     * Throws because the row view is constructed in buildView rather than inflated, so there is no
     * layout id to give.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns 0 instead of a layout id, because getDefaultLayout cannot supply one for this view.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Mirrors equals field by field, each presence flag adding 0 or 1 before the next multiply by
     * 31; toggling checkIconVisible alone shifts the result by 31*31 = 961 (with int wraparound),
     * since two more fields are folded in after it. The base model's change checks rely on this
     * value, so it must stay in step with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + ((this.onBindListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = result * 31 + ((this.onUnbindListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = result * 31 + ((this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = result * 31 + ((this.onVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = result * 31 + (this.checkIconVisible_Boolean ? 1 : 0);
        result = result * 31 + ((this.text_StringAttributeData != null) ? this.text_StringAttributeData.hashCode() : 0);
        result = result * 31 + ((this.clickListener_Function0 != null) ? 1 : 0);
        return result;
    }

    /**
     * Lists only the icon flag and the text, then appends the base model's description; listeners
     * and the click callback are left out.
     */
    @Override
    public String toString() {
        return "HistoryChangeCategoryItemViewModel_{checkIconVisible_Boolean=" + this.checkIconVisible_Boolean
                + ", text_StringAttributeData=" + this.text_StringAttributeData + "}" + super.toString();
    }

    /**
     * Runs the bound listener first, then checks that the model is unchanged since it was added to
     * the controller, so neither the listener nor bind may alter it.
     */
    @Override
    public void handlePostBind(final HistoryChangeCategoryItemView historyChangeCategoryItemView, final int n) {
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, historyChangeCategoryItemView, n);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    /**
     * Fails before binding if the model was altered after it was added, that is, outside the
     * controller's build.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final HistoryChangeCategoryItemView historyChangeCategoryItemView, final int n) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    /**
     * These overrides only narrow the return type to this class, so visibility, id and span calls
     * chain with the row setters.
     */
    @Override
    public HistoryChangeCategoryItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload forwards to the base model, whose id Epoxy uses to match rows between
     * builds.
     */
    @Override
    public HistoryChangeCategoryItemViewModel_ id(final long n) {
        super.id(n);
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ id(final long n, final long n2) {
        super.id(n, n2);
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ id(@Nullable final CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ id(@Nullable final CharSequence charSequence, final long n) {
        super.id(charSequence, n);
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ id(@Nullable final CharSequence charSequence, @Nullable final CharSequence... array) {
        super.id(charSequence, array);
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ id(@Nullable final Number... array) {
        super.id(array);
        return this;
    }

    /**
     * Rejects any layout id, since the view is built in code.
     */
    @Override
    public HistoryChangeCategoryItemViewModel_ layout(@LayoutRes final int n) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The listener setters count as mutations: onMutation lets the base model reject changes made
     * after the model was added to a controller.
     */
    @Override
    public HistoryChangeCategoryItemViewModel_ onBind(final OnModelBoundListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onBindListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onBindListener_epoxyGeneratedModel = onBindListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ onUnbind(final OnModelUnboundListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onUnbindListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onUnbindListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ onVisibilityChanged(final OnModelVisibilityChangedListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onVisibilityChangedListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ onVisibilityStateChanged(final OnModelVisibilityStateChangedListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> onVisibilityStateChangedListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Returns each field to its initial value and clears setFlags, so the model needs text again
     * before the next addTo; text gets a new StringAttributeData instead of clearing the old one.
     */
    @Override
    public HistoryChangeCategoryItemViewModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.setFlags.clear();
        this.checkIconVisible_Boolean = false;
        this.text_StringAttributeData = new StringAttributeData();
        this.clickListener_Function0 = (Function0<Unit>)null;
        super.reset();
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ show(final boolean b) {
        super.show(b);
        return this;
    }

    @Override
    public HistoryChangeCategoryItemViewModel_ spanSizeOverride(@Nullable final SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Calls the unbind listener with the view, then drops the view's click callback so a recycled
     * view cannot invoke this row's callback.
     */
    @Override
    public void unbind(final HistoryChangeCategoryItemView historyChangeCategoryItemView) {
        super.unbind(historyChangeCategoryItemView);
        if (this.onUnbindListener_epoxyGeneratedModel != null) {
            this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, historyChangeCategoryItemView);
        }
        historyChangeCategoryItemView.setClickListener((Function0<Unit>)null);
    }

    /**
     * Sets whether the row shows its check icon; the getter below returns the stored flag.
     */
    public HistoryChangeCategoryItemViewModel_ checkIconVisible(final boolean checkIconVisible_Boolean) {
        this.onMutation();
        this.checkIconVisible_Boolean = checkIconVisible_Boolean;
        return this;
    }

    public boolean checkIconVisible() {
        return this.checkIconVisible_Boolean;
    }

    /**
     * Passing null removes the callback from the view at the next bind.
     */
    public HistoryChangeCategoryItemViewModel_ clickListener(@Nullable final Function0<Unit> clickListener_Function0) {
        this.onMutation();
        this.clickListener_Function0 = clickListener_Function0;
        return this;
    }

    @Nullable
    public Function0<Unit> clickListener() {
        return this.clickListener_Function0;
    }

    /**
     * Resolves the stored text with the given Context, so resource-based text becomes a formatted
     * string only here or at bind.
     */
    public CharSequence getText(final Context context) {
        return this.text_StringAttributeData.toString(context);
    }

    /**
     * Returns the first argument, which Epoxy passes as the total span count, so in a grid layout
     * the row takes the full width.
     */
    public int getSpanSize(final int n, final int n2, final int n3) {
        return n;
    }

    /**
     * Stores a literal CharSequence; null throws IllegalArgumentException. Every text variant
     * replaces whatever the previous one stored and marks bit 1.
     */
    public HistoryChangeCategoryItemViewModel_ text(@NonNull final CharSequence charSequence) {
        this.onMutation();
        this.setFlags.set(1);
        if (charSequence == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        this.text_StringAttributeData.setValue(charSequence);
        return this;
    }

    /**
     * Stores a string resource id, looked up when the view is bound.
     */
    public HistoryChangeCategoryItemViewModel_ text(@StringRes final int n) {
        this.onMutation();
        this.setFlags.set(1);
        this.text_StringAttributeData.setValue(n);
        return this;
    }

    /**
     * Stores a format string resource and its arguments, formatted when the view is bound.
     */
    public HistoryChangeCategoryItemViewModel_ text(@StringRes final int n, final Object... array) {
        this.onMutation();
        this.setFlags.set(1);
        this.text_StringAttributeData.setValue(n, array);
        return this;
    }

    /**
     * Stores a plurals resource, the quantity n2 that picks the plural form, and the format
     * arguments.
     */
    public HistoryChangeCategoryItemViewModel_ textQuantityRes(@PluralsRes final int n, final int n2, final Object... array) {
        this.onMutation();
        this.setFlags.set(1);
        this.text_StringAttributeData.setValue(n, n2, array);
        return this;
    }

    /**
     * Full bind: writes all three attributes, resolving the text through the view's own Context.
     */
    @Override
    public void bind(final HistoryChangeCategoryItemView historyChangeCategoryItemView) {
        super.bind(historyChangeCategoryItemView);
        historyChangeCategoryItemView.setCheckIconVisible(this.checkIconVisible_Boolean);
        historyChangeCategoryItemView.setClickListener(this.clickListener_Function0);
        historyChangeCategoryItemView.setText(this.text_StringAttributeData.toString(historyChangeCategoryItemView.getContext()));
    }

    /**
     * Partial bind against the previously bound model: only attributes that differ are written,
     * and a previous model of another type falls back to the full bind. Because the click callback
     * is compared by nullness, replacing one non-null callback with another does not reach the
     * view on this path.
     */
    @Override
    public void bind(final HistoryChangeCategoryItemView historyChangeCategoryItemView, final EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof HistoryChangeCategoryItemViewModel_)) {
            this.bind(historyChangeCategoryItemView);
            return;
        }
        final HistoryChangeCategoryItemViewModel_ historyChangeCategoryItemViewModel_ = (HistoryChangeCategoryItemViewModel_)epoxyModel;
        super.bind(historyChangeCategoryItemView);
        if (this.checkIconVisible_Boolean != historyChangeCategoryItemViewModel_.checkIconVisible_Boolean) {
            historyChangeCategoryItemView.setCheckIconVisible(this.checkIconVisible_Boolean);
        }
        if ((this.clickListener_Function0 == null) != (historyChangeCategoryItemViewModel_.clickListener_Function0 == null)) {
            historyChangeCategoryItemView.setClickListener(this.clickListener_Function0);
        }
        // Equal text data skips setText, so unchanged text is not resolved again.
        if (this.text_StringAttributeData != null) {
            if (!this.text_StringAttributeData.equals(historyChangeCategoryItemViewModel_.text_StringAttributeData)) {
                historyChangeCategoryItemView.setText(this.text_StringAttributeData.toString(historyChangeCategoryItemView.getContext()));
            }
        }
        else if (historyChangeCategoryItemViewModel_.text_StringAttributeData != null) {
            historyChangeCategoryItemView.setText(this.text_StringAttributeData.toString(historyChangeCategoryItemView.getContext()));
        }
    }

    /**
     * Creates the view in code with the parent's Context and margin layout params of full width
     * and content height.
     */
    @Override
    public HistoryChangeCategoryItemView buildView(final ViewGroup viewGroup) {
        final HistoryChangeCategoryItemView historyChangeCategoryItemView = new HistoryChangeCategoryItemView(viewGroup.getContext());
        historyChangeCategoryItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return historyChangeCategoryItemView;
    }

    /**
     * Forwards the visibility values unchanged to the listener, if one is set, before the base
     * model's own handling.
     */
    @Override
    public void onVisibilityChanged(final float n, final float n2, final int n3, final int n4, final HistoryChangeCategoryItemView historyChangeCategoryItemView) {
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, historyChangeCategoryItemView, n, n2, n3, n4);
        }
        super.onVisibilityChanged(n, n2, n3, n4, historyChangeCategoryItemView);
    }

    /**
     * Same order for visibility state changes: the listener first, then the base model.
     */
    @Override
    public void onVisibilityStateChanged(final int n, final HistoryChangeCategoryItemView historyChangeCategoryItemView) {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, historyChangeCategoryItemView, n);
        }
        super.onVisibilityStateChanged(n, historyChangeCategoryItemView);
    }
}
