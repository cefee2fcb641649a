/*
 * Backs one RecyclerView row with a ServiceProviderItemView built in code and configured from a
 * ServiceProvider plus an optional click callback. A caller chains serviceProvider, clickListener,
 * id and listener setters, then adds the model to an EpoxyController; addTo rejects a model whose
 * provider was never set. Each setter calls onMutation first so the base model can detect changes
 * made after it was added, and equals and hashCode, which compare callbacks only by whether they
 * are present, decide whether a row counts as changed. On binding, the view gets the provider and
 * callback (only the changed ones when a previous model is given), and unbinding clears the
 * callback again.
 */
package com.zalsavel.feature.serviceproviders.presentation.view;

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
import com.zalsavel.domain.entity.ServiceProvider;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceProviderItemViewModel_ extends EpoxyModel<ServiceProviderItemView>
        implements GeneratedModel<ServiceProviderItemView>, ServiceProviderItemViewModelBuilder {
    private OnModelBoundListener<ServiceProviderItemViewModel_, ServiceProviderItemView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ServiceProviderItemViewModel_, ServiceProviderItemView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ServiceProviderItemViewModel_, ServiceProviderItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ServiceProviderItemViewModel_, ServiceProviderItemView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that serviceProvider was called; addTo reads it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    @NotNull
    private ServiceProvider serviceProvider_ServiceProvider;
    @Nullable
    private Function1<? super ServiceProvider, Unit> clickListener_ServiceProvider = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This runs after the model has already been handed to the controller, so a missing
        // provider throws after the add instead of preventing it.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setServiceProvider");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ServiceProviderItemView object, int position) {
        // Binding fails if the model's state changed after it was added, because the change would
        // bypass the controller's diffing.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ServiceProviderItemView object, int position) {
        // The bound listener runs after bind has pushed the provider and callback into the view,
        // so it sees a fully configured view.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceProviderItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        ServiceProviderItemViewModel_ that = (ServiceProviderItemViewModel_) o;
        // Listeners and the click callback are compared only by presence: two models with
        // different lambdas but the same provider are equal, so a fresh lambda on each rebuild
        // does not mark the row changed.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // The provider is the only field compared by value, so rows differ whenever
        // ServiceProvider.equals says they do.
        if (serviceProvider_ServiceProvider != null ? !serviceProvider_ServiceProvider.equals(that.serviceProvider_ServiceProvider) : that.serviceProvider_ServiceProvider != null) return false;
        if ((clickListener_ServiceProvider == null) != (that.clickListener_ServiceProvider == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0. For example, with super.hashCode() = 5 and
        // only onBind set, after this step result = 31 * 5 + 1 = 156, and every later absent
        // listener just multiplies by 31.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (serviceProvider_ServiceProvider != null ? serviceProvider_ServiceProvider.hashCode() : 0);
        result = 31 * result + (clickListener_ServiceProvider != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the provider is printed; callbacks are left out, and the base model's fields follow
        // the closing brace.
        return "ServiceProviderItemViewModel_{" +
                "serviceProvider_ServiceProvider=" + serviceProvider_ServiceProvider +
                "}" + super.toString();
    }

    @Override
    public ServiceProviderItemView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context, with no layout resource; it fills
        // the parent's width and wraps its content height.
        ServiceProviderItemView v  = new ServiceProviderItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(ServiceProviderItemView o) {
        super.bind(o);
        // The provider is set before the callback, so the view has its data before it has a click
        // handler.
        o.setServiceProvider( serviceProvider_ServiceProvider);
        o.setClickListener( clickListener_ServiceProvider);
    }

    @Override
    public void bind(ServiceProviderItemView o, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so a full bind is
        // done instead.
        if (!(previousModel instanceof ServiceProviderItemViewModel_)) {
            bind(o);
            return;
        }
        ServiceProviderItemViewModel_ that = (ServiceProviderItemViewModel_) previousModel;
        super.bind(o);
        // The provider is reapplied only when it differs from the previous model's, which skips
        // redundant updates while the list is diffed.
        if (serviceProvider_ServiceProvider != null ? !serviceProvider_ServiceProvider.equals(that.serviceProvider_ServiceProvider) : that.serviceProvider_ServiceProvider != null) {
            o.setServiceProvider( serviceProvider_ServiceProvider);
        }
        // Like equals, the callback is reapplied only when it switches between present and absent.
        if ((clickListener_ServiceProvider == null) != (that.clickListener_ServiceProvider == null)) {
            o.setClickListener( clickListener_ServiceProvider);
        }
    }

    @Override
    public void unbind(ServiceProviderItemView o) {
        super.unbind(o);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, o);
        }
        // The callback is cleared so a recycled view keeps no click handler from this model.
        o.setClickListener( null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Each row takes every span, so in a 3-column grid it takes 3 and fills the whole width.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Fixed at 0 so the view type never depends on a layout resource, which getDefaultLayout
        // refuses to give.
        return 0;
    }

    @Override
    public ServiceProviderItemViewModel_ clickListener(@Nullable Function1<? super ServiceProvider, Unit> clickListener) {
        // onMutation runs before the field changes, so the base model can detect a change made
        // after addTo.
        onMutation();
        this.clickListener_ServiceProvider = clickListener;
        return this;
    }

    @Nullable
    public Function1<? super ServiceProvider, Unit> clickListener() {
        return clickListener_ServiceProvider;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views here come only from buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ServiceProviderItemViewModel_ layout(@LayoutRes int layoutRes) {
        // Setting a layout resource throws for the same reason: buildView always creates the view
        // in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ServiceProviderItemViewModel_ onBind(OnModelBoundListener<ServiceProviderItemViewModel_, ServiceProviderItemView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ onUnbind(OnModelUnboundListener<ServiceProviderItemViewModel_, ServiceProviderItemView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServiceProviderItemViewModel_, ServiceProviderItemView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ServiceProviderItemViewModel_, ServiceProviderItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ServiceProviderItemView view) {
        // The user listener runs before the base class handles the same event.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ServiceProviderItemView view) {
        // The same order as onVisibilityChanged: listener first, then the base class.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ServiceProviderItemViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        serviceProvider_ServiceProvider = null;
        clickListener_ServiceProvider = null;
        super.reset();
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ hide() {
        // The show and hide overrides only narrow the return type so chaining keeps the concrete
        // model type.
        super.hide();
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ id(long id) {
        // Each id overload delegates to the base model and returns this, keeping the concrete type
        // for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ServiceProviderItemViewModel_ serviceProvider(@NotNull ServiceProvider serviceProvider) {
        // The null check runs before anything is recorded, so a rejected call neither marks the
        // provider as assigned nor counts as a mutation.
        if (serviceProvider == null) {
            throw new IllegalArgumentException("serviceProvider cannot be null");
        }
        // Marking bit 0 is what lets addTo accept the model.
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.serviceProvider_ServiceProvider = serviceProvider;
        return this;
    }

    @NotNull
    public ServiceProvider serviceProvider() {
        // Returns null on a model that was reset or never given a provider, despite the NotNull
        // annotation.
        return serviceProvider_ServiceProvider;
    }
}
