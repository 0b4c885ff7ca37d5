package wellevan.util;

public class Sys {
    
    /** Unknown cpu family*/
    public final static int CPU_FAMILY_UNKNOWN = -1;
    /** i.MX6 cpu family*/
    public final static int CPU_FAMILY_IMX6 = 0;
    /** QCOM cpu family*/
    public final static int CPU_FAMILY_QCOM = 1;
    /** Allwinner cpu family. eg. T100P*/
    public final static int CPU_FAMILY_ALLWINNER = 2;
    /** Qcom SC20 cpu family. eg. SP30, SP50, SP70*/
    public final static int CPU_FAMILY_QCOM_SC20 = 3;

    public static final int CPUFREQ_GOVERNOR_USERSPACE_480000  = 480000;
    public static final int CPUFREQ_GOVERNOR_USERSPACE_600000  = 600000;
    public static final int CPUFREQ_GOVERNOR_USERSPACE_720000  = 720000;
    public static final int CPUFREQ_GOVERNOR_USERSPACE_816000  = 816000;
    public static final int CPUFREQ_GOVERNOR_USERSPACE_1008000 = 1008000;
    public static final int CPUFREQ_GOVERNOR_USERSPACE_1104000 = 1104000;
    public static final int CPUFREQ_GOVERNOR_USERSPACE_1152000 = 1152000;
    /**
     * These are private and absent from the check in setCpuFreqGov, so 1200000 and 1344000 are
     * refused. Any value that is not one of the seven public frequencies returns 22 without
     * calling setCpuFreq.
     */
    private static final int CPUFREQ_GOVERNOR_USERSPACE_1200000 = 1200000;
    private static final int CPUFREQ_GOVERNOR_USERSPACE_1344000 = 1344000;

    /**
     * This is the sign bit. setCpuFreqGov masks it off only for the check and passes govFreq
     * unchanged, flag included. For example, 0x80000000 | 816000 passes the check and reaches
     * setCpuFreq with the bit still set.
     */
    public static final int CPUFREQ_SCALING_MAX_FREQ_MASK = 0x80000000;

    static {
        // Loaded when Sys is first initialized. getCpuFamily and setCpuFreq both depend on
        // SaioUtil.
        System.loadLibrary("SaioUtil");
    }

/*M    API
 ***************************************************************************/
    /**
    * Indicates the cpu family
    */
    /* 0:   i.MX6 cpu family
    *  1:   qcom cpu family
    *  2:   allwinner cpu family.
    *  3:   qcom sc20 cpu family
    * -1:   unknown
    ***************************************************************************/ 
    public static native int getCpuFamily();

    /**
    * Sets the CPU frequency of the userspace governor.
    ***************************************************************************/ 
    public static int setCpuFreqGov(int govFreq) {
        /* We do not support 1200M and 1344M CPU frequency */
        if ((govFreq & ~CPUFREQ_SCALING_MAX_FREQ_MASK) == CPUFREQ_GOVERNOR_USERSPACE_480000 ||
            (govFreq & ~CPUFREQ_SCALING_MAX_FREQ_MASK) == CPUFREQ_GOVERNOR_USERSPACE_600000 ||
            (govFreq & ~CPUFREQ_SCALING_MAX_FREQ_MASK) == CPUFREQ_GOVERNOR_USERSPACE_720000 ||
            (govFreq & ~CPUFREQ_SCALING_MAX_FREQ_MASK) == CPUFREQ_GOVERNOR_USERSPACE_816000 ||
            (govFreq & ~CPUFREQ_SCALING_MAX_FREQ_MASK) == CPUFREQ_GOVERNOR_USERSPACE_1008000||
            (govFreq & ~CPUFREQ_SCALING_MAX_FREQ_MASK) == CPUFREQ_GOVERNOR_USERSPACE_1104000||
            (govFreq & ~CPUFREQ_SCALING_MAX_FREQ_MASK) == CPUFREQ_GOVERNOR_USERSPACE_1152000)
            return setCpuFreq(govFreq); 
        else
            return 22;
    }

    /*L    return:    0:    ok
                    other:    fail
    */
    private static native int setCpuFreq(int govFreq);

}
