package wellevan.comm;

import wellevan.OnEventListener;
import wellevan.base.Misc;
import wellevan.util.Sys;

/**
 * Communication Com Class.
 */
public class Com {
    /** Operation error value */
    public static final int ERR_OPERATION = -1;    // -00001
    /** "Receiver not ready" error value */
    public static final int ERR_NOT_READY = 0xE000;
    /** "Transmitter busy" error value */ 
    public static final int ERR_XPD_BUSY = 0xE012;

    /** Raw data protocol, no packets, no ACK/NAK */
    public static final int PROTOCOL_RAW_DATA        = 0x0;
    /** Built-in printer 0 */
    public static final int DEVICE_PRINTER0          = 0x12;
    public static final int DEVICE_PRINTER_SPI0      = 0x29;

    /**
     * Stays null until setOnEventListener is called. While it is null, listener() drops every
     * event.
     */
    private OnEventListener mOnEventListener = null;

    /**
     * System call: Gets the OnEventListener object
     */
/*G            Indicates the current OnEventListener object
 ***************************************************************************/
    public final OnEventListener getOnEventListener() {
        return mOnEventListener;
    }

    /**
     * System call: Sets the OnEventListener object
     */
/*P    onEventListener    Sets OnEventListener object
 ***************************************************************************/
    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    static {
        // This runs once when the class is first initialized. If SaioBase cannot be loaded,
        // initialization fails and none of the native methods can be used.
        System.loadLibrary("SaioBase");
    }

    /**
     * To obtain built-in printer device ID
     */
/*I    Built-in printer deviceID
 ***************************************************************************/
    public static int getBuiltInPrinterDevId(){
        // Family codes are the Sys constants written as literals: 0 is i.MX6, 2 is Allwinner and 3
        // is Qcom SC20. Families 1 and -1 fall through to ERR_OPERATION. getCpuFamily is called
        // again for each branch tested.
        int printer_id;

        /* Get CPU family */
        if (Sys.getCpuFamily() == 0/*Sys.CPU_FAMILY_IMX6*/) {
            // The match is a substring test, so any product name containing "200I" reports no
            // printer. The product name is read from the system again on every test.
            if (getProductName().contains("200I")) {
                /* T200I has no built-in printer */
                printer_id = ERR_OPERATION;
            }
            else
                printer_id = DEVICE_PRINTER0;
        }
        else if (Sys.getCpuFamily() == 2/*Sys.CPU_FAMILY_ALLWINNER*/) {
            /* Current no T305 builtin printer */
            if (getProductName().contains("T305") || getProductName().contains("AP-10")
                || getProductName().contains("AM-10") || getProductName().contains("SUD")) {
                printer_id = ERR_OPERATION;
            }
            else
                printer_id = DEVICE_PRINTER0;
        }
        else if (Sys.getCpuFamily() == 3/*Sys.CPU_FAMILY_QCOM_SC20*/) {
            /* SC20 builtin printer use COMSPI interface */
            printer_id = DEVICE_PRINTER_SPI0;
        }
        else {
            printer_id = ERR_OPERATION;
        }

        // ERR_OPERATION (-1) means there is no built-in printer, so check for it before using the
        // result as a device ID.
        return printer_id;
    }


/*M    Com API
 ***************************************************************************/

    /**
     * Opens the communication driver.
     * 
     * @param protocol    IN : Specifing the protocol
     * @return     0: 0K
     *            -1: Abnormal communication driver
     */
    public native int open(short protocol);

    /**
     * Close the communication driver.
     * 
     * @param handle    IN : The handle created by Com.open() method
     * @return     0: 0K
     *            -1: Abnormal communication driver
     */
    public native int close(int handle);

    /**
     * Initialization communication device.
     * 
     * @param handle       IN : The handle created by Com.open() method
     * @param baudRate     IN : Specifing the baudrate
     * @param dataBits     IN : Specifing the databits
     * @param parity       IN : Specifing the parity
     * @param stopBits     IN : Specifing the stopbits
     * @param config       IN : Specifing the configuration
     * @param dcb          IN : Set by system default, here reserve
     * @return     0: Success
     *            -1: Abnormal communication driver
     */
    public native int connect(int handle, int baudRate, byte dataBits, byte parity, 
                byte stopBits, int config, byte[] dcb);

    /**
     * Reads data from the communication device from their library routines.
     * 
     * @param handle       IN  : The handle created by Com.open() method
     * @param data         OUT : Data from internal communication device
     * @param len          IN  : The maximum data length
     * @param eot          IN  : End-of-Transmit character
     * @return     
     *             >0: The accept data length
     *            -1: Parameters faulty or abnormal communication driver
     */
    public native int read(int handle, byte[] data, int len, int eot);

    /**
     * Writes data from the communication device from their library routines.
     * 
     * @param handle       IN  : The handle created by Com.open() method
     * @param data         IN  : The data write to internal communication device
     * @param len          IN  : The Data length
     * @param eot          IN  : End-of-Transmit character
     * @return     
     *             >0: The write data length
     *            -1: Parameters faulty or abnormal communication driver
     */
    public native int write(int handle, byte[] data, int len, int eot);

    /**
     * Reads the latest error code reported by the a Com function when it failed.
     * 
     * @return     0: 0K
     *            -1: Abnormal communication driver
     */
    public native int lastError();

    /**
     * Cancels an outstanding Com function
     * 
     * @param handle    IN : The handle created by Com.open() method
     * @return     0: OK
     *            -1: Abnormal communication driver
     */
    public native int cancel(int handle);

    /**
     * Gets the communication device status
     * 
     * @param handle    IN : The handle created by Com.open() method
     * @return     0: OK
     *            -1: Abnormal communication driver
     */
    public native int status(int handle);

    /**
     * Reads system info item 0 into a 20-byte buffer and cuts it at the first zero byte. If the
     * buffer holds no zero byte, all 20 bytes are kept. If it starts with a zero byte, the result
     * is an empty string, which matches none of the product tests above.
     */
    private static String getProductName() {
        byte[] productInfo;
        String mProdInfo;
        int realSize;
        
        /* Get product name*/
        productInfo = new byte[20];
        Misc.getSystemInfo((short) 0, productInfo);
        
        /* Get real size of the array*/
        realSize = productInfo.length;
        // Only the first zero byte counts, so any bytes after it are dropped.
        for(int i=0; i<productInfo.length; i++){
            if(productInfo[i] == 0){
                realSize = i;
                break;
            }
        }
    
        // The bytes are decoded with the platform default charset.
        mProdInfo = new String(productInfo);  
        mProdInfo = mProdInfo.substring(0, realSize);
                
        return mProdInfo;
    }

    /**
     * Passes the handle and event code unchanged to the registered listener, and does nothing when
     * none is set.
     */
    public void listener(int handle, int event) {
        if (null != mOnEventListener) {
            mOnEventListener.onEvent(handle, event);
        }
    }
}
