/*
 * Declares an empty sealed base; its subclasses must be declared in the same package and module.
 */
package app.base

sealed class UtilityBase
