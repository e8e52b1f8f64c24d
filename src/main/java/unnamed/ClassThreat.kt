package unnamed

import threat.Threat

/**
 * A threat known by its kind rather than by a package: the whitelist keeps its class, so every
 * threat of that class counts as whitelisted.
 */
abstract class ClassThreat : Threat
