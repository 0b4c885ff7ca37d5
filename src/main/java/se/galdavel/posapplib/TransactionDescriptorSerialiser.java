/*
 * Reads an indexed descriptor list from Intent extras. A count key gives the length, and each
 * entry's keys end in its index.
 */
package se.galdavel.posapplib;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

class TransactionDescriptorSerialiser extends IntentSerialiser {

    private static final String TERMINAL_STATUS_PREFIX = "se.galdavel.posapplib.TERMINALSTATUS_";
    private static final String TRANSACTION_DESCRIPTORS_COUNT = TERMINAL_STATUS_PREFIX + "TRANSACTION_DESCRIPTORS_COUNT";
    private static final String TRANSACTION_TYPE = TERMINAL_STATUS_PREFIX + "TRANSACTION_TYPE";
    private static final String PASSWORD_PROTECTED = TERMINAL_STATUS_PREFIX + "PASSWORD_PROTECTED";

    protected static List<TransactionDescriptor> readResponseFromIntent(Intent intent) {
        List<TransactionDescriptor> transactionDescriptors = new ArrayList<>();
        // The count defaults to -1, so a missing key skips the loop and returns an empty list,
        // never null. A count of 2 reads TRANSACTION_TYPE0 and TRANSACTION_TYPE1 with the matching
        // PASSWORD_PROTECTED keys. Each password flag defaults to true.
        int transactionDescriptorCount = getInt(intent, TRANSACTION_DESCRIPTORS_COUNT, -1);
        for(int i = 0; i < transactionDescriptorCount; i++){
            transactionDescriptors.add( new TransactionDescriptor(
                    getString(intent, TRANSACTION_TYPE + i),
                    getBool(intent, PASSWORD_PROTECTED + i, true)));
        }

        return transactionDescriptors;
    }
}
