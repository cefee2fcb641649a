/*
 * Holds the display state for one DescriptionTitleView row in an Epoxy list and pushes it onto the
 * view when the RecyclerView binds it. The value setters store their argument and call onMutation.
 * The assigned bit set records which required values (iconStart, title, iconEnd) were given, so
 * addTo can reject an incomplete model. equals and hashCode compare each display value but only
 * the presence of listeners, and bind(view, previousModel) uses the same comparisons to call just
 * the setters whose values changed. The view is created in code by buildView rather than from a
 * layout, and reset returns every field to its declared default.
 */
package com.zalsavel.design.kit.components.controls;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DescriptionTitleViewModel_ extends EpoxyModel<DescriptionTitleView> implements GeneratedModel<DescriptionTitleView>, DescriptionTitleViewModelBuilder {
  /**
   * Bind, unbind and visibility callbacks; only whether each one is set takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<DescriptionTitleViewModel_, DescriptionTitleView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DescriptionTitleViewModel_, DescriptionTitleView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DescriptionTitleViewModel_, DescriptionTitleView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DescriptionTitleViewModel_, DescriptionTitleView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 0, 2 and 6 mark iconStart, iconEnd and title as set; addTo checks them and reset clears
   * them.
   */
  private final BitSet assigned = new BitSet(9);

  /**
   * Required along with iconEnd and title; it has no default, so it stays null until iconStart is
   * called.
   */
  @NotNull
  private IconViewState iconStart;

  @Nullable
  private Integer iconStartSize = null;

  @NotNull
  private IconViewState iconEnd;

  @DrawableRes
  private int drawableRes = 0;

  @AttrRes
  private int drawableColorAttr = 0;

  @Nullable
  private String startImageUrl = null;

  /**
   * Title text, stored as a plain sequence, a string resource with args or a plural resource, and
   * resolved against a Context only at bind time.
   */
  private StringAttributeData titleData = new StringAttributeData();

  /**
   * Starts from a null CharSequence, so the description is optional and may resolve to null.
   */
  private StringAttributeData descriptionData = new StringAttributeData((CharSequence) null);

  /**
   * Click action; it is compared by presence only, so replacing one lambda with another does not
   * make two models unequal.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model is added first and then checked: if iconStart, title or iconEnd was not set since
    // creation or the last reset, an IllegalStateException names the missing value.
    if (!assigned.get(0)) {
      throw new IllegalStateException("A value is required for setIconStart");
    }
    if (!assigned.get(6)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assigned.get(2)) {
      throw new IllegalStateException("A value is required for setIconEnd");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof DescriptionTitleViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    DescriptionTitleViewModel_ that = (DescriptionTitleViewModel_) o;
    // Listeners count as equal whenever both are set or both are null, whatever objects they are.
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
    if (iconStart != null ? !iconStart.equals(that.iconStart) : that.iconStart != null) {return false;}
    if (iconStartSize != null ? !iconStartSize.equals(that.iconStartSize) : that.iconStartSize != null) {return false;}
    if (iconEnd != null ? !iconEnd.equals(that.iconEnd) : that.iconEnd != null) {return false;}
    if (drawableRes != that.drawableRes) {return false;}
    if (drawableColorAttr != that.drawableColorAttr) {return false;}
    if (startImageUrl != null ? !startImageUrl.equals(that.startImageUrl) : that.startImageUrl != null) {return false;}
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {return false;}
    if (descriptionData != null ? !descriptionData.equals(that.descriptionData) : that.descriptionData != null) {return false;}
    // clickListener follows the same presence-only rule.
    if ((clickListener == null) != (that.clickListener == null)) {return false;}
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals, so models that are
    // equal hash alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iconStart != null ? iconStart.hashCode() : 0);
    result = 31 * result + (iconStartSize != null ? iconStartSize.hashCode() : 0);
    result = 31 * result + (iconEnd != null ? iconEnd.hashCode() : 0);
    result = 31 * result + drawableRes;
    result = 31 * result + drawableColorAttr;
    result = 31 * result + (startImageUrl != null ? startImageUrl.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (descriptionData != null ? descriptionData.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists display values only; listeners and clickListener are left out.
    return "DescriptionTitleViewModel_{"
        + "iconStart_IconViewState=" + iconStart
        + ", iconStartSize_Integer=" + iconStartSize
        + ", iconEnd_IconViewState=" + iconEnd
        + ", drawableRes_Int=" + drawableRes
        + ", drawableColorAttr_Int=" + drawableColorAttr
        + ", startImageFromUrl_String=" + startImageUrl
        + ", title_StringAttributeData=" + titleData
        + ", description_StringAttributeData=" + descriptionData
        + "}"
        + super.toString();
  }

  @Override
  public void bind(DescriptionTitleView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof DescriptionTitleViewModel_)) {
      bind(object);
      return;
    }
    DescriptionTitleViewModel_ that = (DescriptionTitleViewModel_) previousModel;
    super.bind(object);
    // Each setter runs only when its value differs from the previous model's. For example, if only
    // drawableRes changed between the two models, setDrawableRes is the single view call made.
    if (iconStart != null ? !iconStart.equals(that.iconStart) : that.iconStart != null) {
      object.setIconStart(iconStart);
    }
    // Only a change between null and non-null reaches the view; swapping one non-null listener for
    // another makes no call here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (startImageUrl != null ? !startImageUrl.equals(that.startImageUrl) : that.startImageUrl != null) {
      object.setStartImageFromUrl(startImageUrl);
    }
    if (drawableRes != that.drawableRes) {
      object.setDrawableRes(drawableRes);
    }
    // Text is compared as stored data and resolved with the view's Context only when it differs.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (drawableColorAttr != that.drawableColorAttr) {
      object.setDrawableColorAttr(drawableColorAttr);
    }
    if (iconEnd != null ? !iconEnd.equals(that.iconEnd) : that.iconEnd != null) {
      object.setIconEnd(iconEnd);
    }
    if (descriptionData != null ? !descriptionData.equals(that.descriptionData) : that.descriptionData != null) {
      object.setDescription(descriptionData.toString(object.getContext()));
    }
    if (iconStartSize != null ? !iconStartSize.equals(that.iconStartSize) : that.iconStartSize != null) {
      object.setIconStartSize(iconStartSize);
    }
  }

  @Override
  public DescriptionTitleView buildView(ViewGroup parent) {
    DescriptionTitleView v = new DescriptionTitleView(parent.getContext());
    // Full width, with height sized to content; MarginLayoutParams lets margins be applied to the
    // row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(DescriptionTitleView object) {
    // All nine values are pushed in the same order that the comparing bind uses.
    super.bind(object);
    object.setIconStart(iconStart);
    object.setClickListener(clickListener);
    object.setStartImageFromUrl(startImageUrl);
    object.setDrawableRes(drawableRes);
    object.setTitle(titleData.toString(object.getContext()));
    object.setDrawableColorAttr(drawableColorAttr);
    object.setIconEnd(iconEnd);
    object.setDescription(descriptionData.toString(object.getContext()));
    object.setIconStartSize(iconStartSize);
  }

  @Override
  public void unbind(DescriptionTitleView object) {
    super.unbind(object);
    // The unbind callback runs before the click listener is cleared, so it sees the view as it was
    // bound.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click listener keeps a recycled view from invoking this model's action.
    object.setClickListener(null);
  }

  @Override
  public DescriptionTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    // Each id overload hands its arguments to the base model and returns this as
    // DescriptionTitleViewModel_ so chaining keeps the concrete type.
    super.id(key);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ onBind(
      OnModelBoundListener<DescriptionTitleViewModel_, DescriptionTitleView> listener) {
    // onMutation runs before each stored change so the base model can track changes made after the
    // model was added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ onUnbind(
      OnModelUnboundListener<DescriptionTitleViewModel_, DescriptionTitleView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionTitleViewModel_, DescriptionTitleView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionTitleViewModel_, DescriptionTitleView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
      int bottom, DescriptionTitleView object) {
    // The registered listener runs before the base class handling and receives the same
    // percentages and bounds.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, bottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DescriptionTitleView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DescriptionTitleViewModel_ title(@NonNull CharSequence title) {
    // A null title throws IllegalArgumentException; the resource overloads below store an id that
    // is resolved only at bind time.
    onMutation();
    assigned.set(6);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ title(@StringRes int titleId) {
    onMutation();
    assigned.set(6);
    this.titleData.setValue(titleId);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ title(@StringRes int titleId, Object... args) {
    onMutation();
    assigned.set(6);
    this.titleData.setValue(titleId, args);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assigned.set(6);
    // The quantity picks the plural form and args fill its format placeholders.
    this.titleData.setValue(pluralRes, quantity, args);
    return this;
  }

  /**
   * The text to use when displaying the description
   *
   * @param description Text to display
   */
  @Override
  public DescriptionTitleViewModel_ description(@androidx.annotation.Nullable CharSequence description) {
    // No assigned bit is set because description is optional, and null is accepted.
    onMutation();
    this.descriptionData.setValue(description);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ description(@StringRes int descriptionId) {
    onMutation();
    this.descriptionData.setValue(descriptionId);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ description(@StringRes int descriptionId, Object... args) {
    onMutation();
    this.descriptionData.setValue(descriptionId, args);
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    this.descriptionData.setValue(pluralRes, quantity, args);
    return this;
  }

  /**
   * The resource id for a drawable image to use
   *
   * @param drawableRes Drawable resource to display
   */
  @Override
  public DescriptionTitleViewModel_ drawableRes(@DrawableRes int drawableRes) {
    onMutation();
    this.drawableRes = drawableRes;
    return this;
  }

  @DrawableRes
  public int drawableRes() {
    return drawableRes;
  }

  /**
   * Color attribute for the drawable
   */
  @Override
  public DescriptionTitleViewModel_ drawableColorAttr(@AttrRes int drawableColorAttr) {
    onMutation();
    this.drawableColorAttr = drawableColorAttr;
    return this;
  }

  @AttrRes
  public int drawableColorAttr() {
    return drawableColorAttr;
  }

  /**
   * Url for the Start Image
   */
  @Override
  public DescriptionTitleViewModel_ startImageFromUrl(@Nullable String url) {
    onMutation();
    this.startImageUrl = url;
    return this;
  }

  @Nullable
  public String startImageFromUrl() {
    return startImageUrl;
  }

  /**
   * Icon shown at the start
   */
  @Override
  public DescriptionTitleViewModel_ iconStart(@NotNull IconViewState value) {
    // The null check comes before the bit and onMutation, so a rejected call leaves the model
    // unchanged.
    if (value == null) {
      throw new IllegalArgumentException("iconStart cannot be null");
    }
    assigned.set(0);
    onMutation();
    this.iconStart = value;
    return this;
  }

  /**
   * Icon start size
   */
  @Override
  public DescriptionTitleViewModel_ iconStartSize(@Nullable Integer size) {
    onMutation();
    this.iconStartSize = size;
    return this;
  }

  @Nullable
  public Integer iconStartSize() {
    return iconStartSize;
  }

  @NotNull
  public IconViewState iconStart() {
    return iconStart;
  }

  @Override
  public DescriptionTitleViewModel_ iconEnd(@NotNull IconViewState iconEnd) {
    // Same order as iconStart: the check runs before bit 2 is set and before onMutation.
    if (iconEnd == null) {
      throw new IllegalArgumentException("iconEnd cannot be null");
    }
    assigned.set(2);
    onMutation();
    this.iconEnd = iconEnd;
    return this;
  }

  @NotNull
  public IconViewState iconEnd() {
    return iconEnd;
  }

  @Override
  public DescriptionTitleViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // Null is stored as is; bind then hands null to the view's setClickListener.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public DescriptionTitleViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Hands the callback to the base model and returns this for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count and returns the full span count, so with 3 spans it returns
    // 3 and the row takes a whole grid line.
    return totalSpanCount;
  }

  @Override
  public DescriptionTitleViewModel_ reset() {
    // Listeners, bits and values go back to their declared defaults, with fresh
    // StringAttributeData objects, so addTo again requires iconStart, title and iconEnd.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assigned.clear();
    this.iconStart = null;
    this.iconStartSize = null;
    this.iconEnd = null;
    this.drawableRes = 0;
    this.drawableColorAttr = 0;
    this.startImageUrl = null;
    this.titleData = new StringAttributeData();
    this.descriptionData = new StringAttributeData((CharSequence) null);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // The view type is given directly, since there is no layout resource to derive one from.
    return 0;
  }

  @Override
  public DescriptionTitleViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is refused for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DescriptionTitleView object, int position) {
    // Throws with this message if the model was changed after being added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DescriptionTitleView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bind callback runs after bind with the adapter position, and the check that follows
      // catches any change that it or bind made to the model.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    // Called on the view as the last step of each bind, after the callback and the check.
    object.checkEnabled();
  }

  /**
   * Returns the string representation after it is created and styled by {@link #title(CharSequence)}
   */
  public CharSequence getTitle(Context context) {
    // Resolves the title the same way bind does, but with the Context the caller gives.
    return titleData.toString(context);
  }

  /**
   * Returns the string representation after it is created and styled by {@link #description(CharSequence)}
   */
  @androidx.annotation.Nullable
  public CharSequence getDescription(Context context) {
    // May return null when no description was set.
    return descriptionData.toString(context);
  }
}
