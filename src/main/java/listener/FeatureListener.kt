package listener

/** Passed to a feature module's setup; the modules take it and call nothing on it. */
interface FeatureListener
