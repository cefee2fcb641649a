/*
 * Describes one checkbox row for an Epoxy list: chained setters record the row's state, touch
 * behaviour, background, title style and checked-change callback, then bind pushes those values
 * onto a CheckboxView built in code rather than from a layout. A BitSet records which of three
 * properties were set explicitly; bind applies the stored value for those and calls the view's
 * no-argument setter for the others. The two-argument bind diffs against the previously bound
 * model so that only changed properties reach the view. Every setter calls onMutation before
 * writing, and addTo, handlePreBind and handlePostBind use Epoxy's debug validation to detect
 * changes made after the model was added.
 */
package com.zalsavel.uicomponent.checkbox;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.DrawableResource;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CheckboxViewModel_ extends EpoxyModel<CheckboxView> implements
        GeneratedModel<CheckboxView>, CheckboxViewModelBuilder {
    /**
     * Bit 1 is expandTouchAreaToParent, bit 2 titleClickable and bit 3 backgroundResource; only
     * those three setters set bits, and reset clears them all.
     */
    private final BitSet changedFields = new BitSet(6);
    private OnModelBoundListener<CheckboxViewModel_, CheckboxView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CheckboxViewModel_, CheckboxView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CheckboxViewModel_, CheckboxView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CheckboxViewModel_, CheckboxView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    @Nullable
    private CheckboxViewState state;
    private boolean expandTouchAreaToParent;
    private boolean titleClickable;
    @NotNull
    private DrawableResource backgroundResource;
    @StyleRes
    private int titleAppearance;
    @Nullable
    private Function1<? super Boolean, Unit> checkedChangeListener;

    public CheckboxViewModel_() {
        super();
        this.state = null;
        this.titleAppearance = 0;
        this.checkedChangeListener = null;
    }

    @Override
    public CheckboxView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context, which is why getDefaultLayout and
        // layout refuse layout resources.
        CheckboxView v = new CheckboxView(parent.getContext());
        // Full width and content height, so each checkbox fills its row horizontally.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: with a grid of 3 spans, this returns 3 whatever the
        // position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed view type of 0 is reported; no layout-based type is available because
        // getDefaultLayout throws.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckboxViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CheckboxViewModel_ that = (CheckboxViewModel_) o;
        // Listeners are compared only by whether they are present, so two models differing only in
        // which listener instance they hold compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        if (expandTouchAreaToParent != that.expandTouchAreaToParent) {
            return false;
        }
        if (titleClickable != that.titleClickable) {
            return false;
        }
        if (backgroundResource != null ? !backgroundResource.equals(that.backgroundResource) : that.backgroundResource != null) {
            return false;
        }
        if (titleAppearance != that.titleAppearance) {
            return false;
        }
        // The checked-change callback follows the same presence-only rule as the other listeners.
        return (checkedChangeListener == null) == (that.checkedChangeListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 rather than its own hash. With every other
        // field equal, titleAppearance 5 versus 6 shifts the result by exactly 31 from that step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (expandTouchAreaToParent ? 1 : 0);
        result = 31 * result + (titleClickable ? 1 : 0);
        result = 31 * result + (backgroundResource != null ? backgroundResource.hashCode() : 0);
        result = 31 * result + titleAppearance;
        result = 31 * result + (checkedChangeListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only data properties and the base model's text appear.
        return "CheckboxViewModel_{"
                + "state_CheckboxViewState=" + state
                + ", expandTouchAreaToParent_Boolean=" + expandTouchAreaToParent
                + ", titleClickable_Boolean=" + titleClickable
                + ", backgroundResource_DrawableResource=" + backgroundResource
                + ", titleAppearance_Int=" + titleAppearance
                + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with Epoxy's debug validation, which handlePreBind and
        // handlePostBind later use to report mutations made after adding.
        addWithDebugValidation(controller);
    }

    @Override
    public CheckboxViewModel_ state(@Nullable CheckboxViewState state) {
        // No bit is recorded for state; bind passes it to the view every time, including null.
        onMutation();
        this.state = state;
        return this;
    }

    @Override
    public CheckboxViewModel_ expandTouchAreaToParent(boolean expandTouchAreaToParent) {
        // The bit is set before the value is written, so bind will use this value instead of the
        // view's default.
        this.changedFields.set(1);
        onMutation();
        this.expandTouchAreaToParent = expandTouchAreaToParent;
        return this;
    }

    @Override
    public CheckboxViewModel_ titleClickable(boolean titleClickable) {
        this.changedFields.set(2);
        onMutation();
        this.titleClickable = titleClickable;
        return this;
    }

    @Override
    public CheckboxViewModel_ backgroundResource(@NotNull DrawableResource backgroundResource) {
        // Rejects null explicitly, so bit 3 can only be set while a non-null resource is stored.
        if (backgroundResource == null) {
            throw new IllegalArgumentException("backgroundResource cannot be null");
        }
        this.changedFields.set(3);
        onMutation();
        this.backgroundResource = backgroundResource;
        return this;
    }

    @Override
    public CheckboxViewModel_ titleAppearance(@StyleRes int titleAppearance) {
        // Tracked without a bit; an untouched model passes 0 to the view.
        onMutation();
        this.titleAppearance = titleAppearance;
        return this;
    }

    @Override
    public CheckboxViewModel_ checkedChangeListener(
            @Nullable Function1<? super Boolean, Unit> checkedChangeListener) {
        onMutation();
        this.checkedChangeListener = checkedChangeListener;
        return this;
    }

    @Override
    public CheckboxViewModel_ onBind(
            OnModelBoundListener<CheckboxViewModel_, CheckboxView> onModelBoundListener) {
        // The listener takes part in equals and hashCode through its presence, so setting one
        // counts as a mutation like any data property.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public CheckboxViewModel_ onUnbind(
            OnModelUnboundListener<CheckboxViewModel_, CheckboxView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CheckboxViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CheckboxViewModel_, CheckboxView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CheckboxViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CheckboxViewModel_, CheckboxView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public CheckboxViewModel_ id(long id) {
        // The id overloads pass through to EpoxyModel and return this, keeping the chain typed as
        // CheckboxViewModel_.
        super.id(id);
        return this;
    }

    @Override
    public CheckboxViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CheckboxViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CheckboxViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CheckboxViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CheckboxViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CheckboxViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws; the view comes from buildView, so no layout resource can be supplied.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CheckboxViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CheckboxViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CheckboxViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CheckboxViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CheckboxView object, int position) {
        // Runs before binding and fails if the model changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CheckboxView object, int position) {
        OnModelBoundListener<CheckboxViewModel_, CheckboxView> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            // The bound listener runs after bind, and the second check then catches any change the
            // listener made to this model during the bind call.
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(CheckboxView object) {
        // The unbound listener runs while the view still holds the checked-change callback, then
        // the callback is cleared and releaseListener is called, so a recycled view keeps no link
        // to this model's callback.
        super.unbind(object);
        OnModelUnboundListener<CheckboxViewModel_, CheckboxView> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setCheckedChangeListener(null);
        object.releaseListener();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CheckboxView object) {
        OnModelVisibilityStateChangedListener<CheckboxViewModel_, CheckboxView> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The caller's listener is notified before the base class handles the visibility
            // state.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CheckboxView object) {
        OnModelVisibilityChangedListener<CheckboxViewModel_, CheckboxView> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // Same order as the state callback: caller's listener first, then the base class.
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void bind(CheckboxView object) {
        super.bind(object);
        // An unset bit means the view's no-argument setter runs, so a recycled view is returned to
        // its own default instead of keeping the value from a previous model.
        if (changedFields.get(1)) {
            object.setExpandTouchAreaToParent(expandTouchAreaToParent);
        } else {
            object.setExpandTouchAreaToParent();
        }
        if (changedFields.get(3)) {
            object.setBackgroundResource(backgroundResource);
        } else {
            object.setBackgroundResource();
        }
        // State is applied after background and touch settings and before title settings.
        object.setState(state);
        if (changedFields.get(2)) {
            object.setTitleClickable(titleClickable);
        } else {
            object.setTitleClickable();
        }
        object.setTitleAppearance(titleAppearance);
        // Always pushed here, null included, so a full bind replaces whatever callback the view
        // held.
        object.setCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void bind(CheckboxView object, EpoxyModel previousModel) {
        // Anything other than a CheckboxViewModel_ has nothing to diff against, so a full bind is
        // done.
        if (!(previousModel instanceof CheckboxViewModel_)) {
            bind(object);
            return;
        }
        CheckboxViewModel_ that = (CheckboxViewModel_) previousModel;
        super.bind(object);
        if (changedFields.get(1)) {
            // If both models set the property and the values match, the view keeps its current
            // value.
            if (expandTouchAreaToParent != that.expandTouchAreaToParent) {
                object.setExpandTouchAreaToParent(expandTouchAreaToParent);
            }
        } else if (that.changedFields.get(1)) {
            // If the previous model set the value and this one did not, the view is reset to its
            // default.
            object.setExpandTouchAreaToParent();
        }
        if (changedFields.get(3)) {
            // Three cases: both set, so apply only when the resources differ; only this model set,
            // so always apply; only the previous model set, so reset to the default.
            if (that.changedFields.get(3)) {
                if (backgroundResource != null ? !backgroundResource.equals(that.backgroundResource) : that.backgroundResource != null) {
                    object.setBackgroundResource(backgroundResource);
                }
            } else {
                object.setBackgroundResource(backgroundResource);
            }
        } else if (that.changedFields.get(3)) {
            object.setBackgroundResource();
        }
        if (state != null ? !state.equals(that.state) : that.state != null) {
            object.setState(state);
        }
        if (changedFields.get(2)) {
            if (titleClickable != that.titleClickable) {
                object.setTitleClickable(titleClickable);
            }
        } else if (that.changedFields.get(2)) {
            object.setTitleClickable();
        }
        if (titleAppearance != that.titleAppearance) {
            object.setTitleAppearance(titleAppearance);
        }
        // Only a switch between having and lacking a callback updates the view; replacing one
        // non-null callback with another leaves the view's callback as it was, matching the
        // presence-only rule in equals.
        if ((checkedChangeListener == null) != (that.checkedChangeListener == null)) {
            object.setCheckedChangeListener(checkedChangeListener);
        }
    }

    @Override
    public CheckboxViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits makes a later bind use the view's defaults for the three tracked
        // properties.
        this.changedFields.clear();
        this.state = null;
        this.expandTouchAreaToParent = false;
        this.titleClickable = false;
        this.backgroundResource = null;
        this.titleAppearance = 0;
        this.checkedChangeListener = null;
        // Fields are cleared before the base model resets its own state.
        super.reset();
        return this;
    }

    @Nullable
    public CheckboxViewState state() {
        return state;
    }

    public boolean expandTouchAreaToParent() {
        return expandTouchAreaToParent;
    }

    public boolean titleClickable() {
        return titleClickable;
    }

    @NotNull
    public DrawableResource backgroundResource() {
        // Returns null until backgroundResource(...) has been called, or after reset, despite the
        // annotation.
        return backgroundResource;
    }

    @StyleRes
    public int titleAppearance() {
        return titleAppearance;
    }

    @Nullable
    public Function1<? super Boolean, Unit> checkedChangeListener() {
        // Returns the stored callback, which unbind clears only from the view, not from this
        // model.
        return checkedChangeListener;
    }
}
