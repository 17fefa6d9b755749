/*
 * Holds one MutableLiveData of the selected MainTab, which has no value until first set.
 */
package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the main tab that is selected, shared by the bottom bar items.
 */
class NavigationViewModel : ViewModel() {
    val selectedTab = MutableLiveData<MainTab>()
}
