/*
 * An empty abstract class with no members to inherit.
 */
package unnamed;

public abstract class AdEventBase {

}
