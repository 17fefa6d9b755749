/*
 * Loads the options through the interactor and keeps only their category list, wrapped as a result
 * on the io scheduler and delivered as a SingleLiveEvent.
 */
package app.category

import app.domain.usecase.OptionsInteractor
import com.galsato.contono.domain.model.CategoryModel
import com.midatix.zappbase.app.ext.rx.ResultExtKt
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultObject

/**
 * The categories with their subcategories, from the options (GET /options).
 */
class OptionsViewModel(private val optionsInteractor: OptionsInteractor) : ZappBaseViewModel() {

    /**
     * Each call returns a new event built from a new options stream, and nothing is kept between
     * calls.
     */
    fun loadCategories(): SingleLiveEvent<ResultObject<List<CategoryModel>>> =
        ResultExtKt.toResult(optionsInteractor.options.map { it.categories }, schedulerProvider.io()).toLiveData()
}
