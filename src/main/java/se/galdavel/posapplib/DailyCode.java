/*
 * Holds a password string and the day it is valid for. validation succeeds only when the current
 * local date has the same year, month and day as validDay and the given string matches the stored
 * one exactly; the time of day is ignored.
 */
package se.galdavel.posapplib;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class DailyCode {
    private String encryptedDailyPassword;
    private Date validDay;

    protected DailyCode(){}
    protected void setEncryptedDailyPassword(String encryptedDailyPassword){
        this.encryptedDailyPassword = encryptedDailyPassword;
    }
    protected void setValidDay(Date validDay) {
        this.validDay = validDay;
    }
    private boolean isDateEqual(Calendar today,Calendar dailyCode) {
        return (today.get(Calendar.YEAR) == dailyCode.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == dailyCode.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) == dailyCode.get(Calendar.DAY_OF_MONTH));
    }
    protected boolean validation(String hashCode) {
        boolean success = false;
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        Calendar dailyCodeCalendar = Calendar.getInstance();
        // Requires setValidDay to have been called before validation.
        dailyCodeCalendar.setTime(validDay);
        if (isDateEqual(todayCalendar, dailyCodeCalendar)) {
            // compareTo returning 0 means an exact, case-sensitive character match.
            if (hashCode.compareTo(encryptedDailyPassword) == 0) success = true;
            else success = false;
        }
        return success;
    }
    protected String dailyCodeToString() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Gives the password, one space, then the day as a four-digit year, month and day joined
        // by hyphens.
        return encryptedDailyPassword + " " + df.format(validDay);
    }
}
