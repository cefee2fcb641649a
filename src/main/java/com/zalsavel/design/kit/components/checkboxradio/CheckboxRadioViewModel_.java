/*
 * Holds the state of one CheckboxRadioView row in an Epoxy list. The chainable setters record
 * values, addTo checks that the four required ones were given, and bind copies the values onto a
 * view that buildView creates in code. A BitSet remembers which required setters have run, and
 * reset clears it together with every field so the model can be reused. Every setter calls
 * onMutation before writing, and the pre-bind and post-bind hooks check that the model has not
 * changed since it was added, so all values must be set before addTo. When a view is rebound from
 * an earlier model of this class, only the properties that differ are pushed to it.
 */
package com.zalsavel.design.kit.components.checkboxradio;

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
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener;
import com.zalsavel.library.resources.DrawableResource;
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends EpoxyModel to get the bind and unbind lifecycle, and implements the builder interface so
 * that each setter returns this concrete type for chaining.
 */
public class CheckboxRadioViewModel_ extends EpoxyModel<CheckboxRadioView> implements GeneratedModel<CheckboxRadioView>, CheckboxRadioViewModelBuilder {
    /**
     * Lifecycle callbacks. equals and hashCode look only at whether each one is set, so replacing
     * one callback with another does not make two models differ.
     */
    private OnModelBoundListener<CheckboxRadioViewModel_, CheckboxRadioView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CheckboxRadioViewModel_, CheckboxRadioView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CheckboxRadioViewModel_, CheckboxRadioView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CheckboxRadioViewModel_, CheckboxRadioView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required setters have run: bit 5 is toggleType, 9 is size, 10 is title and 12
     * is icon. These four bits are the only ones set or read in this class.
     */
    private final BitSet assignedFlags = new BitSet(13);
    @Nullable
    private KeyedCheckedChangeListener checkedChangeListener_KeyedCheckedChangeListener;
    @Nullable
    private KeyedLinkClickListener linkClickListener_KeyedLinkClickListener;
    @Nullable
    private KeyedClickListener descriptionClickListener_KeyedClickListener;
    @Nullable
    private KeyedClickListener infoClickListener_KeyedClickListener;
    private boolean checked_Boolean;
    /**
     * toggleType_ToggleType, size_Size, title_TextResource and icon_DrawableResource stay null
     * from construction, and again after reset, until their setters run, despite the annotations.
     */
    @NotNull
    private CheckboxRadioView.ToggleType toggleType_ToggleType;
    private boolean loading_Boolean;
    private boolean fullClickable_Boolean;
    private boolean descriptionClickable_Boolean;
    @NotNull
    private CheckboxRadioView.Size size_Size;
    @NotNull
    private TextResource title_TextResource;
    @Nullable
    private TextResource description_TextResource;
    @NotNull
    private DrawableResource icon_DrawableResource;

    /**
     * Sets the optional fields to their defaults: null listeners, false flags and no description.
     * The four required fields are left unset, so addTo can catch a missing one.
     */
    public CheckboxRadioViewModel_() {
        super();
        checkedChangeListener_KeyedCheckedChangeListener = null;
        linkClickListener_KeyedLinkClickListener = null;
        descriptionClickListener_KeyedClickListener = null;
        infoClickListener_KeyedClickListener = null;
        checked_Boolean = false;
        loading_Boolean = false;
        fullClickable_Boolean = false;
        descriptionClickable_Boolean = false;
        description_TextResource = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is handed to the controller first, and the required-value checks run
        // afterwards. They report the first missing value in the order toggleType, title, icon,
        // size. For example, a model with only title and icon set fails with the setToggleType
        // message, even though size is also missing.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(5)) {
            throw new IllegalStateException("A value is required for setToggleType");
        }
        if (!assignedFlags.get(10)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!assignedFlags.get(12)) {
            throw new IllegalStateException("A value is required for setIcon");
        }
        if (!assignedFlags.get(9)) {
            throw new IllegalStateException("A value is required for setSize");
        }
    }

    /**
     * Field-by-field equality used when models are compared. Lifecycle callbacks count only by
     * presence, while keyed listeners, enums and resources are compared with equals, and two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckboxRadioViewModel_)) {
            return false;
        }
        // The base model's own state is checked first, so models that differ there are unequal
        // whatever their fields hold.
        if (!super.equals(o)) {
            return false;
        }
        CheckboxRadioViewModel_ that = (CheckboxRadioViewModel_) o;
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
        if ((checkedChangeListener_KeyedCheckedChangeListener != null ? !checkedChangeListener_KeyedCheckedChangeListener.equals(that.checkedChangeListener_KeyedCheckedChangeListener) : that.checkedChangeListener_KeyedCheckedChangeListener != null)) {
            return false;
        }
        if ((linkClickListener_KeyedLinkClickListener != null ? !linkClickListener_KeyedLinkClickListener.equals(that.linkClickListener_KeyedLinkClickListener) : that.linkClickListener_KeyedLinkClickListener != null)) {
            return false;
        }
        if ((descriptionClickListener_KeyedClickListener != null ? !descriptionClickListener_KeyedClickListener.equals(that.descriptionClickListener_KeyedClickListener) : that.descriptionClickListener_KeyedClickListener != null)) {
            return false;
        }
        if ((infoClickListener_KeyedClickListener != null ? !infoClickListener_KeyedClickListener.equals(that.infoClickListener_KeyedClickListener) : that.infoClickListener_KeyedClickListener != null)) {
            return false;
        }
        if (checked_Boolean != that.checked_Boolean) {
            return false;
        }
        if ((toggleType_ToggleType != null ? !toggleType_ToggleType.equals(that.toggleType_ToggleType) : that.toggleType_ToggleType != null)) {
            return false;
        }
        if (loading_Boolean != that.loading_Boolean) {
            return false;
        }
        if (fullClickable_Boolean != that.fullClickable_Boolean) {
            return false;
        }
        if (descriptionClickable_Boolean != that.descriptionClickable_Boolean) {
            return false;
        }
        if ((size_Size != null ? !size_Size.equals(that.size_Size) : that.size_Size != null)) {
            return false;
        }
        if ((title_TextResource != null ? !title_TextResource.equals(that.title_TextResource) : that.title_TextResource != null)) {
            return false;
        }
        if ((description_TextResource != null ? !description_TextResource.equals(that.description_TextResource) : that.description_TextResource != null)) {
            return false;
        }
        if ((icon_DrawableResource != null ? !icon_DrawableResource.equals(that.icon_DrawableResource) : that.icon_DrawableResource != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike. Each lifecycle callback adds 1 or 0
        // rather than its own hash. Each step multiplies by 31 and adds the next field's part:
        // with base hash h and only onBind set, the first two steps give 31*h+1, then
        // 31*(31*h+1)+0.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (checkedChangeListener_KeyedCheckedChangeListener != null ? checkedChangeListener_KeyedCheckedChangeListener.hashCode() : 0);
        result = 31 * result + (linkClickListener_KeyedLinkClickListener != null ? linkClickListener_KeyedLinkClickListener.hashCode() : 0);
        result = 31 * result + (descriptionClickListener_KeyedClickListener != null ? descriptionClickListener_KeyedClickListener.hashCode() : 0);
        result = 31 * result + (infoClickListener_KeyedClickListener != null ? infoClickListener_KeyedClickListener.hashCode() : 0);
        result = 31 * result + (checked_Boolean ? 1 : 0);
        result = 31 * result + (toggleType_ToggleType != null ? toggleType_ToggleType.hashCode() : 0);
        result = 31 * result + (loading_Boolean ? 1 : 0);
        result = 31 * result + (fullClickable_Boolean ? 1 : 0);
        result = 31 * result + (descriptionClickable_Boolean ? 1 : 0);
        result = 31 * result + (size_Size != null ? size_Size.hashCode() : 0);
        result = 31 * result + (title_TextResource != null ? title_TextResource.hashCode() : 0);
        result = 31 * result + (description_TextResource != null ? description_TextResource.hashCode() : 0);
        result = 31 * result + (icon_DrawableResource != null ? icon_DrawableResource.hashCode() : 0);
        return result;
    }

    @Override
    public CheckboxRadioView buildView(ViewGroup parent) {
        // The view is made in code from the parent's context. Full-width, wrap-content
        // MarginLayoutParams make each row span the list and take the height of its content.
        CheckboxRadioView v = new CheckboxRadioView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource for this model because buildView creates the view, so any
        // request for one fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CheckboxRadioView object, int position) {
        // Fails if a setter ran after addTo, since the view would otherwise be bound to values
        // other than those the controller compared.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CheckboxRadioView object, int position) {
        // The bind listener runs after the view has been filled. The check that follows catches a
        // listener or bind step that changed this model.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(CheckboxRadioView viewToBind) {
        // Full bind: after super.bind, every property is set whatever the view showed before. It
        // is used for a fresh view, or when the previous model was of another class.
        super.bind(viewToBind);
        viewToBind.setLinkClickListener(linkClickListener_KeyedLinkClickListener);
        viewToBind.setToggleType(toggleType_ToggleType);
        viewToBind.setDescriptionClickListener(descriptionClickListener_KeyedClickListener);
        viewToBind.setDescriptionClickable(descriptionClickable_Boolean);
        viewToBind.setTitle(title_TextResource);
        viewToBind.setDescription(description_TextResource);
        viewToBind.setCheckedChangeListener(checkedChangeListener_KeyedCheckedChangeListener);
        viewToBind.setInfoClickListener(infoClickListener_KeyedClickListener);
        viewToBind.setIcon(icon_DrawableResource);
        viewToBind.setSize(size_Size);
        viewToBind.setLoading(loading_Boolean);
        viewToBind.setChecked(checked_Boolean);
        viewToBind.setFullClickable(fullClickable_Boolean);
    }

    /**
     * Rebinds a view that last showed previousModelUncast. If that model is of another class, this
     * falls back to the full bind; otherwise each property is set only when it differs from the
     * previous model, using the same null-aware test as equals. For example, if only checked went
     * from false to true, setChecked(true) is the only setter called on the view.
     */
    @Override
    public void bind(CheckboxRadioView view, EpoxyModel previousModelUncast) {
        if (!(previousModelUncast instanceof CheckboxRadioViewModel_)) {
            bind(view);
            return;
        }
        CheckboxRadioViewModel_ previousModel = (CheckboxRadioViewModel_) previousModelUncast;
        // The base bind still runs before the comparisons, just as in the full bind.
        super.bind(view);
        if ((linkClickListener_KeyedLinkClickListener != null ? !linkClickListener_KeyedLinkClickListener.equals(previousModel.linkClickListener_KeyedLinkClickListener) : previousModel.linkClickListener_KeyedLinkClickListener != null)) {
            view.setLinkClickListener(linkClickListener_KeyedLinkClickListener);
        }
        if ((toggleType_ToggleType != null ? !toggleType_ToggleType.equals(previousModel.toggleType_ToggleType) : previousModel.toggleType_ToggleType != null)) {
            view.setToggleType(toggleType_ToggleType);
        }
        if ((descriptionClickListener_KeyedClickListener != null ? !descriptionClickListener_KeyedClickListener.equals(previousModel.descriptionClickListener_KeyedClickListener) : previousModel.descriptionClickListener_KeyedClickListener != null)) {
            view.setDescriptionClickListener(descriptionClickListener_KeyedClickListener);
        }
        if (descriptionClickable_Boolean != previousModel.descriptionClickable_Boolean) {
            view.setDescriptionClickable(descriptionClickable_Boolean);
        }
        if ((title_TextResource != null ? !title_TextResource.equals(previousModel.title_TextResource) : previousModel.title_TextResource != null)) {
            view.setTitle(title_TextResource);
        }
        if ((description_TextResource != null ? !description_TextResource.equals(previousModel.description_TextResource) : previousModel.description_TextResource != null)) {
            view.setDescription(description_TextResource);
        }
        if ((checkedChangeListener_KeyedCheckedChangeListener != null ? !checkedChangeListener_KeyedCheckedChangeListener.equals(previousModel.checkedChangeListener_KeyedCheckedChangeListener) : previousModel.checkedChangeListener_KeyedCheckedChangeListener != null)) {
            view.setCheckedChangeListener(checkedChangeListener_KeyedCheckedChangeListener);
        }
        if ((infoClickListener_KeyedClickListener != null ? !infoClickListener_KeyedClickListener.equals(previousModel.infoClickListener_KeyedClickListener) : previousModel.infoClickListener_KeyedClickListener != null)) {
            view.setInfoClickListener(infoClickListener_KeyedClickListener);
        }
        if ((icon_DrawableResource != null ? !icon_DrawableResource.equals(previousModel.icon_DrawableResource) : previousModel.icon_DrawableResource != null)) {
            view.setIcon(icon_DrawableResource);
        }
        if ((size_Size != null ? !size_Size.equals(previousModel.size_Size) : previousModel.size_Size != null)) {
            view.setSize(size_Size);
        }
        if (loading_Boolean != previousModel.loading_Boolean) {
            view.setLoading(loading_Boolean);
        }
        if (checked_Boolean != previousModel.checked_Boolean) {
            view.setChecked(checked_Boolean);
        }
        if (fullClickable_Boolean != previousModel.fullClickable_Boolean) {
            view.setFullClickable(fullClickable_Boolean);
        }
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ checked(boolean checked_Boolean) {
        // onMutation runs before the write so the base model can notice a change made after the
        // model was added. Optional setters like this one accept any value and leave assignedFlags
        // alone.
        onMutation();
        this.checked_Boolean = checked_Boolean;
        return this;
    }

    /**
     * Returns the stored value as is; false until checked(true) is called.
     */
    public boolean checked() {
        return checked_Boolean;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ checkedChangeListener(@Nullable KeyedCheckedChangeListener checkedChangeListener_KeyedCheckedChangeListener) {
        onMutation();
        this.checkedChangeListener_KeyedCheckedChangeListener = checkedChangeListener_KeyedCheckedChangeListener;
        return this;
    }

    @Nullable
    public KeyedCheckedChangeListener checkedChangeListener() {
        return checkedChangeListener_KeyedCheckedChangeListener;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ description(@Nullable TextResource description_TextResource) {
        onMutation();
        this.description_TextResource = description_TextResource;
        return this;
    }

    @Nullable
    public TextResource description() {
        return description_TextResource;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ descriptionClickListener(@Nullable KeyedClickListener descriptionClickListener_KeyedClickListener) {
        onMutation();
        this.descriptionClickListener_KeyedClickListener = descriptionClickListener_KeyedClickListener;
        return this;
    }

    @Nullable
    public KeyedClickListener descriptionClickListener() {
        return descriptionClickListener_KeyedClickListener;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ descriptionClickable(boolean descriptionClickable_Boolean) {
        onMutation();
        this.descriptionClickable_Boolean = descriptionClickable_Boolean;
        return this;
    }

    public boolean descriptionClickable() {
        return descriptionClickable_Boolean;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ fullClickable(boolean fullClickable_Boolean) {
        onMutation();
        this.fullClickable_Boolean = fullClickable_Boolean;
        return this;
    }

    public boolean fullClickable() {
        return fullClickable_Boolean;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ infoClickListener(@Nullable KeyedClickListener infoClickListener_KeyedClickListener) {
        onMutation();
        this.infoClickListener_KeyedClickListener = infoClickListener_KeyedClickListener;
        return this;
    }

    @Nullable
    public KeyedClickListener infoClickListener() {
        return infoClickListener_KeyedClickListener;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ linkClickListener(@Nullable KeyedLinkClickListener linkClickListener_KeyedLinkClickListener) {
        onMutation();
        this.linkClickListener_KeyedLinkClickListener = linkClickListener_KeyedLinkClickListener;
        return this;
    }

    @Nullable
    public KeyedLinkClickListener linkClickListener() {
        return linkClickListener_KeyedLinkClickListener;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ loading(boolean loading_Boolean) {
        // The loading flag defaults to false. On a partial rebind it is pushed only when it
        // differs from the previous model.
        onMutation();
        this.loading_Boolean = loading_Boolean;
        return this;
    }

    public boolean loading() {
        return loading_Boolean;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ icon(@NotNull DrawableResource icon_DrawableResource) {
        // Null is rejected before the flag is set, so a failed call leaves the model unchanged. A
        // successful call sets bit 12, which addTo checks.
        if (icon_DrawableResource == null) {
            throw new IllegalArgumentException("icon cannot be null");
        }
        assignedFlags.set(12);
        onMutation();
        this.icon_DrawableResource = icon_DrawableResource;
        return this;
    }

    @NotNull
    public DrawableResource icon() {
        return icon_DrawableResource;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ size(@NotNull CheckboxRadioView.Size size_Size) {
        // Same pattern as icon: null throws, and success sets bit 9, which is the last value addTo
        // checks.
        if (size_Size == null) {
            throw new IllegalArgumentException("size cannot be null");
        }
        assignedFlags.set(9);
        onMutation();
        this.size_Size = size_Size;
        return this;
    }

    @NotNull
    public CheckboxRadioView.Size size() {
        return size_Size;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ title(@NotNull TextResource title_TextResource) {
        // Null throws; success sets bit 10, which addTo checks second.
        if (title_TextResource == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        assignedFlags.set(10);
        onMutation();
        this.title_TextResource = title_TextResource;
        return this;
    }

    @NotNull
    public TextResource title() {
        return title_TextResource;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ toggleType(@NotNull CheckboxRadioView.ToggleType toggleType_ToggleType) {
        // Null throws; success sets bit 5, which is the first value addTo checks.
        if (toggleType_ToggleType == null) {
            throw new IllegalArgumentException("toggleType cannot be null");
        }
        assignedFlags.set(5);
        onMutation();
        this.toggleType_ToggleType = toggleType_ToggleType;
        return this;
    }

    @NotNull
    public CheckboxRadioView.ToggleType toggleType() {
        return toggleType_ToggleType;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ onBind(OnModelBoundListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ onUnbind(OnModelUnboundListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    @NotNull
    public CheckboxRadioViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedFlags.clear();
        checkedChangeListener_KeyedCheckedChangeListener = null;
        linkClickListener_KeyedLinkClickListener = null;
        descriptionClickListener_KeyedClickListener = null;
        infoClickListener_KeyedClickListener = null;
        checked_Boolean = false;
        toggleType_ToggleType = null;
        loading_Boolean = false;
        fullClickable_Boolean = false;
        descriptionClickable_Boolean = false;
        size_Size = null;
        title_TextResource = null;
        description_TextResource = null;
        icon_DrawableResource = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row: in a 3-span grid this returns 3, whatever the position or
        // item count.
        return totalSpanCount;
    }

    @Override
    public void unbind(CheckboxRadioView object) {
        // The base unbind runs before the unbind callback, so the callback sees the view after the
        // base class has released it.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CheckboxRadioView view) {
        // The callback sees the new visibility state before the base class handles it. The
        // argument order changes from (state, view) to (model, view, state).
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckboxRadioView view) {
        // Forwards both the visible percentages and the pixel sizes to the callback, then to the
        // base class.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CheckboxRadioViewModel_ id(long id) {
        // Each id overload defers to EpoxyModel and returns this, so chained calls keep the
        // concrete type.
        super.id(id);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Stores the span override on the base model and returns this for chaining.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejects layout resources because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CheckboxRadioViewModel_ show() {
        // show and hide defer to the base model and return this, so they can sit in the middle of
        // a chain.
        super.show();
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CheckboxRadioViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists the description and info listeners and all value fields, then appends the base
        // model's string. The checked-change and link listeners and the lifecycle callbacks are
        // not included.
        return "CheckboxRadioViewModel_{" +
                "descriptionClickListener_KeyedClickListener=" + descriptionClickListener_KeyedClickListener +
                ", " + "infoClickListener_KeyedClickListener=" + infoClickListener_KeyedClickListener +
                ", " + "checked_Boolean=" + checked_Boolean +
                ", " + "toggleType_ToggleType=" + toggleType_ToggleType +
                ", " + "loading_Boolean=" + loading_Boolean +
                ", " + "fullClickable_Boolean=" + fullClickable_Boolean +
                ", " + "descriptionClickable_Boolean=" + descriptionClickable_Boolean +
                ", " + "size_Size=" + size_Size +
                ", " + "title_TextResource=" + title_TextResource +
                ", " + "description_TextResource=" + description_TextResource +
                ", " + "icon_DrawableResource=" + icon_DrawableResource +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, since this model has no layout resource:
        // getDefaultLayout and layout both throw.
        return 0;
    }
}
