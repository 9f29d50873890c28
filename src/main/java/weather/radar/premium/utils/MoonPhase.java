/*
 * Moon age and phase for the instant a Calendar holds, counted in mean synodic months from the
 * new moon of 6 January 2000, 18:14 UT.
 */
package weather.radar.premium.utils;

import java.util.Calendar;

public class MoonPhase {
    private static final double SYNODIC_MONTH = 29.530588853;
    /**
     * Julian day of the reference new moon.
     */
    private static final double NEW_MOON_EPOCH_JD = 2451550.26;
    /**
     * Julian day of 1970-01-01 00:00 UT, where Calendar's milliseconds start.
     */
    private static final double UNIX_EPOCH_JD = 2440587.5;
    private static final double MILLIS_PER_DAY = 86400000.0;

    private Calendar cal;
    private double moonAge;

    public MoonPhase(Calendar cal) {
        this.cal = cal;
    }

    public void updateCal(Calendar cal) {
        this.cal = cal;
    }

    /**
     * Computes the phase for the current calendar and keeps its age for getMoonAge.
     *
     * @return the fraction of the synodic month gone by: 0 new moon, 0.5 full moon, towards 1 the
     * next new moon
     */
    public double getPhase() {
        double julianDay = cal.getTimeInMillis() / MILLIS_PER_DAY + UNIX_EPOCH_JD;
        double cycles = (julianDay - NEW_MOON_EPOCH_JD) / SYNODIC_MONTH;
        double phase = cycles - Math.floor(cycles);
        moonAge = phase * SYNODIC_MONTH;
        return phase;
    }

    /**
     * Days since the last new moon (0 up to 29.53), as of the last getPhase call.
     */
    public double getMoonAge() {
        return moonAge;
    }
}
