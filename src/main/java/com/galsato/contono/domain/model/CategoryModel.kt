/*
 * A parcelable category that serves as a filter option, showing its name and icon. It also
 * supplies a filter category that lists its own subcategories. Each call to the provider function
 * builds a new SubcategoryFilterItem. Its loader ignores the interactor and emits the enclosing
 * category's subcategories at once.
 */
package com.galsato.contono.domain.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.galsato.contono.R
import app.content.model.Filter
import app.content.model.FilterCategory
import app.domain.usecase.OptionsInteractor
import com.midatix.zappbase.domain.model.Idable
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize

@Parcelize
data class  CategoryModel(override  val id:String, val name:String, val subcategories:List<SubcategoryModel>?):Parcelable,Filter,
    Idable {
    override fun getString(context: Context): String? {
        return name
    }

    override fun getIcon(context: Context): Drawable? = Filter.FilterIcons.loadIcon(this, context)

  private inner class SubcategoryFilterItem:FilterCategory,Comparable<FilterCategory>{
      override fun getTitle() = R.string.subcategories
      override fun getKey() = "subcategory"
      override val id = "2"
      override fun getOrder() = 11
      override fun getItemsLoader(): (OptionsInteractor)->Single<List<Filter>> = SubcategoryListLoader()


      // As an inner class, the loader reads the enclosing category's subcategories at the moment
      // it is invoked.
      private inner class SubcategoryListLoader : ((OptionsInteractor) -> Single<List<Filter>>){
          override fun invoke(interactor: OptionsInteractor): Single<List<Filter>> {
              // A category without subcategories yields an empty list.
              return Single.just(subcategories.orEmpty())
          }

      }

      // Sorts by the difference in order: against an order of 5, this item (order 11) gives 6 and
      // sorts after it.
      override  operator fun compareTo(other: FilterCategory)= order-other.order

  }


    override fun getCategoryProvider(): (Filter)->FilterCategory = {
        SubcategoryFilterItem()
    }
}
