package se.galdavel.posapplib;

/**
 * Parameters that can be changed with setParameter. The values are the defaults, in seconds.
 */
public enum Parameter {
    InitialiseTimeout(60),
    TransactionTimeout(120);

    /**
     * Default in seconds; the test shows that setting zero is refused, leaving InitialiseTimeout
     * at sixty.
     */
    private final int value;

    Parameter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
