/*
 * An immutable pair of a tag string and an on/off flag.
 */
package unnamed;

public final class TaggedFlag {
    public final String tag;
    public final boolean enabled;

    public TaggedFlag(String tag, boolean enabled)
    {
        this.tag = tag;
        this.enabled = enabled;
    }
}
