/*
 * Describes one history row that shows a list of used items in a view built in code, from a single
 * required UsedAirBackUiEntity. The caller must call bind(UsedAirBackUiEntity) before addTo, or
 * addTo throws; each setter first calls onMutation. On a rebind, bind(view, previousModel) hands
 * the entity to the view only when it differs from the previous model's entity. The optional bind,
 * unbind and visibility listeners are called around the matching base-class hooks, and reset()
 * clears all of them with the entity.
 */
package com.zalsavel.feature.airback.history.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.history.presentation.entity.UsedAirBackUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Clase generada por epoxy para crear modelos a partir de la clase {@link UsedAirBacksView},
 * implementando la interface {@link UsedAirBacksViewModelBuilder}.
 */

public class UsedAirBacksViewModel_ extends EpoxyModel<UsedAirBacksView> implements GeneratedModel<UsedAirBacksView>, UsedAirBacksViewModelBuilder {

    /**
     * These optional hooks are called from handlePostBind, unbind and the two visibility methods;
     * equals and hashCode only check whether each one is set.
     */
    private OnModelBoundListener<UsedAirBacksViewModel_, UsedAirBacksView> onBindListener;
    private OnModelUnboundListener<UsedAirBacksViewModel_, UsedAirBacksView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<UsedAirBacksViewModel_, UsedAirBacksView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<UsedAirBacksViewModel_, UsedAirBacksView> onVisibilityChangedListener;

    /**
     * Null until bind(UsedAirBackUiEntity) is called, and again after reset().
     */
    @NotNull
    private UsedAirBackUiEntity usedAirBacksListInfo;
    /**
     * Holds a single bit, set by bind(UsedAirBackUiEntity) and checked in addTo; reset() clears
     * it.
     */
    private final BitSet assignedFields = new BitSet(1);

    public UsedAirBacksViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);

        // Checked after the base addTo, so a model added without its entity throws
        // IllegalStateException at once.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for bind");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(o instanceof UsedAirBacksViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UsedAirBacksViewModel_ that = (UsedAirBacksViewModel_) o;
        // A listener counts only by being present: two models that each have an onBind listener
        // pass this step even when the listeners are different objects.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // The entity is compared with its own equals; the same test decides in bind(view,
        // previousModel) whether the view gets the entity again.
        if (usedAirBacksListInfo != null ? !usedAirBacksListInfo.equals(that.usedAirBacksListInfo) : that.usedAirBacksListInfo != null) {
            return false;
        }
        // No other state is held, so models that get this far are equal.
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource to inflate, since buildView creates the view, so this and
        // layout(int) throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, 0 or 1 for each listener and the entity's hash,
        // multiplied by 31 between steps, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (usedAirBacksListInfo != null ? usedAirBacksListInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UsedAirBacksViewModel_{bind_UsedAirBackUiEntity=" + usedAirBacksListInfo + "}" + super.toString();
    }

    @Override
    public UsedAirBacksView buildView(ViewGroup parent) {
        // The view is made from the parent's context, full width and as tall as its content.
        UsedAirBacksView component = new UsedAirBacksView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        component.setLayoutParams(params);
        return component;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(UsedAirBacksView component, int position) {
        // The onBind listener runs after binding, then the base check reports any change to the
        // model made during the bind.
        if (onBindListener != null) onBindListener.onModelBound(this, component, position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, UsedAirBacksView component, final int position) {
        // Before binding, the base model checks the model was not changed after being added; the
        // text is what it reports if it was.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UsedAirBacksViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public UsedAirBacksViewModel_ onBind(OnModelBoundListener<UsedAirBacksViewModel_, UsedAirBacksView> onBindListener_) {
        onMutation();
        this.onBindListener = onBindListener_;
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ onUnbind(OnModelUnboundListener<UsedAirBacksViewModel_, UsedAirBacksView> onUnbindListener_) {
        onMutation();
        this.onUnbindListener = onUnbindListener_;
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ reset() {
        // Clears the listeners, the assigned bit and the entity, then the base state, so the model
        // must be bound to data again before it is added.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        assignedFields.clear();
        usedAirBacksListInfo = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(UsedAirBacksView component) {
        super.unbind(component);
        // Only the listener runs here; this model sets nothing else on the view that would need
        // clearing.
        if (onUnbindListener != null) onUnbindListener.onModelUnbound(this, component);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UsedAirBacksView component) {
        // The listener hears the change before the base model handles it.
        if (onVisibilityChangedListener != null) onVisibilityChangedListener.onVisibilityChanged(this, component, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, component);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UsedAirBacksView component) {
        if (onVisibilityStateChangedListener != null) onVisibilityStateChangedListener.onVisibilityStateChanged(this, component, visibilityState);
        super.onVisibilityStateChanged(visibilityState, component);
    }

    @Override
    public UsedAirBacksViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes every span of a grid, for example 2 of 2.
        return totalSpanCount;
    }

    @Override
    public UsedAirBacksViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void bind(UsedAirBacksView component) {
        super.bind(component);
        // A full bind always passes the current entity to the view.
        component.bind(usedAirBacksListInfo);
    }

    @Override
    public UsedAirBacksViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<UsedAirBacksViewModel_, UsedAirBacksView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UsedAirBacksViewModel_, UsedAirBacksView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void bind(UsedAirBacksView component, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare, so the full bind
        // runs instead.
        if (!(previousModel instanceof UsedAirBacksViewModel_)) {
            bind(component);
            return;
        }
        UsedAirBacksViewModel_ that = (UsedAirBacksViewModel_) previousModel;
        super.bind(component);
        // The view is bound again only when the entity differs by equals; an equal entity leaves
        // the view as it is.
        if (usedAirBacksListInfo != null ? !usedAirBacksListInfo.equals(that.usedAirBacksListInfo) : that.usedAirBacksListInfo != null) {
            component.bind(usedAirBacksListInfo);
        }
    }

    @Override
    public UsedAirBacksViewModel_ id(long id) {
        // The id overloads pass the value to the base model and return this class so chained calls
        // keep this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ bind(@NotNull UsedAirBackUiEntity usedAirbacksListInfo) {
        // The @NotNull annotation is not checked at runtime, so a null is rejected here before the
        // bit or the field changes.
        if (usedAirbacksListInfo == null) {
            throw new IllegalArgumentException("bind cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.usedAirBacksListInfo = usedAirbacksListInfo;
        return this;
    }

    @NotNull
    public UsedAirBackUiEntity bind() {
        return usedAirBacksListInfo;
    }

    @Override
    public UsedAirBacksViewModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ id(@Nullable CharSequence id, @Nullable CharSequence... secondaryIds) {
        super.id(id, secondaryIds);
        return this;
    }

    @Override
    public UsedAirBacksViewModel_ id(@Nullable CharSequence id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

}
