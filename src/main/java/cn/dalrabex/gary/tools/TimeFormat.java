package cn.dalrabex.gary.tools;

public class TimeFormat {

    /**
     * 时间转换
     * @param averageTime 秒数
     * @return 时分秒字符串
     */
    public static String formatLongToTimeStr(Long averageTime) {
        int h = 0;
        int minute = 0;
        int second = averageTime.intValue();


        if (second >= 60) {
            minute = second / 60;
            second = second % 60;//剩余秒数
        }

        if (minute > 60) {
            h = minute / 60;
            minute = minute % 60;// 剩余分钟数
        }

        // Hours are printed only when present; for example, 125 becomes 2分5秒.
        String strtime = (h > 0 ? h + "小时" : "") + minute + "分" + second + "秒";
        return strtime;

    }
}
