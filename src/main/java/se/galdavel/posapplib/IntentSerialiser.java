/*
 * Static helpers that subclasses use to write values into Intent extras and read them back.
 * Numbers, booleans and enums are stored as strings, and enum arrays as string arrays of constant
 * names. The getters parse these and fall back to a default or null when a key is missing or
 * cannot be parsed, except getEnumArray, which lets an unknown name throw.
 */
package se.galdavel.posapplib;

import android.annotation.SuppressLint;
import android.content.Intent;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Base class for deserialising intents to their POJO and vice versa
 */
abstract class IntentSerialiser {
    protected static final String VERSION = "se.galdavel.posapplib.VERSION";
    /**
     * Subclasses build their extra keys from this prefix.
     */
    protected static final String PREFIX = "se.galdavel.posapplib.";

    /**
     * Created on the first getDate call and reused by every call after it.
     */
    static private DateFormat iso8601;

    /**
     * Any exception from reading the extra also gives null, the same as a missing key.
     */
    protected static String getString(Intent intent, String key) {
        try {
            return intent.getStringExtra(key);
        } catch (Exception exc) {
            return null;
        }
    }

    protected static String[] getStringArray(Intent intent, String key) {
        try {
            return intent.getStringArrayExtra(key);
        } catch (Exception exc) {
            return null;
        }
    }

    protected static int getInt(Intent intent, String key, int initVal) {
        try {
            // A missing key passes null to Integer.parseInt, which throws NumberFormatException,
            // so a missing or non-numeric value gives initVal: "42" gives 42, "4.2" gives initVal.
            return Integer.parseInt(getString(intent, key));
        } catch (NumberFormatException e) {
            return initVal;
        }
    }

    protected static long getLong(Intent intent, String key, long initVal) {
        try {
            // Same fallback as getInt: a missing or non-numeric value gives initVal.
            return Long.parseLong(getString(intent, key));
        } catch (NumberFormatException e) {
            return initVal;
        }
    }

    @SuppressLint("SimpleDateFormat")
    static Date getDate(Intent intent, String key) {
        if (iso8601 == null) {
            // In SimpleDateFormat, S counts milliseconds, so the seven-digit fraction is cut to its
            // first three digits below: ".5000000" adds 500 ms.
            iso8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // UTC, so the literal 'Z' suffix is read without any shift to local time.
            iso8601.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        String str = getString(intent, key);
        if (str == null)
            return null;
        try {
            // Only three or more fraction digits are cut. A string with no fraction, such as
            // "…T10:15:30Z", fails to parse and gives null.
            return iso8601.parse(str.replaceFirst("(\\.\\d{3})\\d*", "$1"));
        } catch (ParseException e) {
            return null;
        }
    }

    static double getDouble(Intent intent, String key, double initVal) {
        // Null is checked first because Double.parseDouble(null) throws NullPointerException,
        // which the catch below would not handle.
        String str = getString(intent, key);
        if (str == null)
            return initVal;
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return initVal;
        }
    }

    protected static <T extends Enum<T>> T getEnum(Intent intent, String key, Class<T> enumType) {
        T res = null;
        String str = getString(intent, key);
        // An empty string, which put writes for a null enum, reads back as null. An unknown name
        // throws inside valueOf, and that is caught and also gives null.
        if (str != null && !str.isEmpty()) {
            try {
                res = Enum.valueOf(enumType, str);
            } catch (Exception ex) {
                res = null;
            }
        }
        return res;
    }

    /**
     * Unlike getEnum, an unknown or empty name throws IllegalArgumentException out to the caller.
     * A null array, stored by put as a plain string, comes back here as null.
     */
    protected static <T extends Enum<T>> Enum<T>[] getEnumArray(Intent intent, String key, Class<T> enumType) {
        Enum<T>[] res = null;
        String[] arr = getStringArray(intent, key);
        if (arr != null) {
            int i = 0;
            // Disabling unchecked & cast warning
            @SuppressWarnings("unchecked")
            Enum<T>[] array = (Enum<T>[]) Array.newInstance(enumType, arr.length);
            res = array;
            for (String k : arr) {
                res[i++] = Enum.valueOf(enumType, k);
            }
        }
        return res;
    }

    protected static boolean getBool(Intent intent, String key, boolean initVal) {
        try {
            // A missing key gives initVal; anything other than "true" in any case gives false.
            return getString(intent, key) == null ? initVal : Boolean.parseBoolean(getString(intent, key));
        } catch (Exception ex) {
            return initVal;
        }
    }

    protected static void put(Intent intent, String key, String val) {
        intent.putExtra(key, val);
    }

    protected static void put(Intent intent, String key, String[] val) {
        intent.putExtra(key, val);
    }

    protected static void put(Intent intent, String key, long val) {
        // Stored as a decimal string so getLong can parse it back.
        put(intent, key, Long.toString(val));
    }

    /**
     * A null array is stored as an empty string rather than as an array.
     */
    protected static <T extends Enum<T>> void put(Intent intent, String key, Enum<T>[] val) {
        if (val != null) {
            String[] arr = new String[val.length];
            int i = 0;
            for (Enum<T> t : val) {
                // name() is used so that Enum.valueOf in the getters can find the constant again.
                arr[i++] = t.name();
            }
            put(intent, key, arr);
        } else
            put(intent, key, "");
    }

    protected static <T extends Enum<T>> void put(Intent intent, String key, T val) {
        if (val != null)
            put(intent, key, val.name());
        else
            put(intent, key, "");

    }

    protected static void put(Intent intent, String key, boolean val) {
        // Stored as "true" or "false", which getBool reads back.
        intent.putExtra(key, String.valueOf(val));
    }
}
