/*
 * Builds one premium header row for an Epoxy list. Chainable setters store drawables, padding,
 * gravity, a title and a required view state, and bind copies them onto a PremiumHeaderView that
 * buildView creates in code. Each setter calls onMutation before it changes a field. addTo rejects
 * the model if no view state was set, and the pre-bind and post-bind hooks fail if the model
 * changed after it was added. equals and hashCode cover every bound field, so Epoxy's diffing can
 * tell when to rebind, and bind with a previous model pushes only the fields that differ. reset
 * returns every field to its default so the instance can be reused.
 */
package com.zalsavel.uicomponent.feature.premium;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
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
import com.zalsavel.uicomponent.feature.premium.entity.PremiumViewState;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PremiumHeaderViewModel_ extends EpoxyModel<PremiumHeaderView> implements GeneratedModel<PremiumHeaderView>, PremiumHeaderViewModelBuilder {
  /**
   * equals and hashCode compare the four listener fields only by whether they are null. Swapping
   * one listener instance for another therefore leaves the model equal and does not cause a
   * rebind.
   */
  private OnModelBoundListener<PremiumHeaderViewModel_, PremiumHeaderView> onBindListener;

  private OnModelUnboundListener<PremiumHeaderViewModel_, PremiumHeaderView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<PremiumHeaderViewModel_, PremiumHeaderView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PremiumHeaderViewModel_, PremiumHeaderView> onVisibilityChangedListener;

  /**
   * Required. It stays null until viewState(...) is called, and reset sets it back to null despite
   * the annotation, so addTo must be preceded by a fresh viewState call.
   */
  @NotNull
  private PremiumViewState viewState;

  /**
   * Only bit 5 is set or read in this class. It records that viewState(...) succeeded, addTo
   * checks it, and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(7);

  /**
   * Zero is the default for the drawable ids, drawable padding and gravity. bind passes the stored
   * value to the view unchanged, including zero.
   */
  @DrawableRes
  private int drawableTop_Int = 0;

  @DrawableRes
  private int drawableLeft_Int = 0;

  @Dimension
  private int drawablePadding_Int = 0;

  private int gravity_Int = 0;

  /**
   * Null by default. Both bind paths pass null straight to the view's setPadding.
   */
  @Nullable
  private ViewSpaces padding_ViewSpaces = null;

  /**
   * Holds the title as plain text, a string resource, a resource with format args, or a plurals
   * resource with a quantity. It is only turned into text when a Context is supplied. The field
   * starts as an empty holder and reset replaces it with a new one, so the field itself is never
   * null.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  /**
   * Registers the model with the controller and, through addWithDebugValidation, records the state
   * that the bind hooks later compare against. The required-viewState check runs only after both
   * steps, so when it throws the model has already been passed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(5)) {
      throw new IllegalStateException("A value is required for setViewState");
    }
  }

  /**
   * Checks identity first, then type, then base-class state such as the id, then each field. For
   * example, two models with the same id and fields but different onBind lambda instances compare
   * equal, because listeners count only as present or absent.
   */
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumHeaderViewModel_ that = (PremiumHeaderViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (drawableTop_Int != that.drawableTop_Int) {
      return false;
    }
    if (drawableLeft_Int != that.drawableLeft_Int) {
      return false;
    }
    if (drawablePadding_Int != that.drawablePadding_Int) {
      return false;
    }
    if (gravity_Int != that.gravity_Int) {
      return false;
    }
    // Compares padding null-safely: two null values match, and a null value against a non-null one
    // does not.
    if (padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null) {
      return false;
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * Throws because this row has no layout resource: buildView constructs the view directly, and
   * layout(...) throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves whichever title form is stored, using the caller's context rather than a view's.
   */
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Uses the same fields as equals and combines them with the usual multiply-by-31 scheme,
   * counting each listener as 1 when present and 0 when absent. The bind-time checks compare this
   * value with the one captured when the model was added, so a field left out here would escape
   * those checks.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + drawableTop_Int;
    result = 31 * result + drawableLeft_Int;
    result = 31 * result + drawablePadding_Int;
    result = 31 * result + gravity_Int;
    result = 31 * result + (padding_ViewSpaces != null ? padding_ViewSpaces.hashCode() : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields but leaves out the listeners, then appends the base model's string.
   */
  @Override
  public String toString() {
    return "PremiumHeaderViewModel_{" +
        "drawableTop_Int=" + drawableTop_Int +
        ", drawableLeft_Int=" + drawableLeft_Int +
        ", drawablePadding_Int=" + drawablePadding_Int +
        ", gravity_Int=" + gravity_Int +
        ", padding_ViewSpaces=" + padding_ViewSpaces +
        ", viewState_PremiumViewState=" + viewState +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Builds the view with the parent's context, sized to the full parent width and to its own
   * content height.
   */
  @Override
  public PremiumHeaderView buildView(ViewGroup parent) {
    PremiumHeaderView v = new PremiumHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Stores a drawable resource id. 0 is the default and is passed to the view as-is.
   */
  @Override
  public PremiumHeaderViewModel_ drawableLeft(@DrawableRes int drawableLeft) {
    onMutation();
    this.drawableLeft_Int = drawableLeft;
    return this;
  }

  @DrawableRes
  public int drawableLeft() {
    return drawableLeft_Int;
  }

  @Override
  public PremiumHeaderViewModel_ drawablePadding(@Dimension int drawablePadding) {
    onMutation();
    this.drawablePadding_Int = drawablePadding;
    return this;
  }

  @Dimension
  public int drawablePadding() {
    return drawablePadding_Int;
  }

  @Override
  public PremiumHeaderViewModel_ drawableTop(@DrawableRes int drawableTop) {
    onMutation();
    this.drawableTop_Int = drawableTop;
    return this;
  }

  @DrawableRes
  public int drawableTop() {
    return drawableTop_Int;
  }

  /**
   * Stores a raw gravity int that bind forwards to the view's setGravity.
   */
  @Override
  public PremiumHeaderViewModel_ gravity(int gravity) {
    onMutation();
    this.gravity_Int = gravity;
    return this;
  }

  public int gravity() {
    return gravity_Int;
  }

  /**
   * Runs the bound listener first and validates afterwards. If the listener changes the model, the
   * check at this position fails.
   */
  @Override
  public void handlePostBind(PremiumHeaderView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches changes made to the model after it was added to the controller but before this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      PremiumHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, spanSizeOverride and the id overloads only delegate to the base model and narrow
   * the return type, so a call chain keeps this class.
   */
  @Override
  public PremiumHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws on every call, because the view is built in code and there is no layout resource to
   * set.
   */
  @Override
  public PremiumHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PremiumHeaderViewModel_ onBind(
      OnModelBoundListener<PremiumHeaderViewModel_, PremiumHeaderView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ onUnbind(
      OnModelUnboundListener<PremiumHeaderViewModel_, PremiumHeaderView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ padding(@Nullable ViewSpaces padding) {
    onMutation();
    this.padding_ViewSpaces = padding;
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return padding_ViewSpaces;
  }

  /**
   * Clears the listeners, the required flag and every field back to its initial default, then
   * resets the base model. Afterwards viewState must be set again before addTo succeeds.
   */
  @Override
  public PremiumHeaderViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    requiredFlags.clear();
    this.drawableTop_Int = 0;
    this.drawableLeft_Int = 0;
    this.drawablePadding_Int = 0;
    this.gravity_Int = 0;
    this.padding_ViewSpaces = null;
    this.viewState = null;
    this.title_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * Stores a plurals resource. The quantity and format args are kept with it and resolved at bind
   * time, and the call replaces any title set earlier in another form.
   */
  @Override
  public PremiumHeaderViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Unbinds the base model first, then notifies the unbind listener.
   */
  @Override
  public void unbind(PremiumHeaderView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Rejects null before the flag is set or onMutation runs, so a failed call leaves the model
   * unchanged.
   */
  @Override
  public PremiumHeaderViewModel_ viewState(@NotNull PremiumViewState viewState) {
    if (viewState == null) {
      throw new IllegalArgumentException("viewState cannot be null");
    }
    requiredFlags.set(5);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public PremiumViewState viewState() {
    return viewState;
  }

  /**
   * Pushes every field onto the view, with viewState last. The title is resolved against the
   * view's own context on each full bind.
   */
  @Override
  public void bind(PremiumHeaderView object) {
    super.bind(object);
    object.setPadding(padding_ViewSpaces);
    object.setDrawableLeft(drawableLeft_Int);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setGravity(gravity_Int);
    object.setDrawableTop(drawableTop_Int);
    object.setDrawablePadding(drawablePadding_Int);
    object.setViewState(viewState);
  }

  /**
   * Calls the model's listener before the base handling, for both visibility callbacks.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, PremiumHeaderView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PremiumHeaderView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PremiumHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Replaces any resource-based title with this text.
   */
  @Override
  public PremiumHeaderViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumHeaderViewModel_, PremiumHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumHeaderViewModel_, PremiumHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Stores a string resource id, which is resolved to text only at bind time.
   */
  @Override
  public PremiumHeaderViewModel_ title(@StringRes int stringRes) {
    onMutation();
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Falls back to a full bind when the previous model is a different type. Otherwise it compares
   * field by field and calls only the setters whose values changed. For example, if only gravity
   * changed from 0 to another value, setGravity is the only view call after the base bind.
   */
  @Override
  public void bind(PremiumHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PremiumHeaderViewModel_)) {
      bind(object);
      return;
    }
    PremiumHeaderViewModel_ that = (PremiumHeaderViewModel_) previousModel;
    // Both this path and the full bind call the base bind first.
    super.bind(object);
    if (padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null) {
      object.setPadding(padding_ViewSpaces);
    }
    if (drawableLeft_Int != that.drawableLeft_Int) {
      object.setDrawableLeft(drawableLeft_Int);
    }
    // Compares the stored title forms, not the resolved text. A resource id and literal text that
    // happen to read the same still count as different, so setTitle runs.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (gravity_Int != that.gravity_Int) {
      object.setGravity(gravity_Int);
    }
    if (drawableTop_Int != that.drawableTop_Int) {
      object.setDrawableTop(drawableTop_Int);
    }
    if (drawablePadding_Int != that.drawablePadding_Int) {
      object.setDrawablePadding(drawablePadding_Int);
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setViewState(viewState);
    }
  }

  @Override
  public PremiumHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PremiumHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Returns the first argument, which Epoxy passes as the total span count, so the row spans the
   * whole width of a grid.
   */
  @Override
  public int getSpanSize(int i, int i1, int i2) {
    return i;
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
