package app.acquiring

/** Acquiring provider "none": this till takes no card payments. */
object NoTerminal : Heartbeat
