/*
 * Stateless static helpers that assemble text from parts, either in a new StringBuilder, by
 * appending to a builder the caller passes in, or by plain concatenation. There are also small
 * HashMap builders and one-line wrappers around several logging APIs. Helpers that take a builder
 * change it in place and return its whole content, including anything it held before the call. The
 * varargs map builders all delegate to hashMapOf.
 */
package app.log.util;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import app.display.metrics.ProviderConfig;

public class TextBuilders {

    public static StringBuilder concatToBuilder(String newText, String oldText) {
        return new StringBuilder().append(newText).append(oldText);
    }

    public static void logInt(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Integer overflow wraps silently; for example key "a" has hashCode 97, so base 3 and
     * multiplier 2 give (97 + 3) * 2 = 200.
     */
    public static int hashScale(String key, int base, int multiplier) {
        return (key.hashCode() + base) * multiplier;
    }

    public static String appendUrl(String url, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static String appendIntText(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * The capacity only sizes the initial buffer; the builder still grows if the four strings are
     * longer.
     */
    public static StringBuilder buildWithCapacity(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Appends the exception's toString form, then hands the capacity, the suffix and the full
     * builder text to ProviderConfig.logMessage and returns its result.
     */
    public static String buildErrorMessage(Exception e, StringBuilder builder, int capacity, String suffix) {
        builder.append(e.toString());
        return ProviderConfig.logMessage(capacity, suffix, builder.toString());
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder buildWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildWithTwoInts(String p0, int a, String p1, int b, String p2) {
        return new StringBuilder().append(p0).append(a).append(p1).append(b).append(p2);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String intToText(int value, String suffix) {
        return value + suffix;
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * If k1 equals k2, the second put replaces the first, leaving a map of one entry that holds
     * v2.
     */
    public static HashMap mapOfTwo(String k1, String v1, String k2, String v2) {
        HashMap map = new HashMap();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static void logWarn(int dataLen, String message, int value, String tag) {
        // dataLen is only the initial capacity of the builder and does not limit the message
        // length.
        com.google.android.exoplayer2.util.Log.w(tag, new StringBuilder(dataLen).append(message).append(value).toString());
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so no write result is reported.
        prefs.edit().putString(key, value).apply();
    }

    public static void logError(String message, Throwable t, String tag) {
        // Concatenating the Throwable uses its toString, so the stack trace is not logged.
        Log.e(tag, message + t);
    }

    public static void logBool(String message, boolean value, String tag) {
        TbsLog.i(tag, message + value);
    }

    public static void appendWithChar(StringBuilder builder, String text, char ch, String suffix) {
        builder.append(text);
        builder.append(ch);
        builder.append(suffix);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String buildIntStrInt(int capacity, String str, int num) {
        return new StringBuilder(capacity).append(str).append(num).toString();
    }

    public static String buildThreeStrings(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String longToText(long value, String suffix) {
        return value + suffix;
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // A null RecyclerView throws here; a null adapter, layout manager or context is printed as
        // the text null.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    public static String appendSimpleName(Class cls, StringBuilder builder, String suffix) {
        builder.append(cls.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String joinFile(String prefix, File file) {
        return prefix + file;
    }

    public static String joinFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Every operand is joined as text from left to right, so ("x", 1, "y", 2) gives "x1y2" rather
     * than a sum.
     */
    public static String joinMixed(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String joinUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String joinInt(String prefix, int value) {
        return prefix + value;
    }

    public static float scaleOffset(float value, float offset, float multiplier, float base) {
        // For example, value 10, offset 2, multiplier 3 and base 1 give (10 - 2) * 3 + 1 = 25.
        return (value - offset) * multiplier + base;
    }

    public static int lengthPlus(String str, int value) {
        // String.valueOf turns a null str into the text null, so null with value 2 yields 4 + 2 =
        // 6 instead of throwing.
        return String.valueOf(str).length() + value;
    }

    public static String joinLong(String prefix, long value) {
        return prefix + value;
    }

    public static String joinIntWith(String p0, int value, String p2) {
        return p0 + value + p2;
    }

    // the outlined helpers under the other names their callers use
    public static StringBuilder startText(String text) {
        return newBuilder(text);
    }

    public static StringBuilder create(String text) {
        return newBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    /**
     * Overloads concat(String, String); a StringBuilder as the first argument picks this one,
     * which appends to the builder and returns its whole text.
     */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /**
     * Calls with exactly three String arguments resolve to this fixed-arity overload rather than
     * the varargs joinStrings below, because Java prefers non-varargs matches.
     */
    public static String joinStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static HashMap hashMapOf(Object... keysAndValues) {
        HashMap map = new HashMap();
        // Reads the arguments as key, value pairs; an odd trailing key is dropped and a repeated
        // key keeps its last value, so ("a", 1, "b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Shares its name with the three-String joiner above but builds a map; any call other than
     * three String arguments lands here.
     */
    public static HashMap joinStrings(Object... keysAndValues) {
        return hashMapOf(keysAndValues);
    }

    public static HashMap buildParams(Object... keysAndValues) {
        return hashMapOf(keysAndValues);
    }

    public static HashMap getMap(Object... keysAndValues) {
        return hashMapOf(keysAndValues);
    }

    public static HashMap mapOf(Object... keysAndValues) {
        return hashMapOf(keysAndValues);
    }

    public static HashMap<String, String> buildMap(String... keysAndValues) {
        // Casting to Object[] passes the array itself as the varargs array, so its elements become
        // the pairs instead of the whole array becoming a single key.
        return hashMapOf((Object[]) keysAndValues);
    }
}
