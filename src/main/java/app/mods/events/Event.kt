/*
 * Screen-opening events, each paired with a lowercase string code.
 */
package app.mods.events

enum class Event(val code: String) {
    OPEN_DETAILS("open_details"),
    OPEN_FAVORITE("open_favorite"),
    OPEN_SEARCH("open_search"),
}
