/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.model.base;

public abstract class BaseModel {
}
