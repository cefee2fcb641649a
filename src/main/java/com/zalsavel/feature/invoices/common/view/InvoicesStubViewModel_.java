/*
 * Describes one full-width list row for Epoxy: it builds an InvoicesStubView in code and puts a
 * title and a description into it. Each text is held as StringAttributeData, which can be plain
 * text, a string resource, a formatted resource or a plurals resource, and is turned into text
 * only at bind time with the view's context. Every setter calls onMutation and returns this for
 * chaining. The title and description setters also set a bit in requiredAttributes, which addTo
 * checks. bind either writes both texts or, when given the previous model, rewrites only the texts
 * that differ.
 */
package com.zalsavel.feature.invoices.common.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.util.BitSet;

public class InvoicesStubViewModel_ extends EpoxyModel<InvoicesStubView>
        implements GeneratedModel<InvoicesStubView>, InvoicesStubViewModelBuilder {
    private OnModelBoundListener<InvoicesStubViewModel_, InvoicesStubView> boundListener;
    private OnModelUnboundListener<InvoicesStubViewModel_, InvoicesStubView> unboundListener;
    private OnModelVisibilityStateChangedListener<InvoicesStubViewModel_, InvoicesStubView> visibilityStateListener;
    private OnModelVisibilityChangedListener<InvoicesStubViewModel_, InvoicesStubView> visibilityListener;
    /**
     * Bit 0 records that a title setter ran and bit 1 a description setter; only reset clears
     * them.
     */
    private final BitSet requiredAttributes = new BitSet(2);

    private StringAttributeData title = new StringAttributeData();

    private StringAttributeData description = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered with the controller first; the required-value checks below then
        // throw from addTo itself.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // For example, a model given only title("Invoices") has bit 0 set and bit 1 clear, so this
        // passes and the next check throws "A value is required for setDescription".
        if (!requiredAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!requiredAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoicesStubViewModel_)) return false;
        if (!super.equals(o)) return false;
        InvoicesStubViewModel_ that = (InvoicesStubViewModel_) o;
        // Listeners count only by whether they are present, not by which instance is held, so two
        // models that differ only in their listener objects are equal.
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
        // Text values are compared through StringAttributeData, so the kind of value and its
        // resource or format arguments take part in equality.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource for this model; buildView creates the view directly instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * A Context is needed because the stored value may be a resource id that is resolved only
     * here.
     */
    public CharSequence getDescription(Context context) {
        return description.toString(context);
    }

    public CharSequence getTitle(Context context) {
        return title.toString(context);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, which matches the presence-only comparison in equals, so
        // equal models also hash equally.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InvoicesStubViewModel_{"
                + "title_StringAttributeData=" + title
                + ", description_StringAttributeData=" + description
                + "}" + super.toString();
    }

    @Override
    public InvoicesStubView buildView(ViewGroup parent) {
        InvoicesStubView view = new InvoicesStubView(parent.getContext());
        // The view fills the parent's width and wraps its content height, and margins are allowed
        // through MarginLayoutParams.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public InvoicesStubViewModel_ descriptionQuantityRes(@PluralsRes int description,
                                                         int quantity, Object... formatArgs) {
        // onMutation runs before any state changes, so a change made after the model was added is
        // caught at that point.
        super.onMutation();
        this.requiredAttributes.set(1);
        // The quantity picks the plural form at bind time, and formatArgs fill that form's
        // placeholders.
        this.description.setValue(description, quantity, formatArgs);
        return this;
    }

    @Override
    public void handlePostBind(InvoicesStubView object, int position) {
        if (boundListener != null) {
            // The bound listener runs before the validation below, so a listener that changes the
            // model during bind triggers the "changed during the bind call" error.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, InvoicesStubView view, int position) {
        // This catches a change made between addTo and binding, before the view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public InvoicesStubViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public InvoicesStubViewModel_ layout(@LayoutRes int layoutRes) {
        // Layout resources are rejected for the same reason getDefaultLayout throws: the view is
        // built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public InvoicesStubViewModel_ onBind(
            OnModelBoundListener<InvoicesStubViewModel_, InvoicesStubView> listener) {
        super.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public InvoicesStubViewModel_ onUnbind(
            OnModelUnboundListener<InvoicesStubViewModel_, InvoicesStubView> listener) {
        super.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public InvoicesStubViewModel_ reset() {
        // reset drops all listeners, clears both required bits and swaps in fresh text holders, so
        // addTo fails again until a new title and description are set.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        requiredAttributes.clear();
        this.title = new StringAttributeData();
        this.description = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public InvoicesStubViewModel_ titleQuantityRes(@PluralsRes int title, int quantity,
                                                   Object... formatArgs) {
        super.onMutation();
        this.requiredAttributes.set(0);
        this.title.setValue(title, quantity, formatArgs);
        return this;
    }

    @Override
    public void unbind(InvoicesStubView object) {
        // The base unbind runs first, and then the unbound listener receives this model and the
        // view.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(InvoicesStubView object) {
        super.bind(object);
        // Both texts are resolved with the view's own context, so resource-based values follow
        // that view's configuration.
        object.setTitle(title.toString(object.getContext()));
        object.setDescription(description.toString(object.getContext()));
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, InvoicesStubView object) {
        if (visibilityListener != null) {
            // The listener is notified before the base class handles the visibility change.
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InvoicesStubView object) {
        if (visibilityStateListener != null) {
            // Like onVisibilityChanged, the listener is called first and then the base class.
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InvoicesStubViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InvoicesStubViewModel_ spanSizeOverride(
            @Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ description(@NonNull CharSequence description) {
        super.onMutation();
        this.requiredAttributes.set(1);
        // @NonNull is only an annotation, so a null value passed at runtime is rejected here with
        // IllegalArgumentException.
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.description.setValue(description);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row take a whole line in a grid layout.
        return totalSpanCount;
    }

    @Override
    public InvoicesStubViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ title(@NonNull CharSequence title) {
        super.onMutation();
        this.requiredAttributes.set(0);
        // Null is rejected here for the same reason as in description(CharSequence).
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title.setValue(title);
        return this;
    }

    @Override
    public void bind(InvoicesStubView object, EpoxyModel previousModel) {
        // When the previous model has another type or is null, there is nothing to compare
        // against, so a full bind is done.
        if (!(previousModel instanceof InvoicesStubViewModel_)) {
            bind(object);
            return;
        }
        InvoicesStubViewModel_ that = (InvoicesStubViewModel_) previousModel;
        super.bind(object);
        // Only the changed fields are rewritten. For example, if the title stays "Bills" and the
        // description changes from one resource to another, just setDescription is called on the
        // view.
        if (title != null ? !title.equals(that.title)
                : that.title != null) {
            object.setTitle(title.toString(object.getContext()));
        }
        if (description != null ? !description.equals(that.description)
                : that.description != null) {
            object.setDescription(description.toString(
                    object.getContext()));
        }
    }

    @Override
    public InvoicesStubViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InvoicesStubViewModel_, InvoicesStubView> listener) {
        super.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public InvoicesStubViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InvoicesStubViewModel_, InvoicesStubView> listener) {
        super.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public InvoicesStubViewModel_ description(@StringRes int description) {
        super.onMutation();
        this.requiredAttributes.set(1);
        this.description.setValue(description);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ title(@StringRes int title) {
        super.onMutation();
        this.requiredAttributes.set(0);
        this.title.setValue(title);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ description(@StringRes int description, Object... formatArgs) {
        super.onMutation();
        this.requiredAttributes.set(1);
        this.description.setValue(description, formatArgs);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ title(@StringRes int title, Object... formatArgs) {
        super.onMutation();
        this.requiredAttributes.set(0);
        this.title.setValue(title, formatArgs);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ id(long id) {
        // Each id overload passes its arguments to the base model and returns this so that calls
        // can be chained.
        super.id(id);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InvoicesStubViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    protected int getViewType() {
        // This model reports a constant view type of 0.
        return 0;
    }
}
