package wellevan.comm.v2;

import android.util.Log;

import se.galdavel.libserial.Com;
import se.galdavel.libserial.DataAvailable;

/**
 *  Implements a driver class for access the serial port files. 
 */
public class NativeSerialPort {

    /* Driver interface */
    /**
     * To get handle of the serial port file.
     * @param flags on to determine wich port it is.
     * @return the error code. 
     */
    public native int openSerialPort(short flags);
	
    /**
     * To close the serial port file.
     * @param fd the handle of the serial port file to close.
     * @return the error code.
     */
    public native int closeSerialPort(int fd);
	
    /**
     * To cancel the i/o on the serial port file. 
     * @param fd the handle of the serial port file to cancel i/o.
     */
    public native void cancelSerialPort(int fd);
	
    /**
     * To confige  the serial port file. 
     * @param  fd   the handle of the serial port file;
     * @param  baud the baud rate i.e.9600;
     * @param  dataBits the data bit,allow value:7 or 8;
     * @param  parity   NoParity=0;OddParity=1;EvenParity=2;MarkParity=3;SpaceParity=4;
     * @param  stopBits one stop bit = 0; OneAndHalf stop bit(ROTOR) = 1;two stop bits =2;
     * @param flowControl none-Flow Control=0;XON/XOFF Flow Control=1; RTS/CTS Flow Control=2;
     * @param timeout when use datamax-oneil printer,set it as -1;others set 0;
     * @param flags none,set it as null; 
     * @return the error code if have.
     */
    public native int connectSerialPort(int fd, int baud, 
				      int dataBits, int parity, 
				      int stopBits, int flowControl, 
				      int timeout, byte [] flags);
    
    /**
     *To write raw binary data/character to the serial port file. 
     * @param fd the handle of the serial port file.
     * @param data data in byte array to write. 
     * @param len the size of data to write .
     * @param eot the character int value to end sending. 
     * @return the number of bytes written.
     */
    public native int writeSerialPort(int fd, byte [] data, 
				    int len, int eot);
    
    /**
     * To read raw binary data/character from the serial port file.
     * @param fd the handle of the serial port file.
     * @param data the data to read in byte array. 
     * @param len the size of data to read . 
     * @param eot the character int value to end receiving. 
     * @return the number of bytes read
     */
    public native int readSerialPort(int fd, byte [] data, 
				   int len, int eot);
    
    /**
     * Get the c errno if serial port open/read/write/close fail.
     * @return the system errno
     */
    public native int lastErrorSerialPort();
    
    /**
     * To get/set the handshaking status,such as whether data is ready.
     * @param fd the handle of the serial port file.
     * @return the system status
     */
    public native int statusSerialPort(int fd);

    public native int getCtsSerialPort(int fd);
    public native int setRtsSerialPort(int fd, int rts);

	// 0x00000001
	private final int EVENT_DATA_READY = 0x1;
	// 0x00000003
	private final int EVENT_DISCONNECT = 0x3;
	// 0x00000004
	private final int EVENT_CONNECT = 0x4;
    
	/**
	 * Stays null until setDataAvailableCallback is called. While it is null, data-ready events are
	 * dropped without any log entry.
	 */
	private DataAvailable		_dataAvailable;
    
	public void setDataAvailableCallback(DataAvailable dataAvailable) {
		_dataAvailable = dataAvailable;
	}

	/**
	 * Only data-ready events reach the callback. Connect and disconnect events are accepted and
	 * ignored, and any other code is logged as a warning.
	 */
	private void listener(int fd, int event) {
		switch (event) {
			case EVENT_DISCONNECT:
				break;
			case EVENT_CONNECT:
				break;
			case EVENT_DATA_READY:
				if (_dataAvailable != null) {
					// This Com is se.galdavel.libserial.Com, not wellevan.comm.Com. Every data-ready
					// event is reported as DATA_AVAILABLE, and the fd is not passed on.
					_dataAvailable.onDataAvailable(Com.EventTypes.DATA_AVAILABLE);
				}
				break;
			default:
				Log.w("CarbonTerminal", "Unhandle event " + event);
		}
	}
}
