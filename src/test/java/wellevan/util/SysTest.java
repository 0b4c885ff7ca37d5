/*
 * Checks Sys against fixed values: setCpuFreqGov must return 22 for 1200000 but not for
 * CPUFREQ_GOVERNOR_USERSPACE_816000, and getCpuFamily must return one of the five CPU_FAMILY
 * constants.
 */
package wellevan.util;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class SysTest {

    @Test
    public void setCpuFreqGovChecksTheFrequency() {
        assertEquals(22, Sys.setCpuFreqGov(1200000));
        assertNotEquals(22, Sys.setCpuFreqGov(Sys.CPUFREQ_GOVERNOR_USERSPACE_816000));
    }

    @Test
    public void cpuFamilyIsOneOfSysConstants() {
        List<Integer> families = Arrays.asList(Sys.CPU_FAMILY_UNKNOWN, Sys.CPU_FAMILY_IMX6, Sys.CPU_FAMILY_QCOM,
                Sys.CPU_FAMILY_ALLWINNER, Sys.CPU_FAMILY_QCOM_SC20);
        assertTrue(families.contains(Sys.getCpuFamily()));
    }
}
