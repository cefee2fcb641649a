/*
 * Holds the configuration for one full-width Epoxy row backed by OpenDepositPeriodView and applies
 * it to that view when the list binds it. Chained setters record each value, call onMutation so
 * Epoxy can notice changes made after the model is added, and mark state and title as assigned in
 * a bit set that addTo checks. The view is built in code rather than from a layout. Binding either
 * pushes every value or, when the previous model is the same type, only the values that differ.
 * equals and hashCode cover the same fields, so Epoxy's diff and the partial bind agree.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.period;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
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
import com.zalsavel.uicomponent.model.ViewSpaces;
import com.zalsavel.uicomponent.period.PeriodViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OpenDepositPeriodViewModel_ extends EpoxyModel<OpenDepositPeriodView> implements GeneratedModel<OpenDepositPeriodView>, OpenDepositPeriodViewModelBuilder {
  /**
   * Optional lifecycle listeners. Each is invoked by its matching callback below, and reset clears
   * all four. equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were set: bit 0 by state and bit 5 by any title overload.
   * addTo checks only these two bits, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  /**
   * Required, and non-null once set. It is null only before state is called or after reset.
   */
  @NotNull
  private PeriodViewState viewState;

  /**
   * The int resource fields default to 0 and go to the view as they are on a full bind, so an
   * unset one still reaches the view as 0.
   */
  @AttrRes
  private int colorAttr_AttrResId_Int = 0;

  @DimenRes
  private int elevationResource_DimenResId_Int = 0;

  @Nullable
  private ViewSpaces padding_ViewSpaces = null;

  @DrawableRes
  private int backgroundResource_DrawableResId_Int = 0;

  /**
   * Title holder that may carry a resource id, format args, a plurals choice or literal text. It
   * is turned into text against the view's Context only at bind time. reset replaces it with a
   * fresh instance rather than clearing it.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Nullable
  private Function1<? super Integer, Unit> periodIndexChangedListener_Function1 = null;

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each field with the usual 31 multiplier;
    // listeners add only 1 or 0, by presence. This must stay in step with equals, because Epoxy
    // compares hashes to detect changes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + colorAttr_AttrResId_Int;
    result = 31 * result + elevationResource_DimenResId_Int;
    result = 31 * result + (padding_ViewSpaces != null ? padding_ViewSpaces.hashCode() : 0);
    result = 31 * result + backgroundResource_DrawableResId_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (periodIndexChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first, then checks the required attributes. For example, a
    // model given only title(...) throws with the setState message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check, rather than comparing classes, lets a subclass instance compare equal.
    if (!(o instanceof OpenDepositPeriodViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OpenDepositPeriodViewModel_ that = (OpenDepositPeriodViewModel_) o;
    // Listener fields compare by null-ness only, matching hashCode.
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
    // viewState and padding use their own equals, and null on both sides counts as equal.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if (colorAttr_AttrResId_Int != that.colorAttr_AttrResId_Int) {
      return false;
    }
    if (elevationResource_DimenResId_Int != that.elevationResource_DimenResId_Int) {
      return false;
    }
    if (padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null) {
      return false;
    }
    if (backgroundResource_DrawableResId_Int != that.backgroundResource_DrawableResId_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if ((periodIndexChangedListener_Function1 == null) != (that.periodIndexChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text.
    return "OpenDepositPeriodViewModel_{" +
        "state_PeriodViewState=" + viewState +
        ", colorAttr_Int=" + colorAttr_AttrResId_Int +
        ", elevationResource_Int=" + elevationResource_DimenResId_Int +
        ", padding_ViewSpaces=" + padding_ViewSpaces +
        ", backgroundResource_Int=" + backgroundResource_DrawableResId_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public void unbind(OpenDepositPeriodView object) {
    // After the unbound listener runs, the view's period listener is cleared so a recycled view no
    // longer calls into this model's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setPeriodIndexChangedListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource; layout() below rejects one as
    // well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OpenDepositPeriodViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OpenDepositPeriodView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content; MarginLayoutParams lets the parent
    // apply margins.
    OpenDepositPeriodView v = new OpenDepositPeriodView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(OpenDepositPeriodView object, EpoxyModel previousModel) {
    // Without a same-type previous model there is nothing to diff against, so every value goes
    // through the full bind.
    if (!(previousModel instanceof OpenDepositPeriodViewModel_)) {
      bind(object);
      return;
    }
    OpenDepositPeriodViewModel_ that = (OpenDepositPeriodViewModel_) previousModel;
    super.bind(object);
    // Each setter is called only when its value differs from the previous model's. For example, if
    // only viewState changed, setState is the only call made on the view and the title is not
    // resolved again.
    if (padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null) {
      object.setPadding(padding_ViewSpaces);
    }
    if (backgroundResource_DrawableResId_Int != that.backgroundResource_DrawableResId_Int) {
      object.setBackgroundResource(backgroundResource_DrawableResId_Int);
    }
    if (elevationResource_DimenResId_Int != that.elevationResource_DimenResId_Int) {
      object.setElevationResource(elevationResource_DimenResId_Int);
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
    if (colorAttr_AttrResId_Int != that.colorAttr_AttrResId_Int) {
      object.setColorAttr(colorAttr_AttrResId_Int);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      // The title becomes text only when it changed, using the view's Context so resource and
      // plural forms resolve.
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    // The listener is reapplied only when its presence changes. Going from listener A to listener
    // B, both non-null, leaves A on the view.
    if ((periodIndexChangedListener_Function1 == null) != (that.periodIndexChangedListener_Function1 == null)) {
      object.setPeriodIndexChangedListener(periodIndexChangedListener_Function1);
    }
  }

  @Override
  public void bind(OpenDepositPeriodView object) {
    // Pushes every field in the same order as the diffing bind, including nulls and zero ids, so a
    // reused view is fully overwritten.
    super.bind(object);
    object.setPadding(padding_ViewSpaces);
    object.setBackgroundResource(backgroundResource_DrawableResId_Int);
    object.setElevationResource(elevationResource_DimenResId_Int);
    object.setState(viewState);
    object.setColorAttr(colorAttr_AttrResId_Int);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setPeriodIndexChangedListener(periodIndexChangedListener_Function1);
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type, so no layout id is needed to tell row kinds apart.
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenDepositPeriodView object) {
    // The model's own listener runs before the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole width: in a grid of 3 spans this returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  /**
   * Register a listener that will be triggered after this model is bound.
   */
  @Override
  public OpenDepositPeriodViewModel_ onBind(OnModelBoundListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener) {
    // onMutation runs before each assignment so that Epoxy's validation can catch a change made
    // after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be triggered after this model is unbound.
   */
  @Override
  public OpenDepositPeriodViewModel_ onUnbind(OnModelUnboundListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be triggered when the visibility state of this model changes.
   */
  @Override
  public OpenDepositPeriodViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The id, spanSizeOverride, show and hide overrides only delegate to EpoxyModel and return
    // this, typed as this class, so chained calls keep the concrete type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ state(@NotNull PeriodViewState viewState) {
    // Null is rejected explicitly despite the annotation. The check comes before the bit is set,
    // so a rejected call leaves state unassigned.
    if (viewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public PeriodViewState state() {
    // Returns null if state has not been set since creation or since reset.
    return this.viewState;
  }

  @Override
  public OpenDepositPeriodViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The background drawable resource id to be displayed in the period item.
   *
   * @param backgroundResource the drawable resource id
   */
  @Override
  public OpenDepositPeriodViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
    onMutation();
    this.backgroundResource_DrawableResId_Int = backgroundResource;
    return this;
  }

  @DrawableRes
  public int backgroundResource() {
    return this.backgroundResource_DrawableResId_Int;
  }

  @Override
  public OpenDepositPeriodViewModel_ colorAttr(@AttrRes int colorAttr) {
    onMutation();
    this.colorAttr_AttrResId_Int = colorAttr;
    return this;
  }

  @AttrRes
  public int colorAttr() {
    return this.colorAttr_AttrResId_Int;
  }

  @Override
  public OpenDepositPeriodViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource_DimenResId_Int = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return this.elevationResource_DimenResId_Int;
  }

  /**
   * Set the padding values to be configured in the view.
   *
   * @param padding the spaces to be applied
   */
  @Override
  public OpenDepositPeriodViewModel_ padding(
      @Nullable ViewSpaces padding) {
    onMutation();
    this.padding_ViewSpaces = padding;
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return this.padding_ViewSpaces;
  }

  @Override
  public OpenDepositPeriodViewModel_ title(@StringRes int title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Every title overload marks bit 5 and overwrites the single title holder, so the last call
    // wins whatever form it uses.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.title_StringAttributeData.setValue(title, formatArgs);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ titleQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Plurals form: quantity picks the plural variant and formatArgs fill it in when the title is
    // resolved at bind time.
    this.title_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // Resolves the title the same way bind does, so the result matches the text the view receives.
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public OpenDepositPeriodViewModel_ periodIndexChangedListener(
      @Nullable Function1<? super Integer, Unit> listener) {
    onMutation();
    // Only stored here. It reaches the view on bind and is removed from the view on unbind.
    this.periodIndexChangedListener_Function1 = listener;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> periodIndexChangedListener() {
    return this.periodIndexChangedListener_Function1;
  }

  /**
   * Register a listener that will be triggered when the visible part of this model changes.
   */
  @Override
  public OpenDepositPeriodViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpenDepositPeriodView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the visible fractions and pixel sizes unchanged to the listener, then to the
      // superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OpenDepositPeriodViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OpenDepositPeriodViewModel_ reset() {
    // Returns the model to an unconfigured state. Listeners and optional fields go back to null or
    // 0, and the required bits are cleared, so addTo fails until state and title are set again.
    // The superclass then resets its own data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.viewState = null;
    colorAttr_AttrResId_Int = 0;
    elevationResource_DimenResId_Int = 0;
    padding_ViewSpaces = null;
    backgroundResource_DrawableResId_Int = 0;
    this.title_StringAttributeData = new StringAttributeData();
    periodIndexChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final OpenDepositPeriodView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model makes the
    // check fail for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OpenDepositPeriodView object, final int position) {
    // Before binding, confirms the model still matches what was recorded when it was added. A
    // change in between is reported with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
