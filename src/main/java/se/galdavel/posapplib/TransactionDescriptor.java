package se.galdavel.posapplib;

/**
 * Represents a descriptor with transaction type and information if it is password protected
 */
public class TransactionDescriptor {
    /**
     * Package-private fields and constructor mean only this package creates or changes instances.
     */
    String transactionType;
    boolean passwordProtected;

    /**
     * A null transactionType is stored as given.
     */
    TransactionDescriptor(String transactionType, boolean passwordProtected){
        this.transactionType = transactionType;
        this.passwordProtected = passwordProtected;
    }

    /**
     * @return Transaction type
     */
    public String getTransactionType(){return transactionType;}

    /**
     * @return True if protected by password
     */
    public boolean isPasswordProtected(){return passwordProtected;}
}
