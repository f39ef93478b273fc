/*
 * Gives the bindings of the included progress and error layouts their layout-based names.
 */
package app.mods.databinding

/** The bindings of the layouts fragment_search includes. */
typealias ProgressLayoutBinding = BooleanVisibilityBinding
typealias ErrorLayoutBinding = TextActionBinding
