package com.galsato.contono.domain.model

import android.content.Context
import android.os.Parcelable
import com.galsato.contono.R
import app.domain.usecase.OptionsInteractor
import com.midatix.zappbase.domain.model.Idable
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize

@Parcelize
data class  CategoryModel(override  val id:String, val name:String, val subcategories:List<SubcategoryModel>?):Parcelable,ItemTypeFilterable,
    Idable {
    override fun getString(context: Context): String? {
        return name
    }



  private inner class SubcategoryFilterItem:FilterCategory,Comparable<FilterCategory>{
      override val title=R.string.subcategories
      override val key="subcategory"
      override val id = "2"
      override  val order=11
      override val itemsLoader:  (OptionsInteractor)->Single<List<ItemTypeFilterable>> =SubcategoryListLoader()


      private inner class SubcategoryListLoader : ((OptionsInteractor) -> Single<List<ItemTypeFilterable>>){
          override fun invoke(p1: OptionsInteractor): Single<List<ItemTypeFilterable>> {
              // Requires subcategories to be non-null; the non-null assertion throws otherwise.
              return Single.just(subcategories!! as List<ItemTypeFilterable>)
          }

      }

      /**
       * Sorts filter categories by ascending order.
       */
      override  operator fun compareTo(other: FilterCategory)= order-other.order

  }


    /**
     * Each call builds a fresh filter item bound to this category's subcategories.
     */
    override val categoryProvider:(ItemTypeFilterable)->FilterCategory={
        SubcategoryFilterItem()
    }
}
