/*
 * Describes one full-width list row that shows a HeaderTabsView, holding three values for it: the
 * selected tab index, a count of new invoices and an optional click callback that receives an
 * Integer. A caller sets these through chained setters and adds the model to an EpoxyController.
 * Epoxy then calls buildView to create the view, bind or the partial bind to push values onto it,
 * and unbind when the view is released. Equality and hashing cover the two ints but only whether
 * each listener is present. Each setter of a field declared here calls onMutation first, and the
 * pre- and post-bind hooks check that state has not changed since the model was added.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class HeaderTabsViewModel_ extends EpoxyModel<HeaderTabsView> implements GeneratedModel<HeaderTabsView>, HeaderTabsViewModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; equals and hashCode see only
   * whether each one is null, not which instance it is.
   */
  private OnModelBoundListener<HeaderTabsViewModel_, HeaderTabsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderTabsViewModel_, HeaderTabsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderTabsViewModel_, HeaderTabsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderTabsViewModel_, HeaderTabsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Index of the tab to show as selected; it is 0 until selectedTab is called and returns to 0
   * after reset.
   */
  private int selectedTab_Int = 0;

  /**
   * Value passed to the view's setNewInvoicesCount; it is 0 by default and after reset.
   */
  private int newInvoicesCount_Int = 0;

  /**
   * Callback handed to the view on bind and removed from it on unbind; it may stay null.
   */
  @Nullable
  private Function1<? super Integer, Unit> clickListener_Function1IntegerUnit_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first, and addWithDebugValidation
    // then runs the library's extra checks on the added model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderTabsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderTabsViewModel_ that = (HeaderTabsViewModel_) o;
    // Listeners compare by presence only, so a model holding a new lambda in place of an old one
    // is still equal, and the diff does not rebind for that alone.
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
    if (selectedTab_Int != that.selectedTab_Int) {
      return false;
    }
    if (newInvoicesCount_Int != that.newInvoicesCount_Int) {
      return false;
    }
    if ((clickListener_Function1IntegerUnit_Function1 == null) != (that.clickListener_Function1IntegerUnit_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model has no layout resource because buildView creates the view in code, so asking for
    // a layout is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each field folds in as result = 31 * result + value, and a listener counts 1 if set and 0 if
    // not, so equal models hash alike. For example, with super.hashCode() as h, no listeners,
    // selectedTab 1 and newInvoicesCount 2, the result is 31^7·h + 1023, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + selectedTab_Int;
    result = 31 * result + newInvoicesCount_Int;
    result = 31 * result + (clickListener_Function1IntegerUnit_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two ints appear; the click callback and the listeners are left out of the text.
    return "HeaderTabsViewModel_{" +
        "selectedTab_Int=" + selectedTab_Int +
        ", newInvoicesCount_Int=" + newInvoicesCount_Int +
        "}" + super.toString();
  }

  @Override
  public HeaderTabsView buildView(ViewGroup parent) {
    HeaderTabsView v = new HeaderTabsView(parent.getContext());
    // The MarginLayoutParams fill the parent's width and wrap the content's height, and because
    // they are margin params a parent can apply margins to the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public HeaderTabsViewModel_ clickListener(
      @Nullable Function1<? super Integer, Unit> clickListener) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // caught by Epoxy before the field is altered; the other setters keep the same order.
    onMutation();
    this.clickListener_Function1IntegerUnit_Function1 = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(HeaderTabsView object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // binding is reported by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HeaderTabsView object, int position) {
    // Fails if any setter changed the model between its addition to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeaderTabsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderTabsViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HeaderTabsViewModel_ newInvoicesCount(int newInvoicesCount) {
    onMutation();
    this.newInvoicesCount_Int = newInvoicesCount;
    return this;
  }

  @Override
  public HeaderTabsViewModel_ onBind(
      OnModelBoundListener<HeaderTabsViewModel_, HeaderTabsView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HeaderTabsViewModel_ onUnbind(
      OnModelUnboundListener<HeaderTabsViewModel_, HeaderTabsView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public HeaderTabsViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.selectedTab_Int = 0;
    this.newInvoicesCount_Int = 0;
    this.clickListener_Function1IntegerUnit_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public HeaderTabsViewModel_ selectedTab(int selectedTab) {
    onMutation();
    this.selectedTab_Int = selectedTab;
    return this;
  }

  @Override
  public void unbind(HeaderTabsView object) {
    super.unbind(object);
    // The unbound listener sees the view before its click callback is cleared. Clearing the
    // callback stops a view that is reused for another row from still calling this model's
    // callback.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with a grid of 3 spans it returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public void bind(HeaderTabsView object) {
    // A full bind pushes all three values in a fixed order: click callback, then invoice count,
    // then selected tab.
    super.bind(object);
    object.setClickListener(clickListener_Function1IntegerUnit_Function1);
    object.setNewInvoicesCount(newInvoicesCount_Int);
    object.setSelectedTab(selectedTab_Int);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderTabsView object) {
    // The model's own listener is notified before the base class handles the event;
    // onVisibilityStateChanged keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderTabsView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderTabsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderTabsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since this model has no layout resource.
    return 0;
  }

  /**
   * The getters return the stored values without calling onMutation, so they can be read at any
   * time.
   */
  @Nullable
  public Function1<? super Integer, Unit> clickListener() {
    return clickListener_Function1IntegerUnit_Function1;
  }

  public int newInvoicesCount() {
    return newInvoicesCount_Int;
  }

  public int selectedTab() {
    return selectedTab_Int;
  }

  @Override
  public HeaderTabsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderTabsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderTabsViewModel_, HeaderTabsView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public HeaderTabsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderTabsViewModel_, HeaderTabsView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void bind(HeaderTabsView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is bound.
    if (!(previousModel instanceof HeaderTabsViewModel_)) {
      bind(object);
      return;
    }
    HeaderTabsViewModel_ that = (HeaderTabsViewModel_) previousModel;
    // With a previous model of this type, only values that differ are pushed. For example, if the
    // previous model had selectedTab 0 and count 3 and the new one has selectedTab 1 and count 3,
    // only setSelectedTab(1) is called.
    super.bind(object);
    // The callback is sent again only when it changes from null to non-null or back; if both are
    // non-null, the view keeps the one it already holds.
    if ((clickListener_Function1IntegerUnit_Function1 == null) != (that.clickListener_Function1IntegerUnit_Function1 == null)) {
      object.setClickListener(clickListener_Function1IntegerUnit_Function1);
    }
    if (newInvoicesCount_Int != that.newInvoicesCount_Int) {
      object.setNewInvoicesCount(newInvoicesCount_Int);
    }
    if (selectedTab_Int != that.selectedTab_Int) {
      object.setSelectedTab(selectedTab_Int);
    }
  }

  @Override
  public HeaderTabsViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as HeaderTabsViewModel_,
    // so a chain can continue with this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public HeaderTabsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderTabsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
