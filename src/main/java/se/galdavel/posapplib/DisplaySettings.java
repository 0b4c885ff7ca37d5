/*
 * Package-private pair of sleep and suspend times, set by the constructor and still writable.
 */
package se.galdavel.posapplib;

class DisplaySettings {

    DisplaySettings(int sleepTime, int suspendTime) {
        this.sleepTime = sleepTime;
        this.suspendTime = suspendTime;
    }

    int sleepTime;
    int suspendTime;
}
