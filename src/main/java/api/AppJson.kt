package api

/** The app's JSON settings (app.kassa's): the table carts are saved with them. */
typealias AppJson = app.kassa.ApiJson
