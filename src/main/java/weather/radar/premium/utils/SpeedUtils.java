package weather.radar.premium.utils;

public class SpeedUtils {
    /*
     * Wind speeds in km / h converter.
     * 1 kmh = 1 mph divide by 1.609344
     * 1 kmh = 1 ms  divide by 3,6
     * 1 kmh = 1 fts divide by 1.09728
     * Degrees Beaufort (Bf) or the wind scale Beaufort - an empirical measure of wind speed based on observations
     * of the wind's effects on trees, structures, and the condition of the sea
     *
     * Conditions	| Wind speed				Wave height
     * Calm 		| < 2 km/h				Sea is mirror calm
     * Light air	| 2 - 6 km/h			Sea – scaly ripples
     * Light breeze	| 7 - 12 km/h			Sea – scaly ripples
     * Gentle breeze| 13 -19 km/h 			Sea – large wavelets
     * Moderate breeze | 20-30 km / h		Sea – small waves and white foam
     * Fresh breeze	| 31-40 km/h			Sea – moderate waves and white foam
     * Strong breeze| 41-51 km/h			Sea – large waves, white foam, and spray
     * Moderate Gale| 52-62 km/h			Sea – sea heaps up, high wind direction streaks
     * Fresh Gale	| 63-75 km/h			Sea – moderately high rolling waves; edges break into spray
     * Strong Gale	| 76-87 km/h			Sea – high waves; sea begins to roll; dense wind direction streaks
     * Storm 		| 88-103 km/h			Sea – very high waves; sea rolls in heavy masses
     * Violent storm| 104-117 km/h			Sea – exceptionally high waves; small and medium-sized ships might be lost from view; visibility reduced
     * Hurricane 	| 118-133 km/h			The air is filled with foam and spray; sea completely white with driving foam; visibility very reduced
     * Severe Hurricane | 134-149 km/h
     * Violent Hurricane | 150-166 km/h
     * Jupiter Hurricane | 167-183 km/h
     * Category 3	| 184-201 km/h
     * Category 4 	| 202-220 km/h
     * Category 5 	| > 220 km/h
     * */

    public static float kmh2Mph(float kmh) {
        // km per mile, e.g. 100 km/h gives about 62.1 mph.
        return kmh / 1.609344f;
    }

    public static float kmh2Kph(float kmh) {
        return kmh;
    }

    public static float kmh2Fts(float kmh) {
        // 1 ft/s equals 1.09728 km/h, e.g. 11 km/h gives about 10 ft/s.
        return kmh / 1.09728f;
    }

    public static float kmh2Ms(float kmh) {
        // 1 m/s equals 3.6 km/h, e.g. 36 km/h gives 10.
        return kmh / 3.6f;
    }

    /**
     * Maps km/h onto the scale in the table above, from 0 to 18. Each band is closed at the bottom
     * and open at the top, e.g. 12.9 gives 2 and 13 gives 3; exactly 220 still gives 17. NaN fails
     * every comparison and falls through to 18.
     */
    public static float kmh2Beau(float kmh) {
        float wbf = 0f;
        if (kmh < 2) wbf = 0;
        else if (kmh >= 2 && kmh < 7) wbf = 1;
        else if (kmh >= 7 && kmh < 13) wbf = 2;
        else if (kmh >= 13 && kmh < 20) wbf = 3;
        else if (kmh >= 20 && kmh < 31) wbf = 4;
        else if (kmh >= 31 && kmh < 41) wbf = 5;
        else if (kmh >= 41 && kmh < 52) wbf = 6;
        else if (kmh >= 52 && kmh < 63) wbf = 7;
        else if (kmh >= 63 && kmh < 76) wbf = 8;
        else if (kmh >= 76 && kmh < 88) wbf = 9;
        else if (kmh >= 88 && kmh < 104) wbf = 10;
        else if (kmh >= 104 && kmh < 118) wbf = 11;
        else if (kmh >= 118 && kmh < 134) wbf = 12;
        else if (kmh >= 134 && kmh < 150) wbf = 13;
        else if (kmh >= 150 && kmh < 167) wbf = 14;
        else if (kmh >= 167 && kmh < 184) wbf = 15;
        else if (kmh >= 184 && kmh < 202) wbf = 16;
        else if (kmh >= 202 && kmh <= 220) wbf = 17;
        else wbf = 18;
        return wbf;
    }
}
