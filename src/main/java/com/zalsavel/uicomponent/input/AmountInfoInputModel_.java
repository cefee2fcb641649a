/*
 * Describes one full-width AmountInfoInput row for an Epoxy list. A controller fills the model
 * through chained setters and adds it, and the library then builds, binds and unbinds the view.
 * Every setter calls onMutation before storing its value, so changing a model after it was added
 * is caught by the checks in handlePreBind and handlePostBind. addTo rejects the model unless
 * state was set, which is tracked in assignedFields. On rebind, bind(object, previousModel)
 * re-applies only the values whose comparison differs, and equals and hashCode use those same
 * comparisons so the list diff can tell which rows changed.
 */
package com.zalsavel.uicomponent.input;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AmountInfoInputModel_ extends EpoxyModel<AmountInfoInput> implements GeneratedModel<AmountInfoInput>, AmountInfoInputModelBuilder {

    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; each runs before the superclass handling and is cleared by reset.
     */
    private OnModelBoundListener<AmountInfoInputModel_, AmountInfoInput> boundListener;
    private OnModelUnboundListener<AmountInfoInputModel_, AmountInfoInput> unboundListener;
    private OnModelVisibilityStateChangedListener<AmountInfoInputModel_, AmountInfoInput> visibilityStateListener;
    private OnModelVisibilityChangedListener<AmountInfoInputModel_, AmountInfoInput> visibilityListener;
    // Bit 1 marks that the required state has been set
    private final BitSet assignedFields = new BitSet(7);
   /**
    * Dimension resource id passed to setElevationResource on every full bind; 0 is both the
    * starting value and the value after reset.
    */
   @DimenRes
   private int elevationResId_DimenResId = 0;
   /**
    * Must be set through state() before addTo. Unlike the other properties, it is compared with
    * equals in bind, equals and hashCode, so a new state equal to the old one is not pushed to the
    * view again.
    */
   @NotNull
   private AmountInputViewState state_AmountInputViewState;
   /**
    * The listener fields count only as present or absent: replacing one non-null listener with
    * another changes neither equals nor hashCode, and the diffing bind does not re-set it.
    */
   @Nullable
   private Function1<? super java.lang.Long, Unit> changeAmountListener_Function1 = null;
   @Nullable
   private Function1<? super java.lang.Long, Unit> increaseAmountListener_Function1 = null;
   @Nullable
   private Function0<Unit> unfocusedListener_Function0 = null;
   @Nullable
   private String title_String = null;
   @Nullable
   private Function0<Unit> focusedListener_Function0 = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws IllegalStateException when state() was never called, for example on a newly
        // constructed model or after reset().
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is created in code by buildView, so there is no layout resource; layout(int)
        // throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public AmountInfoInput buildView(ViewGroup parent) {
        AmountInfoInput view=new AmountInfoInput(parent.getContext());
        // The width matches the parent and the height wraps the content; getSpanSize also takes
        // every span, so the row fills a whole grid line.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public void handlePreBind(final EpoxyViewHolder holder, final AmountInfoInput object,
            final int position) {
        // Compares the model with what was recorded when it was added, so any setter call made in
        // between (each one calls onMutation) makes this throw with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AmountInfoInput object, int position) {
        if (boundListener != null) {
          boundListener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that changes the model during binding is
        // caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public void unbind(AmountInfoInput object) {
        super.unbind(object);
        if (unboundListener != null) {
          unboundListener.onModelUnbound(this, object);
        }
        // Sets the title and the four function listeners back to null before releaseListeners;
        // state and elevation are not cleared here and are overwritten by the next bind.
        object.setChangeAmountListener(null);
        object.setIncreaseAmountListener(null);
        object.setUnfocusedListener(null);
        object.setTitle(null);
        object.setFocusedListener(null);
        object.releaseListeners();
    }

    @Override
    public void bind(AmountInfoInput object) {
        super.bind(object);
        // The full bind pushes every property, including null listeners and a null title, whatever
        // the view held before.
        object.setElevationResource(elevationResId_DimenResId);
        object.setUnfocusedListener(unfocusedListener_Function0);
        object.setState(state_AmountInputViewState);
        object.setTitle(title_String);
        object.setFocusedListener(focusedListener_Function0);
        object.setIncreaseAmountListener(increaseAmountListener_Function1);
        object.setChangeAmountListener(changeAmountListener_Function1);
    }

    @Override
    public void bind(AmountInfoInput object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare, so it falls back to
        // the full bind.
        if (!(previousModel instanceof AmountInfoInputModel_)) {
            bind(object);
            return;
        }
        AmountInfoInputModel_ that = (AmountInfoInputModel_) previousModel;
        // Calls super.bind directly rather than bind(object), so only the properties that differ
        // below are pushed.
        super.bind(object);
        if (elevationResId_DimenResId != that.elevationResId_DimenResId) {
            object.setElevationResource(elevationResId_DimenResId);
        }
        // Compared by nullness only: going from null to a listener, or back, re-sets it, but
        // swapping one listener for another does not.
        if ((unfocusedListener_Function0 == null) != (that.unfocusedListener_Function0 == null)) {
            object.setUnfocusedListener(unfocusedListener_Function0);
        }
        // Null-safe comparison. For example, a new non-null state with a previous null state gives
        // state.equals(null), normally false, so the state is set; when both are null the second
        // branch gives false and the view is left alone.
        if (state_AmountInputViewState != null ? !state_AmountInputViewState.equals(that.state_AmountInputViewState) : that.state_AmountInputViewState != null) {
            object.setState(state_AmountInputViewState);
        }
        // The title is checked by nullness, the same way equals and hashCode treat it.
        if ((title_String == null) != (that.title_String == null)) {
            object.setTitle(title_String);
        }
        if ((focusedListener_Function0 == null) != (that.focusedListener_Function0 == null)) {
            object.setFocusedListener(focusedListener_Function0);
        }
        if ((increaseAmountListener_Function1 == null) != (that.increaseAmountListener_Function1 == null)) {
            object.setIncreaseAmountListener(increaseAmountListener_Function1);
        }
        if ((changeAmountListener_Function1 == null) != (that.changeAmountListener_Function1 == null)) {
            object.setChangeAmountListener(changeAmountListener_Function1);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AmountInfoInput object) {
        // The user's visibility listener runs before the superclass handling;
        // onVisibilityStateChanged keeps the same order.
        if (visibilityListener != null) {
          visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AmountInfoInput object) {
        if (visibilityStateListener != null) {
          visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public AmountInfoInputModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AmountInfoInputModel_ onBind(OnModelBoundListener<AmountInfoInputModel_, AmountInfoInput> listener) {
        // Each setter calls onMutation before assigning, which lets the superclass detect changes
        // made after the model was added, and returns this so calls can be chained.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public AmountInfoInputModel_ onUnbind(OnModelUnboundListener<AmountInfoInputModel_, AmountInfoInput> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public AmountInfoInputModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AmountInfoInputModel_, AmountInfoInput> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public AmountInfoInputModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AmountInfoInputModel_, AmountInfoInput> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public AmountInfoInputModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public AmountInfoInputModel_ elevationResource(@DimenRes int resId) {
        onMutation();
        this.elevationResId_DimenResId = resId;
        return this;
    }

    @DimenRes
    public int elevationResource() {
        return this.elevationResId_DimenResId;
    }

    @Override
    public AmountInfoInputModel_ state(@NotNull AmountInputViewState state) {
        // Null is rejected with IllegalArgumentException before bit 1 is set, so a failed call
        // leaves assignedFields unchanged and addTo still fails.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        assignedFields.set(1);
        onMutation();
        this.state_AmountInputViewState = state;
        return this;
    }

    @NotNull
    public AmountInputViewState state() {
        // Returns null only before state() has been called or after reset.
        return this.state_AmountInputViewState;
    }

    @Override
    public AmountInfoInputModel_ changeAmountListener(
            @org.jetbrains.annotations.Nullable Function1<? super java.lang.Long, Unit> listener) {
        onMutation();
        this.changeAmountListener_Function1 = listener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function1<? super java.lang.Long, Unit> changeAmountListener() {
        return this.changeAmountListener_Function1;
    }

    @Override
    public AmountInfoInputModel_ increaseAmountListener(
            @org.jetbrains.annotations.Nullable Function1<? super java.lang.Long, Unit> listener) {
        onMutation();
        this.increaseAmountListener_Function1 = listener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function1<? super java.lang.Long, Unit> increaseAmountListener() {
        return this.increaseAmountListener_Function1;
    }

    @Override
    public AmountInfoInputModel_ unfocusedListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> listener) {
        onMutation();
        this.unfocusedListener_Function0 = listener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function0<Unit> unfocusedListener() {
        return this.unfocusedListener_Function0;
    }

    @Override
    public AmountInfoInputModel_ title(@org.jetbrains.annotations.Nullable String title) {
        onMutation();
        this.title_String = title;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String title() {
        return this.title_String;
    }

    @Override
    public AmountInfoInputModel_ focusedListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> listener) {
        onMutation();
        this.focusedListener_Function0 = listener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function0<Unit> focusedListener() {
        return this.focusedListener_Function0;
    }

    /**
     * Each id overload hands the key to the superclass and returns this typed as the model, so
     * chaining keeps the concrete type.
     */
    @Override
    public AmountInfoInputModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AmountInfoInputModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AmountInfoInputModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AmountInfoInputModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AmountInfoInputModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @SuppressWarnings({"MixedMutableAccess", "unchecked"})
    public AmountInfoInputModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AmountInfoInputModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AmountInfoInputModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AmountInfoInputModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AmountInfoInputModel_ reset() {
        // Clears all four callbacks, the assigned bit and every property back to its default, then
        // calls super.reset; after this, addTo fails until state() is called again.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        assignedFields.clear();
        this.elevationResId_DimenResId = 0;
        this.state_AmountInputViewState = null;
        this.changeAmountListener_Function1 = null;
        this.increaseAmountListener_Function1 = null;
        this.unfocusedListener_Function0 = null;
        this.title_String = null;
        this.focusedListener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AmountInfoInputModel_)) {
            return false;
        }
        // Fields held by the base model are compared first; the fields below are then checked in
        // turn, and the first mismatch returns false.
        if (!super.equals(o)) {
            return false;
        }
        AmountInfoInputModel_ that = (AmountInfoInputModel_) o;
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
        if (elevationResId_DimenResId != that.elevationResId_DimenResId) {
            return false;
        }
        if (state_AmountInputViewState != null ? !state_AmountInputViewState.equals(that.state_AmountInputViewState) : that.state_AmountInputViewState != null) {
            return false;
        }
        if ((changeAmountListener_Function1 == null) != (that.changeAmountListener_Function1 == null)) {
            return false;
        }
        if ((increaseAmountListener_Function1 == null) != (that.increaseAmountListener_Function1 == null)) {
            return false;
        }
        if ((unfocusedListener_Function0 == null) != (that.unfocusedListener_Function0 == null)) {
            return false;
        }
        if ((title_String == null) != (that.title_String == null)) {
            return false;
        }
        return (focusedListener_Function0 == null) == (that.focusedListener_Function0 == null);
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31 and uses the same presence-or-value rules as
        // equals, so equal models get equal hashes. For example, if super.hashCode() is h and only
        // boundListener is set, the first step gives 31 * h + 1.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // The resource id is added as its raw int value, matching the value comparison in equals.
        result = 31 * result + elevationResId_DimenResId;
        result = 31 * result + (state_AmountInputViewState != null ? state_AmountInputViewState.hashCode() : 0);
        result = 31 * result + (changeAmountListener_Function1 != null ? 1 : 0);
        result = 31 * result + (increaseAmountListener_Function1 != null ? 1 : 0);
        result = 31 * result + (unfocusedListener_Function0 != null ? 1 : 0);
        result = 31 * result + (title_String != null ? 1 : 0);
        result = 31 * result + (focusedListener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Returning totalSpanCount makes the row span the whole grid; with 4 columns it takes all 4.
      return totalSpanCount;
    }

    @Override
    public String toString() {
        // Lists only elevation, state and title; the listeners and callbacks are left out.
        return "AmountInfoInputModel_{" +
            "elevationResource_Int=" + elevationResId_DimenResId +
            ", state_AmountInputViewState=" + state_AmountInputViewState +
            ", title_String=" + title_String +
            "}" + super.toString();
    }
}
