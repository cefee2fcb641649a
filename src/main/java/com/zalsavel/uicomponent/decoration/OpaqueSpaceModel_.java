/*
 * Epoxy model that builds an OpaqueSpace view in code and pushes its settings into it. Setters
 * record elevation, height, background and margin, and a BitSet tracks which of two competing
 * height or background setters was called last. bind applies everything, while bind with a
 * previous model applies only the values that differ. equals and hashCode define "changed" for
 * Epoxy's diffing and for its check that the model stays unchanged after addTo. Optional listeners
 * run at bind, unbind and visibility events, and reset clears all state for reuse.
 */
package com.zalsavel.uicomponent.decoration;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

public class OpaqueSpaceModel_ extends EpoxyModel<OpaqueSpace> implements GeneratedModel<OpaqueSpace>, OpaqueSpaceModelBuilder {
    private OnModelBoundListener<OpaqueSpaceModel_, OpaqueSpace> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OpaqueSpaceModel_, OpaqueSpace> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OpaqueSpaceModel_, OpaqueSpace> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OpaqueSpaceModel_, OpaqueSpace> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bits 0 and 1 mark whether height was last set as a float or an int. Bits 3 and 4 mark
     * whether background was last set as a resource or an attribute. No bits means neither setter
     * was called, and bind falls back to defaults.
     */
    private final BitSet changedProperties = new BitSet(6);
    private float height_Float = 0.0F;
    private int height_Int = 0;

    private int elevationResource_Int = 0;

    private int backgroundResource_Int = 0;
    private int backgroundAttribute_Int = 0;
    private ViewSpaces margin_ViewSpaces = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added, so handlePreBind and handlePostBind
        // can detect later mutation.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OpaqueSpace viewToBind, final int position) {
        // When Epoxy's debug validation is on, compares the current hash with the one recorded in
        // addTo and fails with this message if the model was edited after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OpaqueSpaceModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpaqueSpaceModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OpaqueSpaceModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OpaqueSpaceModel_ id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public OpaqueSpaceModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OpaqueSpaceModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView rather than inflated, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public OpaqueSpace buildView(ViewGroup parent) {
        OpaqueSpace opaqueSpace = new OpaqueSpace(parent.getContext());
        // Full width and content height. MarginLayoutParams is used so that margins set through
        // setMargin have somewhere to go.
        opaqueSpace.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return opaqueSpace;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id, since there is no layout. Epoxy then derives the view
        // type from the model class.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row, e.g. 4 in a 4-column grid, unless a spanSizeOverride
        // callback is set, which Epoxy consults first.
        return totalSpanCount;
    }

    public OpaqueSpaceModel_ elevationResource(@DimenRes int elevationResource) {
        // Each setter calls onMutation before writing, so Epoxy can flag changes made after the
        // model was added to a controller.
        onMutation();
        this.elevationResource_Int = elevationResource;
        return this;
    }

    @DimenRes
    public int elevationResource() {
        return elevationResource_Int;
    }

    public OpaqueSpaceModel_ height(@Dimension(unit = Dimension.DP) float height) {
        // Marks the float variant as chosen and zeroes the int one. A later bind then sends only
        // height_Float, and equals/hashCode don't see a stale int.
        this.changedProperties.set(0);
        this.changedProperties.clear(1);
        this.height_Int = 0;
        onMutation();
        this.height_Float = height;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public float heightFloat() {
        return height_Float;
    }

    public OpaqueSpaceModel_ height(@Dimension(unit = Dimension.DP) int height) {
        // Mirror of the float overload: sets bit 1, clears bit 0 and zeroes height_Float.
        this.changedProperties.set(1);
        this.changedProperties.clear(0);
        this.height_Float = 0.0F;
        onMutation();
        this.height_Int = height;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int heightInt() {
        return height_Int;
    }

    public OpaqueSpaceModel_ backgroundResource(@DrawableRes int backgroundResource) {
        // Sets bit 3, clears bit 4 and zeroes the attribute, so bind calls setBackgroundResource
        // with this value.
        this.changedProperties.set(3);
        this.changedProperties.clear(4);
        this.backgroundAttribute_Int = 0;
        onMutation();
        this.backgroundResource_Int = backgroundResource;
        return this;
    }

    @DrawableRes
    public int backgroundResourceInt() {
        return backgroundResource_Int;
    }

    public OpaqueSpaceModel_ backgroundAttribute(@AttrRes int backgroundAttribute) {
        // Sets bit 4, clears bit 3 and zeroes the resource, so bind calls setBackgroundAttribute
        // instead.
        this.changedProperties.set(4);
        this.changedProperties.clear(3);
        this.backgroundResource_Int = 0;
        onMutation();
        this.backgroundAttribute_Int = backgroundAttribute;
        return this;
    }

    @AttrRes
    public int backgroundAttributeInt() {
        return backgroundAttribute_Int;
    }

    public OpaqueSpaceModel_ margin(@Nullable ViewSpaces margin) {
        onMutation();
        this.margin_ViewSpaces = margin;
        return this;
    }

    @Nullable
    public ViewSpaces margin() {
        return margin_ViewSpaces;
    }

    public OpaqueSpaceModel_ onBind(OnModelBoundListener<OpaqueSpaceModel_, OpaqueSpace> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public OpaqueSpaceModel_ onUnbind(OnModelUnboundListener<OpaqueSpaceModel_, OpaqueSpace> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public OpaqueSpaceModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OpaqueSpaceModel_, OpaqueSpace> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public OpaqueSpaceModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OpaqueSpaceModel_, OpaqueSpace> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public OpaqueSpaceModel_ hide() {
        super.hide();
        return this;
    }

    public OpaqueSpaceModel_ show() {
        super.show();
        return this;
    }

    public OpaqueSpaceModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public OpaqueSpaceModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void handlePostBind(final OpaqueSpace object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Runs after the view is bound, so the following validation also catches a listener
            // that changed this model during the bind.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OpaqueSpaceModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OpaqueSpace object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The user listener sees the event first, then the base class handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, OpaqueSpace object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public OpaqueSpaceModel_ reset() {
        // Everything is returned to its initial value and the BitSet is cleared, so a reused model
        // binds defaults until setters run again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        changedProperties.clear();
        height_Float = 0.0F;
        height_Int = 0;
        elevationResource_Int = 0;
        backgroundResource_Int = 0;
        backgroundAttribute_Int = 0;
        margin_ViewSpaces = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(OpaqueSpace object) {
        // The base unbind runs before the listener is notified.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(final OpaqueSpace object) {
        // Every property is pushed on each full bind. Elevation and margin are applied as stored,
        // even when 0 or null.
        super.bind(object);

        object.setElevationResource(elevationResource_Int);
        // With neither background bit set, setBackgroundResource receives the default 0.
        if (changedProperties.get(3)) {
            object.setBackgroundResource(backgroundResource_Int);
        } else if (changedProperties.get(4)) {
            object.setBackgroundAttribute(backgroundAttribute_Int);
        } else {
            object.setBackgroundResource(backgroundResource_Int);
        }
        object.setMargin(margin_ViewSpaces);
        // With neither height bit set, setHeight receives the default 0.0F. If height(24) was
        // called as an int, bit 1 routes it to setHeight(int).
        if (changedProperties.get(0)) {
            object.setHeight(height_Float);
        } else if (changedProperties.get(1)) {
            object.setHeight(height_Int);
        } else {
            object.setHeight(height_Float);
        }
    }

    @Override
    public void bind(OpaqueSpace object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so every
        // property is applied.
        if (!(previousModel instanceof OpaqueSpaceModel_)) {
            bind(object);
            return;
        }
        OpaqueSpaceModel_ that = (OpaqueSpaceModel_) previousModel;
        super.bind(object);

        if (elevationResource_Int != that.elevationResource_Int) {
            object.setElevationResource(elevationResource_Int);
        }
        // A setter is called only when its chosen variant's value differs from the previous
        // model's, e.g. 5 vs 5 calls nothing.
        if (changedProperties.get(3)) {
            if (backgroundResource_Int != that.backgroundResource_Int) {
                object.setBackgroundResource(backgroundResource_Int);
            }
        } else if (changedProperties.get(4)) {
            if (backgroundAttribute_Int != that.backgroundAttribute_Int) {
                object.setBackgroundAttribute(backgroundAttribute_Int);
            }
        } else if (that.changedProperties.get(3)
                || that.changedProperties.get(4)) {
            object.setBackgroundResource(backgroundResource_Int);
        }
        // Null-aware equality: a change from null to a value, from a value to null, or between
        // unequal values triggers setMargin.
        if ((margin_ViewSpaces != null ? !margin_ViewSpaces.equals(that.margin_ViewSpaces) : that.margin_ViewSpaces != null)) {
            object.setMargin(margin_ViewSpaces);
        }
        if (changedProperties.get(0)) {
            // Float.compare is used, so equal NaNs count as unchanged.
            if (Float.compare(that.height_Float, height_Float) != 0) {
                object.setHeight(height_Float);
            }
        } else if (changedProperties.get(1)) {
            if (height_Int != that.height_Int) {
                object.setHeight(height_Int);
            }
        } else if (that.changedProperties.get(0)
                || that.changedProperties.get(1)) {
            object.setHeight(height_Float);
        }
    }

    @Override
    public String toString() {
        // Listeners are left out; only the view properties are printed, followed by the base
        // model's text.
        return "OpaqueSpaceModel_{" +
                "height_Float=" + height_Float +
                ", height_Int=" + height_Int +
                ", elevationResource_Int=" + elevationResource_Int +
                ", backgroundResource_Int=" + backgroundResource_Int +
                ", backgroundAttribute_Int=" + backgroundAttribute_Int +
                ", margin_ViewSpaces=" + margin_ViewSpaces +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add only whether they are set. Replacing one listener with another therefore
        // leaves the hash and equals unchanged, and Epoxy sees no change.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Both +0.0f and -0.0f compare equal to +0.0f and hash to 0. Other values use their bit
        // pattern.
        result = 31 * result + (height_Float != +0.0f ? Float.floatToIntBits(height_Float) : 0);
        result = 31 * result + height_Int;
        result = 31 * result + elevationResource_Int;
        result = 31 * result + backgroundResource_Int;
        result = 31 * result + backgroundAttribute_Int;
        result = 31 * result + (margin_ViewSpaces != null ? margin_ViewSpaces.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpaqueSpaceModel_)) return false;
        if (!super.equals(o)) return false;

        OpaqueSpaceModel_ that = (OpaqueSpaceModel_) o;

        // Listeners are compared by presence only, matching hashCode.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Float.compare treats NaN as equal to NaN, but -0.0f as different from 0.0f.
        if (Float.compare(that.height_Float, height_Float) != 0) {
            return false;
        }
        if (height_Int != that.height_Int) {
            return false;
        }
        if (elevationResource_Int != that.elevationResource_Int) {
            return false;
        }
        if (backgroundResource_Int != that.backgroundResource_Int) {
            return false;
        }
        if (backgroundAttribute_Int != that.backgroundAttribute_Int) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (margin_ViewSpaces != null ? !margin_ViewSpaces.equals(that.margin_ViewSpaces) : that.margin_ViewSpaces != null) {
            return false;
        }

        return true;
    }
}
