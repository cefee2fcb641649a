/*
 * Describes one full-width row in an Epoxy list that shows an icon, a label, an on/off toggle and
 * an optional bottom divider, plus a callback for toggling. Callers set values through the chained
 * setters, each of which calls onMutation first, then add the model to an EpoxyController. After
 * that, equals and hashCode drive both Epoxy's diffing and the checks that the model was not
 * changed. bind pushes every value onto a RequiredFilterItemView built in code, the two-argument
 * bind pushes only values that differ from the previous model, and unbind detaches the toggle
 * callback.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class RequiredFilterItemViewModel_ extends EpoxyModel<RequiredFilterItemView> implements GeneratedModel<RequiredFilterItemView>, RequiredFilterItemViewModelBuilder {
  /**
   * The listener fields are used only as callbacks. equals, hashCode and the diffing bind look
   * only at whether each one is set.
   */
  private OnModelBoundListener<RequiredFilterItemViewModel_, RequiredFilterItemView> onBindListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<RequiredFilterItemViewModel_, RequiredFilterItemView> onUnbindListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<RequiredFilterItemViewModel_, RequiredFilterItemView> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<RequiredFilterItemViewModel_, RequiredFilterItemView> onVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * A new model binds with the defaults 0, false, false, an empty label and no callback, and reset
   * restores exactly these.
   */
  private int iconRes_Int = 0;

  private boolean toggledOn_Boolean = false;

  private boolean showBottomDivider_Boolean = false;

  /**
   * Holds the label in one of several forms (text, string resource, formatted resource or plural
   * resource). It is resolved to text only when a Context is available, at bind time or in
   * getLabel.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);

  @Nullable
  private Function0<Unit> toggleListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the hash code at add time, which handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RequiredFilterItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    RequiredFilterItemViewModel_ that = (RequiredFilterItemViewModel_) o;
    // Listeners count by presence only, so replacing one lambda with another does not make the
    // models unequal.
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Value attributes compare by value, so a change to any of them makes Epoxy treat the row as
    // changed and rebind it.
    if (iconRes_Int != that.iconRes_Int) {
      return false;
    }
    if (toggledOn_Boolean != that.toggledOn_Boolean) {
      return false;
    }
    if (showBottomDivider_Boolean != that.showBottomDivider_Boolean) {
      return false;
    }
    // The label is compared as stored data, not as resolved text, since no Context is available
    // here.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    // Like the listeners, the toggle callback counts only by whether it is set.
    if ((toggleListener_Function0 == null) != (that.toggleListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Follows equals field by field, so equal models always hash alike. Listener presence and the
    // booleans contribute 0 or 1, and iconRes contributes its own value before the later steps
    // multiply it by 31 again.
    _result = 31 * _result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + iconRes_Int;
    _result = 31 * _result + (toggledOn_Boolean ? 1 : 0);
    _result = 31 * _result + (showBottomDivider_Boolean ? 1 : 0);
    _result = 31 * _result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (toggleListener_Function0 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The callbacks are left out of the text. Only the value attributes and the base description
    // are printed.
    return "RequiredFilterItemViewModel_{"
        + "iconRes_Int=" + iconRes_Int
        + ", toggledOn_Boolean=" + toggledOn_Boolean
        + ", showBottomDivider_Boolean=" + showBottomDivider_Boolean
        + ", label_StringAttributeData=" + label_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource and reaching this is
    // an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RequiredFilterItemView buildView(ViewGroup parent) {
    RequiredFilterItemView view = new RequiredFilterItemView(parent.getContext());
    // The width fills the parent and the height wraps the row's content. MarginLayoutParams lets
    // the list apply item margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(RequiredFilterItemView object, int position) {
    // The onBind listener fires before the check, so a listener that changes the model during
    // binding is caught.
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RequiredFilterItemView object,
      final int position) {
    // Fails if the model was changed after addTo recorded its hash code, before any view work
    // starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public RequiredFilterItemViewModel_ hide() {
    super.hide();
    return this;
  }

  public RequiredFilterItemViewModel_ iconRes(int iconRes) {
    // onMutation lets Epoxy refuse the change once the model is in a controller. The icon is only
    // stored here and reaches the view in bind.
    onMutation();
    this.iconRes_Int = iconRes;
    return this;
  }

  /**
   * Returns the icon resource as last set, or 0 when none was set.
   */
  public int iconRes() {
    return iconRes_Int;
  }

  public RequiredFilterItemViewModel_ labelQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... args) {
    onMutation();
    // Stores a plural resource with its quantity. The wording for that quantity is picked and
    // formatted with args only when the label is resolved.
    label_StringAttributeData.setValue(stringRes, quantity, args);
    return this;
  }

  public RequiredFilterItemViewModel_ layout(@LayoutRes int arg0) {
    // A layout resource cannot be set, because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public RequiredFilterItemViewModel_ onBind(
      OnModelBoundListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener) {
    onMutation();
    this.onBindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  public RequiredFilterItemViewModel_ onUnbind(
      OnModelUnboundListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener) {
    onMutation();
    this.onUnbindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ reset() {
    onBindListener_Epoxy_GeneratedModel = null;
    onUnbindListener_Epoxy_GeneratedModel = null;
    onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    // Restores the field defaults, using a new StringAttributeData instead of clearing the old
    // one, then lets super.reset clear the base state.
    iconRes_Int = 0;
    toggledOn_Boolean = false;
    showBottomDivider_Boolean = false;
    label_StringAttributeData = new StringAttributeData(null);
    toggleListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ showBottomDivider(boolean showBottomDivider) {
    onMutation();
    this.showBottomDivider_Boolean = showBottomDivider;
    return this;
  }

  public boolean showBottomDivider() {
    return showBottomDivider_Boolean;
  }

  public RequiredFilterItemViewModel_ toggleListener(@Nullable Function0<Unit> toggleListener) {
    onMutation();
    this.toggleListener_Function0 = toggleListener;
    return this;
  }

  @Nullable
  public Function0<Unit> toggleListener() {
    return toggleListener_Function0;
  }

  public RequiredFilterItemViewModel_ toggledOn(boolean toggledOn) {
    onMutation();
    this.toggledOn_Boolean = toggledOn;
    return this;
  }

  public boolean toggledOn() {
    return toggledOn_Boolean;
  }

  @Override
  public void unbind(RequiredFilterItemView object) {
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    // The toggle callback is detached after the unbound listener runs, so a view later reused for
    // another row cannot invoke this model's callback.
    object.setToggleListener(null);
  }

  @Override
  public void bind(RequiredFilterItemView object) {
    // Full bind: every value is applied whatever the view showed before. The label is resolved to
    // text with the view's own Context.
    super.bind(object);
    object.setToggledOn(toggledOn_Boolean);
    object.setShowBottomDivider(showBottomDivider_Boolean);
    object.setToggleListener(toggleListener_Function0);
    object.setIconRes(iconRes_Int);
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RequiredFilterItemView view) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RequiredFilterItemView view) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public RequiredFilterItemViewModel_ show() {
    super.show();
    return this;
  }

  public RequiredFilterItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  public @androidx.annotation.Nullable CharSequence getLabel(Context context) {
    // Resolves the stored label with the given Context. The result may be null, as the return
    // annotation allows.
    return label_StringAttributeData.toString(context);
  }

  public RequiredFilterItemViewModel_ label(@StringRes int stringRes) {
    onMutation();
    // Each label setter overwrites the stored form, so only the last label call before adding the
    // model counts.
    label_StringAttributeData.setValue(stringRes);
    return this;
  }

  public RequiredFilterItemViewModel_ label(@androidx.annotation.Nullable CharSequence charSequence) {
    onMutation();
    label_StringAttributeData.setValue(charSequence);
    return this;
  }

  public RequiredFilterItemViewModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public void bind(RequiredFilterItemView view, EpoxyModel previousModel) {
    // Only a previous model of this same type can be diffed. Anything else gets a full bind.
    if (!(previousModel instanceof RequiredFilterItemViewModel_)) {
      bind(view);
      return;
    }
    RequiredFilterItemViewModel_ that = (RequiredFilterItemViewModel_) previousModel;
    super.bind(view);
    // Each value is pushed only when it differs from the previous model's, which saves view work
    // when a row is rebound with mostly the same data.
    if (toggledOn_Boolean != that.toggledOn_Boolean) {
      view.setToggledOn(toggledOn_Boolean);
    }
    if (showBottomDivider_Boolean != that.showBottomDivider_Boolean) {
      view.setShowBottomDivider(showBottomDivider_Boolean);
    }
    // The callback is pushed only when it changes between set and unset, following the same
    // presence rule as equals.
    if ((toggleListener_Function0 == null) != (that.toggleListener_Function0 == null)) {
      view.setToggleListener(toggleListener_Function0);
    }
    if (iconRes_Int != that.iconRes_Int) {
      view.setIconRes(iconRes_Int);
    }
    // The label is resolved with the view's Context only when its stored form differs from the
    // previous model's.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      view.setLabel(label_StringAttributeData.toString(view.getContext()));
    }
  }

  public RequiredFilterItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public RequiredFilterItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  public RequiredFilterItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RequiredFilterItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always fills every column. In a 3-column grid, for example, spanCount is 3, so the
    // row takes the whole line.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned rather than a layout id, because this model has no layout resource.
    return 0;
  }
}
