package app.notices

/** A notice the screen showed; ActionDispatcher kind 22 hands [notice] on. */
class NoticeShown(@JvmField val notice: Any?)

/** A notice whose banner is visible; ActionDispatcher kind 23 hands [notice] on. */
class BannerVisible(@JvmField val notice: Any?)

/** An action a notice offers; ActionDispatcher kind 25 hands it to its handler. */
class NoticeAction
