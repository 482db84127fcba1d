package D0

import androidx.compose.ui.semantics.Role

/**
 * Adapter for the R8 name D0.f (L numbering): the boxed Role, which the app builds as new f(value).
 * The adapters that hand it to Compose take the real Role from role().
 */
class f(@JvmField val a: Int) {
    fun role(): Role = G0.roleOf(a)
}
