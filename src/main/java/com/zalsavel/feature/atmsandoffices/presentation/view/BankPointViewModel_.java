/*
 * Holds the values for one bank point row and applies them to a BankPointView when Epoxy binds it.
 * Every setter calls onMutation() before storing its value. addTo registers the model for debug
 * validation, and the pre-bind and post-bind hooks check that its state has not changed since
 * then. bind copies every attribute to the view; when given a previous model of the same class, it
 * copies only the attributes that differ. handlePostBind then calls loadLogo. equals and hashCode
 * cover the same attributes, so Epoxy's diffing can tell when a row must be rebound; listeners
 * count only by whether they are set.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link BankPointView}.
 */
public class BankPointViewModel_ extends EpoxyModel<BankPointView>
        implements GeneratedModel<BankPointView>, BankPointViewModelBuilder {

    /**
     * These are optional lifecycle and visibility callbacks. reset sets them back to null, and
     * equals and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<BankPointViewModel_, BankPointView> onModelBoundListener_;
    private OnModelUnboundListener<BankPointViewModel_, BankPointView> onModelUnboundListener_;
    private OnModelVisibilityStateChangedListener<BankPointViewModel_, BankPointView> onModelVisibilityStateChangedListener_;
    private OnModelVisibilityChangedListener<BankPointViewModel_, BankPointView> onModelVisibilityChangedListener_;

    /**
     * Passed to the view unchanged, including when it is null.
     */
    @Nullable
    private String imageUrl = null;
    /**
     * 0 is the initial value, and reset restores it.
     */
    private int fallbackIconRes = 0;
    @DimenRes
    private int elevationResource = 0;
    /**
     * Each text attribute starts as a null CharSequence. It is turned into text only when
     * toString(Context) is called at bind time, so a resource id with format arguments can be
     * stored here without a Context.
     */
    private StringAttributeData title = new StringAttributeData((CharSequence) null);
    private StringAttributeData description = new StringAttributeData((CharSequence) null);
    private StringAttributeData workingHours = new StringAttributeData((CharSequence) null);
    private StringAttributeData address = new StringAttributeData((CharSequence) null);
    private StringAttributeData distance = new StringAttributeData((CharSequence) null);
    /**
     * Only its nullness takes part in equals, hashCode and diff binding.
     */
    @Nullable
    private Function0<Unit> clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public BankPointView buildView(ViewGroup parent) {
        BankPointView v = new BankPointView(parent.getContext());
        // The row fills the parent's width, and its height follows its content. MarginLayoutParams
        // lets the parent apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public BankPointViewModel_ layout(@LayoutRes int layoutRes) {
        // Setting a layout is refused because buildView always creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The id overloads delegate to EpoxyModel and return this as BankPointViewModel_, so a chain
     * of calls keeps the subclass setters available.
     */
    @Override
    public BankPointViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BankPointViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BankPointViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BankPointViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    @SuppressWarnings({"MixedMutableAndImmutable"})
    public BankPointViewModel_ id(
            @Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public BankPointViewModel_ id(
            @Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "UnusedParameters"})
    public BankPointViewModel_ onBind(
            OnModelBoundListener<BankPointViewModel_, BankPointView> listener) {
        // onMutation() runs before the field changes, the same as in every setter below, so
        // Epoxy's validation can detect a model that is changed after being added to a controller.
        onMutation();
        this.onModelBoundListener_ = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BankPointViewModel_ onUnbind(OnModelUnboundListener<BankPointViewModel_, BankPointView> listener) {
        onMutation();
        this.onModelUnboundListener_ = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BankPointViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BankPointViewModel_, BankPointView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_ = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BankPointViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BankPointViewModel_, BankPointView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_ = listener;
        return this;
    }

    @Override
    public BankPointViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show and hide are overridden only so that they return this as the subclass type for
     * chaining.
     */
    @Override
    public BankPointViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BankPointViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BankPointViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BankPointViewModel_ reset() {
        onModelBoundListener_ = null;
        onModelUnboundListener_ = null;
        onModelVisibilityStateChangedListener_ = null;
        onModelVisibilityChangedListener_ = null;
        imageUrl = null;
        fallbackIconRes = 0;
        elevationResource = 0;
        this.title = new StringAttributeData((CharSequence) null);
        this.description = new StringAttributeData((CharSequence) null);
        this.workingHours = new StringAttributeData((CharSequence) null);
        this.address = new StringAttributeData((CharSequence) null);
        this.distance = new StringAttributeData((CharSequence) null);
        clickListener = null;
        super.reset();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(final BankPointView object, int position) {
        // The user's bind listener runs before validation. If that listener changes the model, the
        // check on the next line catches it.
        if (onModelBoundListener_ != null) {
            onModelBoundListener_.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // loadLogo runs after bind has pushed all attributes to the view, so it sees this model's
        // image URL and fallback icon.
        object.loadLogo();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BankPointView object, int position) {
        // Fails if any setter changed the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(BankPointView object) {
        // Sets every attribute, resolving each text against the view's Context. This path is used
        // for a first bind and whenever the previous model cannot be compared field by field.
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setFallbackIconRes(fallbackIconRes);
        object.setDistance(distance.toString(object.getContext()));
        object.setClickListener(clickListener);
        object.setAddress(address.toString(object.getContext()));
        object.setElevationResource(elevationResource);
        object.setTitle(title.toString(object.getContext()));
        object.setDescription(description.toString(object.getContext()));
        object.setWorkingHours(workingHours.toString(object.getContext()));
    }

    @Override
    public void bind(BankPointView object, EpoxyModel previousModel) {
        // A previous model of another class has no matching fields to compare, so everything is
        // bound.
        if (!(previousModel instanceof BankPointViewModel_)) {
            bind(object);
            return;
        }
        BankPointViewModel_ that = (BankPointViewModel_) previousModel;
        super.bind(object);
        // Each check mirrors equals: a setter runs only when this model's value differs from the
        // previous one. For example, if only the distance changed from "1 km" to "2 km",
        // setDistance is the only setter called.
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            object.setImageUrl(imageUrl);
        }
        if (fallbackIconRes != that.fallbackIconRes) {
            object.setFallbackIconRes(fallbackIconRes);
        }
        if ((distance != null ? !distance.equals(that.distance) : that.distance != null)) {
            object.setDistance(distance.toString(object.getContext()));
        }
        // Compared only by nullness, as in equals. A new non-null listener replacing an old
        // non-null one does not reach setClickListener here.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if ((address != null ? !address.equals(that.address) : that.address != null)) {
            object.setAddress(address.toString(object.getContext()));
        }
        if (elevationResource != that.elevationResource) {
            object.setElevationResource(elevationResource);
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title.toString(object.getContext()));
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            object.setDescription(description.toString(object.getContext()));
        }
        if ((workingHours != null ? !workingHours.equals(that.workingHours) : that.workingHours != null)) {
            object.setWorkingHours(workingHours.toString(object.getContext()));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void unbind(BankPointView object) {
        super.unbind(object);
        // The unbind listener runs while the view still has this model's click listener. Clearing
        // it afterwards keeps a recycled view from holding this model's callback.
        if (onModelUnboundListener_ != null) {
            onModelUnboundListener_.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVisibilityStateChanged(int visibilityState, BankPointView object) {
        // The custom listener runs before EpoxyModel's own handling of the new state.
        if (onModelVisibilityStateChangedListener_ != null) {
            onModelVisibilityStateChangedListener_.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BankPointView object) {
        // The custom listener again comes first, and receives the same visible percentages and
        // pixel sizes that are then passed to super.
        if (onModelVisibilityChangedListener_ != null) {
            onModelVisibilityChangedListener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /* BankPointView attributes */

    @Override
    public BankPointViewModel_ imageUrl(@Nullable String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Returns the stored URL as it was set, with no resolution step.
     */
    @Nullable
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public BankPointViewModel_ fallbackIconRes(int fallbackIconRes) {
        onMutation();
        this.fallbackIconRes = fallbackIconRes;
        return this;
    }

    public int fallbackIconRes() {
        return fallbackIconRes;
    }

    /**
     * setValue replaces whatever form the title held before, so the last of the four title setters
     * called takes effect.
     */
    @Override
    public BankPointViewModel_ title(@StringRes int titleRes) {
        onMutation();
        this.title.setValue(titleRes);
        return this;
    }

    @Override
    public BankPointViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
        onMutation();
        this.title.setValue(titleRes, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ title(@Nullable CharSequence titleCharSequence) {
        onMutation();
        this.title.setValue(titleCharSequence);
        return this;
    }

    @Override
    public BankPointViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int pluralCount, Object... formatArgs) {
        onMutation();
        this.title.setValue(pluralRes, pluralCount, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ description(@StringRes int descriptionRes) {
        onMutation();
        this.description.setValue(descriptionRes);
        return this;
    }

    @Override
    public BankPointViewModel_ description(@StringRes int descriptionRes, Object... formatArgs) {
        onMutation();
        this.description.setValue(descriptionRes, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ description(@Nullable CharSequence descriptionCharSequence) {
        onMutation();
        this.description.setValue(descriptionCharSequence);
        return this;
    }

    @Override
    public BankPointViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int pluralCount, Object... formatArgs) {
        onMutation();
        this.description.setValue(pluralRes, pluralCount, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ workingHours(@StringRes int workingHoursRes) {
        onMutation();
        this.workingHours.setValue(workingHoursRes);
        return this;
    }

    @Override
    public BankPointViewModel_ workingHours(@StringRes int workingHoursRes, Object... formatArgs) {
        onMutation();
        this.workingHours.setValue(workingHoursRes, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ workingHours(@Nullable CharSequence workingHoursCharSequence) {
        onMutation();
        this.workingHours.setValue(workingHoursCharSequence);
        return this;
    }

    @Override
    public BankPointViewModel_ workingHoursQuantityRes(@PluralsRes int pluralRes, int pluralCount, Object... formatArgs) {
        onMutation();
        this.workingHours.setValue(pluralRes, pluralCount, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ address(@StringRes int addressRes) {
        onMutation();
        this.address.setValue(addressRes);
        return this;
    }

    @Override
    public BankPointViewModel_ address(@StringRes int addressRes, Object... formatArgs) {
        onMutation();
        this.address.setValue(addressRes, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ address(@Nullable CharSequence addressCharSequence) {
        onMutation();
        this.address.setValue(addressCharSequence);
        return this;
    }

    @Override
    public BankPointViewModel_ addressQuantityRes(@PluralsRes int pluralRes, int pluralCount, Object... formatArgs) {
        onMutation();
        this.address.setValue(pluralRes, pluralCount, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ distance(@StringRes int distanceRes) {
        onMutation();
        this.distance.setValue(distanceRes);
        return this;
    }

    @Override
    public BankPointViewModel_ distance(@StringRes int distanceRes, Object... formatArgs) {
        onMutation();
        this.distance.setValue(distanceRes, formatArgs);
        return this;
    }

    @Override
    public BankPointViewModel_ distance(@Nullable CharSequence distanceCharSequence) {
        onMutation();
        this.distance.setValue(distanceCharSequence);
        return this;
    }

    @Override
    public BankPointViewModel_ distanceQuantityRes(@PluralsRes int pluralRes, int pluralCount, Object... formatArgs) {
        onMutation();
        this.distance.setValue(pluralRes, pluralCount, formatArgs);
        return this;
    }

    /**
     * The dimension resource id is stored as is; no conversion to pixels happens in this model.
     */
    @Override
    public BankPointViewModel_ elevationResource(@DimenRes int elevationResId) {
        onMutation();
        this.elevationResource = elevationResId;
        return this;
    }

    @DimenRes
    public int elevationResource() {
        return elevationResource;
    }

    @Override
    public BankPointViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Nullable
    public Function0<Unit> clickListener() {
        return clickListener;
    }

    /**
     * Resolves the stored title against the given Context, the same call bind makes. These getters
     * let code read the final text without a bound view.
     */
    @Nullable
    public CharSequence getTitle(Context context) {
        return this.title.toString(context);
    }

    @Nullable
    public CharSequence getDescription(Context context) {
        return this.description.toString(context);
    }

    @Nullable
    public CharSequence getWorkingHours(Context context) {
        return this.workingHours.toString(context);
    }

    @Nullable
    public CharSequence getAddress(Context context) {
        return this.address.toString(context);
    }

    @Nullable
    public CharSequence getDistance(Context context) {
        return this.distance.toString(context);
    }

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals"})
    @Override
    public boolean equals(Object o) {
        // Every bound attribute is compared, plus the four listeners. The listeners and
        // clickListener are compared only by whether they are null, so two models holding
        // different non-null lambdas are equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BankPointViewModel_)) {
            return false;
        }
        // super.equals compares the state held by EpoxyModel itself, such as the id.
        if (!super.equals(o)) {
            return false;
        }
        BankPointViewModel_ that = (BankPointViewModel_) o;
        if ((onModelBoundListener_ == null) != (that.onModelBoundListener_ == null)) {
            return false;
        }
        if ((onModelUnboundListener_ == null) != (that.onModelUnboundListener_ == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_ == null) != (that.onModelVisibilityStateChangedListener_ == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_ == null) != (that.onModelVisibilityChangedListener_ == null)) {
            return false;
        }
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            return false;
        }
        if (fallbackIconRes != that.fallbackIconRes) {
            return false;
        }
        if (elevationResource != that.elevationResource) {
            return false;
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            return false;
        }
        if ((workingHours != null ? !workingHours.equals(that.workingHours) : that.workingHours != null)) {
            return false;
        }
        if ((address != null ? !address.equals(that.address) : that.address != null)) {
            return false;
        }
        if ((distance != null ? !distance.equals(that.distance) : that.distance != null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the usual 31 multiplier. Each
        // listener adds 1 if set and 0 if not, which matches the nullness-only equality. For
        // example, adding a bind listener changes the hash by 31^12, because twelve more fields
        // are multiplied in after it, with int overflow wrapping the result.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_ != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_ != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_ != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_ != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + fallbackIconRes;
        result = 31 * result + elevationResource;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (workingHours != null ? workingHours.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners and clickListener are left out; only the plain attributes and EpoxyModel's
        // own string appear.
        return "BankPointViewModel_{" +
                "imageUrl_String=" + imageUrl +
                ", fallbackIconRes_Int=" + fallbackIconRes +
                ", elevationResource_Int=" + elevationResource +
                ", title_StringAttributeData=" + title +
                ", description_StringAttributeData=" + description +
                ", workingHours_StringAttributeData=" + workingHours +
                ", address_StringAttributeData=" + address +
                ", distance_StringAttributeData=" + distance +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row always takes the full width of a grid. With spanCount 3, for example, it spans
        // all 3 columns.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 because there is no layout resource to act as the view type, and
        // getDefaultLayout throws.
        return 0;
    }
}
