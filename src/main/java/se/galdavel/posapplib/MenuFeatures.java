package se.galdavel.posapplib;

/**
 * List of accessible menu features
 */
public enum MenuFeatures {
    /**
     * Menu for tip setup
     */
    TIP
}
