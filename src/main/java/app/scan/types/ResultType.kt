package app.scan.types

/** The result card a category shows, in the order of sortOrder. */
enum class ResultType(val sortOrder: Int) { TRASH(0), TILE(1), NORMAL(2) }
