/*
 * Describes one full-width row of a card-analytics category list for an Epoxy RecyclerView.
 * Callers chain setters for color, title, amount, percents and one of two click-listener kinds,
 * then add the model to a controller, and addTo rejects it if a required text is absent. buildView
 * creates the view in code. bind pushes every value onto the view, while bind with a previous
 * model pushes only values that differ. The setFlags bitset records which setters ran and which
 * listener kind is active. equals and hashCode decide whether the list treats the row as changed,
 * and the four listener fields are optional hooks fired on bind, unbind and visibility events.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model View class that represent by [CardAnalyticsDetailedCategoryView]
 */
public class CardAnalyticsDetailedCategoryViewModel_ extends EpoxyModel<CardAnalyticsDetailedCategoryView> implements GeneratedModel<CardAnalyticsDetailedCategoryView>, CardAnalyticsDetailedCategoryViewModelBuilder {
    /**
     * Optional lifecycle hooks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; equals and hashCode only look at whether each one is null.
     */
    private OnModelBoundListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> onVisibilityChangedListener_epoxyGeneratedModel;
    // Set attributes: 1 title, 2 amount, 3 percents, 4 keyed click listener, 5 function click listener
    private final BitSet setFlags = new BitSet(6);

    /**
     * No flag bit tracks this field, so the color is optional and stays 0 (a fully transparent
     * ARGB int) unless categoryColor is called.
     */
    @ColorInt
    private int categoryColor_Int = 0;
    /**
     * Required: addTo throws if title was never set, and reset puts it back to null.
     */
    @NotNull
    private String title_String;
    @NotNull
    private String amount_String;
    @NotNull
    private String percents_String;
    /**
     * At most one of the two listener fields is set at a time, because each clickListener overload
     * clears the other field and its flag bit.
     */
    @NotNull
    private KeyedClickListener clickListener_KeyedClickListener;
    /**
     * Null is a legal value here: calling the Function1 setter with null still sets bit 5 and
     * clears the keyed listener.
     */
    @Nullable
    private Function1<? super CardAnalyticsCategoryUiEntity.Detailed, Unit> clickListener_Function1 = null;

    /**
     * Checks run after super.addTo and report the first missing value in the order percents,
     * title, amount; for example, a model with only title set fails with the setPercents message,
     * while color and click listeners are never required.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setPercents");
        }
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setAmount");
        }
    }

    /**
     * Width MATCH_PARENT fits getSpanSize, which always takes every span of the row.
     */
    @Override
    public CardAnalyticsDetailedCategoryView buildView(ViewGroup parent) {
        CardAnalyticsDetailedCategoryView view = new CardAnalyticsDetailedCategoryView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Full bind for a fresh or recycled view, so every attribute is written and no value left by
     * an earlier row survives.
     */
    @Override
    public void bind(CardAnalyticsDetailedCategoryView object) {
        super.bind(object);
        if (setFlags.get(4)) {
            object.setClickListener(clickListener_KeyedClickListener);
        }
        else if (setFlags.get(5)) {
            object.setClickListener(clickListener_Function1);
        }
        else {
            // Neither setter ran, so the Function1 field is still null and this call clears any
            // listener a recycled view still holds.
            object.setClickListener(clickListener_Function1);
        }
        object.setPercents(percents_String);
        object.setTitle(title_String);
        object.setAmount(amount_String);
        object.setCategoryColor(categoryColor_Int);
    }

    /**
     * Diff bind: when the previous model is the same class, only attributes that differ are
     * written to the view; for example, if title stays the same and only amount changes, only
     * setAmount runs, and any other previous model type falls back to a full bind.
     */
    @Override
    public void bind(CardAnalyticsDetailedCategoryView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CardAnalyticsDetailedCategoryViewModel_)) {
            bind(object);
            return;
        }
        CardAnalyticsDetailedCategoryViewModel_ that = (CardAnalyticsDetailedCategoryViewModel_) previousModel;
        super.bind(object);
        // The listener is written when the kind changed (keyed versus function) or, for the same
        // kind, when the value changed.
        if (setFlags.get(4)) {
            if (that.setFlags.get(4)) {
                if ((clickListener_KeyedClickListener != null ? !clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener) : that.clickListener_KeyedClickListener != null)) {
                    object.setClickListener(clickListener_KeyedClickListener);
                }
            }
            else {
                object.setClickListener(clickListener_KeyedClickListener);
            }
        }
        else if (setFlags.get(5)) {
            if (that.setFlags.get(5)) {
                // Function listeners are compared only by null-ness, so swapping one non-null
                // lambda for another non-null one makes no setClickListener call here.
                if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
                    object.setClickListener(clickListener_Function1);
                }
            }
            else {
                object.setClickListener(clickListener_Function1);
            }
        }
        else if (that.setFlags.get(4) || that.setFlags.get(5)) {
            object.setClickListener(clickListener_Function1);
        }
        if ((percents_String != null ? !percents_String.equals(that.percents_String) : that.percents_String != null)) {
            object.setPercents(percents_String);
        }
        if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
            object.setTitle(title_String);
        }
        if ((amount_String != null ? !amount_String.equals(that.amount_String) : that.amount_String != null)) {
            object.setAmount(amount_String);
        }
        if (categoryColor_Int != that.categoryColor_Int) {
            object.setCategoryColor(categoryColor_Int);
        }
    }

    /**
     * Runs the unbind hook before clearing the click listener, so the hook still sees the view
     * with its listener in place.
     */
    @Override
    public void unbind(CardAnalyticsDetailedCategoryView object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The cast picks the Function1 overload of setClickListener; a bare null would not
        // compile, because it would match both overloads.
        object.setClickListener((Function1<? super CardAnalyticsCategoryUiEntity.Detailed, Unit>) null);
    }

    /**
     * The view is built in code by buildView, so no layout resource exists; layout(int) throws for
     * the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * onMutation runs before the write, which lets EpoxyModel reject edits to a model already
     * added to a controller; unlike the text setters, no flag bit is set.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ categoryColor(@ColorInt int text) {
        onMutation();
        this.categoryColor_Int = text;
        return this;
    }

    @ColorInt
    public int categoryColor() {
        return categoryColor_Int;
    }

    /**
     * The runtime null check covers Java callers who ignore the annotation; on success, bit 1
     * marks title as set for addTo.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ title(@NotNull String text) {
        if (text == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.title_String = text;
        return this;
    }

    @NotNull
    public String title() {
        return title_String;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ amount(@NotNull String text) {
        if (text == null) {
            throw new IllegalArgumentException("amount cannot be null");
        }
        setFlags.set(2);
        onMutation();
        this.amount_String = text;
        return this;
    }

    @NotNull
    public String amount() {
        return amount_String;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ percents(@NotNull String text) {
        if (text == null) {
            throw new IllegalArgumentException("percents cannot be null");
        }
        setFlags.set(3);
        onMutation();
        this.percents_String = text;
        return this;
    }

    @NotNull
    public String percents() {
        return percents_String;
    }

    /**
     * Selecting the keyed listener sets bit 4, clears bit 5 and nulls the function listener, so
     * bind chooses this one.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ clickListener(@NotNull KeyedClickListener clickListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException("clickListener cannot be null");
        }
        setFlags.set(4);
        setFlags.clear(5);
        clickListener_Function1 = null;
        onMutation();
        this.clickListener_KeyedClickListener = clickListener;
        return this;
    }

    @NotNull
    public KeyedClickListener clickListenerKeyedClickListener() {
        return clickListener_KeyedClickListener;
    }

    /**
     * Sets bit 5 even for null, so bind and equals treat an explicit null as a chosen listener
     * kind.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ clickListener(@Nullable Function1<? super CardAnalyticsCategoryUiEntity.Detailed, Unit> clickListener) {
        setFlags.set(5);
        setFlags.clear(4);
        clickListener_KeyedClickListener = null;
        onMutation();
        this.clickListener_Function1 = clickListener;
        return this;
    }

    @Nullable
    public Function1<? super CardAnalyticsCategoryUiEntity.Detailed, Unit> clickListenerFunction1() {
        return clickListener_Function1;
    }

    /**
     * Hook setters go through onMutation like the data setters, because a hook's presence is part
     * of equals and hashCode.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ onBind(OnModelBoundListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ onUnbind(OnModelUnboundListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The user hook fires before the base class handles the visibility change.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardAnalyticsDetailedCategoryView object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CardAnalyticsDetailedCategoryView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clearing setFlags makes addTo's required-value checks apply again, so a reused model must
     * have title, amount and percents set anew.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        categoryColor_Int = 0;
        title_String = null;
        amount_String = null;
        percents_String = null;
        clickListener_KeyedClickListener = null;
        clickListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Visibility and span overrides only narrow the return type so chained calls keep this model's
     * setters available.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The id overloads delegate to EpoxyModel and return this type for chaining.
     */
    @Override
    public CardAnalyticsDetailedCategoryViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardAnalyticsDetailedCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always spans the whole row; in a 3-span grid, for example, it returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
      return 0;
    }

    /**
     * Before binding, throws if the model's state differs from what it was when added to the
     * controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CardAnalyticsDetailedCategoryView v, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound hook gets the adapter position, and validation runs afterward so any model change
     * made by the hook is caught.
     */
    @Override
    public void handlePostBind(final CardAnalyticsDetailedCategoryView v, final int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, v, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Hooks and the function listener are compared only by null-ness, while the keyed listener and
     * all texts use equals, which keeps this method consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardAnalyticsDetailedCategoryViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CardAnalyticsDetailedCategoryViewModel_ that = (CardAnalyticsDetailedCategoryViewModel_) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (categoryColor_Int != that.categoryColor_Int) {
            return false;
        }
        if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
            return false;
        }
        if ((amount_String != null ? !amount_String.equals(that.amount_String) : that.amount_String != null)) {
            return false;
        }
        if ((percents_String != null ? !percents_String.equals(that.percents_String) : that.percents_String != null)) {
            return false;
        }
        if ((clickListener_KeyedClickListener != null ? !clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener) : that.clickListener_KeyedClickListener != null)) {
            return false;
        }
        if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold; hooks and the function listener add only 1 or 0, so
     * different lambdas give the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + categoryColor_Int;
        result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
        result = 31 * result + (amount_String != null ? amount_String.hashCode() : 0);
        result = 31 * result + (percents_String != null ? percents_String.hashCode() : 0);
        result = 31 * result + (clickListener_KeyedClickListener != null ? clickListener_KeyedClickListener.hashCode() : 0);
        result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
        return result;
    }

    /**
     * The hooks and the function listener are not part of this string.
     */
    @Override
    public String toString() {
        return "CardAnalyticsDetailedCategoryViewModel_{" +
                "categoryColor_Int=" + categoryColor_Int +
                ", title_String=" + title_String +
                ", amount_String=" + amount_String +
                ", percents_String=" + percents_String +
                ", clickListener_KeyedClickListener=" + clickListener_KeyedClickListener +
                "}" +
                super.toString();
    }
}
