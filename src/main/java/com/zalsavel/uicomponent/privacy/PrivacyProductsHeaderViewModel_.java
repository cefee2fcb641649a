/*
 * Holds what one PrivacyProductsHeaderView row should show in an Epoxy list and pushes it onto the
 * view. Callers chain the setters, each of which passes onMutation before storing a value, and
 * then add the model to an EpoxyController. buildView creates the view in code, bind copies the
 * header state and the two click callbacks onto it, and unbind clears the callbacks again. equals
 * and hashCode let list diffing decide whether a row changed: the state counts by value, while
 * callbacks and listeners count only by whether they are set.
 */
package com.zalsavel.uicomponent.privacy;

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
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class PrivacyProductsHeaderViewModel_ extends EpoxyModel<PrivacyProductsHeaderView> implements GeneratedModel<PrivacyProductsHeaderView>, PrivacyProductsHeaderViewModelBuilder {
    /**
     * Optional lifecycle and visibility listeners; each stays null until its setter runs and, when
     * present, is called from the matching hook below.
     */
    private OnModelBoundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Null by default and after reset; bind passes it to the view as it is, null included.
     */
    @Nullable
    private ProductsHeaderViewState state_ProductsHeaderViewState = null;
    /**
     * Stored unchanged and handed to the view on bind; the view's reference is cleared again on
     * unbind.
     */
    @Nullable
    private Function0<Unit> onHeaderClick_Function0 = null;
    @Nullable
    private Function0<Unit> onActionClick_Function0 = null;

    public PrivacyProductsHeaderViewModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model first, then addWithDebugValidation notes its state at
        // that moment so the pre- and post-bind checks can detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrivacyProductsHeaderViewModel_)) return false;
        // super.equals covers the base model's own fields such as the id, so rows with different
        // ids never match.
        if (!super.equals(o)) return false;
        PrivacyProductsHeaderViewModel_ that = (PrivacyProductsHeaderViewModel_) o;
        // Listeners count only by presence: two models that both hold a listener match even when
        // the listeners are different objects.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The state is compared with its own equals; two null states match, while a null and a
        // non-null state do not.
        if (state_ProductsHeaderViewState != null ? !state_ProductsHeaderViewState.equals(that.state_ProductsHeaderViewState) : that.state_ProductsHeaderViewState != null)
            return false;
        // As with the listeners, replacing one non-null click callback with another leaves the two
        // models equal.
        if ((onHeaderClick_Function0 == null) != (that.onHeaderClick_Function0 == null))
            return false;
        if ((onActionClick_Function0 == null) != (that.onActionClick_Function0 == null))
            return false;
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout id to return and any
        // caller asking for one gets this exception.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike: each listener or callback adds 1 or 0
        // and the state adds its own hash. Example: with every field null, each of the seven steps
        // multiplies by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (state_ProductsHeaderViewState != null ? state_ProductsHeaderViewState.hashCode() : 0);
        result = 31 * result + (onHeaderClick_Function0 != null ? 1 : 0);
        result = 31 * result + (onActionClick_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the state is printed; callbacks and listeners are left out.
        return "PrivacyProductsHeaderViewModel_{" +
                "state_ProductsHeaderViewState=" + state_ProductsHeaderViewState +
                "}" + super.toString();
    }

    @Override
    public PrivacyProductsHeaderView buildView(ViewGroup parent) {
        PrivacyProductsHeaderView v = new PrivacyProductsHeaderView(parent.getContext());
        // Width matches the parent and height wraps the content, using margin-capable layout
        // params.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(PrivacyProductsHeaderView object, int position) {
        // The bind listener runs after the view has been bound. The check that follows confirms
        // the listener did not change the model; a setter called inside the listener would change
        // hashCode and fail that check.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PrivacyProductsHeaderView object, final int position) {
        // Runs before binding to catch a model that was changed after being added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PrivacyProductsHeaderViewModel_ hide() {
        // hide, show and show(boolean) delegate to the base model and return this typed instance
        // for chaining.
        super.hide();
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ layout(@LayoutRes int arg0) {
        // Refused for the same reason as getDefaultLayout: no layout resource backs this view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onActionClick(@Nullable Function0<Unit> onActionClick) {
        // onMutation runs before the field changes, so if the change is refused for a model
        // already added to a controller, the old value stays in place.
        onMutation();
        this.onActionClick_Function0 = onActionClick;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onBind(OnModelBoundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onHeaderClick(@Nullable Function0<Unit> onHeaderClick) {
        onMutation();
        this.onHeaderClick_Function0 = onHeaderClick;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onUnbind(OnModelUnboundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ reset() {
        // Every field returns to its initial null, and then super.reset clears the base model's
        // settings.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.state_ProductsHeaderViewState = null;
        this.onHeaderClick_Function0 = null;
        this.onActionClick_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ state(@Nullable ProductsHeaderViewState state) {
        // Stored only; the view receives it at the next bind.
        onMutation();
        this.state_ProductsHeaderViewState = state;
        return this;
    }

    @Override
    public void unbind(PrivacyProductsHeaderView object) {
        // The unbind listener sees the view while it still holds this model's callbacks. Both
        // callbacks are cleared afterwards so a recycled view cannot fire this row's actions, but
        // the state stays on the view until the next bind replaces it.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnHeaderClick(null);
        object.setOnActionClick(null);
    }

    @Override
    public void bind(final PrivacyProductsHeaderView object) {
        // Full bind: all three values are pushed every time, nulls included, so a reused view
        // never keeps another row's values.
        super.bind(object);
        object.setOnHeaderClick(onHeaderClick_Function0);
        object.setState(state_ProductsHeaderViewState);
        object.setOnActionClick(onActionClick_Function0);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PrivacyProductsHeaderView object) {
        // The listener is told before the base model handles the event; the state-change hook
        // below follows the same order.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PrivacyProductsHeaderView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PrivacyProductsHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable
    public Function0<Unit> onActionClick() {
        // The getters do not call onMutation, so they can be read after the model has been added
        // to a controller.
        return onActionClick_Function0;
    }

    @Nullable
    public Function0<Unit> onHeaderClick() {
        return onHeaderClick_Function0;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable
    public ProductsHeaderViewState state() {
        return state_ProductsHeaderViewState;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void bind(PrivacyProductsHeaderView object, EpoxyModel previousModel) {
        // A previous model of another type gives no basis for comparison, so everything is bound
        // as in the full bind.
        if (!(previousModel instanceof PrivacyProductsHeaderViewModel_)) {
            bind(object);
            return;
        }
        PrivacyProductsHeaderViewModel_ that = (PrivacyProductsHeaderViewModel_) previousModel;
        // From here on, only differences from the previous model are pushed to the view.
        super.bind(object);
        // A callback is set again only when one side is null and the other is not, which is the
        // same presence test that equals uses.
        if ((this.onHeaderClick_Function0 == null) != (that.onHeaderClick_Function0 == null)) {
            object.setOnHeaderClick(onHeaderClick_Function0);
        }
        // Example: if the previous state equals the new one, setState is skipped; if the new state
        // is null while the old one was set, setState(null) runs.
        if (state_ProductsHeaderViewState != null ? !state_ProductsHeaderViewState.equals(that.state_ProductsHeaderViewState) : that.state_ProductsHeaderViewState != null) {
            object.setState(state_ProductsHeaderViewState);
        }
        if ((this.onActionClick_Function0 == null) != (that.onActionClick_Function0 == null)) {
            object.setOnActionClick(onActionClick_Function0);
        }
    }

    @Override
    public PrivacyProductsHeaderViewModel_ id(long id) {
        // Each id overload delegates to the base model and returns this typed model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the whole width of a grid: with totalSpanCount 3 it spans 3
        // columns, whatever its position or the item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
