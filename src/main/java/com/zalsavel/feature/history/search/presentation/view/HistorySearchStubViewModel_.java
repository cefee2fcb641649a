/*
 * Holds the title, subtitle and optional callbacks for one row that shows a HistorySearchStubView,
 * and pushes those values onto the view when an EpoxyController's adapter binds it. Setters store
 * text in two StringAttributeData holders, which turn resources into text only at bind time, using
 * the view's Context. Each setter calls onMutation before changing a field, while addTo and the
 * pre-bind and post-bind checks let the base class catch a model that changed after it was added.
 * equals and hashCode look at the text holders and only at whether each listener is set, and
 * bind(object, previousModel) uses the same comparison to redraw only the fields that differ.
 */
package com.zalsavel.feature.history.search.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class HistorySearchStubViewModel_ extends EpoxyModel<HistorySearchStubView>
        implements GeneratedModel<HistorySearchStubView>, HistorySearchStubViewModelBuilder {
    /**
     * The four listener fields start as null and stay null unless a builder setter assigns them.
     * When a field is null, its callback is skipped.
     */
    private OnModelBoundListener<HistorySearchStubViewModel_, HistorySearchStubView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HistorySearchStubViewModel_, HistorySearchStubView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HistorySearchStubViewModel_, HistorySearchStubView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HistorySearchStubViewModel_, HistorySearchStubView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Starts with a null value so that a title that was never set resolves to null at bind time.
     * Setting it again replaces the earlier value, whatever form that value took.
     */
    private StringAttributeData titleData = new StringAttributeData(null);

    private StringAttributeData subtitleData = new StringAttributeData(null);

    /**
     * After the base class registers the model, addWithDebugValidation records its current state.
     * The validation calls in handlePreBind and handlePostBind later compare against that record.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two models are equal only if the base state, both text holders and the presence of each
     * listener all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistorySearchStubViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HistorySearchStubViewModel_ that = (HistorySearchStubViewModel_) o;
        // Listeners are compared by presence, not identity, so a fresh listener object on every
        // build does not make an otherwise unchanged row count as changed.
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
        // The null checks guard the comparison, although both holders are set at construction and
        // again on reset.
        if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
            return false;
        }
        if (subtitleData != null ? !subtitleData.equals(that.subtitleData) : that.subtitleData != null) {
            return false;
        }
        return true;
    }

    /**
     * The row fills the whole width of a grid. For example, with totalSpanCount 3 it takes all 3
     * columns, whatever position or itemCount is.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The view is created in code by buildView, so any request for a layout resource fails here,
     * and layout(int) below fails the same way.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns null when no subtitle was set. Otherwise it resolves a resource or plural against
     * the given Context, and getTitle below works the same way.
     */
    @Nullable
    public CharSequence getSubtitle(Context context) {
        return subtitleData.toString(context);
    }

    @Nullable
    public CharSequence getTitle(Context context) {
        return titleData.toString(context);
    }

    /**
     * Matches equals: each listener adds 1 if set and 0 if not. So two models that differ only by
     * which listener instance they hold hash the same, and any change in the text holders changes
     * the result.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (titleData != null ? titleData.hashCode() : 0);
        _result = 31 * _result + (subtitleData != null ? subtitleData.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints both text holders and then the base class's own description.
        return "HistorySearchStubViewModel_{"
                + "title_StringAttributeData=" + titleData
                + ", subtitle_StringAttributeData=" + subtitleData
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Uses the parent's Context, fills the parent's width and wraps the content height. The
     * margin-capable layout params let later code set margins without replacing the params.
     */
    @Override
    public HistorySearchStubView buildView(ViewGroup parent) {
        HistorySearchStubView v = new HistorySearchStubView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bind listener runs before the check, so a listener that changes the model triggers the
     * validation failure with this message.
     */
    @Override
    public void handlePostBind(HistorySearchStubView object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches changes made between addTo and binding, before any field reaches the view.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final HistorySearchStubView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HistorySearchStubViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Replacing or clearing a listener counts as a mutation, because equals and hashCode depend on
     * whether a listener is set.
     */
    @Override
    public HistorySearchStubViewModel_ onBind(OnModelBoundListener<HistorySearchStubViewModel_, HistorySearchStubView> listener) {
        // Runs before the field changes, so the base class can reject a change to a model already
        // added to a controller before any state is altered.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ onUnbind(OnModelUnboundListener<HistorySearchStubViewModel_, HistorySearchStubView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears all listeners and puts in fresh empty text holders before the base class resets its
     * own state, leaving the model as if newly constructed.
     */
    @Override
    public HistorySearchStubViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        titleData = new StringAttributeData(null);
        subtitleData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    /**
     * The quantity picks the plural form when the text is resolved at bind time. For example, a
     * quantity of 1 and of 5 may give different strings from the same pluralRes.
     */
    @Override
    public HistorySearchStubViewModel_ subtitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args) {
        onMutation();
        subtitleData.setValue(pluralRes, quantity, args);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args) {
        onMutation();
        titleData.setValue(pluralRes, quantity, args);
        return this;
    }

    @Override
    public void unbind(HistorySearchStubView object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(HistorySearchStubView object) {
        super.bind(object);
        object.setTitle(titleData.toString(object.getContext()));
        object.setSubtitle(subtitleData.toString(object.getContext()));
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HistorySearchStubView object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HistorySearchStubView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HistorySearchStubViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ subtitle(@Nullable CharSequence subtitle) {
        onMutation();
        subtitleData.setValue(subtitle);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ title(@Nullable CharSequence title) {
        onMutation();
        titleData.setValue(title);
        return this;
    }

    @Override
    public void bind(HistorySearchStubView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare with, so every field is set
        // through the full bind.
        if (!(previousModel instanceof HistorySearchStubViewModel_)) {
            bind(object);
            return;
        }
        HistorySearchStubViewModel_ that = (HistorySearchStubViewModel_) previousModel;
        // Only the base bind runs here, not this class's bind(object), so the fields stay
        // untouched unless the checks below find a change.
        super.bind(object);
        // For example, if only the subtitle changed since the previous model, setTitle is skipped
        // and only setSubtitle runs.
        if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
            object.setTitle(titleData.toString(object.getContext()));
        }
        if (subtitleData != null ? !subtitleData.equals(that.subtitleData) : that.subtitleData != null) {
            object.setSubtitle(subtitleData.toString(object.getContext()));
        }
    }

    @Override
    public HistorySearchStubViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HistorySearchStubViewModel_, HistorySearchStubView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HistorySearchStubViewModel_, HistorySearchStubView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ subtitle(@StringRes int subtitleRes) {
        onMutation();
        subtitleData.setValue(subtitleRes);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ title(@StringRes int titleRes) {
        onMutation();
        titleData.setValue(titleRes);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ subtitle(@StringRes int subtitleRes, Object... formatArgs) {
        onMutation();
        subtitleData.setValue(subtitleRes, formatArgs);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
        onMutation();
        titleData.setValue(titleRes, formatArgs);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HistorySearchStubViewModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }
}
