package core;

/**
 * Used when the app hands no HeaderActionListener to SmartManager.init.
 */
public class DefaultHeaderActionListener implements HeaderActionListener {
}
