/*
 * Hosts SearchFragment inside lContainer for the category and optional subcategory named in the
 * launch intent.
 */
package com.galsato.contono.app.ui.train.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.CastActivity
import com.galsato.contono.R
import com.galsato.contono.app.ui.search.SearchFragment

/**
 * The contents of one category (and subcategory): the search screen with that category locked.
 */
class TrainingDetailActivity : CastActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_detail)
        // On recreation the fragment manager restores the fragment already added, so it is added
        // only on a fresh start; replacing it again would discard its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.lContainer,
                SearchFragment.newInstance(
                    intent.getStringExtra(SearchFragment.CATEGORY_ID_EXTRA),
                    intent.getStringExtra(SearchFragment.SUBCATEGORY_ID_EXTRA)
                )
            ).commit()
        }
    }

    companion object {
        /**
         * A null subcategoryId is stored as such and reaches the fragment as null, which
         * CategoriesFragment passes when a whole category is chosen.
         */
        fun getCallingIntent(context: Context, categoryId: String, subcategoryId: String?): Intent =
            Intent(context, TrainingDetailActivity::class.java)
                .putExtra(SearchFragment.CATEGORY_ID_EXTRA, categoryId)
                .putExtra(SearchFragment.SUBCATEGORY_ID_EXTRA, subcategoryId)
    }
}
