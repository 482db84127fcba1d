/*
 * Invoking this passes the held ConnectionState, with the given scope, to ConnectHelpers.connect.
 */
package app.cache

import app.coroutines.ConnectHelpers
import app.coroutines.ConnectionState

class ConnectCoroutine(val state: ConnectionState) {
    suspend operator fun invoke(scope: t0.x_2) {
        ConnectHelpers.connect(scope, this.state)
    }
}
