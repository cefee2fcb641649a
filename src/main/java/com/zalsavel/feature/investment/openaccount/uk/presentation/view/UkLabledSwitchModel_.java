/*
 * Epoxy model that builds a UkLabledSwitch in code and pushes its stored attributes onto it when
 * bound. Builder setters store a value after calling onMutation. Padding, text color, background
 * color and max lines also set a bit in changedAttributes, so bind can tell an explicit value from
 * the view's no-argument default. Binding either applies every attribute, or, given a previous
 * model of the same class, calls only the setters whose values differ. Listeners and the click
 * handler count in equality and diffing only by whether they are null.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class UkLabledSwitchModel_ extends EpoxyModel<UkLabledSwitch> implements GeneratedModel<UkLabledSwitch>, UkLabledSwitchModelBuilder {
  private OnModelBoundListener<UkLabledSwitchModel_, UkLabledSwitch> boundListener;

  private OnModelUnboundListener<UkLabledSwitchModel_, UkLabledSwitch> unboundListener;

  private OnModelVisibilityStateChangedListener<UkLabledSwitchModel_, UkLabledSwitch> visibilityStateListener;

  private OnModelVisibilityChangedListener<UkLabledSwitchModel_, UkLabledSwitch> visibilityListener;

  /**
   * Bits 1 to 4 record that text color, background color, max lines or padding were set. Checked
   * state, title and click handler have no bit because bind always has a value to send for them.
   */
  private final BitSet changedAttributes = new BitSet(7);

  private boolean checkedState = false;

  /**
   * Stays 0 until textColorAttr is called; a 0 never reaches the view unless bit 1 is set.
   */
  @AttrRes
  private int textColorAttrRes;

  @AttrRes
  private int backgroundColorAttrRes;

  /**
   * Unset means bit 3 is clear, and bind calls setTitleMaxLines() instead of passing this 0.
   */
  private int titleMaxLinesCount;

  @Nullable
  private ViewSpaces paddingSpaces = null;

  /**
   * Holds a plain CharSequence, a string resource with format args, or a plurals resource, and is
   * resolved against the view's Context only at bind time.
   */
  private StringAttributeData titleText = new StringAttributeData(null);

  @Nullable
  private Function0<Unit> clickHandler = null;


  /**
   * addWithDebugValidation records the model's state at this moment, which
   * validateStateHasNotChangedSinceAdded later compares against in handlePreBind and
   * handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Creates the view in code at full parent width and wrapped height; MarginLayoutParams lets a
   * parent apply margins to it.
   */
  @Override
  public UkLabledSwitch buildView(ViewGroup parent) {
    UkLabledSwitch o = new UkLabledSwitch(parent.getContext());
    o.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return o;
  }

  /**
   * Each bit-guarded attribute gets either its value or the no-argument setter. This way a
   * recycled view that held padding or a max line count from another model goes back to its
   * default instead of keeping stale state.
   */
  @Override
  public void bind(UkLabledSwitch object) {
    super.bind(object);
    if (changedAttributes.get(4)) {
      object.setPadding(paddingSpaces);
    } else {
      object.setPadding();
    }
    object.setClickListener(clickHandler);
    if (changedAttributes.get(1)) {
      object.setTextColorAttr(textColorAttrRes);
    } else {
      object.setTextColorAttr();
    }
    object.setChecked(checkedState);
    object.setTitle(titleText.toString(object.getContext()));
    if (changedAttributes.get(3)) {
      object.setTitleMaxLines(titleMaxLinesCount);
    } else {
      object.setTitleMaxLines();
    }
    if (changedAttributes.get(2)) {
      object.setBackgroundColorAttr(backgroundColorAttrRes);
    } else {
      object.setBackgroundColorAttr();
    }
  }

  /**
   * Calls only the setters whose values changed. Example: the previous model called
   * titleMaxLines(2) and this one did not, so bit 3 is clear here but set on that, and
   * setTitleMaxLines() resets the view. If both set 2, nothing is called for that attribute.
   */
  @Override
  public void bind(UkLabledSwitch object, EpoxyModel previousModel) {
    // A model of another class may have left any state on the view, so every attribute is applied.
    if (!(previousModel instanceof UkLabledSwitchModel_)) {
      bind(object);
      return;
    }
    UkLabledSwitchModel_ that = (UkLabledSwitchModel_) previousModel;
    super.bind(object);
    if (changedAttributes.get(4)) {
      if (that.changedAttributes.get(4)) {
        // Padding is compared with ViewSpaces.equals, so an equal but separate instance does not
        // trigger setPadding.
        if ((paddingSpaces != null ? !paddingSpaces.equals(that.paddingSpaces) : that.paddingSpaces != null)) {
          object.setPadding(paddingSpaces);
        }
      } else {
        object.setPadding(paddingSpaces);
      }
    } else if (that.changedAttributes.get(4)) {
      object.setPadding();
    }
    // Only a change between null and non-null calls setClickListener, in line with equals and
    // hashCode, which also check the handler's presence alone.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      object.setClickListener(clickHandler);
    }
    if (changedAttributes.get(1)) {
      if (textColorAttrRes != that.textColorAttrRes) {
        object.setTextColorAttr(textColorAttrRes);
      }
    } else if (that.changedAttributes.get(1)) {
      object.setTextColorAttr();
    }
    if (checkedState != that.checkedState) {
      object.setChecked(checkedState);
    }
    // StringAttributeData.equals is compared before the string is resolved, so an unchanged
    // resource id and args skip the Context lookup.
    if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
      object.setTitle(titleText.toString(object.getContext()));
    }
    if (changedAttributes.get(3)) {
      if (titleMaxLinesCount != that.titleMaxLinesCount) {
        object.setTitleMaxLines(titleMaxLinesCount);
      }
    } else if (that.changedAttributes.get(3)) {
      object.setTitleMaxLines();
    }
    if (changedAttributes.get(2)) {
      if (backgroundColorAttrRes != that.backgroundColorAttrRes) {
        object.setBackgroundColorAttr(backgroundColorAttrRes);
      }
    } else if (that.changedAttributes.get(2)) {
      object.setBackgroundColorAttr();
    }
  }

  /**
   * The unbound listener sees the view before its click listener is cleared. Clearing it drops the
   * view's reference to this model's lambda while the view waits to be reused.
   */
  @Override
  public void unbind(UkLabledSwitch object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UkLabledSwitch object) {
    // The model's own listener hears the new state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UkLabledSwitch object) {
    // The listener gets the visible fractions and pixel sizes in the same order Epoxy passed them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so any path that asks for a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UkLabledSwitchModel_ layout(@LayoutRes int arg0) {
    // Setting a layout on this model is rejected for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UkLabledSwitchModel_ onBind(
      OnModelBoundListener<UkLabledSwitchModel_, UkLabledSwitch> listener) {
    // onMutation runs before each change so Epoxy can reject edits to a model that is already
    // added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UkLabledSwitch object,
      final int position) {
    // Checks the model against the state recorded in addTo; the message names the gap between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UkLabledSwitch object, int position) {
    // The bound listener runs first, so the check below also catches changes the listener makes to
    // the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UkLabledSwitchModel_ onUnbind(
      OnModelUnboundListener<UkLabledSwitchModel_, UkLabledSwitch> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UkLabledSwitchModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkLabledSwitchModel_, UkLabledSwitch> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UkLabledSwitchModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UkLabledSwitchModel_, UkLabledSwitch> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public UkLabledSwitchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ checked(boolean checked) {
    // No bit is needed here: bind always sends checkedState, which starts as false.
    onMutation();
    this.checkedState = checked;
    return this;
  }

  public boolean checked() {
    return checkedState;
  }

  @Override
  public UkLabledSwitchModel_ textColorAttr(@AttrRes int textColorAttr) {
    // The bit is set even when the value equals the default 0, so bind then passes 0 instead of
    // calling setTextColorAttr().
    changedAttributes.set(1);
    onMutation();
    this.textColorAttrRes = textColorAttr;
    return this;
  }

  @AttrRes
  public int textColorAttr() {
    return textColorAttrRes;
  }

  @Override
  public UkLabledSwitchModel_ backgroundColorAttr(@AttrRes int backgroundColorAttr) {
    changedAttributes.set(2);
    onMutation();
    this.backgroundColorAttrRes = backgroundColorAttr;
    return this;
  }

  @AttrRes
  public int backgroundColorAttr() {
    return backgroundColorAttrRes;
  }

  @Override
  public UkLabledSwitchModel_ titleMaxLines(int titleMaxLines) {
    changedAttributes.set(3);
    onMutation();
    this.titleMaxLinesCount = titleMaxLines;
    return this;
  }

  public int titleMaxLines() {
    return titleMaxLinesCount;
  }

  @Override
  public UkLabledSwitchModel_ padding(@Nullable ViewSpaces padding) {
    // A null argument still sets bit 4, so bind passes null to setPadding rather than calling the
    // no-argument version.
    changedAttributes.set(4);
    onMutation();
    this.paddingSpaces = padding;
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return paddingSpaces;
  }

  @Override
  public UkLabledSwitchModel_ title(@StringRes int titleStringRes) {
    onMutation();
    // Each title overload replaces the whole value in titleText, so the last call wins.
    this.titleText.setValue(titleStringRes);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ title(@StringRes int titleStringRes, Object... titleFormattedArgs) {
    onMutation();
    this.titleText.setValue(titleStringRes, titleFormattedArgs);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ title(@Nullable CharSequence titleCharSequence) {
    onMutation();
    this.titleText.setValue(titleCharSequence);
    return this;
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the resource and its format args with the given context, the same way bind resolves
    // it against the view's context.
    return titleText.toString(context);
  }

  @Override
  public UkLabledSwitchModel_ titleQuantityRes(@PluralsRes int titleQuantityStringRes,
      int quantity, Object... titleQuantityFormatArgs) {
    onMutation();
    // The plurals form is picked from quantity only when the text is resolved, for example a
    // singular form for 1 and a plural one for 5.
    this.titleText.setValue(titleQuantityStringRes, quantity, titleQuantityFormatArgs);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickHandler = clickListener;
    return this;
  }


  @Nullable
  public Function0<Unit> clickListener() {
    return clickHandler;
  }

  /**
   * Clearing the bits returns every guarded attribute to the view's defaults on the next bind. The
   * new StringAttributeData drops any stored resource id and args.
   */
  @Override
  public UkLabledSwitchModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    changedAttributes.clear();
    checkedState = false;
    textColorAttrRes = 0;
    backgroundColorAttrRes = 0;
    titleMaxLinesCount = 0;
    paddingSpaces = null;
    titleText = new StringAttributeData(null);
    clickHandler = null;
    super.reset();
    return this;
  }

  @Override
  public UkLabledSwitchModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UkLabledSwitchModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UkLabledSwitchModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UkLabledSwitchModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Epoxy's diffing uses this to decide whether a rebind is needed. Listeners and the click
   * handler match whenever both are null or both are non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UkLabledSwitchModel_)) {
      return false;
    }
    // The base comparison runs before the field checks below.
    if (!super.equals(o)) {
      return false;
    }
    UkLabledSwitchModel_ that = (UkLabledSwitchModel_) o;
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
    if (checkedState != that.checkedState) {
      return false;
    }
    if (textColorAttrRes != that.textColorAttrRes) {
      return false;
    }
    if (backgroundColorAttrRes != that.backgroundColorAttrRes) {
      return false;
    }
    if (titleMaxLinesCount != that.titleMaxLinesCount) {
      return false;
    }
    // The null-safe comparison lets two unset paddings match.
    if ((paddingSpaces != null ? !paddingSpaces.equals(that.paddingSpaces) : that.paddingSpaces != null)) {
      return false;
    }
    if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
      return false;
    }
    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashing mirrors equals. Listeners add only 1 or 0, so a new lambda instance on each build
    // does not change the hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (checkedState ? 1 : 0);
    result = 31 * result + textColorAttrRes;
    result = 31 * result + backgroundColorAttrRes;
    result = 31 * result + titleMaxLinesCount;
    result = 31 * result + (paddingSpaces != null ? paddingSpaces.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (clickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click handler are left out; the base class's own text is appended after
    // the closing brace.
    return "UkLabledSwitchModel_{"
        + "checked_Boolean=" + checkedState
        + ", textColorAttr_Int=" + textColorAttrRes
        + ", backgroundColorAttr_Int=" + backgroundColorAttrRes
        + ", titleMaxLines_Int=" + titleMaxLinesCount
        + ", padding_ViewSpaces=" + paddingSpaces
        + ", title_StringAttributeData=" + titleText
        + "}"
        + super.toString();
  }

  /**
   * Ignores position and itemCount and always takes the full row; with a spanCount of 3 it returns
   * 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  // Views are built in code, so the view type does not come from a layout resource
  @Override
  protected int getViewType() {
    return 0;
  }
}
