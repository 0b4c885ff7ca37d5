package se.galdavel.posapplib;

/**
 * Enumeration describing the user selection of debit or credit account.
 */
public enum DebitCreditSelection {
    /**
     * Nothing is selected or no selection was made.
     */
    NONE,

    /**
     * User selected debit account.
     */
    DEBIT,

    /**
     * User selected credit account.
     */
    CREDIT
}
