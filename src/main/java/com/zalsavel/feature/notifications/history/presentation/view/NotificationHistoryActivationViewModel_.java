/*
 * Describes one Epoxy list item backed by a NotificationHistoryActivationView that is created in
 * code rather than inflated. A controller adds the model, Epoxy builds the view through buildView,
 * and bind then pushes the optional click callback into the view while unbind clears it again. The
 * optional bound, unbound and visibility listeners are called around those steps. Every setter
 * calls onMutation before writing, and equals and hashCode look only at whether each listener and
 * the callback is set, which decides what counts as a change when Epoxy diffs or validates the
 * model.
 */
package com.zalsavel.feature.notifications.history.presentation.view;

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
 * Epoxy model for {@link NotificationHistoryActivationView}, built programmatically.
 */
public class NotificationHistoryActivationViewModel_ extends EpoxyModel<NotificationHistoryActivationView>
        implements GeneratedModel<NotificationHistoryActivationView>,
                NotificationHistoryActivationViewModelBuilder {
    /**
     * Each listener stays null until set; only its presence, not its identity, takes part in
     * equals and hashCode.
     */
    private OnModelBoundListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Forwarded to the view on bind; null means no click handling, and unbind always puts null
     * back on the view.
     */
    @Nullable
    private Function0<Unit> clickCallback = null;

    /**
     * Registers with the controller first, then records the model's state so the checks in
     * handlePreBind and handlePostBind can catch later edits when validation is on.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Nullable
    public Function0<Unit> clickListener() {
        return clickCallback;
    }

    /**
     * The view gets the parent's context and MATCH_PARENT in both directions, so it fills the
     * parent instead of wrapping its content.
     */
    @Override
    public NotificationHistoryActivationView buildView(ViewGroup parent) {
        NotificationHistoryActivationView view = new NotificationHistoryActivationView(parent.getContext());
        view.setLayoutParams(
            new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Runs before bind and compares the current state with what addTo recorded, so a setter called
     * after adding is reported with this message instead of binding changed data.
     */
    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            final NotificationHistoryActivationView view,
            final int position) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first, and the check after it catches a listener or bind that edited
     * the model.
     */
    @Override
    public void handlePostBind(final NotificationHistoryActivationView view, final int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the write so Epoxy can reject the change once the model has been
     * added; passing null clears the callback.
     */
    @Override
    public NotificationHistoryActivationViewModel_ clickListener(
            @Nullable Function0<Unit> clickCallback) {
        onMutation();
        this.clickCallback = clickCallback;
        return this;
    }

    /**
     * Full bind: the base class first, then the callback is always re-applied, null included.
     */
    @Override
    public void bind(NotificationHistoryActivationView view) {
        super.bind(view);

        view.setClickListener(clickCallback);
    }

    /**
     * Partial bind used when Epoxy rebinds a view that showed previousModel. A model of another
     * class gets a full bind. Otherwise the callback is re-applied only when it flips between null
     * and non-null, for example from none to a set callback or the reverse. Two non-null callbacks
     * are treated as the same, as in equals.
     */
    @Override
    public void bind(NotificationHistoryActivationView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof NotificationHistoryActivationViewModel_)) {
            bind(view);
            return;
        }
        NotificationHistoryActivationViewModel_ that = (NotificationHistoryActivationViewModel_) previousModel;
        super.bind(view);

        if ((this.clickCallback == null) != (that.clickCallback == null)) {
            view.setClickListener(clickCallback);
        }
    }

    /**
     * Base unbind, then the unbound listener, then the click listener is set to null so a recycled
     * view keeps no callback from this model.
     */
    @Override
    public void unbind(NotificationHistoryActivationView view) {
        super.unbind(view);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

        view.setClickListener(null);
    }

    /**
     * Layout resources are never used because buildView creates the view, so asking for a layout
     * id throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Setting a layout is rejected for the same reason, since the view is never inflated.
     */
    @Override
    public NotificationHistoryActivationViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Registers a listener called after this model is bound to a view.
     *
     * @param listener will be called when this view is bound
     */
    public NotificationHistoryActivationViewModel_ onBind(
            OnModelBoundListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView>
                listener) {
        // Guarded by onMutation like every setter; null removes the listener.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Registers a listener called after this model is unbound from a view.
     *
     * @param listener will be called when this view is unbound
     */
    public NotificationHistoryActivationViewModel_ onUnbind(
            OnModelUnboundListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView>
                listener) {
        // This listener runs inside unbind, before the view's click listener is cleared.
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NotificationHistoryActivationViewModel_ onVisibilityChanged(final OnModelVisibilityChangedListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * The listener sees the visible percentages and pixel sizes before the base class handles
     * them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NotificationHistoryActivationView view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public NotificationHistoryActivationViewModel_ onVisibilityStateChanged(final OnModelVisibilityStateChangedListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, NotificationHistoryActivationView view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Delegates to the base class and returns this model's own type so calls keep chaining.
     */
    @Override
    public NotificationHistoryActivationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Always the full row: in a grid of 3 spans this returns 3, whatever the position or item
     * count.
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
     * Each id overload passes straight to EpoxyModel and returns this, keeping the concrete type
     * across chained calls.
     */
    @Override
    public NotificationHistoryActivationViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NotificationHistoryActivationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NotificationHistoryActivationViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NotificationHistoryActivationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NotificationHistoryActivationViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NotificationHistoryActivationViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    /**
     * The base model's fields must match first, then only the null state of each listener and of
     * the callback is compared. Two models with the same id that both hold some non-null callback
     * are equal even if the callbacks differ, while one with a callback and one without are not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NotificationHistoryActivationViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NotificationHistoryActivationViewModel_ that = (NotificationHistoryActivationViewModel_) o;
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
        if ((clickCallback == null) != (that.clickCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each of the five fields adds 1 if set and 0 if not. With base hash h and
     * only clickCallback set, the result is h times 31 to the fifth plus 1, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickCallback != null ? 1 : 0);
        return result;
    }

    /**
     * No fields of this class are printed; the base class string follows the empty braces.
     */
    @Override
    public String toString() {
        return "NotificationHistoryActivationViewModel_{}" + super.toString();
    }

    /**
     * The visibility helpers delegate to EpoxyModel and return this for chaining.
     */
    @Override
    public NotificationHistoryActivationViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NotificationHistoryActivationViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public NotificationHistoryActivationViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the callback and all four listeners to null before the base class resets its own
     * state.
     */
    @Override
    public NotificationHistoryActivationViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.clickCallback = null;
        super.reset();
        return this;
    }
}
