/*
 * Each MainTab pairs a drawable and a string resource with a lambda that builds its screen's
 * fragment.
 */
package app.navigation

import androidx.fragment.app.Fragment
import com.galsato.contono.R
import com.galsato.contono.app.ui.category.CategoriesFragment
import com.galsato.contono.app.ui.f2f.FaceToFaceFragment
import com.galsato.contono.app.ui.home.HomeFragment
import com.galsato.contono.app.ui.more.MoreFragment
import com.galsato.contono.app.ui.search.SearchMainFragment

/**
 * The tabs of the bottom bar, in the order they show.
 */
enum class MainTab(val iconRes: Int, val titleRes: Int, val fragmentFactory: () -> Fragment) {
    /**
     * Entries are listed in bar order, so the ordinal of each tab is its position.
     */
    HOME(R.drawable.icn_tab_home, R.string.tab_home, { HomeFragment() }),
    SEARCH(R.drawable.icn_tab_search, R.string.tab_search, { SearchMainFragment() }),
    CATEGORIES(R.drawable.icn_tab_categories, R.string.tab_categories, { CategoriesFragment() }),
    FACE_TO_FACE(R.drawable.icn_tab_f2f, R.string.tab_face_to_face, { FaceToFaceFragment() }),
    MORE(R.drawable.icn_tab_more, R.string.tab_more, { MoreFragment() })
}
