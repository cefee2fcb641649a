/*
 * Describes one full-width, full-height row for an empty transactions state, as an Epoxy model
 * holding an optional title and subtitle, each a TextResource. Setters reject null, mark the value
 * in a bit set and return the model for chaining. If a bit was never set, the view gets its
 * no-argument setter instead of a value. bind sends both values to the view. When the view last
 * showed another model of this type, bind instead compares set bits and values with that model and
 * calls only the setters whose input differs.
 */
package com.zalsavel.uicomponent.transactions.view;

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
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Model for {@link TransactionsStubItemEmptyView}
 *
 */
public class TransactionsStubItemEmptyViewModel_ extends EpoxyModel<TransactionsStubItemEmptyView> implements GeneratedModel<TransactionsStubItemEmptyView>, TransactionsStubItemEmptyViewModelBuilder {
    /**
     * Bit 0 tracks title and bit 1 tracks subtitle. Neither is checked in addTo; bind uses these
     * bits to choose between the value setter and the no-argument setter.
     */
    private final BitSet setFlags = new BitSet(2);

    protected int getViewType() {
        return 0;
    }

    /**
     * Listener slots: each is optional, set through its builder method and cleared by reset. Only
     * whether each one is null takes part in equals and hashCode.
     */
    private OnModelBoundListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> boundListener;

    private OnModelUnboundListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> unboundListener;

    private OnModelVisibilityStateChangedListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> visibilityStateListener;

    private OnModelVisibilityChangedListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> visibilityListener;

    /**
     * Null is refused with IllegalArgumentException before any state changes. On success bit 1 is
     * set, so bind will pass this value rather than call setSubtitle().
     */
    @Override
    public TransactionsStubItemEmptyViewModel_ subtitle(@NotNull TextResource subtitle) {
        if (subtitle == null) {
            throw new IllegalArgumentException("subtitle cannot be null");
        }
        this.setFlags.set(1);
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    @NotNull
    public TextResource subtitle() {
        return this.subtitle;
    }

    @NotNull
    private TextResource subtitle;

    /**
     * Same contract as subtitle, using bit 0, so bind will pass this value rather than call
     * setTitle().
     */
    @Override
    public TransactionsStubItemEmptyViewModel_ title(@NotNull TextResource title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.setFlags.set(0);
        onMutation();
        this.title = title;
        return this;
    }

    @NotNull
    public TextResource title() {
        return this.title;
    }

    @NotNull
    private TextResource title;

    /**
     * Returning spanCount makes the row take every span of a grid line. For example, it takes all
     * 3 spans in a 3-span grid.
     */
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * No attribute is required here. Adding only registers the model and turns on Epoxy's debug
     * check for later changes.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fails if any state covered by hashCode changed between addTo and this bind, for example a
     * title set on a model that was already added.
     */
    public void handlePreBind(final EpoxyViewHolder holder, final TransactionsStubItemEmptyView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so changes that the listener makes to this model
     * are reported too.
     */
    public void handlePostBind(final TransactionsStubItemEmptyView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ onBind(
            OnModelBoundListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * The base unbind runs first; then the unbound listener receives this model and the view.
     */
    @Override
    public void unbind(TransactionsStubItemEmptyView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ onUnbind(
            OnModelUnboundListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The listener is told first and the base class second; onVisibilityChanged below keeps the
     * same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TransactionsStubItemEmptyView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TransactionsStubItemEmptyView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Partial bind for when the view last showed another model. A model of a different type leads
     * to a full bind(object). Otherwise each field falls into one of four cases. If it is set now
     * and before, the setter is called only when the value differs. If it is set now but not
     * before, the setter is always called. If it was set before but not now, the no-argument
     * setter is called. If it is set in neither, nothing happens. For example, a previous model
     * with a title followed by one without a title leads to setTitle().
     */
    @Override
    public void bind(TransactionsStubItemEmptyView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TransactionsStubItemEmptyViewModel_)) {
            bind(object);
            return;
        }
        TransactionsStubItemEmptyViewModel_ that = (TransactionsStubItemEmptyViewModel_) previousModel;
        super.bind(object);
        if (this.setFlags.get(0)) {
            if (that.setFlags.get(0)) {
                // Null-aware comparison: two nulls are equal, and a null and a non-null value
                // differ.
                if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
                    object.setTitle(this.title);
                }
            } else {
                object.setTitle(this.title);
            }
        } else if (that.setFlags.get(0)) {
            object.setTitle();
        }
        if (this.setFlags.get(1)) {
            if (that.setFlags.get(1)) {
                if ((this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null)) {
                    object.setSubtitle(this.subtitle);
                }
            } else {
                object.setSubtitle(this.subtitle);
            }
        } else if (that.setFlags.get(1)) {
            object.setSubtitle();
        }
    }

    /**
     * Full bind: each of the two view setters is called exactly once, with the stored value when
     * its bit is set and with no argument otherwise.
     */
    @Override
    public void bind(TransactionsStubItemEmptyView object) {
        super.bind(object);
        if (setFlags.get(0)) {
            object.setTitle(title);
        } else {
            object.setTitle();
        }
        if (setFlags.get(1)) {
            object.setSubtitle(subtitle);
        } else {
            object.setSubtitle();
        }
    }

    /**
     * Clears the listeners, both bits and both values, so after a reset bind will call setTitle()
     * and setSubtitle() with no arguments.
     */
    @Override
    public TransactionsStubItemEmptyViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.setFlags.clear();
        this.title = null;
        this.subtitle = null;
        super.reset();
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The view is built in code by buildView, so a layout resource is refused with
     * UnsupportedOperationException.
     */
    @Override
    public TransactionsStubItemEmptyViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this concrete type, so chained calls
     * keep access to title and subtitle.
     */
    @Override
    public TransactionsStubItemEmptyViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TransactionsStubItemEmptyViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Compares base state, the presence of each listener, and title and subtitle with null treated
     * as equal to null. hashCode folds in the same values in the same order and must stay in step
     * with this method.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransactionsStubItemEmptyViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TransactionsStubItemEmptyViewModel_ that = (TransactionsStubItemEmptyViewModel_) o;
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
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Listeners add only 1 or 0, so swapping one non-null listener for another does not change
        // the hash.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransactionsStubItemEmptyViewModel_{"
                + "title_TextResource=" + title
                + ", subtitle_TextResource=" + subtitle
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Builds the view from the parent's context and gives it MarginLayoutParams that fill the
     * parent in both width and height.
     */
    @Override
    public TransactionsStubItemEmptyView buildView(ViewGroup parent) {
        TransactionsStubItemEmptyView view = new TransactionsStubItemEmptyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
