package com.rc.features.quadalia;

/**
 * Holds the id of the single XML resource provider_path. Load it through Resources.getXml or a
 * manifest reference.
 */
public final class R$xml {
    public static final int provider_path = 2132213765;

    /**
     * The private constructor stops instantiation.
     */
    private R$xml() {
    }
}
