/*
 * Holds the settings of one intro slide row for an Epoxy list and applies them to an
 * RtmIntroSlideView that it builds in code instead of inflating a layout. Callers chain the
 * setters, and each setter calls onMutation so the library can catch changes made after the model
 * was added. addTo then checks that an image was set. A full bind copies every property onto the
 * view, while the bind that receives the previous model calls only the setters whose values
 * differ. equals and hashCode cover the same data plus whether each listener is present, and the
 * library compares models with them when it diffs the list.
 */
package com.zalsavel.feature.rtm.presentation.intro.view;

import android.content.Context;
import android.view.ViewGroup;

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

import java.util.BitSet;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RtmIntroSlideViewModel_ extends EpoxyModel<RtmIntroSlideView> implements GeneratedModel<RtmIntroSlideView>, RtmIntroSlideViewModelBuilder {
    /**
     * Optional callbacks called from handlePostBind, unbind and the two visibility hooks. A null
     * field means no call, and equals and hashCode count only whether each one is set, never which
     * listener it is.
     */
    private OnModelBoundListener<RtmIntroSlideViewModel_, RtmIntroSlideView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RtmIntroSlideViewModel_, RtmIntroSlideView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RtmIntroSlideViewModel_, RtmIntroSlideView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RtmIntroSlideViewModel_, RtmIntroSlideView> onVisibilityChangedListener_epoxyGeneratedModel;
    @NotNull
    private Triple<String, Integer, Integer> image;
    /**
     * Tracks which required properties have been given. Only bit 0 is used here: image(...) sets
     * it, addTo checks it, and reset() clears it.
     */
    private final BitSet setRequiredFields = new BitSet(4);
    @Nullable
    private CharSequence title = null;

    /**
     * Passed to the view unchanged on every bind; 0 is the starting value, and its effect is left
     * to setDescriptionMaxLineCount.
     */
    private int descriptionMaxLineCount = 0;
    /**
     * Keeps the description as literal text or as a resource id with its arguments, so it can be
     * stored without a Context and turned into text through toString(context) when bound.
     */
    private StringAttributeData descriptionValue = new StringAttributeData(null);

    /**
     * Registers the model with the controller, then throws IllegalStateException if image(...) was
     * not called since the model was created or last reset.
     */
    @Override
    public void addTo(@NotNull EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.setRequiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setImage");
        }
    }

    /**
     * Builds the view in code, which is why layout() and getDefaultLayout() throw. -1 is
     * MATCH_PARENT, so the slide fills its parent in both width and height.
     */
    public RtmIntroSlideView buildView(@NotNull ViewGroup parent) {
        RtmIntroSlideView rtm_intro_slide = new RtmIntroSlideView(parent.getContext());
        rtm_intro_slide.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return rtm_intro_slide;
    }

    /**
     * Runs after bind. The bound listener can look at the model, and the check that follows throws
     * if anything during the bind changed it.
     */
    public void handlePostBind(@NotNull final RtmIntroSlideView object, int position) {
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before any view property is set, to catch changes made between addTo and binding.
     */
    public void handlePreBind(@NotNull EpoxyViewHolder viewHolder, @NotNull RtmIntroSlideView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @NotNull
    public RtmIntroSlideViewModel_ hide() {
        super.hide();
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ image(@NotNull Triple<String, Integer, Integer> image) {
        if (image == null) {
            throw (new IllegalArgumentException("image cannot be null"));
        } else {
            this.setRequiredFields.set(0);
            this.onMutation();
            this.image = image;
            return this;
        }
    }

    @NotNull
    public RtmIntroSlideViewModel_ layout(@LayoutRes int variantLayout) {
        throw (new UnsupportedOperationException("Layout resources are unsupported with programmatic views."));
    }

    @NotNull
    public RtmIntroSlideViewModel_ onBind(OnModelBoundListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener) {
        this.onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ onUnbind(OnModelUnboundListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener) {
        this.onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = (OnModelBoundListener) null;
        this.onUnbindListener_epoxyGeneratedModel = (OnModelUnboundListener) null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = (OnModelVisibilityStateChangedListener) null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = (OnModelVisibilityChangedListener) null;
        this.setRequiredFields.clear();
        this.image = (Triple) null;
        this.title = (CharSequence) null;
        this.descriptionMaxLineCount = 0;
        this.descriptionValue = new StringAttributeData((CharSequence) null);
        super.reset();
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ title(@Nullable CharSequence title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Calls the base unbind first, then the unbind listener if one is set.
     */
    public void unbind(@NotNull RtmIntroSlideView object) {
        super.unbind(object);
        if (this.onUnbindListener_epoxyGeneratedModel != null) {
            this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    @Override
    public void bind(@NotNull RtmIntroSlideView object) {
        super.bind(object);
        object.setTitle(title);
        object.setDescription(descriptionValue.toString(object.getContext()));
        object.setImage(image);
        object.setDescriptionMaxLineCount(descriptionMaxLineCount);

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NotNull RtmIntroSlideView object) {
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NotNull RtmIntroSlideView object) {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Bind used when the row is rebound with its previous model. If that model is of another type,
     * it falls back to the full bind. Otherwise it compares each property and calls only the
     * setters whose values differ. For example, changing only the title from "A" to "B" calls
     * setTitle("B") and leaves the description, image and line count as they are. A title going
     * from "A" to null also calls setTitle(null).
     */
    public void bind(@NotNull RtmIntroSlideView object, @NotNull EpoxyModel previousModel) {
        if (!(previousModel instanceof RtmIntroSlideViewModel_)) {
            this.bind(object);
        } else {
            RtmIntroSlideViewModel_ that = (RtmIntroSlideViewModel_) previousModel;
            super.bind(object);
            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    object.setTitle(this.title);
                }
            } else if (that.title != null) {
                object.setTitle(this.title);
            }
            // The description is resolved against the Context again only when its stored data
            // differs from the previous model's.
            if (descriptionValue != null) {
                if (!this.descriptionValue.equals(that.descriptionValue)) {
                    object.setDescription(this.descriptionValue.toString(object.getContext()));
                }
            } else if (that.descriptionValue != null) {
                object.setDescription(this.descriptionValue.toString(object.getContext()));
            }
            if (this.image != null) {
                if (!this.image.equals(that.image)) {
                    object.setImage(this.image);
                }
            } else if (that.image != null) {
                object.setImage(this.image);
            }

            if (this.descriptionMaxLineCount != that.descriptionMaxLineCount) {
                object.setDescriptionMaxLineCount(this.descriptionMaxLineCount);
            }
        }



    }

    @NotNull
    public RtmIntroSlideViewModel_ show() {
        super.show();
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Throws because buildView creates the view; no layout resource is used.
     */
    @LayoutRes
    protected int getDefaultLayout() {
        throw (new UnsupportedOperationException("Layout resources are unsupported for views created programmatically."));
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * Checks the base model first, then whether each listener is present, then image, title, max
     * line count and description. Two models that hold the same data but different listener
     * instances are therefore equal and count as unchanged when the list is diffed.
     */
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RtmIntroSlideViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RtmIntroSlideViewModel_ that = (RtmIntroSlideViewModel_) o;
            if (this.onBindListener_epoxyGeneratedModel == null != (that.onBindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onUnbindListener_epoxyGeneratedModel == null != (that.onUnbindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityChangedListener_epoxyGeneratedModel == null != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                Triple image = this.image;
                if (image != null) {
                    if (!image.equals(that.image)) {
                        return false;
                    }
                } else if (that.image != null) {
                    return false;
                }

                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.descriptionMaxLineCount != that.descriptionMaxLineCount) {
                    return false;
                }

                if (this.descriptionValue != null) {
                    if (!this.descriptionValue.equals(that.descriptionValue)) {
                        return false;
                    }
                } else if (that.descriptionValue != null) {
                    return false;
                }


                return true;
            }
        }
    }

    /**
     * Combines the same properties in the same order as equals, using the usual multiplier of 31,
     * so models that are equal get the same hash. Each listener adds only 1 or 0. For example, a
     * set onBind listener adds 1 at the first step, and that 1 is multiplied by 31 at each later
     * step.
     */
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        Triple image = this.image;
        _result = 31 * _result + (image != null ? image.hashCode() : 0);
        _result = 31 * _result + (this.title != null ? this.title.hashCode() : 0);
        _result = 31 * _result + this.descriptionMaxLineCount;

        _result = 31 * _result + (this.descriptionValue != null ? this.descriptionValue.hashCode() : 0);
        return _result;
    }

    @NotNull
    public String toString() {
        // Lists only the data properties, not the listeners, and then appends the base model's
        // text.
        return "RtmIntroSlideViewModel_{image_Triple=" + this.image + ", title_CharSequence=" + this.title + ", descriptionMaxLineCount_Int=" + this.descriptionMaxLineCount + ", description_StringAttributeData=" + this.descriptionValue + "}" + super.toString();
    }

    @Nullable
    public CharSequence title() {
        return this.title;
    }

    @NotNull
    public Triple<String, Integer, Integer> image() {
        return this.image;
    }

    @NotNull
    public RtmIntroSlideViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public int descriptionMaxLineCount() {
        return this.descriptionMaxLineCount;
    }

    @NotNull
    public RtmIntroSlideViewModel_ description(@androidx.annotation.Nullable CharSequence description) {
        this.onMutation();
        this.descriptionValue.setValue(description);
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getDescription(@NotNull Context context) {
        return this.descriptionValue.toString(context);
    }

    @NotNull
    public RtmIntroSlideViewModel_ description(@StringRes int stringRes) {
        this.onMutation();
        this.descriptionValue.setValue(stringRes);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ description(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.descriptionValue.setValue(stringRes, formatArgs);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.descriptionValue.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ descriptionMaxLineCount(int descriptionMaxLineCount) {
        this.onMutation();
        this.descriptionMaxLineCount = descriptionMaxLineCount;
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @NotNull
    public RtmIntroSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
