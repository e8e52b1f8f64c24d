package detail

/** The detail screen a category opens: TILE the grid, LIST the grouped list. */
enum class DetailType { LIST, TILE }
