/*
 * Callback for a tapped subcategory, which receives it together with the category it belongs to.
 */
package app.category

import com.galsato.contono.domain.model.CategoryModel
import com.galsato.contono.domain.model.SubcategoryModel

interface SubcategoryClickListener {
    fun onSubcategoryClick(category: CategoryModel, subcategory: SubcategoryModel)
}
