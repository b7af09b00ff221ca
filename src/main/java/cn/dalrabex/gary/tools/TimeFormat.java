package cn.dalrabex.gary.tools;

public class TimeFormat {

    /**
     * 时间转换
     * @param averageTime 秒数
     * @return 分秒字符串
     */
    public static String formatLongToTimeStr(Long averageTime) {
        int minute = 0;
        int second = averageTime.intValue();


        if (second >= 60) {
            minute = second / 60;
            second = second % 60;//剩余秒数
        }

        if (minute > 60) {
            int h = minute / 60;
            minute = minute % 60;// 剩余分钟数
        }

        // Only minutes and seconds are printed; for example, 125 becomes 2分5秒.
        String strtime = minute + "分" + second + "秒";
        return strtime;

    }
}
