package core;

/**
 * Hook the app may hand to SmartManager.init; the SDK keeps it and returns it from getTracker.
 */
public interface HeaderActionListener {
}
