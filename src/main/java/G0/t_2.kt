package G0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import kotlin.reflect.KProperty

/**
 * Adapter for the R8 name G0.t_2 (O numbering): SemanticsPropertiesKt. a stands for its delegated-property
 * table, which R8 read only to hand a property to SemanticsPropertyKey.setValue; the setter does not use it.
 */
object t_2 {
    @JvmField val a: Array<KProperty<*>?> = arrayOfNulls(26)

    @JvmStatic fun d(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** role = Role(value) (Button 0 ... Image 5 ... DropdownList 6). */
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roleOf(role)
    }
}
