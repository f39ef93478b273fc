/*
 * A single-entry enum; its code string is the constant's name in lower case.
 */
package action

/** A user action that is logged; code is the logged name. */
enum class ActionType(val code: String) {
    OPEN_DETAILS("open_details"),
}
