package se.galdavel.posapplib;

import java.util.List;

/**
 * Various status data related to a POS terminal.
 */
public class TerminalStatus {
    /**
     * Every field may stay null or 0 when the no-argument constructor is used. readFromIntent
     * fills only some of them.
     */
    private SystemInfo systemInfo;
    private MerchantInfo merchantInfo;
    private int storedTransactionCount;
    private int storedTransactionMaxCount;
    private String[] languages;
    private PaymentFeatures[] availableFeatures;
    private String[] authorisationHosts;
    private String[] configurationHosts;
    private List<TransactionDescriptor> transactionDescriptors;

    public TerminalStatus() {
    }

    /**
     * Arrays and list are stored by reference, not copied.
     */
    public TerminalStatus(SystemInfo systemInfo,
                          MerchantInfo merchantInfo,
                          int storedTransactionCount,
                          int storedTransactionMaxCount,
                          String[] languages,
                          PaymentFeatures[] availableFeatures,
                          String[] authorisationHosts,
                          String[] configurationHosts,
                          List<TransactionDescriptor> transactionDescriptors) {
        this.systemInfo = systemInfo;
        this.merchantInfo = merchantInfo;
        this.storedTransactionCount = storedTransactionCount;
        this.storedTransactionMaxCount = storedTransactionMaxCount;
        this.languages = languages;
        this.availableFeatures = availableFeatures;
        this.authorisationHosts = authorisationHosts;
        this.configurationHosts = configurationHosts;
        this.transactionDescriptors = transactionDescriptors;
    }

    /**
     * @return Various information related to the POS terminal.
     */
    public SystemInfo getSystemInfo() {
        // Null if neither the full constructor nor setSystemInfo supplied a value.
        return systemInfo;
    }

    /**
     * @return Information related to the merchant.
     */
    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    /**
     * @return The amount of stored (pending) transactions on POS terminal.
     */
    public int getStoredTransactionCount(){
        // 0 when built by readFromIntent from an intent lacking the count.
        return storedTransactionCount;
    }

    /**
     * @return The max amount of stored (pending) transactions on POS terminal.
     */
    public int getMaxStoredTransactionCount() {
        return storedTransactionMaxCount;
    }

    /**
     * @return List of languages supported by POS terminal, in ISO 639-1 format, e.g. "en", "sv",
     * "th" etc.
     */
    public String[] getLanguages(){
        // Returns the stored array, not a copy.
        return languages;
    }

    /***
     * @return List of transaction descriptors with type of transaction and if it requires password
     */
    public List<TransactionDescriptor> getTransactionDescriptors(){
        // Returns the stored list, not a copy; callers can modify it.
        return transactionDescriptors;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public void setMerchantInfo(MerchantInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public void setStoredTransactionCount(int storedTransactionCount) {
        this.storedTransactionCount = storedTransactionCount;
    }

    public void setStoredTransactionMaxCount(int storedTransactionMaxCount) {
        this.storedTransactionMaxCount = storedTransactionMaxCount;
    }

    /**
     * Stores the reference; later changes to the caller's array show through.
     */
    public void setLanguages(String[] languages) {
        this.languages = languages;
    }

    public void setTransactionDescriptors(List<TransactionDescriptor> transactionDescriptors){
        this.transactionDescriptors = transactionDescriptors;
    }

}
