package action

/** A user action and the work it does once run. */
class Action(val type: ActionType, val function: () -> Any?)
