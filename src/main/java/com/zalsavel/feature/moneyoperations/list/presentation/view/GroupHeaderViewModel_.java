/*
 * Holds the settings for one list row drawn by a GroupHeaderView and applies them to the view when
 * Epoxy binds it. The settings are a title string resource, a button string resource, a content
 * description and a click callback. Each setter calls onMutation and returns this so calls can be
 * chained, and the bind hooks check that nothing changed between addTo and the end of binding.
 * equals and hashCode compare resource ids and the content description by value, but listeners and
 * the callback only by whether they are set. The diffing bind(view, previousModel) uses the same
 * comparisons to push only changed values. The view is built in code, so layout resources are
 * refused, and by default the row takes the full grid width.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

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

public class GroupHeaderViewModel_ extends EpoxyModel<GroupHeaderView> implements GeneratedModel<GroupHeaderView>, GroupHeaderViewModelBuilder {
  /**
   * Only whether this listener is set counts in equals and hashCode, not which listener it is, and
   * the same holds for the other three listener fields.
   */
  private OnModelBoundListener<GroupHeaderViewModel_, GroupHeaderView> boundListener;

  private OnModelUnboundListener<GroupHeaderViewModel_, GroupHeaderView> unboundListener;

  private OnModelVisibilityStateChangedListener<GroupHeaderViewModel_, GroupHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<GroupHeaderViewModel_, GroupHeaderView> visibilityListener;

  /**
   * 0 means no resource has been set; reset puts it back to 0. The value is passed to the view
   * unchanged at bind time.
   */
  @StringRes
  private int titleRes_Int = 0;

  @StringRes
  private int buttonTextRes_Int = 0;

  /**
   * Holds plain text, a string resource with optional format arguments, or a plurals resource, and
   * turns it into text against the view's Context only at bind time; it is created with a null
   * default.
   */
  private StringAttributeData contentDescData = new StringAttributeData(null);

  /**
   * Compared only by whether it is set, so a fresh lambda passed on each rebuild does not make the
   * model unequal to the previous one.
   */
  @Nullable
  private Function0<Unit> clickListenerCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model's state here, so that handlePreBind and handlePostBind can detect
    // later mutations.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GroupHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupHeaderViewModel_ that = (GroupHeaderViewModel_) o;
    // Listeners and the callback are matched on null-ness only; two models with different non-null
    // listeners still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (titleRes_Int != that.titleRes_Int) {
      return false;
    }
    if (buttonTextRes_Int != that.buttonTextRes_Int) {
      return false;
    }
    // Value comparison through StringAttributeData.equals. contentDescData is assigned in its
    // initializer and in reset, so the null branch is only defensive.
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      return false;
    }
    if ((clickListenerCallback == null) != (that.clickListenerCallback == null)) {
      return false;
    }
    return true;
  }

  @androidx.annotation.Nullable
  public CharSequence getContentDesc(Context context) {
    // Turns whatever form was stored into text using the caller's Context, for example to read a
    // plurals description outside of binding.
    return contentDescData.toString(context);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView instead of being inflated, so no layout id exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 so that the hash agrees with equals, which looks only at null-ness.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + titleRes_Int;
    result = 31 * result + buttonTextRes_Int;
    result = 31 * result + (contentDescData != null ? contentDescData.hashCode() : 0);
    result = 31 * result + (clickListenerCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the callback are left out; only the two resource ids and the content
    // description are printed.
    return "GroupHeaderViewModel_{"
        + "title_Int=" + titleRes_Int
        + ", buttonText_Int=" + buttonTextRes_Int
        + ", contentDesc_StringAttributeData=" + contentDescData
        + "}"
        + super.toString();
  }

  @Override
  public GroupHeaderViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    // onMutation comes before the change so Epoxy can reject edits to a model that has already
    // been added to a controller.
    onMutation();
    this.contentDescData.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  @Override
  public GroupHeaderView buildView(ViewGroup parent) {
    GroupHeaderView v = new GroupHeaderView(parent.getContext());
    // Full parent width and content height. MarginLayoutParams leaves room for margins to be set
    // later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public GroupHeaderViewModel_ buttonText(@StringRes int buttonText) {
    onMutation();
    this.buttonTextRes_Int = buttonText;
    return this;
  }

  @Override
  public GroupHeaderViewModel_ clickListener(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener) {
        onMutation();
        this.clickListenerCallback = clickListener;
        return this;
      }

  @Override
  public void handlePostBind(final GroupHeaderView view, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check below, so if the listener mutates the model, that
      // mutation is reported too.
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupHeaderView view, final int position) {
    // Catches changes made after addTo but before the view is filled; there is no user hook before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GroupHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GroupHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout, because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic"
        + " views.");
  }

  @Override
  public GroupHeaderViewModel_ onBind(OnModelBoundListener<GroupHeaderViewModel_, GroupHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GroupHeaderViewModel_ onUnbind(OnModelUnboundListener<GroupHeaderViewModel_, GroupHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GroupHeaderViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.titleRes_Int = 0;
    this.buttonTextRes_Int = 0;
    // A new StringAttributeData is created rather than clearing the old one, which drops any
    // stored text, resource or format arguments.
    this.contentDescData = new StringAttributeData(null);
    this.clickListenerCallback = null;
    // super.reset runs after the fields are cleared, so the model's base state, such as its id and
    // shown flag, is reset as well.
    super.reset();
    return this;
  }

  @Override
  public GroupHeaderViewModel_ title(@StringRes int title) {
    onMutation();
    this.titleRes_Int = title;
    return this;
  }

  @Override
  public void unbind(GroupHeaderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the click callback so that a recycled view cannot invoke this model's callback once
    // it shows another row.
    object.setClickListener(null);
  }

  @Override
  public void bind(GroupHeaderView view) {
    super.bind(view);
    view.setButtonText(this.buttonTextRes_Int);
    view.setClickListener(this.clickListenerCallback);
    view.setTitle(this.titleRes_Int);
    // The content description is turned into text at every full bind using the view's own Context.
    view.setContentDesc(this.contentDescData.toString(view.getContext()));
  }

  @Override
  public GroupHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupHeaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @StringRes
  public int buttonText() {
    return buttonTextRes_Int;
  }

  @org.jetbrains.annotations.Nullable
  public Function0<Unit> clickListener() {
    return clickListenerCallback;
  }

  @Override
  public GroupHeaderViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence contentDesc) {
    onMutation();
    this.contentDescData.setValue(contentDesc);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @StringRes
  public int title() {
    return titleRes_Int;
  }

  @Override
  public GroupHeaderViewModel_ contentDesc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.contentDescData.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ contentDesc(@StringRes int stringRes) {
    onMutation();
    this.contentDescData.setValue(stringRes);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GroupHeaderViewModel_, GroupHeaderView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupHeaderView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public GroupHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupHeaderViewModel_, GroupHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupHeaderView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void bind(GroupHeaderView view, EpoxyModel previousModel) {
    // With no earlier model of this type to compare against, every value is applied through the
    // full bind.
    if (!(previousModel instanceof GroupHeaderViewModel_)) {
      bind(view);
      return;
    }
    GroupHeaderViewModel_ that = (GroupHeaderViewModel_) previousModel;
    super.bind(view);
    if (this.buttonTextRes_Int != that.buttonTextRes_Int) {
      view.setButtonText(this.buttonTextRes_Int);
    }
    // The callback is sent again only when it changes between set and null, which follows the
    // null-ness rule used in equals.
    if ((this.clickListenerCallback == null) != (that.clickListenerCallback == null)) {
      view.setClickListener(this.clickListenerCallback);
    }
    if (this.titleRes_Int != that.titleRes_Int) {
      view.setTitle(this.titleRes_Int);
    }
    // The description is turned into text and applied only when its stored value differs from the
    // previous model's.
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      view.setContentDesc(this.contentDescData.toString(view.getContext()));
    }
  }

  @Override
  public GroupHeaderViewModel_ id(long id) {
    // Each id overload hands off to EpoxyModel and returns this typed as GroupHeaderViewModel_, so
    // chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GroupHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span; with a four-span grid it uses all four and sits alone on
    // its line, unless a spanSizeOverride callback decides instead.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws for this model.
    return 0;
  }
}
