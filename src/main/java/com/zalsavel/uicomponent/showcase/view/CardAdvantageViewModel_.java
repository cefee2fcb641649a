/*
 * Describes one full-width advantage card in an Epoxy list. Callers chain the builder setters to
 * fill the fields, a controller adds the model, and the library later builds a CardAdvantageView
 * in code and binds the fields onto it. The assignedFields bit set records which setters ran: bit
 * 0 must be set before addTo returns, and bits 2 and 3 record which of the two title color sources
 * was chosen last. Every setter calls onMutation before writing, and the pre- and post-bind hooks
 * check that nothing changed after the model was added. equals and hashCode compare listeners and
 * the click handler only by whether they are present.
 */
package com.zalsavel.uicomponent.showcase.view;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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
import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardAdvantageViewModel_ extends EpoxyModel<CardAdvantageView>
        implements GeneratedModel<CardAdvantageView>, CardAdvantageViewModelBuilder {
    private OnModelBoundListener<CardAdvantageViewModel_, CardAdvantageView> boundListener;
    private OnModelUnboundListener<CardAdvantageViewModel_, CardAdvantageView> unboundListener;
    private OnModelVisibilityStateChangedListener<CardAdvantageViewModel_, CardAdvantageView> visibilityStateListener;
    private OnModelVisibilityChangedListener<CardAdvantageViewModel_, CardAdvantageView> visibilityListener;
    /**
     * Holds 5 bits. advantage sets bit 0, titleColorRes sets bit 2 and titleColorAttr sets bit 3.
     * reset clears them all.
     */
    private final BitSet assignedFields = new BitSet(5);
    /**
     * Stays null until advantage is called, and addTo rejects a model whose bit 0 is still clear.
     */
    @NotNull
    private AdvantageUiEntity advantageEntity;
    /**
     * 0 means no background color was chosen, and bind still passes it to the view unchanged.
     */
    @ColorRes
    private int backgroundColorResId = 0;
    /**
     * Holds a value only while bit 2 is set, because titleColorAttr zeroes it.
     */
    @ColorRes
    private int titleColorResId = 0;
    /**
     * Holds a value only while bit 3 is set, because titleColorRes zeroes it.
     */
    @AttrRes
    private int titleColorAttrId;
    /**
     * equals, hashCode and the diff bind look only at whether this is null, never at which
     * function it holds.
     */
    @Nullable
    private Function1<? super AdvantageUiEntity, Unit> advantageClickHandler = null;

    /**
     * Sets titleColorAttrId to the same 0 that reset gives it.
     */
    public CardAdvantageViewModel_() {
        this.titleColorAttrId = 0;
    }

    /**
     * Throws IllegalStateException when advantage was never called since construction or the last
     * reset. The check runs after super.addTo and addWithDebugValidation.
     */
    @Override
    public void addTo(@NotNull EpoxyController epoxyController) {
        super.addTo(epoxyController);
        this.addWithDebugValidation(epoxyController);
        if(!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setAdvantage");
        }
    }

    /**
     * Two models match when super.equals holds, each listener is set on both or unset on both, the
     * entities are equal or both null, and the three color ints are equal. For example, two models
     * that differ only in which non-null click lambda they hold compare equal.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof CardAdvantageViewModel_)) {
            return false;
        } else if(!super.equals(object)) {
            return false;
        } else {
            CardAdvantageViewModel_ that = (CardAdvantageViewModel_)object;
            if(this.boundListener == null != (that.boundListener == null)) {
                return false;
            } else if(this.unboundListener == null != (that.unboundListener == null)) {
                return false;
            } else if(this.visibilityStateListener == null != (that.visibilityStateListener == null)) {
                return false;
            } else if(this.visibilityListener == null != (that.visibilityListener == null)) {
                return false;
            } else {
                if(this.advantageEntity != null) {
                    if(!this.advantageEntity.equals(that.advantageEntity)) {
                        return false;
                    }
                } else if(that.advantageEntity != null) {
                    return false;
                }

                if(this.backgroundColorResId != that.backgroundColorResId) {
                    return false;
                } else if(this.titleColorResId != that.titleColorResId) {
                    return false;
                } else if(this.titleColorAttrId != that.titleColorAttrId) {
                    return false;
                } else {
                    return this.advantageClickHandler == null == (that.advantageClickHandler == null);
                }
            }
        }
    }

    /**
     * The view is created by buildView, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns a fixed 0 rather than a layout-based type.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Folds the same fields that equals compares. Each listener and the click handler adds 1 when
     * set and 0 when not, and a null entity adds 0. For example, with a base hash h and a bound
     * listener set, the first step gives 31*h+1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityStateListener != null?1:0);
        result = 31 * result + (this.visibilityListener != null?1:0);
        result = 31 * result + (this.advantageEntity != null?this.advantageEntity.hashCode():0);
        result = 31 * result + this.backgroundColorResId;
        result = 31 * result + this.titleColorResId;
        result = 31 * result + this.titleColorAttrId;
        result = 31 * result + (this.advantageClickHandler != null?1:0);
        return result;
    }

    /**
     * Returns 0 when titleColorRes was the last title color setter called.
     */
    @AttrRes
    public int titleColorAttrInt() {
        return this.titleColorAttrId;
    }

    @ColorRes
    public int titleColorResInt() {
        return this.titleColorResId;
    }

    @NotNull
    @Override
    public String toString() {
        // Lists the entity and the three color ints but none of the listeners or the click
        // handler.
        return "CardAdvantageViewModel_{advantage_AdvantageUiEntity=" + this.advantageEntity + ", backgroundColorRes_Int=" + this.backgroundColorResId + ", titleColorRes_Int=" + this.titleColorResId + ", titleColorAttr_Int=" + this.titleColorAttrId + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row, so in a 3-span grid this returns 3.
        return totalSpanCount;
    }

    @Override
    public CardAdvantageViewModel_ advantage(@NotNull AdvantageUiEntity advantage) {
        if(advantage == null) {
            throw new IllegalArgumentException("advantage cannot be null");
        } else {
            this.assignedFields.set(0);
            this.onMutation();
            this.advantageEntity = advantage;
            return this;
        }
    }

    /**
     * Returns null when no handler was set or after reset.
     */
    @Nullable
    public Function1<? super AdvantageUiEntity, Unit> advantageClickListener() {
        return this.advantageClickHandler;
    }

    @Override
    public CardAdvantageViewModel_ advantageClickListener(@Nullable Function1<? super AdvantageUiEntity, Unit> advantageClickListener) {
        this.onMutation();
        this.advantageClickHandler = advantageClickListener;
        return this;
    }

    @ColorRes
    public int backgroundColorRes() {
        return this.backgroundColorResId;
    }

    @Override
    public CardAdvantageViewModel_ backgroundColorRes(@ColorRes int backgroundColorRes) {
        this.onMutation();
        this.backgroundColorResId = backgroundColorRes;
        return this;
    }

    @NotNull
    public AdvantageUiEntity advantage() {
        return this.advantageEntity;
    }

    @Override
    public CardAdvantageViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardAdvantageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardAdvantageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardAdvantageViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public CardAdvantageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CardAdvantageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardAdvantageViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CardAdvantageViewModel_ onBind(OnModelBoundListener<CardAdvantageViewModel_, CardAdvantageView> boundListener) {
        this.onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public CardAdvantageViewModel_ onUnbind(OnModelUnboundListener<CardAdvantageViewModel_, CardAdvantageView> unboundListener) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public CardAdvantageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CardAdvantageViewModel_, CardAdvantageView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public CardAdvantageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardAdvantageViewModel_, CardAdvantageView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public CardAdvantageViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.assignedFields.clear();
        this.advantageEntity = null;
        this.backgroundColorResId = 0;
        this.titleColorResId = 0;
        this.titleColorAttrId = 0;
        this.advantageClickHandler = null;
        super.reset();
        return this;
    }

    @Override
    public CardAdvantageViewModel_ titleColorAttr(@AttrRes int titleColorAttr) {
        this.assignedFields.set(3);
        this.assignedFields.clear(2);
        this.titleColorResId = 0;
        this.onMutation();
        this.titleColorAttrId = titleColorAttr;
        return this;
    }

    @Override
    public CardAdvantageViewModel_ titleColorRes(@ColorRes int titleColorRes) {
        this.assignedFields.set(2);
        this.assignedFields.clear(3);
        this.titleColorAttrId = 0;
        this.onMutation();
        this.titleColorResId = titleColorRes;
        return this;
    }

    @Override
    public CardAdvantageView buildView(ViewGroup parent) {
        CardAdvantageView v = new CardAdvantageView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the card fills the row and
        // sizes to its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public CardAdvantageViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void bind(@NotNull CardAdvantageView view) {
        super.bind(view);
        view.setAdvantage(this.advantageEntity);
        view.setBackgroundColorRes(this.backgroundColorResId);
        if(this.assignedFields.get(2)) {
            view.setTitleColorRes(this.titleColorResId);
        } else if(this.assignedFields.get(3)) {
            view.setTitleColorAttr(this.titleColorAttrId);
        } else {
            view.setTitleColorRes(this.titleColorResId);
        }

        view.setAdvantageClickListener(this.advantageClickHandler);
    }

    @Override
    public void bind(@NotNull CardAdvantageView view, @NotNull EpoxyModel previousModel) {
        if(!(previousModel instanceof CardAdvantageViewModel_)) {
            this.bind(view);
        } else {
            CardAdvantageViewModel_ that = (CardAdvantageViewModel_)previousModel;
            super.bind(view);
            // Compares the entities while allowing either one to be null, and calls setAdvantage
            // only on a difference.
            if(this.advantageEntity != null) {
                if(!this.advantageEntity.equals(that.advantageEntity)) {
                    view.setAdvantage(this.advantageEntity);
                }
            } else if(that.advantageEntity != null) {
                view.setAdvantage(this.advantageEntity);
            }

            if(this.backgroundColorResId != that.backgroundColorResId) {
                view.setBackgroundColorRes(this.backgroundColorResId);
            }

            // If this model chose a resource, it is reapplied only when its id differs from the
            // previous one, and the same holds for the attribute. If this model chose neither but
            // the previous one did, setTitleColorRes(0) replaces the old choice. For example, a
            // previous titleColorAttr(a) followed by a current model with no title color calls
            // setTitleColorRes(0).
            if(this.assignedFields.get(2)) {
                if(this.titleColorResId != that.titleColorResId) {
                    view.setTitleColorRes(this.titleColorResId);
                }
            } else if(this.assignedFields.get(3)) {
                if(this.titleColorAttrId != that.titleColorAttrId) {
                    view.setTitleColorAttr(this.titleColorAttrId);
                }
            } else if(that.assignedFields.get(2) || that.assignedFields.get(3)) {
                view.setTitleColorRes(this.titleColorResId);
            }

            // Only a switch between set and unset re-sets the handler, matching how equals treats
            // it.
            if(this.advantageClickHandler == null != (that.advantageClickHandler == null)) {
                view.setAdvantageClickListener(this.advantageClickHandler);
            }

        }
    }

    @Override
    public void handlePostBind(CardAdvantageView object, int position) {
        if(this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CardAdvantageView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CardAdvantageViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CardAdvantageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardAdvantageViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardAdvantageView object) {
        if(this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CardAdvantageView object) {
        if(this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(@NotNull CardAdvantageView object) {
        super.unbind(object);
        if(this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

        object.setAdvantageClickListener(null);
    }
}
