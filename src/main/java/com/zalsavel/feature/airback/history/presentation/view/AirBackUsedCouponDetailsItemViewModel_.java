/*
 * Holds one DialogItemDetails in an Epoxy model that builds an AirBackUsedCouponDetailsItemView in
 * code and passes the details to it when bound. bind(DialogItemDetails) stores the details and
 * sets bit 0 of the assigned-attributes set, and addTo throws if that bit is still clear. Each
 * setter calls onMutation first, letting the base class flag edits to a model already in a
 * controller, and the pre- and post-bind hooks check that no edit slipped in around the bind. For
 * equality the listeners matter only as set or unset while the details compare by value, so an
 * update to the view follows only from new details.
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
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemDetails;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class AirBackUsedCouponDetailsItemViewModel_ extends EpoxyModel<AirBackUsedCouponDetailsItemView> implements GeneratedModel<AirBackUsedCouponDetailsItemView>, AirBackUsedCouponDetailsItemViewModelBuilder {
   private OnModelBoundListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> onBoundListener_Epoxy_GeneratedModel;
   private OnModelUnboundListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> onUnboundListener_Epoxy_GeneratedModel;
   private OnModelVisibilityStateChangedListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
   private OnModelVisibilityChangedListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> onVisibilityChangedListener_Epoxy_GeneratedModel;
   @NotNull
   private DialogItemDetails details;
   /**
    * Tracks the single required value: bit 0 is set by bind(DialogItemDetails) and cleared by
    * reset.
    */
   private final BitSet assignedAttributes_Epoxy_GeneratedModel = new BitSet(1);

   /**
    * Always the full span count, so with 2 columns the item fills both and never shares a row.
    */
   @Override
   public int getSpanSize(int spanCount, int position, int totalSpanCount) {
      return spanCount;
   }

   /**
    * Checking after the add makes a model with no details fail during the controller's build, not
    * later when a view would receive nothing to show.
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
    * Decides whether Epoxy sees a change. A listener counts only as null or non-null, so replacing
    * one listener with another leaves the models equal and triggers no rebind; differing details
    * do.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AirBackUsedCouponDetailsItemViewModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         AirBackUsedCouponDetailsItemViewModel_ that = (AirBackUsedCouponDetailsItemViewModel_)o;
         if ((this.onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else if ((this.onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else if ((this.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else if ((this.onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
            return false;
         } else {
            // Both null is a match; otherwise DialogItemDetails.equals decides.
            if (this.details != null) {
               if (!this.details.equals(that.details)) {
                  return false;
               }
            } else if (that.details != null) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Views here come from buildView, so asking for a layout resource fails at once.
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
    * Built to agree with equals: a set listener contributes 1, an unset one 0, and the details
    * their own hash. With base hash h, no listeners and details hashing to d, the result is
    * h*31^5+d.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.details != null ? this.details.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "AirBackUsedCouponDetailsItemViewModel_{bind_DialogItemDetails=" + this.details + "}" + super.toString();
   }

   /**
    * -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the item is as wide as its row and as tall as
    * its content.
    */
   @Override
   public AirBackUsedCouponDetailsItemView buildView(ViewGroup parent) {
      AirBackUsedCouponDetailsItemView v = new AirBackUsedCouponDetailsItemView(parent.getContext());
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return v;
   }

   /**
    * The listener is called first, so any edit it makes to the model is caught by the check that
    * follows.
    */
   @Override
   public void handlePostBind(AirBackUsedCouponDetailsItemView object, int position) {
      if (this.onBoundListener_Epoxy_GeneratedModel != null) {
         this.onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Reports edits made between addTo and the start of binding.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder holder, AirBackUsedCouponDetailsItemView object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ hide() {
      super.hide();
      return this;
   }

   /**
    * Same refusal as getDefaultLayout; a layout id cannot replace the view built in code.
    */
   @Override
   public AirBackUsedCouponDetailsItemViewModel_ layout(@LayoutRes int layoutRes) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ onBind(OnModelBoundListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> listener) {
      // onMutation precedes the assignment so the base class sees the edit before it lands.
      this.onMutation();
      this.onBoundListener_Epoxy_GeneratedModel = listener;
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ onUnbind(OnModelUnboundListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> listener) {
      this.onMutation();
      this.onUnboundListener_Epoxy_GeneratedModel = listener;
      return this;
   }

   /**
    * After this the model holds no details, no listeners and a cleared bit, so bind(details) must
    * run again before addTo succeeds.
    */
   @Override
   public AirBackUsedCouponDetailsItemViewModel_ reset() {
      this.onBoundListener_Epoxy_GeneratedModel = null;
      this.onUnboundListener_Epoxy_GeneratedModel = null;
      this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
      this.onVisibilityChangedListener_Epoxy_GeneratedModel = null;
      this.assignedAttributes_Epoxy_GeneratedModel.clear();
      this.details = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(AirBackUsedCouponDetailsItemView object) {
      // The listener hears about the unbind only after the base class has handled it.
      super.unbind(object);
      if (this.onUnboundListener_Epoxy_GeneratedModel != null) {
         this.onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
      }

   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AirBackUsedCouponDetailsItemView view) {
      // Passes the visibility measurements to the listener before the base class gets them.
      if (this.onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
         this.onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, AirBackUsedCouponDetailsItemView view) {
      if (this.onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
         this.onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ show() {
      super.show();
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   /**
    * Always pushes the details into the view; used for a new view or when the earlier model had
    * another type.
    */
   @Override
   public void bind(AirBackUsedCouponDetailsItemView object) {
      super.bind(object);
      object.bind(this.details);
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * When the view last showed another details item model, it is updated only if the details
    * differ by equals, so an unchanged row skips the view's bind. Previous details D and new
    * details equal to D call nothing; new details E call object.bind(E).
    */
   @Override
   public void bind(AirBackUsedCouponDetailsItemView object, EpoxyModel previousModel) {
      if (!(previousModel instanceof AirBackUsedCouponDetailsItemViewModel_)) {
         this.bind(object);
      } else {
         AirBackUsedCouponDetailsItemViewModel_ that = (AirBackUsedCouponDetailsItemViewModel_)previousModel;
         super.bind(object);
         if (this.details != null) {
            if (!this.details.equals(that.details)) {
               object.bind(this.details);
            }
         } else if (that.details != null) {
            object.bind(this.details);
         }

      }
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> onVisibilityChanged) {
      this.onMutation();
      this.onVisibilityChangedListener_Epoxy_GeneratedModel = onVisibilityChanged;
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> onVisibilityStateChanged) {
      this.onMutation();
      this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = onVisibilityStateChanged;
      return this;
   }

   /**
    * Null is rejected with IllegalArgumentException before the bit or the field change, so the
    * model keeps its earlier state after a failed call.
    */
   @Override
   public AirBackUsedCouponDetailsItemViewModel_ bind(@NotNull DialogItemDetails details) {
      if (details == null) {
         throw new IllegalArgumentException("bind cannot be null");
      } else {
         this.assignedAttributes_Epoxy_GeneratedModel.set(0);
         this.onMutation();
         this.details = details;
         return this;
      }
   }

   /**
    * Each id overload hands the key to EpoxyModel.id and returns this as the concrete type,
    * keeping the chain usable.
    */
   @Override
   public AirBackUsedCouponDetailsItemViewModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @NotNull
   public DialogItemDetails bind() {
      return this.details;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public AirBackUsedCouponDetailsItemViewModel_ id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }
}
