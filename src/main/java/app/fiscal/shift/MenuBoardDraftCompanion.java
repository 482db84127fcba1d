package app.fiscal.shift;

/** The companion of MenuBoardDraft; its callers only name it. */
public final class MenuBoardDraftCompanion {
}
