/*
 * Describes one full-width achievement list row for an Epoxy controller, whose
 * LoyaltyExecutionAchievementListView is created in code instead of inflated from a layout.
 * Setters call onMutation, store the value and return this. addTo then demands that progressList
 * was set, and bind copies the list and the calendar callback onto the view. The bind that takes a
 * previous model copies only what differs. equals and hashCode compare the list by value but every
 * listener only by whether it is null, and the diffing bind uses the same test; unbind detaches
 * the calendar callback from the view.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view;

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
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public class LoyaltyExecutionAchievementListViewModel_ extends EpoxyModel<LoyaltyExecutionAchievementListView> implements GeneratedModel<LoyaltyExecutionAchievementListView>, LoyaltyExecutionAchievementListViewModelBuilder {
    /**
     * The four lifecycle listeners are set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged, and reset clears them. equals and hashCode only see whether each one is
     * null.
     */
    private OnModelBoundListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Required before addTo, and the setter refuses null. The field still holds null until it is
     * first set and again after reset, so the getter can return null at those times.
     */
    @NotNull
    private List<? extends LoyaltyProgressStatusUiEntity> progressList;


    /**
     * Optional; when null, bind attaches no calendar callback to the view.
     */
    @Nullable
    private Function1<? super List<ColoredDayUiEntity>, Unit> calendarClickListener = null;

    /**
     * Bit 0 records that progressList has been set since construction or the last reset; addTo
     * checks it.
     */
    private final BitSet setFlags = new BitSet(2);

    /**
     * Runs the base add, turns on Epoxy's debug validation for this model, and then throws
     * IllegalStateException if progressList was never set. A model that was reset and not refilled
     * fails the same way.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setProgressList");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoyaltyExecutionAchievementListViewModel_)) {
            return false;
        }
        // The base comparison covers Epoxy's own model state, such as the id, before this model's
        // fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        LoyaltyExecutionAchievementListViewModel_ that = (LoyaltyExecutionAchievementListViewModel_) o;
        // Listeners count as equal whenever both are set or both are null, so two models holding
        // different non-null listeners compare equal.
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
        // The list is compared with List.equals, element by element and in order, so a reordered
        // list counts as changed.
        if (progressList != null ? !progressList.equals(that.progressList) : that.progressList != null) {
            return false;
        }
        // Example: models A and B have the same id and equal lists, but A holds callback f and B
        // holds callback g. They are equal, so a diff sees no change and the view can keep f.
        if ((calendarClickListener == null) != (that.calendarClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so no layout id is used. layout also throws, and getViewType
        // returns 0 so that Epoxy does not ask for a layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if null, and the list adds its own
        // hash, so models that compare equal get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (progressList != null ? progressList.hashCode() : 0);
        result = 31 * result + (calendarClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the list is printed, leaving out the listeners and the callback, and the base
        // model's text follows the closing brace.
        return "LoyaltyExecutionAchievementListViewModel_{" +
                "progressList_List=" + progressList +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full row: in a grid of 3 spans the row gets all 3, unless a
        // spanSizeOverride callback answers instead.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyExecutionAchievementListView object, final int position) {
        // This is Epoxy's check, armed by addWithDebugValidation in addTo, that the model's hash
        // still matches the one taken when it was added. Changing the list after adding would trip
        // it here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final LoyaltyExecutionAchievementListView object, int position) {
        // The bound listener runs before the validation below, so a listener that changes this
        // model during bind gets reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(LoyaltyExecutionAchievementListView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
       
        // Detaching the callback keeps a recycled view from calling this model's handler once it
        // shows another model. The progress list stays on the view until the next bind.
        object.setOnCalendarClickListener(null);
    }

    @Override
    public LoyaltyExecutionAchievementListView buildView(ViewGroup parent) {
        // The view is built in code with full parent width and a height that wraps its content.
        LoyaltyExecutionAchievementListView v = new LoyaltyExecutionAchievementListView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(LoyaltyExecutionAchievementListView object) {
        // A full bind pushes both values, whatever the view held before.
        super.bind(object);
        object.setProgressList(progressList);
        object.setOnCalendarClickListener(calendarClickListener);
    }

    @Override
    public void bind(LoyaltyExecutionAchievementListView object, EpoxyModel previousModel) {
        // A previous model of another type gets the full bind instead of a diff.
        if (!(previousModel instanceof LoyaltyExecutionAchievementListViewModel_)) {
            bind(object);
            return;
        }
        LoyaltyExecutionAchievementListViewModel_ that = (LoyaltyExecutionAchievementListViewModel_) previousModel;
        super.bind(object);
        // The list is pushed to the view only when it differs, by equals, from the previous
        // model's list.
        if (progressList != null ? !progressList.equals(that.progressList) : that.progressList != null) {
            object.setProgressList(progressList);
        }
        // The callback is pushed only when it goes from null to set or back. Replacing callback f
        // with g, when the previous model already had f, leaves f on the view.
        if ((calendarClickListener == null) != (that.calendarClickListener == null)) {
            object.setOnCalendarClickListener(calendarClickListener);
        }
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    @Override
    public LoyaltyExecutionAchievementListViewModel_ onBind(OnModelBoundListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> listener) {
        // onMutation comes before each write so that Epoxy can reject changes to a model already
        // added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    @Override
    public LoyaltyExecutionAchievementListViewModel_ onUnbind(OnModelUnboundListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Register a listener that will be called when this model visibility state has changed.
     */
    @Override
    public LoyaltyExecutionAchievementListViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Register a listener that will be called when this model visibility has changed.
     */
    @Override
    public LoyaltyExecutionAchievementListViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoyaltyExecutionAchievementListView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The registered listener sees the new visibility before the base model handles it,
            // and the visibility state method below keeps the same order.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoyaltyExecutionAchievementListView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @NotNull
    public List<? extends LoyaltyProgressStatusUiEntity> progressList() {
        return progressList;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ progressList(@NotNull List<? extends LoyaltyProgressStatusUiEntity> progressList) {
        // Java does not enforce NotNull, so the null check is made here. A rejected call leaves
        // both the flag and the field untouched.
        if (progressList == null) {
            throw new IllegalArgumentException("progressList cannot be null");
        }
        // Marks the required value as present so that addTo accepts the model.
        setFlags.set(0);
        onMutation();
        this.progressList = progressList;
        return this;
    }

    @Nullable
    public Function1<? super List<ColoredDayUiEntity>, Unit> onCalendarClickListener() {
        return calendarClickListener;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ onCalendarClickListener(@Nullable Function1<? super List<ColoredDayUiEntity>, Unit> calendarClickListener) {
        // Null is accepted and clears the callback. The flag set is left alone because the
        // callback is optional.
        onMutation();
        this.calendarClickListener = calendarClickListener;
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ id(long id) {
        // Each id overload delegates to Epoxy's base id method and returns this model, so a chain
        // of calls keeps the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // When set, Epoxy uses this callback for the span size in place of getSpanSize.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getViewType() {
        // Returning 0 keeps the base method from deriving a view type from the layout, which would
        // throw here. Epoxy then keys the view type on the model class.
        return 0;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ layout(@LayoutRes int layoutRes) {
        // Rows are always built by buildView, so any layout id is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ reset() {
        // Reset clears every listener, the list, the callback and the set flag. The model must get
        // progressList again before addTo accepts it.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        progressList = null;
        calendarClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ hide() {
        // hide and show delegate to the base model and return this for chaining.
        super.hide();
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LoyaltyExecutionAchievementListViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }
}
