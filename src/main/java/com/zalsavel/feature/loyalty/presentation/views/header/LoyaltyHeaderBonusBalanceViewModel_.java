/*
 * An Epoxy model that holds one balance text and up to four optional lifecycle listeners, and
 * shows the text in a LoyaltyHeaderBonusBalanceView built in code. Callers chain the setters, each
 * of which calls onMutation before changing state, and then add the model to an EpoxyController.
 * Binding resolves the stored text against the view's Context and passes it to setBalance. equals
 * and hashCode compare the balance text but only whether each listener is set, so diffing treats a
 * model whose listener instance changed as unchanged. The pre-bind and post-bind hooks check that
 * the model's state has not changed since it was added.
 */
package com.zalsavel.feature.loyalty.presentation.views.header;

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

public class LoyaltyHeaderBonusBalanceViewModel_ extends EpoxyModel<LoyaltyHeaderBonusBalanceView> implements GeneratedModel<LoyaltyHeaderBonusBalanceView>, LoyaltyHeaderBonusBalanceViewModelBuilder {
    private OnModelBoundListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> onBindListener;
    private OnModelUnboundListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> onVisibilityChangedListener;
    /**
     * Starts with a null default; every balance setter overwrites its content, and reset swaps in
     * a fresh instance instead of clearing this one.
     */
    private StringAttributeData balanceData = new StringAttributeData(null);

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after the base add so the model is registered first; later
        // validateStateHasNotChangedSinceAdded calls compare the model's state against this point.
        addWithDebugValidation(epoxyController);
    }

    public LoyaltyHeaderBonusBalanceViewModel_ balance(@StringRes int value) {
        // onMutation runs before the value changes so Epoxy can reject edits to a model that has
        // already been added.
        onMutation();
        this.balanceData.setValue(value);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ onBind(OnModelBoundListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> value) {
        onMutation();
        this.onBindListener = value;
        return this;
    }

    /**
     * The quantity picks the plural form, and the args fill its placeholders; for example quantity
     * 1 and quantity 5 can give different wordings from the same plurals resource.
     */
    public LoyaltyHeaderBonusBalanceViewModel_ balanceQuantityRes(@PluralsRes int quantityRes, int quantity, Object... args) {
        onMutation();
        this.balanceData.setValue(quantityRes, quantity, args);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> value) {
        onMutation();
        this.onVisibilityStateChangedListener = value;
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> value) {
        onMutation();
        this.onVisibilityChangedListener = value;
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ onUnbind(OnModelUnboundListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> value) {
        onMutation();
        this.onUnbindListener = value;
        return this;
    }

    @Override
    public void unbind(LoyaltyHeaderBonusBalanceView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(LoyaltyHeaderBonusBalanceView object) {
        super.bind(object);
        // The text is resolved on every full bind, using the view's own Context, so string and
        // plurals resources follow that view's configuration.
        object.setBalance(balanceData.toString(object.getContext()));
    }

    @Override
    public LoyaltyHeaderBonusBalanceView buildView(ViewGroup parent) {
        LoyaltyHeaderBonusBalanceView view = new LoyaltyHeaderBonusBalanceView(parent.getContext());
        // Width MATCH_PARENT, height WRAP_CONTENT; these params are the view's only sizing because
        // no layout resource is inflated.
        view.setLayoutParams( new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: in a 3-span grid this returns 3 for every position.
        return totalSpanCount;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        // Base state is reset only after this model's own fields are cleared, and the method
        // returns this so chaining can continue.
        this.balanceData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if(!(o instanceof LoyaltyHeaderBonusBalanceViewModel_) ) return false;
        // Base fields are checked first; the checks below cover only this model's fields.
        if (!super.equals(o)) return false;
        LoyaltyHeaderBonusBalanceViewModel_ that = (LoyaltyHeaderBonusBalanceViewModel_) o;
        // Listeners count only by presence, because listener instances are usually recreated on
        // each build and would otherwise make every model look changed.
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
        // The null branch is defensive; balanceData is assigned a non-null value at construction
        // and in reset.
        if (balanceData != null ? !balanceData.equals(that.balanceData) : that.balanceData != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyHeaderBonusBalanceView object, final int position) {
        // Fails if a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LoyaltyHeaderBonusBalanceView object, int position) {
        // The bind listener runs before the check, so a listener that mutates the model is caught
        // by the validation on the next line.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 or 0, which matches equals comparing them only by presence, so equal
        // models always hash equally.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (balanceData != null ? balanceData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the balance data and the base description appear.
        return "LoyaltyHeaderBonusBalanceViewModel_{" +
                "balance_StringAttributeData=" + balanceData +
                "}" + super.toString();
    }

    @Override
    public LoyaltyHeaderBonusBalanceViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LoyaltyHeaderBonusBalanceViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoyaltyHeaderBonusBalanceViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, LoyaltyHeaderBonusBalanceView view) {
        if (onVisibilityChangedListener != null) {
            // The model's listener is told first, then the base class handles the same event.
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoyaltyHeaderBonusBalanceView view) {
        // Same order as onVisibilityChanged: the listener first, then the base class.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public LoyaltyHeaderBonusBalanceViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, because the view is built in buildView rather than inflated from a
        // layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected int getDefaultLayout() {
        // Never reached through buildView; it throws for the same reason as layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * <p>Covers a basic amount of use cases surrounding spanSize.</p>
     * <p>You can get more granular control by overriding {@link #getSpanSize(int totalSpanCount, int position, int itemCount)} instead.</p>
     */
    public LoyaltyHeaderBonusBalanceViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Delegates to the base class and returns this so the call keeps the concrete type for
        // chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void bind(LoyaltyHeaderBonusBalanceView object, EpoxyModel previousModel) {
        // A previous model of another type gives no fields to compare, so this falls back to a
        // full bind.
        if (!(previousModel instanceof LoyaltyHeaderBonusBalanceViewModel_)) {
            bind(object);
            return;
        }
        LoyaltyHeaderBonusBalanceViewModel_ that = (LoyaltyHeaderBonusBalanceViewModel_) previousModel;
        super.bind(object);
        // Partial update: setBalance is called only when the text differs from the previous
        // model's. For example, going from "100" to "100" skips the call, while "100" to "150"
        // makes it.
        if (balanceData != null ? !balanceData.equals(that.balanceData) : that.balanceData != null) {
            object.setBalance(balanceData.toString(object.getContext()));
        }
    }

    /**
     * Every id overload forwards to the base class and returns this, so the id can be set anywhere
     * in a setter chain.
     */
    public LoyaltyHeaderBonusBalanceViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ id(@Nullable CharSequence key,
                                                  @Nullable CharSequence... otherKeyParts) {
        super.id(key, otherKeyParts);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Stores the resource together with its format args; formatting happens later, at bind time,
     * against the view's Context.
     */
    public LoyaltyHeaderBonusBalanceViewModel_ balance(@StringRes int value0,
                                                       Object... value1) {
        onMutation();
        this.balanceData.setValue(value0, value1);
        return this;
    }

    public LoyaltyHeaderBonusBalanceViewModel_ balance(@Nullable CharSequence value) {
        onMutation();
        // Accepts literal text; passing null stores no value.
        this.balanceData.setValue(value);
        return this;
    }

    @Nullable
    public CharSequence getBalance(Context context) {
        // The caller supplies the Context used to resolve a resource-based value; the result can
        // be null if no value was set.
        return this.balanceData.toString(context);
    }
}
