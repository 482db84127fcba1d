package app.tasks

// The app's suspend-lambda group under the name the customer display's sync imports it by.

typealias SuspendTask = app.coroutines.SuspendTask
