/*
 * Wraps one InvestmentDetailsItem and an optional click handler as an Epoxy list model that builds
 * an InvestmentDetailsView in code. On bind it pushes both values into the view, and on unbind it
 * clears the handler. details is the one required attribute: its setter marks bit 0 of
 * assignedFlags, and addTo throws if that bit is unset. Every setter notifies onMutation before
 * writing, and the pre-bind and post-bind hooks check that the model was not changed after being
 * added. equals and hashCode decide when a rebuilt model counts as changed, and bind(view,
 * previouslyBoundModel) applies the same tests to push only what differs.
 */
package com.zalsavel.feature.investment.openaccount.common.view;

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
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvestmentDetailsViewModel_ extends EpoxyModel<InvestmentDetailsView>
        implements GeneratedModel<InvestmentDetailsView>, InvestmentDetailsViewModelBuilder {

    /**
     * Sized for two flags, but only bit 0 is used, marking that details has been set. The click
     * handler is optional and has no flag.
     */
    private final BitSet assignedFlags = new BitSet(2);

    private OnModelBoundListener<InvestmentDetailsViewModel_, InvestmentDetailsView> onBindListener;

    private OnModelUnboundListener<InvestmentDetailsViewModel_, InvestmentDetailsView> onUnbindListener;

    private OnModelVisibilityStateChangedListener<InvestmentDetailsViewModel_, InvestmentDetailsView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<InvestmentDetailsViewModel_, InvestmentDetailsView> onVisibilityChangedListener;

    /**
     * Null by default, which means the view gets no tap action.
     */
    @Nullable
    private Function0<Unit> clickHandler = null;

    @NotNull
    private InvestmentDetailsItem details;

    /**
     * After the base add and its debug checks, throws if details was never set, so a row without
     * content fails at add time instead of at bind.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if(!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setDetails");
        }
    }

    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof InvestmentDetailsViewModel_)) {
            return false;
        } else if(!super.equals(obj)) {
            return false;
        } else {
            InvestmentDetailsViewModel_ other = (InvestmentDetailsViewModel_)obj;
            // Listeners and the click handler are compared only by null-ness, so replacing one
            // non-null handler with another leaves the models equal. details is the only field
            // compared by value.
            if(this.onBindListener == null ? other.onBindListener != null : other.onBindListener == null) {
                return false;
            } else if(this.onUnbindListener == null ? other.onUnbindListener != null : other.onUnbindListener == null) {
                return false;
            } else if(this.onVisibilityStateChangedListener == null ? other.onVisibilityStateChangedListener != null : other.onVisibilityStateChangedListener == null) {
                return false;
            } else if(this.onVisibilityChangedListener == null ? other.onVisibilityChangedListener != null : other.onVisibilityChangedListener == null) {
                return false;
            } else if(this.details != null ? !this.details.equals(other.details) : other.details != null) {
                return false;
            } else if(this.clickHandler == null ? other.clickHandler != null : other.clickHandler == null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public int hashCode() {
        // Hashes the same fields as equals: each listener and the handler add 1 if present and 0
        // if absent, and details adds its own hash. For example, two models with equal details
        // that each have a handler hash alike even when the handlers differ.
        return (((((super.hashCode() * 31 + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0)) * 31 + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31 + (this.details != null ? this.details.hashCode() : 0)) * 31 + (this.clickHandler != null ? 1 : 0);
    }

    public String toString() {
        return "InvestmentDetailsViewModel_{details_InvestmentDetailsItem=" + this.details + "}" + super.toString();
    }

    public InvestmentDetailsView buildView(ViewGroup parent) {
        InvestmentDetailsView view = new InvestmentDetailsView(parent.getContext());
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2), so the row fills the list's width
        // and sizes its height to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Null is refused before any state changes. The flag is set and onMutation is notified before
     * the write, so a change to a model already added can be rejected.
     */
    public InvestmentDetailsViewModel_ details(@NotNull InvestmentDetailsItem details) {
        if(details == null) {
            throw new IllegalArgumentException("details cannot be null");
        }
        else {
            this.assignedFlags.set(0);
            this.onMutation();
            this.details = details;
            return this;
        }
    }

    /**
     * The bind listener runs before the check, so any change it makes to the model is caught.
     */
    public void handlePostBind(InvestmentDetailsView view, int position) {
        if(this.onBindListener != null) {
            this.onBindListener.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, InvestmentDetailsView view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public InvestmentDetailsViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Blocks layout assignment, because this row exists only as a code-built view.
     */
    public InvestmentDetailsViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public InvestmentDetailsViewModel_ onBind(OnModelBoundListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener) {
        this.onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * Null is accepted and clears the tap action. Unlike details, this setter marks no flag.
     */
    public InvestmentDetailsViewModel_ onClick(@Nullable Function0<Unit> clickHandler) {
        this.onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    public InvestmentDetailsViewModel_ onUnbind(OnModelUnboundListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener) {
        this.onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Clears every attribute and the required flag, so details must be set again before the next
     * add.
     */
    public InvestmentDetailsViewModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.assignedFlags.clear();
        this.details = null;
        this.clickHandler = null;
        super.reset();
        return this;
    }

    public void unbind(InvestmentDetailsView view) {
        super.unbind(view);
        if(this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, view);
        }

        // The handler is cleared after the listener runs, so a recycled view cannot fire the tap
        // action of the model it showed before.
        view.setOnClick(null);
    }

    /**
     * Full bind: both values are pushed, including a null handler, which removes any earlier tap
     * action from the view.
     */
    public void bind(InvestmentDetailsView view) {
        super.bind(view);
        view.setDetails(this.details);
        view.setOnClick(this.clickHandler);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InvestmentDetailsView view) {
        if(this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public void onVisibilityStateChanged(int visibilityState, InvestmentDetailsView view) {
        if(this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public InvestmentDetailsViewModel_ show() {
        super.show();
        return this;
    }

    public InvestmentDetailsViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Nullable
    public Function0<Unit> onClick() {
        return this.clickHandler;
    }

    public InvestmentDetailsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Partial rebind for a reused view. A previous model of another type gets a full bind.
     * Otherwise details is pushed only when it is not equal to the previous details.
     */
    public void bind(InvestmentDetailsView view, EpoxyModel previouslyBoundModel) {
        if(!(previouslyBoundModel instanceof InvestmentDetailsViewModel_)) {
            this.bind(view);
        }
        else {
            InvestmentDetailsViewModel_ other = (InvestmentDetailsViewModel_)previouslyBoundModel;
            super.bind(view);
            if(this.details != null ? !this.details.equals(other.details) : other.details != null) {
                view.setDetails(this.details);
            }
            // The handler is re-applied only when exactly one of the two models has one, for
            // example null before and non-null now. Two non-null handlers count as the same here,
            // matching equals.
            if(this.clickHandler == null != (other.clickHandler == null ? true : false)) {
                view.setOnClick(this.clickHandler);
            }
        }
    }

    /**
     * Returns null before details is first set and after reset, despite the annotation.
     */
    @NotNull
    public InvestmentDetailsItem details() {
        return this.details;
    }

    public InvestmentDetailsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public InvestmentDetailsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    public InvestmentDetailsViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public InvestmentDetailsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public InvestmentDetailsViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public InvestmentDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public InvestmentDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public InvestmentDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always takes the full row width: with 2 columns it returns 2, unless a spanSizeOverride
     * callback supplies another value.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 rather than a layout id, because no layout resource backs this row.
     */
    protected int getViewType() {
        return 0;
    }
}
