/*
 * Describes one header row for an Epoxy list whose only displayed content is a title held in a
 * StringAttributeData, which can be plain text, a string resource with optional format arguments,
 * or a plurals resource. Callers chain the fluent setters, each of which calls onMutation before
 * writing, then addTo hands the model to an EpoxyController. On bind, the title is resolved
 * against the view's Context and passed to QuickActionHeaderView. Four optional listeners are
 * called around bind, unbind and visibility events. The view is built in code, so every
 * layout-resource path throws.
 */
package com.zalsavel.uicomponent.feature.quickaction;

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

public class QuickActionHeaderViewModel_ extends EpoxyModel<QuickActionHeaderView>
        implements GeneratedModel<QuickActionHeaderView>, QuickActionHeaderViewModelBuilder {
    /**
     * Listeners count in equals and hashCode only as present or absent, so replacing one non-null
     * listener with another does not make two models differ.
     */
    private OnModelBoundListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelBoundListener_;
    private OnModelUnboundListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelUnboundListener_;
    private OnModelVisibilityStateChangedListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelVisibilityStateChangedListener_;
    private OnModelVisibilityChangedListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelVisibilityChangedListener_;
    /**
     * Starts empty and stays non-null until reset swaps in a fresh instance; it keeps whichever
     * title form was set last, and its equality drives both equals and the partial rebind.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after the base addTo; with the validate calls in handlePreBind and
        // handlePostBind, this lets Epoxy detect changes made after the model was added.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuickActionHeaderViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        QuickActionHeaderViewModel_ that = (QuickActionHeaderViewModel_) o;
        // Each of these four checks compares only whether the listener is set, matching hashCode,
        // which adds 1 or 0 per listener.
        if ((onModelBoundListener_ == null) != (that.onModelBoundListener_ == null)) {
            return false;
        }
        if ((onModelUnboundListener_ == null) != (that.onModelUnboundListener_ == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_ == null) != (that.onModelVisibilityStateChangedListener_ == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_ == null) != (that.onModelVisibilityChangedListener_ == null)) {
            return false;
        }
        // The title comparison uses StringAttributeData.equals, which has no Context, so it
        // compares the stored form rather than resolved text.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is constructed in buildView, so no layout id exists.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 instead of a layout-based type, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row: in a 3-span grid the header gets 3 spans at any position.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31; with base hash h, only the bind listener set and
        // title hash t, the result is (31h + 1) * 31^4 + t.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_ != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_ != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_ != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_ != null ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the title data; listeners are left out and the base model's text is appended
        // after the closing brace.
        return "QuickActionHeaderViewModel_{" +
                "title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public QuickActionHeaderView buildView(ViewGroup parent) {
        // Both dimensions wrap content, so the view sizes to its content instead of filling the
        // row it occupies.
        QuickActionHeaderView v = new QuickActionHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final QuickActionHeaderView object, final int position) {
        // Fails with this message if a setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final QuickActionHeaderView object, int position) {
        if (onModelBoundListener_ != null) {
            // The bound listener runs after the title has been set, and the validation after it
            // also catches a listener that changes this model.
            onModelBoundListener_.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public QuickActionHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ id(@Nullable CharSequence id, long seed) {
        super.id(id, seed);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ onBind(OnModelBoundListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelBoundListener) {
        // onMutation comes before the write, so a model that may no longer change is rejected
        // before its field is touched.
        onMutation();
        this.onModelBoundListener_ = onModelBoundListener;
        return this;
    }
    @Override
    public QuickActionHeaderViewModel_ onUnbind(OnModelUnboundListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_ = onModelUnboundListener;
        return this;
    }
    @Override
    public QuickActionHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_ = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickActionHeaderViewModel_, QuickActionHeaderView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_ = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ title(@StringRes int titleRes) {
        onMutation();
        // Stores only the resource id; the text is looked up at bind time or in getTitle, where a
        // Context is available.
        title_StringAttributeData.setValue(titleRes);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
        onMutation();
        // The format arguments are kept with the resource and applied only when the title is
        // resolved against a Context.
        title_StringAttributeData.setValue(titleRes, formatArgs);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ title(@Nullable CharSequence title) {
        onMutation();
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Nullable
    public CharSequence getTitle(Context context) {
        // Resolves whatever title form was set last using the given Context; with nothing set, the
        // data still holds its null default.
        return title_StringAttributeData.toString(context);
    }

    @Override
    public QuickActionHeaderViewModel_ titleQuantityRes(@PluralsRes int titleRes, int quantity, Object... formatArgs) {
        onMutation();
        // The quantity picks which plural variant of titleRes is used, and formatArgs fill that
        // variant's placeholders.
        title_StringAttributeData.setValue(titleRes, quantity, formatArgs);
        return this;
    }


    @Override
    public QuickActionHeaderViewModel_ reset() {
        onModelBoundListener_ = null;
        onModelUnboundListener_ = null;
        onModelVisibilityStateChangedListener_ = null;
        onModelVisibilityChangedListener_ = null;
        // Replaces the title data with a new empty instance instead of clearing the old one, then
        // lets the base reset clear the state it owns.
        title_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(QuickActionHeaderView object) {
        // Base unbind runs first, then the unbound listener, the reverse of bind, where the
        // listener runs last.
        super.unbind(object);
        if (onModelUnboundListener_ != null) {
            onModelUnboundListener_.onModelUnbound(this, object);
        }
    }
    @Override
    public void bind(QuickActionHeaderView object) {
        super.bind(object);
        // Resolves the title text with the view's own Context on every full bind.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    @Override
    public void bind(QuickActionHeaderView object, EpoxyModel previousModel) {
        // A previous model of any other type, or null, gets a full bind.
        if (!(previousModel instanceof QuickActionHeaderViewModel_)) {
            bind(object);
            return;
        }
        QuickActionHeaderViewModel_ that = (QuickActionHeaderViewModel_) previousModel;
        super.bind(object);
        // The title is set again only when its data differs from the previous model's, so a change
        // that touches only listeners leaves the view's text alone.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, QuickActionHeaderView object) {
        if (onModelVisibilityStateChangedListener_ != null) {
            // The listener sees the new visibility state before the base model handles it.
            onModelVisibilityStateChangedListener_.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, QuickActionHeaderView object) {
        if (onModelVisibilityChangedListener_ != null) {
            // Same order as above: listener first, then the base model.
            onModelVisibilityChangedListener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public QuickActionHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    @Override
    public QuickActionHeaderViewModel_ show() {
        // These visibility overrides delegate and only narrow the return type for chaining.
        super.show();
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QuickActionHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

}
