/*
 * Describes one row of an Epoxy list that shows a TabsView, holding its tab titles, selected
 * position and a selection callback. Setters call onMutation, store the value and return the model
 * for chaining; addTo then refuses a model whose titles were never set. bind pushes every value
 * onto the view, while the two-argument bind pushes only what differs from the previous model.
 * equals and hashCode treat callbacks by presence alone, so a fresh lambda of the same kind does
 * not make two models differ. unbind clears the view's tab callback.
 */
package com.zalsavel.design.kit.components.tab;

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

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TabsViewModel_ extends EpoxyModel<TabsView> implements GeneratedModel<TabsView>, TabsViewModelBuilder {
  private OnModelBoundListener<TabsViewModel_, TabsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TabsViewModel_, TabsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TabsViewModel_, TabsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TabsViewModel_, TabsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Tracks which attributes have been assigned; bit 0 marks the required titles.
  private final BitSet assignedAttributeNames_epoxyGeneratedModel = new BitSet(3);

  /**
   * Has no default: it stays null until titles() is called and returns to null on reset, which is
   * why addTo checks bit 0.
   */
  @NotNull
  private List<String> titles;;

  /**
   * Defaults to 0, the first tab, and reset restores 0.
   */
  private int selectedPosition = 0;

  @Nullable
  private Function1<? super Integer, Unit> tabSelectedListener = null;;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only in titles(), so a model built with just an id, or reset and not refilled,
    // throws here.
    if (!assignedAttributeNames_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitles");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TabsViewModel_)) return false;
    if (!super.equals(o)) return false;
    TabsViewModel_ that = (TabsViewModel_) o;
    // Listeners are compared by null or non-null only: two models holding different non-null
    // callbacks are still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // List.equals compares element by element, so two separate lists holding ["A", "B"] count as
    // equal.
    if (titles != null ? !titles.equals(that.titles) : that.titles != null) return false;
    if (selectedPosition != that.selectedPosition) return false;
    if ((tabSelectedListener == null) != (that.tabSelectedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with each listener adding 1 or 0, so models that equals
    // treats as the same also hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titles != null ? titles.hashCode() : 0);
    result = 31 * result + selectedPosition;
    result = 31 * result + (tabSelectedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only titles and selectedPosition are printed, followed by the
    // superclass text.
    return "TabsViewModel_{" +
        "titles_List=" + titles +
        ", selectedPosition_Int=" + selectedPosition +
        "}" + super.toString();
  }

  @Override
  public TabsView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, spanning the parent's width and wrapping
    // its content height.
    TabsView tabsView = new TabsView(parent.getContext());
    tabsView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return tabsView;
  }

  @Override
  public void handlePostBind(final TabsView object, int position) {
    // The bound listener runs first and the state check follows, so a listener that changes this
    // model during bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TabsView object, final int position) {
    // Fails the bind if any setter changed the model after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the other id overloads delegate to EpoxyModel and only narrow the return type, so
   * chains keep the TabsViewModel_ type.
   */
  @Override
  public TabsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TabsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TabsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TabsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TabsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TabsViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot apply because buildView always creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic " + "views.");
  }

  @Override
  public TabsViewModel_ onBind(OnModelBoundListener<TabsViewModel_, TabsView> onModelBoundListener) {
    // onMutation runs before the field changes, letting the library's mutation check see the edit;
    // each setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TabsViewModel_ onUnbind(OnModelUnboundListener<TabsViewModel_, TabsView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TabsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TabsViewModel_, TabsView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TabsView object) {
    // The model's own listener is told before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TabsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TabsViewModel_, TabsView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final TabsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TabsViewModel_ reset() {
    // Clearing the BitSet makes titles required again, and the fields return to the same defaults
    // as a new model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributeNames_epoxyGeneratedModel.clear();
    this.titles = null;
    this.selectedPosition = 0;
    this.tabSelectedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TabsView object) {
    // After the unbound listener runs, the view's tab callback is set to null so a recycled view
    // cannot call this model's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setTabSelectedListener(null);
  }

  @Override
  public void bind(TabsView object) {
    // Sets all three values every time, including a null callback when none was given.
    super.bind(object);
    object.setTitles(titles);
    object.setSelectedPosition(selectedPosition);
    object.setTabSelectedListener(tabSelectedListener);
  }

  // Only pushes the attributes that differ from the previously bound model.
  @Override
  public void bind(TabsView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so everything is pushed.
    if (!(previousModel instanceof TabsViewModel_)) {
      bind(object);
      return;
    }
    TabsViewModel_ that = (TabsViewModel_) previousModel;
    super.bind(object);
    // Example: the previous titles ["A", "B"] and new titles ["A", "B"] compare equal, so
    // setTitles is skipped; ["A", "C"] would be pushed.
    if (titles != null ? !titles.equals(that.titles) : that.titles != null) {
      object.setTitles(titles);
    }
    if(selectedPosition != that.selectedPosition) {
      object.setSelectedPosition(selectedPosition);
    }
    // The callback is pushed only when one side is null and the other is not, such as going from
    // no listener to a lambda.
    if((tabSelectedListener == null) != (that.tabSelectedListener == null)) {
      object.setTabSelectedListener(tabSelectedListener);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Same reason as layout: the view is built in code, so there is no layout id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 for the view type.
    return 0;
  }

  @Override
  public TabsViewModel_ titles(@NotNull List<String> titles) {
    // The null check comes before the bit is set, so a rejected call leaves titles still marked as
    // unassigned.
    if (titles == null) {
      throw new IllegalArgumentException("titles cannot be null");
    }
    assignedAttributeNames_epoxyGeneratedModel.set(0);
    onMutation();
    this.titles = titles;
    return this;
  }

  @NotNull
  public List<String> titles() {
    return titles;
  }

  @Override
  public TabsViewModel_ selectedPosition(int selectedPosition) {
    onMutation();
    // The value is stored without a range check against the number of titles.
    this.selectedPosition = selectedPosition;
    return this;
  }

  public int selectedPosition() {
    return selectedPosition;
  }

  @Override
  public TabsViewModel_ tabSelectedListener(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> tabSelectedListener) {
    onMutation();
    this.tabSelectedListener = tabSelectedListener;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function1<? super Integer, Unit> tabSelectedListener() {
    return tabSelectedListener;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with a total of 3 spans this returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public TabsViewModel_ hide() {
    // hide and both show methods delegate to EpoxyModel and return this model so the chain keeps
    // its type.
    super.hide();
    return this;
  }

  @Override
  public TabsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TabsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TabsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is handed to EpoxyModel unchanged; only the return type is narrowed.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
