/*
 * Defines default and option values for unit and display settings as interface constants. Speed
 * and pressure units are numbered one after another from 1 (speed 1-6, pressure 1-5). Two-way
 * choices such as temperature, distance, time format, precipitation and visibility are booleans,
 * with true for the first option of each pair.
 */
package weather.radar.premium.utils;

public interface DefaultConfig {
    // Speed
    int SPEED_UNIT_KMH = 1;
    /**
     * Each code is the previous one plus one, so inserting a unit in the middle shifts every later
     * value.
     */
    int SPEED_UNIT_KPH = SPEED_UNIT_KMH + 1;
    int SPEED_UNIT_MPH = SPEED_UNIT_KPH + 1;
    int SPEED_UNIT_MS = SPEED_UNIT_MPH + 1;
    int SPEED_UNIT_BEAU = SPEED_UNIT_MS + 1;
    int SPEED_UNIT_FTS = SPEED_UNIT_BEAU + 1;
    String LANGUAGE_DEFAULT = "en-us";

    // Pressure
    int PRESSURE_UNIT_MBAR = 1;
    int PRESSURE_UNIT_INHG = PRESSURE_UNIT_MBAR + 1;
    int PRESSURE_UNIT_PSI = PRESSURE_UNIT_INHG + 1;
    int PRESSURE_UNIT_BAR = PRESSURE_UNIT_PSI + 1;
    int PRESSURE_UNIT_MMHG = PRESSURE_UNIT_BAR + 1;

    // Temperature
    boolean TEMP_UNIT_C = true;
    boolean TEMP_UNIT_F = false;

    // Distance
    boolean DISTANCE_UNIT_KM = true;
    boolean DISTANCE_UNIT_MI = false;

    //Time format
    boolean TIME_FORMAT_UNIT_12H = true;
    boolean TIME_FORMAT_UNIT_24H = false;

    //Precipitation
    boolean PRECIPTION_UNIT_MM = true;
    boolean PRECIPTION_UNIT_INC = false;


    boolean SHOW_SECTION = true;
    boolean HIDE_SECTION = false;

    boolean SHOW_NOTIFICTION = true;
    boolean HIDE_NOTIFICATION = false;

    /**
     * These values are in minutes, the same as AppConstants' interval values of 30, 60, 120 and
     * 180.
     */
    int UPDATE_TIME_DEFAULT = 30;
    int UPDATE_TIME_1H = 60;
    int UPDATE_TIME_2H = 120;
    int UPDATE_TIME_3H = 180;

    long TIME_REPEAT = 8;

    int PRECIPITATION_CONDITION = 60;

}
