/*
 * Holds the settings for one EpoxyTabLayout row in an Epoxy list and applies them to that view.
 * Setters record values after calling onMutation, and addTo refuses the model unless tab titles
 * were set. buildView creates the view in code at full width, and bind pushes every setting to it,
 * while the two-argument bind pushes only those that differ from the previous model. unbind
 * detaches the tab selection listener and calls clear on the view, and reset returns every field
 * to its default. equals, hashCode and the rebind compare listeners only by whether they are null.
 */
package com.zalsavel.uicomponent.tab;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.material.tabs.TabLayout;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EpoxyTabLayoutModel_ extends EpoxyModel<EpoxyTabLayout> implements GeneratedModel<EpoxyTabLayout>, EpoxyTabLayoutModelBuilder {
    /**
     * Optional lifecycle and visibility callbacks set through onBind, onUnbind,
     * onVisibilityStateChanged and onVisibilityChanged; each is invoked only when non-null.
     */
    private OnModelBoundListener<EpoxyTabLayoutModel_, EpoxyTabLayout> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyTabLayoutModel_, EpoxyTabLayout> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyTabLayoutModel_, EpoxyTabLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyTabLayoutModel_, EpoxyTabLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required attributes were assigned; bit 0 is set by tabTitles, checked in addTo
     * and cleared by reset, and no other bit is read or written here.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

    @Nullable
    private TabLayout.OnTabSelectedListener tabSelectedListener_OnTabSelectedListener;

    /**
     * Starts null despite the annotation; addTo rejects the model until tabTitles assigns it, and
     * reset sets it back to null.
     */
    @NotNull
    private List<String> tabTitles_List;

    /**
     * Color resource ids default to 0 and are passed to the view unchanged, with no check here.
     */
    @ColorRes
    private int backgroundResColor_Int = 0;

    @ColorRes
    private int indicatorResColor_Int = 0;

    /**
     * Tab index to select, default 0, handed to setSelectTabByIndex with no range check in this
     * class.
     */
    private int selectTabByIndex_Int = 0;

    @Override
    public EpoxyTabLayoutModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ tabSelectedListener(@Nullable TabLayout.OnTabSelectedListener tabSelectedListener) {
        // onMutation runs before the field changes, letting the Epoxy base model detect edits made
        // at a point where the model must not change; the same step opens each setter below.
        onMutation();
        this.tabSelectedListener_OnTabSelectedListener = tabSelectedListener;
        return this;
    }

    @Nullable
    public TabLayout.OnTabSelectedListener tabSelectedListener() {
        return tabSelectedListener_OnTabSelectedListener;
    }

    @Override
    public EpoxyTabLayoutModel_ indicatorResColor(@ColorRes int indicatorResColor) {
        onMutation();
        this.indicatorResColor_Int = indicatorResColor;
        return this;
    }

    @ColorRes
    public int indicatorResColor() {
        return indicatorResColor_Int;
    }

    @Override
    public EpoxyTabLayoutModel_ selectTabByIndex(int selectTabByIndex) {
        onMutation();
        this.selectTabByIndex_Int = selectTabByIndex;
        return this;
    }

    public int selectTabByIndex() {
        return selectTabByIndex_Int;
    }

    @Override
    public EpoxyTabLayoutModel_ tabTitles(@NotNull List<String> tabTitles) {
        // The explicit check is needed because the annotation does not stop a null at run time;
        // the bit is set only after the check passes, so a rejected call leaves the model still
        // unassigned.
        if (tabTitles == null) {
            throw new IllegalArgumentException("tabTitles cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.tabTitles_List = tabTitles;
        return this;
    }

    @NotNull
    public List<String> tabTitles() {
        return tabTitles_List;
    }

    @Override
    public EpoxyTabLayoutModel_ backgroundResColor(@ColorRes int backgroundResColor) {
        onMutation();
        this.backgroundResColor_Int = backgroundResColor;
        return this;
    }

    @ColorRes
    public int backgroundResColor() {
        return backgroundResColor_Int;
    }

    @Override
    public EpoxyTabLayoutModel_ onBind(OnModelBoundListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ onUnbind(OnModelUnboundListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The title check runs after the model has been passed to the controller, so a missing
        // tabTitles call surfaces as an IllegalStateException from this addTo call.
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTabTitles");
        }
    }

    /**
     * Before binding, checks that the model's state still matches what it held when it was added,
     * reporting the given position if not.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EpoxyTabLayout object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Builds the view in code instead of inflating a layout, which is why getDefaultLayout and
     * layout throw; MATCH_PARENT width with WRAP_CONTENT height makes the row span the parent.
     */
    @Override
    public EpoxyTabLayout buildView(ViewGroup parent) {
        EpoxyTabLayout resultView = new EpoxyTabLayout(parent.getContext());
        resultView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return resultView;
    }

    /**
     * Applies all five settings in a fixed order, titles first and the selected index last, so on
     * a fresh view the index is set after the titles.
     */
    @Override
    public void bind(EpoxyTabLayout object) {
        super.bind(object);
        object.setTabTitles(tabTitles_List);
        object.setIndicatorResColor(indicatorResColor_Int);
        object.setTabSelectedListener(tabSelectedListener_OnTabSelectedListener);
        object.setBackgroundResColor(backgroundResColor_Int);
        object.setSelectTabByIndex(selectTabByIndex_Int);
    }

    /**
     * Falls back to the full bind when the previous model is of another type. Otherwise each
     * setting is pushed only if it differs: if the previous model had the same titles and colors
     * but index 0 and this one has index 2, only setSelectTabByIndex(2) is called.
     */
    @Override
    public void bind(final EpoxyTabLayout object, EpoxyModel previousModel) {
        if (!(previousModel instanceof EpoxyTabLayoutModel_)) {
            bind(object);
            return;
        }
        EpoxyTabLayoutModel_ that = (EpoxyTabLayoutModel_) previousModel;
        super.bind(object);
        // A null-safe comparison with List.equals, so a separate list holding the same strings in
        // the same order is not sent again.
        if ((tabTitles_List == null) ? that.tabTitles_List != null : !tabTitles_List.equals(that.tabTitles_List)) {
            object.setTabTitles(tabTitles_List);
        }
        if (indicatorResColor_Int != that.indicatorResColor_Int) {
            object.setIndicatorResColor(indicatorResColor_Int);
        }
        // Only a change between having and not having a listener is pushed, matching equals; one
        // non-null listener replacing another non-null one is not passed to the view here.
        if ((tabSelectedListener_OnTabSelectedListener == null) != (that.tabSelectedListener_OnTabSelectedListener == null)) {
            object.setTabSelectedListener(tabSelectedListener_OnTabSelectedListener);
        }
        if (backgroundResColor_Int != that.backgroundResColor_Int) {
            object.setBackgroundResColor(backgroundResColor_Int);
        }
        if (selectTabByIndex_Int != that.selectTabByIndex_Int) {
            object.setSelectTabByIndex(selectTabByIndex_Int);
        }
    }

    /**
     * Calls the unbound callback first, while the view still holds its listener and state, then
     * detaches the tab listener and calls clear on the view.
     */
    @Override
    public void unbind(EpoxyTabLayout object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setTabSelectedListener(null);
        object.clear();
    }

    /**
     * Runs the bound callback after bind, then checks that neither bind nor the callback changed
     * the model.
     */
    @Override
    public void handlePostBind(final EpoxyTabLayout object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Restores every field to its initial value and clears the assigned bit, so a reset model
     * needs tabTitles again before addTo accepts it; super.reset runs last.
     */
    @Override
    public EpoxyTabLayoutModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        tabSelectedListener_OnTabSelectedListener = null;
        tabTitles_List = null;
        backgroundResColor_Int = 0;
        indicatorResColor_Int = 0;
        selectTabByIndex_Int = 0;
        super.reset();
        return this;
    }

    /**
     * The user callback runs before the base implementation, the same order as in
     * onVisibilityChanged below.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyTabLayout object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyTabLayout object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The model has no layout resource because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyTabLayoutModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns the full span count whatever the position or item count, for example 4 in a 4-span
     * grid, so the tab row takes the whole width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public EpoxyTabLayoutModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout, since the view never comes from a
        // layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyTabLayoutModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyTabLayoutModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout resource id, as this model has none.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpoxyTabLayoutModel_)) return false;
        if (!super.equals(o)) return false;
        EpoxyTabLayoutModel_ that = (EpoxyTabLayoutModel_) o;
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
        if ((tabSelectedListener_OnTabSelectedListener == null) != (that.tabSelectedListener_OnTabSelectedListener == null)) {
            return false;
        }
        if ((tabTitles_List != null) ? !tabTitles_List.equals(that.tabTitles_List) : that.tabTitles_List != null) {
            return false;
        }
        if (backgroundResColor_Int != that.backgroundResColor_Int) {
            return false;
        }
        if (indicatorResColor_Int != that.indicatorResColor_Int) {
            return false;
        }
        if (selectTabByIndex_Int != that.selectTabByIndex_Int) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if present or 0 if absent, so models that equals
        // treats as equal also hash equally.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (tabTitles_List != null ? tabTitles_List.hashCode() : 0);
        result = 31 * result + backgroundResColor_Int;
        result = 31 * result + indicatorResColor_Int;
        result = 31 * result + selectTabByIndex_Int;
        result = 31 * result + (tabSelectedListener_OnTabSelectedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the tab settings and the base model's text; the four lifecycle listeners are left
        // out.
        return "EpoxyTabLayoutModel_{" +
                "tabTitles_List=" + tabTitles_List +
                ", backgroundResColor_Int=" + backgroundResColor_Int +
                ", indicatorResColor_Int=" + indicatorResColor_Int +
                ", selectTabByIndex_Int=" + selectTabByIndex_Int +
                ", tabSelectedListener_OnTabSelectedListener=" + tabSelectedListener_OnTabSelectedListener +
                "}" + super.toString();
    }
}
