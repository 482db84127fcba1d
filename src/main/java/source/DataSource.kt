package source

/** The log category a back-office call is logged under, as the supplies view model names it. */
typealias DataSource = logging.LogCategory
