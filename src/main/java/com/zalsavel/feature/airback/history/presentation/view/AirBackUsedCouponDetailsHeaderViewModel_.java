/*
 * Wraps one DialogItemHeader in an Epoxy model that creates an AirBackUsedCouponDetailsHeaderView
 * in code and hands the header to it on bind. Callers set the header through
 * bind(DialogItemHeader), which sets bit 0 of the assigned-attributes set, and addTo refuses the
 * model while that bit is clear. The header setter and the four listener setters call onMutation
 * before storing, so the base class can catch edits to a model already added to a controller.
 * handlePreBind and handlePostBind then check that no such edit happened around the bind. equals
 * and hashCode treat listeners only as present or absent and the header by value, so only a header
 * change makes two models differ.
 */
package com.zalsavel.feature.airback.history.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemHeader;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class AirBackUsedCouponDetailsHeaderViewModel_ extends EpoxyModel<AirBackUsedCouponDetailsHeaderView> implements GeneratedModel<AirBackUsedCouponDetailsHeaderView>, AirBackUsedCouponDetailsHeaderViewModelBuilder {
   private OnModelBoundListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> onBoundListener_Epoxy_GeneratedModel;
   private OnModelUnboundListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> onUnboundListener_Epoxy_GeneratedModel;
   private OnModelVisibilityStateChangedListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
   private OnModelVisibilityChangedListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> onVisibilityChangedListener_Epoxy_GeneratedModel;
   @NotNull
   private DialogItemHeader header;
   /**
    * Bit 0 records whether bind(DialogItemHeader) has run; the header is the only required value,
    * hence the size of 1, and reset clears it.
    */
   private final BitSet assignedAttributes_Epoxy_GeneratedModel = new BitSet(1);

   /**
    * Returns the whole span count, so in a grid of 3 columns the header takes all 3 and sits alone
    * on its row.
    */
   @Override
   public int getSpanSize(int spanCount, int position, int totalSpanCount) {
      return spanCount;
   }

   /**
    * The required-value check follows adding and validation, so a model without a header fails
    * with IllegalStateException while the controller builds, before any view sees a missing
    * header.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      if (!this.assignedAttributes_Epoxy_GeneratedModel.get(0)) {
         throw new IllegalStateException("A value is required for bind");
      }
   }

   /**
    * Epoxy uses this to decide whether a model changed. Listeners count only by being null or not:
    * two models holding different non-null onBind listeners are equal, so swapping a listener
    * alone causes no rebind.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AirBackUsedCouponDetailsHeaderViewModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         AirBackUsedCouponDetailsHeaderViewModel_ that = (AirBackUsedCouponDetailsHeaderViewModel_)o;
         if ((this.onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else if ((this.onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else if ((this.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else if ((this.onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else {
            // Two null headers count as equal; otherwise the header's own equals decides.
            if (this.header != null) {
               if (!this.header.equals(that.header)) {
                  return false;
               }
            } else if (that.header != null) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * The view comes from buildView rather than from a layout resource, so any request for a layout
    * id throws.
    */
   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   protected int getViewType() {
      return 0;
   }

   /**
    * Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not, and the
    * header adds its own hash. With base hash h, only onBind set and a null header, the result is
    * ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.header != null ? this.header.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "AirBackUsedCouponDetailsHeaderViewModel_{bind_DialogItemHeader=" + this.header + "}" + super.toString();
   }

   /**
    * The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full row
    * width and its height follows its content.
    */
   @Override
   public AirBackUsedCouponDetailsHeaderView buildView(ViewGroup parent) {
      AirBackUsedCouponDetailsHeaderView v = new AirBackUsedCouponDetailsHeaderView(parent.getContext());
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return v;
   }

   /**
    * The bound listener runs before the state check, so a listener that edits the model is
    * reported with the "during the bind call" message.
    */
   @Override
   public void handlePostBind(AirBackUsedCouponDetailsHeaderView object, int position) {
      if (this.onBoundListener_Epoxy_GeneratedModel != null) {
         this.onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Catches edits made after addTo but before binding, such as calling bind(header) on a model
    * the controller already holds.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder holder, AirBackUsedCouponDetailsHeaderView object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ hide() {
      super.hide();
      return this;
   }

   /**
    * Throws like getDefaultLayout, because this model cannot be pointed at a layout resource.
    */
   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ layout(@LayoutRes int layoutRes) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ onBind(OnModelBoundListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> listener) {
      // onMutation runs before the field changes so an edit to an already added model is seen by
      // the base class.
      this.onMutation();
      this.onBoundListener_Epoxy_GeneratedModel = listener;
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ onUnbind(OnModelUnboundListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> listener) {
      this.onMutation();
      this.onUnboundListener_Epoxy_GeneratedModel = listener;
      return this;
   }

   /**
    * Clears the header, all four listeners and the assigned bit, so the model needs a new header
    * before addTo accepts it again.
    */
   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ reset() {
      this.onBoundListener_Epoxy_GeneratedModel = null;
      this.onUnboundListener_Epoxy_GeneratedModel = null;
      this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
      this.onVisibilityChangedListener_Epoxy_GeneratedModel = null;
      this.assignedAttributes_Epoxy_GeneratedModel.clear();
      this.header = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(AirBackUsedCouponDetailsHeaderView object) {
      // The base unbind runs before the listener is told.
      super.unbind(object);
      if (this.onUnboundListener_Epoxy_GeneratedModel != null) {
         this.onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
      }

   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AirBackUsedCouponDetailsHeaderView view) {
      // The listener sees the visibility values before the base class handles them.
      if (this.onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
         this.onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, AirBackUsedCouponDetailsHeaderView view) {
      if (this.onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
         this.onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ show() {
      super.show();
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   /**
    * Full bind: always passes the header to the view; this is also the path taken when the
    * previous model was of another type.
    */
   @Override
   public void bind(AirBackUsedCouponDetailsHeaderView object) {
      super.bind(object);
      object.bind(this.header);
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Partial bind for a view that last showed previousModel. When that was also a header model,
    * the view gets the header only if it differs by equals: previous header A and new header equal
    * to A skips object.bind, a different header B calls object.bind(B).
    */
   @Override
   public void bind(AirBackUsedCouponDetailsHeaderView object, EpoxyModel previousModel) {
      if (!(previousModel instanceof AirBackUsedCouponDetailsHeaderViewModel_)) {
         this.bind(object);
      } else {
         AirBackUsedCouponDetailsHeaderViewModel_ that = (AirBackUsedCouponDetailsHeaderViewModel_)previousModel;
         super.bind(object);
         if (this.header != null) {
            if (!this.header.equals(that.header)) {
               object.bind(this.header);
            }
         } else if (that.header != null) {
            object.bind(this.header);
         }

      }
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> onVisibilityChanged) {
      this.onMutation();
      this.onVisibilityChangedListener_Epoxy_GeneratedModel = onVisibilityChanged;
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> onVisibilityStateChanged) {
      this.onMutation();
      this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = onVisibilityStateChanged;
      return this;
   }

   /**
    * A null header throws IllegalArgumentException before any state changes, so a failed call
    * leaves the bit and the stored header as they were.
    */
   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ bind(@NotNull DialogItemHeader header) {
      if (header == null) {
         throw new IllegalArgumentException("bind cannot be null");
      } else {
         this.assignedAttributes_Epoxy_GeneratedModel.set(0);
         this.onMutation();
         this.header = header;
         return this;
      }
   }

   /**
    * Every id overload forwards to EpoxyModel.id and returns this as the concrete model type, so
    * chained calls keep access to this class's setters.
    */
   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @NotNull
   public DialogItemHeader bind() {
      return this.header;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsHeaderViewModel_ id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }
}
