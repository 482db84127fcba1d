package app.print

import java.net.Socket

/** Called with each new registrar socket before it connects (binds it to the registrar's network). */
typealias FiscalStatusListener = ((Socket) -> Unit)?
