/*
 * Reads and changes device display settings. Sleep and suspend timeouts go through SaioService.
 * Brightness and developer-option commands are sent as explicit Intents to an outside system
 * service component. The enums hold seconds, and each setter turns its constant into milliseconds
 * with its own switch. Every method catches any exception, logs it under one tag and reports
 * failure through its return value instead of throwing.
 */
package se.galdavel.posapplib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import wellevan.util.SaioService;

public class DisplayUtilities {

	
	/**
	 * Values are in seconds, but setSleepTime does not call getValue. It maps each constant to
	 * milliseconds in its switch, so a new constant also needs a case there.
	 */
	public enum SleepTime {
		
		SLEEP_TIME_15_SEC(15),
		SLEEP_TIME_30_SEC(30),
		SLEEP_TIME_1_MIN(60),
		SLEEP_TIME_2_MIN(120), 
		SLEEP_TIME_5_MIN(300),
		SLEEP_TIME_10_MIN(600),
		SLEEP_TIME_30_MIN(1800);
		
		private final int value;
		
        private SleepTime(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
	}
	
	public enum SuspendTime {
		
		SUSPEND_TIME_30_SEC(30),
		SUSPEND_TIME_1_MIN(60),
		SUSPEND_TIME_2_MIN(120),
		SUSPEND_TIME_5_MIN(300),
		SUSPEND_TIME_10_MIN(600),
		SUSPEND_TIME_30_MIN(1800),
		SUSPEND_TIME_60_MIN(3600);
		
		private final int value;
		
		private SuspendTime(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
	}
	
	
	/**
	 * The action decides which operation the system service performs; both actions are sent to
	 * cname.
	 */
	private static String ACTION_SCREEN_BRIGHTNESS = "ACTION_GALDAVEL_SYSTEMSERVICE_SCREEN_BRIGHTNESS";
	private static String ACTION_DEVELOPER_OPTIONS = "ACTION_GALDAVEL_SYSTEMSERVICE_DEVELOPER_OPTIONS";
	
	/**
	 * Passed to sendDeveloperOptions as command and args, for example the command "set-stay-awake"
	 * with args "on" or "off".
	 */
	protected static String SetStayAwakeCommand="set-stay-awake";
	protected static String SetStayAwakeOn="on";
	protected static String SetStayAwakeOff="off";

	/**
	 * The fixed package and class of the service, which make every Intent sent from here explicit.
	 */
	private static final ComponentName cname = new ComponentName("galdavel.systemservice",
        "galdavel.systemservice.SystemService");
	
	
	
	/**
	 * Returns what SaioService reports, or -1 if that call throws, so -1 marks a failed read.
	 */
	protected static int getSleepTime(Context context) {
		int result = -1;
		
		try {
		
			result = SaioService.getSleepTime(context);
				
		} catch (Exception e) {
			Log.e("CarbonTerminal", "Exception: " + e.getMessage());
		}
	
		return result;
	}
	
	
	/**
	 * Example: SLEEP_TIME_5_MIN becomes 300000. SLEEP_TIME_30_SEC has no case and lands in
	 * default, which gives the same 30000. A null sleepTime makes the switch throw, which is
	 * caught, and the method returns false.
	 */
	protected static boolean setSleepTime(Context context, DisplayUtilities.SleepTime sleepTime) {
		boolean result = false;
		
		try {
		
			int millisecs=30000;
			
			switch (sleepTime) {
			case SLEEP_TIME_15_SEC: millisecs=15000;
				break;
			case SLEEP_TIME_1_MIN: millisecs=60000;
				break;
			case SLEEP_TIME_2_MIN: millisecs=120000;
				break;
			case SLEEP_TIME_5_MIN: millisecs=300000;
				break;
			case SLEEP_TIME_10_MIN: millisecs=600000;
				break;
			case SLEEP_TIME_30_MIN: millisecs=1800000;
				break;
			default:
				millisecs=30000;
			}
			result = SaioService.setSleepTime(context, millisecs);
				
		} catch (Exception e) {
			Log.e("CarbonTerminal", "Exception: " + e.getMessage());
		}
	
		return result;
	}
	
	
	protected static int getSuspendTime() {
		int result = -1;
		
		try {
		
			result = SaioService.getSuspendTime();
				
		} catch (Exception e) {
			Log.e("CarbonTerminal", "Exception: " + e.getMessage());
		}
	
		return result;
	}
	
	
	/**
	 * SUSPEND_TIME_60_MIN has no case and reaches default, giving 3600000. A null suspendTime
	 * throws in the switch and the method returns false.
	 */
	protected static boolean setSuspendTime(Context context, DisplayUtilities.SuspendTime suspendTime) {
		boolean result = false;
		
		try {
		
			int millisecs=60000;
			
			switch (suspendTime) {
			case SUSPEND_TIME_30_SEC: millisecs=30000;
				break;
			case SUSPEND_TIME_1_MIN: millisecs=60000;
				break;
			case SUSPEND_TIME_2_MIN: millisecs=120000;
				break;
			case SUSPEND_TIME_5_MIN: millisecs=300000;
				break;
			case SUSPEND_TIME_10_MIN: millisecs=600000;
				break;
			case SUSPEND_TIME_30_MIN: millisecs=1800000;
				break;
			default:
				millisecs=3600000;
			}
			
			result = SaioService.setSuspendTime(context, millisecs);
				
		} catch (Exception e) {
			Log.e("CarbonTerminal", "Exception: " + e.getMessage());
		}
	
		return result;
	}
	
	
	
	
	/**
	 * The result is false only when an exception occurs. A value outside 25 to 255, such as 20, is
	 * only logged as a warning and still returns true without sending anything. True means
	 * startService accepted the Intent, not that the brightness changed.
	 */
	protected static boolean sendScreenBrightness(Context context, int brightness) {
		boolean success = true;
		
		try {
			Log.d("CarbonTerminal","Enter SystemService, set brightness with value "+ brightness);
			Intent intent = new Intent();
			intent.setComponent(cname);
			intent.setAction(ACTION_SCREEN_BRIGHTNESS);
			
			// Check that brightness value is between 25-255
			if (brightness<25 || brightness>255) {
				Log.w("CarbonTerminal","Could not send screen brightness, value out of range");
			} else {
				// The brightness is sent as a decimal string, not an int extra.
				intent.putExtra("brightness", Integer.toString(brightness));
				context.startService(intent);
			}
			
		} catch(Exception e) {
			Log.e("CarbonTerminal","Could not send system command for screen brightness."
					+ " Exception: " + e.getMessage());
			success = false;
		}
		return success;
	}
	
	
	/**
	 * Both strings travel unchanged as extras. Success only means startService did not throw.
	 */
	protected static boolean sendDeveloperOptions(Context context, String command, String args) {
		boolean success = true;
		
		try {
			Intent intent = new Intent();
			intent.setComponent(cname);
			intent.setAction(ACTION_DEVELOPER_OPTIONS);
			intent.putExtra("cmd",command);
			intent.putExtra("args",args);
			context.startService(intent);

		} catch(Exception e) {
			Log.e("CarbonTerminal","Could not send developer options command."
					+ " Exception: " + e.getMessage());
			success = false;
		}
		return success;
	}
}
