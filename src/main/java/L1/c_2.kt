package L1

import android.net.Uri
import androidx.work.Constraints

/** R8 name (L numbering) of WorkManager's Constraints.ContentUriTrigger. */
typealias c_2 = Constraints.ContentUriTrigger

/** The trigger's constructor as R8 ordered it: the flag first, then the uri. */
fun c_2(isTriggeredForDescendants: Boolean, uri: Uri): c_2 = Constraints.ContentUriTrigger(uri, isTriggeredForDescendants)
