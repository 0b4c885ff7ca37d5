package se.galdavel.posapplib;

/**
 * Each method maps to a single-character code returned by getCharacter. CVM_FAILED's code is a
 * space character.
 */
public enum VerificationMethod {
    NONE('-'),        /* No verification method was specified or used */
    ONLINE_PIN('A'),  /* Online PIN */
    OFFLINE_PIN('a'), /* Offline PIN */
    SIGNATURE('@'),   /* Traditional signature */
    NO_CVM('/'),      /* No CVM */
    CVM_FAILED(' '),  /* CVM failed */
    CONSUMER_DEVICE('%'), /* Consumer device CVM */
    PIN_AND_SIGNATURE('b');

    private final char value;
    VerificationMethod(char value) {
        this.value = value;
    }

    public char getCharacter() {
        return value;
    }
}
