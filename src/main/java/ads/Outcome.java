/*
 * Holds a single mutable success flag, set when the object is constructed.
 */
package ads;

public class Outcome {
    public boolean success;

    public Outcome(boolean success) {
        this.success = success;
    }
}
