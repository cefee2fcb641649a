/*
 * Describes one TemplatesButtonView row for an Epoxy list: it builds the view in code, pushes an
 * optional click action into it on bind, and clears that action on unbind. Callers chain setters
 * for ids, the click action and listeners before the model is added to a controller. Each setter
 * calls onMutation first, and addTo records the model's state so that handlePreBind and
 * handlePostBind can detect later changes. Equality and hashCode look only at whether each
 * callback is present, not at which callback it is, and binding against a previous model uses the
 * same rule to skip work.
 */
package com.zalsavel.feature.templates.list.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A programmatic Epoxy model for {@link TemplatesButtonView}.
 */
public class TemplatesButtonViewModel_ extends EpoxyModel<TemplatesButtonView> implements GeneratedModel<TemplatesButtonView>, TemplatesButtonViewModelBuilder {
    /**
     * Optional lifecycle and visibility listeners, each null until its setter runs; each is called
     * with this model and the view.
     */
    private OnModelBoundListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Click action given to the view on bind; null is allowed and reaches the view as is.
     */
    @Nullable
    private Function0<Unit> onClick = null;

    public TemplatesButtonViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first, and addWithDebugValidation then records the state that the later
        // validate calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Nullable
    public Function0<Unit> onClick() {
        return onClick;
    }

    @Override
    public TemplatesButtonViewModel_ onClick(@Nullable Function0<Unit> onClick) {
        // onMutation runs before the write so that EpoxyModel can catch a change to a model that
        // was already added to a controller.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public TemplatesButtonView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context; its width wraps its content and
        // its height matches the parent.
        TemplatesButtonView view = new TemplatesButtonView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TemplatesButtonView object, final int position) {
        // Catches a setter call made after addTo but before this bind, as the message states.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TemplatesButtonView object, int position) {
        // The bound listener runs before the check, so a listener that changes this model fails
        // the validation on the next line.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TemplatesButtonView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The view still has its action while the unbound listener runs; afterwards it holds no
        // action from this model.
        object.setOnClick(null);
    }

    @Override
    public TemplatesButtonViewModel_ onBind(OnModelBoundListener<TemplatesButtonViewModel_, TemplatesButtonView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ onUnbind(OnModelUnboundListener<TemplatesButtonViewModel_, TemplatesButtonView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TemplatesButtonView view) {
        OnModelVisibilityStateChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // The listener hears the new state before EpoxyModel's own handling in super.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, TemplatesButtonView view) {
        OnModelVisibilityChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void bind(TemplatesButtonView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof TemplatesButtonViewModel_)) {
            bind(object);
            return;
        }
        TemplatesButtonViewModel_ that = (TemplatesButtonViewModel_) previousModel;
        super.bind(object);
        // Only a switch between null and non-null reapplies the action; if both models carry one,
        // the view keeps the action it already has. This matches equals, which also checks
        // presence only.
        if ((this.onClick == null) != (that.onClick == null)) {
            object.setOnClick(onClick);
        }
    }

    @Override
    public void bind(TemplatesButtonView object) {
        // The full bind always sets the action, null included.
        super.bind(object);
        object.setOnClick(onClick);
    }

    @Override
    public TemplatesButtonViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ hide() {
        super.hide();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TemplatesButtonViewModel_)) {
            return false;
        }
        // super.equals compares EpoxyModel's own state, such as the id, before the callback
        // checks.
        if (!super.equals(o)) {
            return false;
        }
        TemplatesButtonViewModel_ that = (TemplatesButtonViewModel_) o;
        // Callbacks are compared by presence alone: two models with different non-null click
        // actions are equal, while a model with an action and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes one presence bit per callback into the base hash, in the same order as equals.
        // Example: with base hash h and only onClick set, the result is h·31^5 + 1, wrapping on
        // int overflow. The validate calls compare this value with the one recorded in addTo.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClick == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // The class adds no fields to the text; the empty braces are followed by the base class
        // text.
        return "TemplatesButtonViewModel_{}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists because buildView supplies the view, so a request for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full row, for example 3 of 3 spans in a three-column grid, unless
        // spanSizeOverride sets a callback that EpoxyModel consults instead.
        return totalSpanCount;
    }

    @Override
    public TemplatesButtonViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this model so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TemplatesButtonViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TemplatesButtonViewModel_ reset() {
        // Clears every field of this class, and then super.reset restores the base state, so the
        // model behaves as if new.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onClick = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 because there is no layout id to serve as the view type.
        return 0;
    }
}
