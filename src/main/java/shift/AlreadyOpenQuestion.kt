package shift

/** The registrar's shift is already open ([shift] says which): keep it or close it and open a new one? */
class AlreadyOpenQuestion(@JvmField val shift: Any?)
