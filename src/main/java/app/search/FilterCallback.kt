/*
 * Reports one chosen filter item together with the category of its row.
 */
package app.search

import app.content.model.FilterCategory
import app.content.model.FilterContent

interface FilterCallback {
    fun onFilterSelected(filterType: FilterCategory, item: FilterContent)
}
