// Stand-in for Singular's resolved deep link.
package com.singular.sdk;

public interface SingularLinkParams {
    String getDeeplink();

    String getPassthrough();

    boolean isDeferred();
}
