/*
 * selectOption has an empty default body, so implementers override it only when they can act on a
 * tab change.
 */
package app.navigation

/**
 * Implemented by the screens that can switch the main tab.
 */
interface NavigationMarker {
    fun selectOption(option: MainTab) {}
}
