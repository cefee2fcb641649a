/*
 * Holds the display settings for one comment row in an Epoxy list (margins, whether the title may
 * use unlimited lines, and a required title) and pushes them onto a CommentView when bound. Each
 * attribute setter stores its value, marks that attribute's slot in a three-bit BitSet and calls
 * onMutation. addTo then rejects a model whose title slot was never set. The one-argument bind
 * applies every attribute, using the view's no-argument setters for unset ones, while the
 * two-argument bind compares against the previously bound model and pushes only what changed.
 * Listener fields are invoked from the bind, unbind and visibility callbacks, and they count
 * toward equality only by being present or absent.
 */
package com.zalsavel.design.kit.components.comment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.zalsavel.design.kit.entity.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

/**
 * The model builds its CommentView in code rather than inflating a layout, so every
 * layout-resource entry point either throws or is bypassed.
 */
public class CommentViewModel_ extends EpoxyModel<CommentView> implements GeneratedModel<CommentView>, CommentViewModelBuilder {
    private OnModelBoundListener<CommentViewModel_, CommentView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommentViewModel_, CommentView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommentViewModel_, CommentView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Slot 0 records that margins was called, slot 1 that unlimitedLines was called, and slot 2
     * that a title was set by any of the title overloads. The bind methods and addTo read these
     * bits to tell "set to the default value" apart from "never set".
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

    /**
     * Null is a legal assigned value. Whether margins were applied is decided by slot 0, not by
     * this field being non-null.
     */
    @Nullable
    private ViewSpaces marginSpaces_ViewSpaces = null;

    private boolean unlimitedLines_Boolean = false;

    /**
     * Holds the title as plain text or as a string, format or plural resource, resolved against a
     * Context only at bind or getTitle time.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();

    /**
     * Validation runs after super.addTo, so a model without a title has already been handed to the
     * controller when the exception is thrown.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Listeners are compared only by whether each is null, so two models that differ only in which
     * listener instance they carry are equal. This lets the diffing skip rebinding when a listener
     * lambda is recreated on every build.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o){return true;}
        if (!(o instanceof CommentViewModel_)) {return false;}
        if (!super.equals(o)) {return false;}

        CommentViewModel_ that = (CommentViewModel_) o;

        // Presence checks for the four listeners come first, followed by the attribute values in
        // the same order hashCode uses.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
        if (marginSpaces_ViewSpaces != null ? !marginSpaces_ViewSpaces.equals(that.marginSpaces_ViewSpaces) : that.marginSpaces_ViewSpaces != null) {return false;}
        if (unlimitedLines_Boolean != that.unlimitedLines_Boolean) {return false;}
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {return false;}

        return true;
    }

    /**
     * Throws because the view is constructed in buildView, and no layout resource exists for it.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The title is resolved with the caller's Context, so a resource-based title needs a Context
     * whose resources contain that id.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * Mirrors equals field by field, with each listener contributing 1 or 0 for presence. This
     * keeps equal models with equal hashes and lets the state checks in the pre- and post-bind
     * handlers notice changes to attributes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (marginSpaces_ViewSpaces != null ? marginSpaces_ViewSpaces.hashCode() : 0);
        result = 31 * result + (unlimitedLines_Boolean ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        return result;
    }

    /**
     * Returns the full span count, so in a grid with totalSpanCount 3 the comment takes all 3
     * columns regardless of position or itemCount.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "CommentViewModel_{" +
                "margins_ViewSpaces=" + marginSpaces_ViewSpaces +
                ", unlimitedLines_Boolean=" + unlimitedLines_Boolean +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }

    /**
     * Creates the view directly from the parent's context instead of inflating it.
     */
    @Override
    public CommentView buildView(ViewGroup parent) {
        CommentView v = new CommentView(parent.getContext());
        // The view gets full width and content height, and MarginLayoutParams lets the view's own
        // setMargins apply margins to these params.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bound listener runs before the check, so a listener that mutates this model triggers the
     * "changed during the bind call" failure.
     */
    @Override
    public void handlePostBind(final CommentView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before any attribute reaches the view, so a model changed after addTo fails here rather
     * than showing stale or partial state.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final CommentView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CommentViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Always throws, because a layout resource cannot replace the view built in buildView.
     */
    @Override
    public CommentViewModel_ layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The slot is set even when marginSpaces is null, so binding then calls setMargins(null)
     * instead of the no-argument default.
     */
    @Override
    public CommentViewModel_ margins(@Nullable ViewSpaces marginSpaces) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.marginSpaces_ViewSpaces = marginSpaces;
        return this;
    }

    @Override
    public CommentViewModel_ onBind(OnModelBoundListener<CommentViewModel_
                , CommentView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CommentViewModel_ onUnbind(OnModelUnboundListener<CommentViewModel_
                , CommentView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Restores every field to its declared initial value and clears all slots, so addTo will fail
     * again until a new title is given. A fresh StringAttributeData is used instead of clearing
     * the old one.
     */
    @Override
    public CommentViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.marginSpaces_ViewSpaces = null;
        this.unlimitedLines_Boolean = false;
        this.title_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    /**
     * The quantity picks the plural form, and args are the format arguments. The text is not
     * looked up until bind or getTitle.
     */
    @Override
    public CommentViewModel_ titleQuantityRes(@PluralsRes int res, int quantity, Object ...args) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        title_StringAttributeData.setValue(res, quantity, args);
        return this;
    }

    /**
     * The base unbind runs first, and the unbound listener then receives the same view.
     */
    @Override
    public void unbind(CommentView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Passing false still marks slot 1, so bind calls setUnlimitedLines(false) rather than the
     * view's no-argument default.
     */
    @Override
    public CommentViewModel_ unlimitedLines(boolean unlimitedLines) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.unlimitedLines_Boolean = unlimitedLines;
        return this;
    }

    /**
     * Every attribute is pushed on each full bind. Unset slots fall back to the view's no-argument
     * setters, so a recycled view does not keep a value from an earlier model.
     */
    @Override
    public void bind(CommentView object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setUnlimitedLines(unlimitedLines_Boolean);
        } else {
            object.setUnlimitedLines();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(marginSpaces_ViewSpaces);
        } else {
            object.setMargins();
        }
        // The title is always applied because addTo guarantees slot 2 is set. The title is
        // resolved with the view's own Context.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }

    /**
     * Used when a view is rebound with a new model. Comparing against the previous model avoids
     * calls on the view for unchanged attributes.
     */
    @Override
    public void bind(CommentView object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so the view gets a
        // full bind.
        if (!(previousModel instanceof CommentViewModel_)) {
            bind(object);
            return;
        }
        CommentViewModel_ that = (CommentViewModel_) previousModel;
        super.bind(object);

        // Only push attributes to the view that differ from the previously bound model
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // Example: the previous model had true and this one has true, so no call is made. If
            // the previous model had false, setUnlimitedLines(true) runs.
            if (unlimitedLines_Boolean != that.unlimitedLines_Boolean) {
                object.setUnlimitedLines(unlimitedLines_Boolean);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setUnlimitedLines();
        }

        // When the previous model never set margins, its field value means nothing, so the margins
        // are pushed without comparing.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (marginSpaces_ViewSpaces != null ? !marginSpaces_ViewSpaces.equals(that.marginSpaces_ViewSpaces) : that.marginSpaces_ViewSpaces != null) {
                    object.setMargins(marginSpaces_ViewSpaces);
                }
            } else {
                object.setMargins(marginSpaces_ViewSpaces);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins();
        }

        // The title data is compared as a whole, so changing only the resource, the quantity or a
        // format argument still re-resolves and resets the text.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
    }

    /**
     * The registered listener sees the visibility values before the base model handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CommentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CommentViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CommentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Slot 2 is marked and onMutation runs before the null check, so a rejected null still counts
     * as a change and leaves the slot set.
     */
    @Override
    public CommentViewModel_ title(@NonNull CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * Returns 0 instead of the base default, which would go through getDefaultLayout and throw.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Returns the stored value even if margins was never called. In that case the value is null,
     * but bind applies the view's default instead.
     */
    @Nullable
    public ViewSpaces margins() {
        return marginSpaces_ViewSpaces;
    }

    public boolean unlimitedLines() {
        return unlimitedLines_Boolean;
    }

    @Override
    public CommentViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommentViewModel_
                , CommentView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CommentViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentViewModel_
                , CommentView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CommentViewModel_ title(@StringRes int res) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(res);
        return this;
    }

    @Override
    public CommentViewModel_ title(@StringRes int res, Object ...args) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(res, args);
        return this;
    }

    @Override
    public CommentViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CommentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


}
