/*
 * An immutable subcategory that serves as a Filter, carrying an id, a name, an optional image and
 * an optional function from Filter to FilterCategory. As a Filter it reports its name as the
 * display string, returns the function as its category provider, and leaves icon loading to
 * Filter.FilterIcons. It is sent through a Parcel by writing its four fields in a fixed order, and
 * SubcategoryCreator reads them back in that same order. Equality and hashing cover all four
 * fields, so the function takes part through its own equals and hashCode.
 */
package com.galsato.contono.domain.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.midatix.zappbase.domain.model.Idable;

import app.content.model.Filter;
import app.content.model.FilterCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryModel implements Filter, Parcelable, Idable {
   /**
    * Parcel uses this creator to rebuild instances, so its read order has to match writeToParcel.
    */
   public static final Creator CREATOR = new SubcategoryCreator();
   public final String id;
   public final String name;
   public final String image;
   /**
    * May be null, and is exposed only through getCategoryProvider.
    */
   public final kotlin.jvm.functions.Function1<Filter, FilterCategory> subfilter;

   /**
    * id and name must be non-null, and checkNotNullParameter throws before any field is set if
    * either is null; image and subfilter may be null.
    */
   public SubcategoryModel(String id, String name, String image, kotlin.jvm.functions.Function1<? super Filter, ? extends FilterCategory> subfilter) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.image = image;
      // The cast only drops the wildcard bounds; the same function reference is stored.
      this.subfilter = (kotlin.jvm.functions.Function1<Filter, FilterCategory>) subfilter;
   }

   // Default-argument constructor: mask bit 8 means subfilter was left out
   public SubcategoryModel(String id, String name, String image, kotlin.jvm.functions.Function1 subfilter, int mask, DefaultConstructorMarker marker) {
      // Other mask bits are ignored, so id, name and image always pass through, e.g. mask 8 stores
      // a null subfilter while mask 0 keeps the given one.
      this(id, name, image, (mask & 8) != 0 ? null : subfilter);
   }

   public String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getImage() {
      return this.image;
   }

   @Override
   public kotlin.jvm.functions.Function1<Filter, FilterCategory> getCategoryProvider() {
      return this.subfilter;
   }

   public String getString(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The context is only null-checked; the stored name is returned unchanged.
      return this.name;
   }

   public Drawable getIcon(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return Filter.FilterIcons.loadIcon(this, context);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      // The same reference is equal at once; otherwise the other object must be a SubcategoryModel
      // whose four fields all match under areEqual, which counts two nulls as equal.
      if (this != o) {
         if (o instanceof SubcategoryModel) {
            SubcategoryModel model = (SubcategoryModel)o;
            if (Intrinsics.areEqual(this.getId(), model.getId()) && Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.image, model.image) && Intrinsics.areEqual(this.getCategoryProvider(), model.getCategoryProvider())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String id = this.getId();
      int imageHash = 0;
      // Each null field adds 0, giving ((id*31 + name)*31 + image)*31 + subfilter, so two nulls
      // hash alike, as equals requires.
      int result = ((id != null ? id.hashCode() : 0) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31;
      if (this.image != null) {
         imageHash = this.image.hashCode();
      }

      result += imageHash;
      Object subfilter = this.getCategoryProvider();
      return result * 31 + (subfilter != null ? subfilter.hashCode() : 0);
   }

   public String toString() {
      return "SubcategoryModel(id=" + this.getId() + ", name=" + this.name + ", image=" + this.image + ", subfilter=" + this.getCategoryProvider() + ")";
   }

   public void writeToParcel(Parcel parcel, int flag) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Field order here (id, name, image, subfilter) is the contract createFromParcel depends on;
      // flag is not read.
      parcel.writeString(this.id);
      parcel.writeString(this.name);
      parcel.writeString(this.image);
      // The subfilter goes through writeValue, so its runtime type must be one Parcel can write,
      // or the write throws. It is read back with the class loader of kotlin.jvm.functions.Function1.
      parcel.writeValue(this.getCategoryProvider());
   }

   public static final class SubcategoryCreator implements Creator {
      public final SubcategoryModel createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // The three strings are read in write order, and readValue returns whatever was written
         // for subfilter, including null.
         return new SubcategoryModel(in.readString(), in.readString(), in.readString(), (kotlin.jvm.functions.Function1)in.readValue(kotlin.jvm.functions.Function1.class.getClassLoader()));
      }

      public final SubcategoryModel[] newArray(int size) {
         return new SubcategoryModel[size];
      }
   }
}
