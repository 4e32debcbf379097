package core.common.util.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Dates of the profile screen: birthday formatting and the constellation table. */
public class DateUtils {
    /** constellationNames[i] begins in month i + 1 on day constellationEdgeDays[i] */
    public static final String[] constellationNames = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    public static final int[] constellationEdgeDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String format(Long millis, SimpleDateFormat format) {
        return format.format(toDate(millis));
    }

    public static Date toDate(Long millis) {
        return new Date(millis);
    }

    /** The constellation of a day. */
    public static String constellation(Calendar day) {
        int month = day.get(Calendar.MONTH) + 1;
        int index = month - 1;
        if (day.get(Calendar.DAY_OF_MONTH) < constellationEdgeDays[index]) {
            index = (month + 10) % 12;
        }
        return constellationNames[index];
    }
}
