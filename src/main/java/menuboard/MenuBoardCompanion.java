package menuboard;

/** The companion of MenuBoardViewModel; its constants are static fields of the view model. */
public final class MenuBoardCompanion {
}
