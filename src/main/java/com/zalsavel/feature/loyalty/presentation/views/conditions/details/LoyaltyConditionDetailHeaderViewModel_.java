/*
 * Describes one full-width header row in an Epoxy list. It holds a title, subtitle, description
 * and comment, each of which can be literal text, a string resource with optional format
 * arguments, or a plural resource, plus visibility flags for the last three. Callers set values
 * through chained setters, each of which calls onMutation first, and then add the model to an
 * EpoxyController; from then on the base class uses hashCode to check that nothing changes before
 * or during binding. buildView creates the view in code, bind pushes every value into it, and the
 * two-argument bind pushes only the values that differ from the previously bound model. Optional
 * listeners are told of bind, unbind and visibility events.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details;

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

public class LoyaltyConditionDetailHeaderViewModel_ extends EpoxyModel<LoyaltyConditionDetailHeaderView> implements GeneratedModel<LoyaltyConditionDetailHeaderView>, LoyaltyConditionDetailHeaderViewModelBuilder {
    /**
     * Optional callbacks for lifecycle and visibility events. equals and hashCode look only at
     * whether each one is set, so two models holding different listener instances still compare
     * equal.
     */
    private OnModelBoundListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * All three flags start false and reach the view as false unless a setter changes them.
     */
    private boolean subTitleVisible_Boolean = false;
    private boolean descriptionVisible_Boolean = false;
    private boolean commentVisible_Boolean = false;
    /**
     * Each text holder starts with a null default. Setters change a holder in place, while reset
     * swaps in new holders.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData subTitle_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData description_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData comment_StringAttributeData = new StringAttributeData(null);
    
    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller; addWithDebugValidation then records
        // its state so later changes can be caught in handlePreBind and handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A model of any other class never matches, even if it has the same id.
        if (!(o instanceof LoyaltyConditionDetailHeaderViewModel_)) {
            return false;
        }
        // The base check compares the id and other base state before the attributes here.
        if (!super.equals(o)) {
            return false;
        }
        LoyaltyConditionDetailHeaderViewModel_ that = (LoyaltyConditionDetailHeaderViewModel_) o;
        // Listeners count only by presence: a model with a bound listener and one without differ,
        // but two models with different listeners do not.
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
        if (subTitleVisible_Boolean != that.subTitleVisible_Boolean) {
            return false;
        }
        if (descriptionVisible_Boolean != that.descriptionVisible_Boolean) {
            return false;
        }
        if (commentVisible_Boolean != that.commentVisible_Boolean) {
            return false;
        }
        // Text attributes compare by their stored value (literal text, resource id, quantity and
        // arguments), not by resolved text, so the same resource with different format arguments
        // counts as a change.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (subTitle_StringAttributeData != null ? !subTitle_StringAttributeData.equals(that.subTitle_StringAttributeData) : that.subTitle_StringAttributeData != null) {
            return false;
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            return false;
        }
        if (comment_StringAttributeData != null ? !comment_StringAttributeData.equals(that.comment_StringAttributeData) : that.comment_StringAttributeData != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the same fields as equals by the multiply-by-31 step, so equal models get equal
        // hashes. For example, from a base hash h, an unset bound listener gives 31h, and a set
        // unbound listener then gives 961h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (subTitleVisible_Boolean ? 1 : 0);
        result = 31 * result + (descriptionVisible_Boolean ? 1 : 0);
        result = 31 * result + (commentVisible_Boolean ? 1 : 0);
        // A null holder contributes 0, matching the null handling in equals.
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (subTitle_StringAttributeData != null ? subTitle_StringAttributeData.hashCode() : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        result = 31 * result + (comment_StringAttributeData != null ? comment_StringAttributeData.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        // Listeners are left out of the text, and the base class's own string is appended after
        // the closing brace.
        return "LoyaltyConditionDetailHeaderViewModel_{" +
                "subTitleVisible_Boolean=" + subTitleVisible_Boolean +
                ", descriptionVisible_Boolean=" + descriptionVisible_Boolean +
                ", commentVisible_Boolean=" + commentVisible_Boolean +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", subTitle_StringAttributeData=" + subTitle_StringAttributeData +
                ", description_StringAttributeData=" + description_StringAttributeData +
                ", comment_StringAttributeData=" + comment_StringAttributeData +
                "}" + super.toString();
    }
    
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row fill a whole row in a grid, whatever its
        // position.
        return totalSpanCount;
    }
    
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource, and asking for one fails
        // at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    

    @Override
    public LoyaltyConditionDetailHeaderView buildView(ViewGroup parent) {
        // The view uses the parent's context and gets full-width, content-height margin layout
        // params, so margins can be set on it later.
        LoyaltyConditionDetailHeaderView v = new LoyaltyConditionDetailHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyConditionDetailHeaderView object, final int position) {
        // Compares the current hashCode with the one recorded in addTo. A mismatch means a setter
        // ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public void handlePostBind(final LoyaltyConditionDetailHeaderView object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void unbind(LoyaltyConditionDetailHeaderView object) {
        // The base unbind runs before the listener, the reverse of the visibility handlers below,
        // which notify the listener first.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ onBind(OnModelBoundListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener) {
        // onMutation runs before the assignment so that a change to an already added model can be
        // flagged before any field changes; every setter below keeps the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ onUnbind(OnModelUnboundListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoyaltyConditionDetailHeaderView object) {
        // The listener receives this model and the view first; the base class is called
        // afterwards.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    
    @Override
    public void onVisibilityStateChanged(int visibilityState, LoyaltyConditionDetailHeaderView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    
    /**
     * The value is only stored here; it reaches the view at the next bind through
     * setSubTitleVisible.
     */
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ subTitleVisible(boolean subTitleVisible) {
        onMutation();
        this.subTitleVisible_Boolean = subTitleVisible;
        return this;
    }
    
    public boolean subTitleVisible() {
        return this.subTitleVisible_Boolean;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ descriptionVisible(boolean descriptionVisible) {
        onMutation();
        this.descriptionVisible_Boolean = descriptionVisible;
        return this;
    }
    
    public boolean descriptionVisible() {
        return this.descriptionVisible_Boolean;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ commentVisible(boolean commentVisible) {
        onMutation();
        this.commentVisible_Boolean = commentVisible;
        return this;
    }
    
    public boolean commentVisible() {
        return this.commentVisible_Boolean;
    }
    
    /**
     * Stores a string resource id, which is resolved against a Context only when the model is
     * bound or read through getTitle.
     */
    public LoyaltyConditionDetailHeaderViewModel_ title(@StringRes int title_StringResId) {
        onMutation();
        this.title_StringAttributeData.setValue(title_StringResId);
        return this;
    }
    
    /**
     * Format arguments are kept with the resource id and filled in when the text is resolved.
     */
    public LoyaltyConditionDetailHeaderViewModel_ title(@StringRes int title_StringResId, Object... title_StringFormatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(title_StringResId, title_StringFormatArgs);
        return this;
    }
    
    /**
     * Stores literal text in place of any resource set before.
     */
    public LoyaltyConditionDetailHeaderViewModel_ title(@Nullable CharSequence title_CharSequence) {
        onMutation();
        this.title_StringAttributeData.setValue(title_CharSequence);
        return this;
    }
    
    /**
     * Chooses a plural form by quantity, so quantity 1 and quantity 3 can pick different entries
     * of one plurals resource, with the format arguments then filled in.
     */
    public LoyaltyConditionDetailHeaderViewModel_ titleQuantityRes(@PluralsRes int title_StringResId, int quantity, Object... title_StringFormatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(title_StringResId, quantity, title_StringFormatArgs);
        return this;
    }
    
    /**
     * Resolves the current title with the given context. With nothing set, it yields the null
     * default given at construction.
     */
    @Nullable
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }
    
    /**
     * The subtitle, description and comment setters follow the same four forms as title, and each
     * writes only its own holder.
     */
    public LoyaltyConditionDetailHeaderViewModel_ subTitle(@StringRes int subTitle_StringResId) {
        onMutation();
        this.subTitle_StringAttributeData.setValue(subTitle_StringResId);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ subTitle(@StringRes int subTitle_StringResId, Object... subTitle_StringFormatArgs) {
        onMutation();
        this.subTitle_StringAttributeData.setValue(subTitle_StringResId, subTitle_StringFormatArgs);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ subTitle(@Nullable CharSequence subTitle_CharSequence) {
        onMutation();
        this.subTitle_StringAttributeData.setValue(subTitle_CharSequence);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ subTitleQuantityRes(@PluralsRes int subTitle_StringResId, int quantity, Object... subTitle_StringFormatArgs) {
        onMutation();
        this.subTitle_StringAttributeData.setValue(subTitle_StringResId, quantity, subTitle_StringFormatArgs);
        return this;
    }
    
    @Nullable
    public CharSequence getSubTitle(Context context) {
        return this.subTitle_StringAttributeData.toString(context);
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ description(@StringRes int description_StringResId) {
        onMutation();
        this.description_StringAttributeData.setValue(description_StringResId);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ description(@StringRes int description_StringResId, Object... description_StringFormatArgs) {
        onMutation();
        this.description_StringAttributeData.setValue(description_StringResId, description_StringFormatArgs);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ description(@Nullable CharSequence description_CharSequence) {
        onMutation();
        this.description_StringAttributeData.setValue(description_CharSequence);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ descriptionQuantityRes(@PluralsRes int description_StringResId, int quantity, Object... description_StringFormatArgs) {
        onMutation();
        this.description_StringAttributeData.setValue(description_StringResId, quantity, description_StringFormatArgs);
        return this;
    }
    
    @Nullable
    public CharSequence getDescription(Context context) {
        return this.description_StringAttributeData.toString(context);
    }
    
    /**
     * Comment text is set here, but whether the comment shows is governed separately by
     * commentVisible.
     */
    public LoyaltyConditionDetailHeaderViewModel_ comment(@StringRes int comment_StringResId) {
        onMutation();
        this.comment_StringAttributeData.setValue(comment_StringResId);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ comment(@StringRes int comment_StringResId, Object... comment_StringFormatArgs) {
        onMutation();
        this.comment_StringAttributeData.setValue(comment_StringResId, comment_StringFormatArgs);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ comment(@Nullable CharSequence comment_CharSequence) {
        onMutation();
        this.comment_StringAttributeData.setValue(comment_CharSequence);
        return this;
    }
    
    public LoyaltyConditionDetailHeaderViewModel_ commentQuantityRes(@PluralsRes int comment_StringResId, int quantity, Object... comment_StringFormatArgs) {
        onMutation();
        this.comment_StringAttributeData.setValue(comment_StringResId, quantity, comment_StringFormatArgs);
        return this;
    }
    
    /**
     * Resolves the comment the same way bind does, but with the given context instead of the
     * view's.
     */
    @Nullable
    public CharSequence getComment(Context context) {
        return this.comment_StringAttributeData.toString(context);
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ id(long id) {
        // Each id overload forwards to the base class and returns this, so chaining keeps the
        // concrete model type.
        super.id(id);
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    
    /**
     * A callback set here can take the place of the full-width span that getSpanSize returns.
     */
    @Override
    public LoyaltyConditionDetailHeaderViewModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void bind(LoyaltyConditionDetailHeaderView object) {
        // Full bind: every attribute is pushed to the view, and each text is resolved with the
        // view's own context. Nothing is compared with earlier state.
        super.bind(object);
        object.setDescriptionVisible(descriptionVisible_Boolean);
        object.setSubTitle(subTitle_StringAttributeData.toString(object.getContext()));
        object.setSubTitleVisible(subTitleVisible_Boolean);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setComment(comment_StringAttributeData.toString(object.getContext()));
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
        object.setCommentVisible(commentVisible_Boolean);
    }

    @Override
    public void bind(LoyaltyConditionDetailHeaderView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so this falls back
        // to the full bind.
        if (!(previousModel instanceof LoyaltyConditionDetailHeaderViewModel_)) {
            bind(object);
            return;
        }
        LoyaltyConditionDetailHeaderViewModel_ that = (LoyaltyConditionDetailHeaderViewModel_) previousModel;
        super.bind(object);
        // From here, each attribute is set only if it differs from the previous model. For
        // example, if only the title changed, setTitle is the only call made on the view.
        if (descriptionVisible_Boolean != that.descriptionVisible_Boolean) {
            object.setDescriptionVisible(descriptionVisible_Boolean);
        }
        // Holders are compared by stored value, so if a resource id stays the same but its
        // resolved text changes, the text is not pushed again.
        if (subTitle_StringAttributeData != null ? !subTitle_StringAttributeData.equals(that.subTitle_StringAttributeData) : that.subTitle_StringAttributeData != null) {
            object.setSubTitle(subTitle_StringAttributeData.toString(object.getContext()));
        }
        if (subTitleVisible_Boolean != that.subTitleVisible_Boolean) {
            object.setSubTitleVisible(subTitleVisible_Boolean);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (comment_StringAttributeData != null ? !comment_StringAttributeData.equals(that.comment_StringAttributeData) : that.comment_StringAttributeData != null) {
            object.setComment(comment_StringAttributeData.toString(object.getContext()));
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
        if (commentVisible_Boolean != that.commentVisible_Boolean) {
            object.setCommentVisible(commentVisible_Boolean);
        }
    }

    @Override
    public LoyaltyConditionDetailHeaderViewModel_ reset() {
        // Listeners, flags and text holders go back to their field defaults. New holders are
        // created rather than clearing the old ones.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.subTitleVisible_Boolean = false;
        this.descriptionVisible_Boolean = false;
        this.commentVisible_Boolean = false;
        this.title_StringAttributeData = new StringAttributeData(null);
        this.subTitle_StringAttributeData = new StringAttributeData(null);
        this.description_StringAttributeData = new StringAttributeData(null);
        this.comment_StringAttributeData = new StringAttributeData(null);
        // The base reset runs last, after this class's own fields have been reset.
        super.reset();
        return this;
    }

    @Override
    public LoyaltyConditionDetailHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        // Only the view built in buildView can be used, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * show and hide forward to the base class and return this for chaining.
     */
    public LoyaltyConditionDetailHeaderViewModel_ show() {
        super.show();
        return this;
    }

    public LoyaltyConditionDetailHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public LoyaltyConditionDetailHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
