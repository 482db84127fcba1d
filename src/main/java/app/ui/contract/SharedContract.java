/*
 * Declares no members of its own; it only extends K2.a.
 */
package app.ui.contract;

import K2.a;

public interface SharedContract extends a {
}
