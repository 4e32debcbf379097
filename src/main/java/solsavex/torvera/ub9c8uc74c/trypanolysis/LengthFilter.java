/*
 * Input filter that caps a weighted text length: characters in the CJK range count twice, all
 * others once, and input that would pass maxLength is refused with a toast.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Length Filter ~ for Chinese and English
 */
public class LengthFilter implements InputFilter {

    /**
     * 最大字数或字母
     */
    public int maxLength;

    // 汉字的Unicode范围
    public String chinesePattern = "[\\u4e00-\\u9fa5]";

    public LengthFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole current text is weighed, e.g. "ab中" gives 3 characters plus 1 CJK character,
        // so 4.
        int destLength = dest.toString().length();
        int destHzCount = countChars(dest.toString());
        destLength += destHzCount;

        int sourceLength = source.toString().length();
        int sourceHzCount = countChars(source.toString());
        sourceLength += sourceHzCount;

        // 限定16个英文字母或者8个汉字
        if ((destLength + sourceLength) > maxLength) {
            ToastUtils.showShort("最多输入16个英文字母或者8个汉字");
            return "";
        }
        return source;
    }

    //正则表达式计算字符串含有中文的个数
    public final int countChars(String dest) {
        // The pattern has no groups, so groupCount() is 0 and each match adds exactly 1.
        int count = 0;
        Matcher m = Pattern.compile(chinesePattern).matcher(dest);
        while (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }
}
