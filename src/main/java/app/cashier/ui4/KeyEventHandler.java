/*
 * A tree node that takes key-down and key-up events and reports a boolean result for each.
 */
package app.cashier.ui4;

import android.view.KeyEvent;

import app.ui.node.TreeNode;

public interface KeyEventHandler extends TreeNode {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
