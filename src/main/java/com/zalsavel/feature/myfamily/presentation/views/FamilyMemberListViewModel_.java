/*
 * Epoxy model that creates a FamilyMemberListView in code and binds two values to it: a list of
 * FamilyMemberItemViewState and an optional callback that receives a Long. Setters call onMutation
 * before storing their value and return this, so calls can be chained. The state list must be set
 * before addTo, and bit 0 of assignedFields tracks whether it has been. The plain bind pushes both
 * values. The bind that takes a previous model pushes only values that differ from it. equals and
 * hashCode compare state by value, but compare the listeners and clickListener only by whether
 * they are null.
 */
package com.zalsavel.feature.myfamily.presentation.views;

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

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FamilyMemberListViewModel_ extends EpoxyModel<FamilyMemberListView>
        implements GeneratedModel<FamilyMemberListView>, FamilyMemberListViewModelBuilder {

    private OnModelBoundListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by state() and cleared by reset(). addTo reads it to require a state. Only bit
     * 0 is read or written here, though the set is sized for two.
     */
    private final BitSet assignedFields = new BitSet(2);
    @NotNull
    private List<FamilyMemberItemViewState> state;
    @Nullable
    private Function1<? super Long, Unit> clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The required-state check runs after super.addTo and addWithDebugValidation, so a missing
        // state is reported only once those calls have returned.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // state is required before the model may be added
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public FamilyMemberListViewModel_ clickListener(@Nullable Function1<? super Long, Unit> clickListener) {
        // onMutation runs before the field is written, which lets Epoxy reject a change made after
        // the model was added to a controller.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Nullable
    public Function1<? super Long, Unit> clickListener() {
        return clickListener;
    }

    @Override
    public FamilyMemberListView buildView(ViewGroup parent) {
        FamilyMemberListView view = new FamilyMemberListView(parent.getContext());
        // Width matches the parent and height wraps the content. MarginLayoutParams leaves room
        // for margins set on the view later.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView supplies the view directly, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(final FamilyMemberListView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before validation. If the listener changes this model, the
            // check that follows fails with the "during the bind call" message.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final FamilyMemberListView object, final int position) {
        // Catches any setter called between addTo and bind, before the view receives any values.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FamilyMemberListViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: views come only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public FamilyMemberListViewModel_ onBind(OnModelBoundListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ onUnbind(OnModelUnboundListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FamilyMemberListViewModel_, FamilyMemberListView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ reset() {
        // Clears every field of this model, including the state requirement in assignedFields, so
        // state must be set again before the next addTo. super.reset then clears the base model's
        // own settings.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedFields.clear();
        this.state = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * @param state must not be null
     */
    @Override
    public FamilyMemberListViewModel_ state(@NotNull List<FamilyMemberItemViewState> state) {
        // The explicit check runs before assignedFields is touched. A null argument therefore
        // leaves the model exactly as it was.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.state = state;
        return this;
    }

    /**
     * @return the current state
     */
    @NotNull
    public List<FamilyMemberItemViewState> state() {
        return state;
    }

    @Override
    public void unbind(FamilyMemberListView object) {
        super.unbind(object);
        // The unbound listener is told after super.unbind. Only then is the view's click listener
        // set to null; the state already on the view is not touched.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);

    }

    @Override
    public void bind(final FamilyMemberListView object) {
        super.bind(object);
        // The click listener is given to the view before the state list.
        object.setClickListener(this.clickListener);
        object.setState(this.state);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FamilyMemberListView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The caller's listener sees the visibility change before the base class handles it.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FamilyMemberListView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        // As in onVisibilityChanged, the caller's listener runs first and the base class second.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FamilyMemberListViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public FamilyMemberListViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FamilyMemberListViewModel_)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        FamilyMemberListViewModel_ that = (FamilyMemberListViewModel_) o;

        // Listeners count as equal whenever both are null or both are non-null. Two models with
        // different non-null lambdas can therefore be equal.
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
        // The state list is the only field compared by value, using List.equals, so element order
        // and each element's equals matter.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public void bind(final FamilyMemberListView view, EpoxyModel previousModel) {
        // A previous model of any other class gives no basis for a diff, so every value is pushed
        // through the plain bind.
        if (!(previousModel instanceof FamilyMemberListViewModel_)) {
            bind(view);
            return;
        }
        FamilyMemberListViewModel_ that = (FamilyMemberListViewModel_) previousModel;
        // This calls EpoxyModel's bind, not this class's bind(view), so neither value is pushed
        // unconditionally here.
        super.bind(view);

        // only push values that differ from the previously bound model
        if ((clickListener == null) != (that.clickListener == null)) {
            // The check follows the null-only rule from equals. Example: the previous model held
            // lambda A and this one holds lambda B. Both are non-null, so setClickListener is not
            // called and the view keeps A. Going from A to null does call it.
            view.setClickListener(this.clickListener);
        }
        if (state != null ? !state.equals(that.state) : that.state != null) {
            // An equal but distinct list is not pushed. A list that was changed in place after the
            // previous model was bound is compared as it is now.
            view.setState(this.state);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // hashCode uses the same fields as equals. Each listener adds 1 if present and 0 if
        // absent, so it stays consistent with the null-only comparison.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null state contributes 0. Otherwise the list's own hashCode is used, which depends on
        // every element.
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the state list is printed, followed by the base model's text. Listeners and
        // clickListener are left out.
        return "FamilyMemberListViewModel_{" +
                "state_List=" + state +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model always takes a whole row. With totalSpanCount 3 it returns 3 for every
        // position and itemCount.
        return totalSpanCount;
    }
}
