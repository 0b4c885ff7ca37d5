/*
 * Stand-in for the terminal's native library libSaioUtil, which belongs to the terminal's device
 * and can't be had here: the JNI functions of wellevan.util.Sys, working on this machine's
 * /proc/cpuinfo and cpufreq files. On a terminal the vendor's own library is used instead.
 */
#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <string.h>

#define CPU_FAMILY_UNKNOWN -1
#define CPU_FAMILY_IMX6 0
#define CPU_FAMILY_QCOM 1
#define CPU_FAMILY_ALLWINNER 2
#define CPUFREQ_SCALING_MAX_FREQ_MASK 0x80000000u

JNIEXPORT jint JNICALL Java_wellevan_util_Sys_getCpuFamily(JNIEnv *env, jclass cls)
{
    char line[256];
    int family = CPU_FAMILY_UNKNOWN;
    FILE *f = fopen("/proc/cpuinfo", "r");

    if (f == NULL)
        return CPU_FAMILY_UNKNOWN;
    while (fgets(line, sizeof(line), f) != NULL) {
        if (strncmp(line, "Hardware", 8) != 0)
            continue;
        if (strstr(line, "i.MX6") != NULL)
            family = CPU_FAMILY_IMX6;
        else if (strstr(line, "Qualcomm") != NULL)
            family = CPU_FAMILY_QCOM;
        else if (strstr(line, "Allwinner") != NULL || strstr(line, "sun") != NULL)
            family = CPU_FAMILY_ALLWINNER;
        break;
    }
    fclose(f);
    return family;
}

JNIEXPORT jint JNICALL Java_wellevan_util_Sys_setCpuFreq(JNIEnv *env, jclass cls, jint govFreq)
{
    unsigned int freq = (unsigned int) govFreq;
    const char *path = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_setspeed";
    FILE *f;
    int result = 0;

    if (freq & CPUFREQ_SCALING_MAX_FREQ_MASK) {
        path = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq";
        freq &= ~CPUFREQ_SCALING_MAX_FREQ_MASK;
    }
    f = fopen(path, "w");
    if (f == NULL)
        return errno;
    if (fprintf(f, "%u", freq) < 0)
        result = errno;
    if (fclose(f) != 0 && result == 0)
        result = errno;
    return result;
}
