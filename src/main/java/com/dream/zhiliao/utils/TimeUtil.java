/*
 * Runs one process-wide hour-minute-second countdown on a Handler, reporting the remaining time to
 * a single listener about once a second, and formats epoch milliseconds as date strings.
 * startCountDown stores the values and posts the first tick. Each tick reports, then decrements
 * through computeTime and reposts itself a second later, until the total is zero or
 * cancelCountDown sets the flag. All countdown state is static, so starting again replaces a
 * running countdown.
 */
package com.dream.zhiliao.utils;

import android.os.Handler;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 * 倒计时
 */
public class TimeUtil {


    /**
     * Holds one listener; setting a new one replaces the old, and ticks continue with none
     * registered.
     */
    private static OnTimeCountDownListener onTimeCountDownListener;

    public interface OnTimeCountDownListener {

        void onTimeCount(long second, long min, long hour);
    }

    private static boolean cancelCountDown;

    public static void setOnTimeCountDownListener(OnTimeCountDownListener listener) {
        onTimeCountDownListener = listener;
    }

    public static void unregisterTimeCountDownListener() {
        onTimeCountDownListener = null;
    }

    private static final int COUNTER_TIME = 60;
    private static final int WHAT_COUNT_DOWN = 1;



    private static long mHour;
    private static long mMin;
    private static long mSecond;

    /**
     * The first report is immediate with the given values: (2, 0, 0) reports 2, 1 and 0 seconds
     * about a second apart, then stops.
     */
    public static void startCountDown(long second, long minute, long hour) {
        mSecond = second;
        mMin = minute;
        mHour = hour;
        cancelCountDown = false;
        // Removing pending ticks first keeps a restart from running two tick chains at once.
        handler.removeMessages(WHAT_COUNT_DOWN);
        handler.sendEmptyMessage(WHAT_COUNT_DOWN);
    }

    public static void cancelCountDown() {
        cancelCountDown = true;
        handler.removeMessages(WHAT_COUNT_DOWN);
        // The zeroed time is reported once so the listener can show 0:00:00.
        mSecond = 0;
        mMin = 0;
        mHour = 0;
        if (onTimeCountDownListener != null) {
            onTimeCountDownListener.onTimeCount(mSecond, mMin, mHour);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class,
     * so that thread needs a Looper, usually the main thread.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_COUNT_DOWN: {
                    if (onTimeCountDownListener != null) {
                        onTimeCountDownListener.onTimeCount(mSecond, mMin, mHour);
                    }
                    removeMessages(WHAT_COUNT_DOWN);
                    // Reschedules on every tick; ticking ends at 0:00:00 or through cancelCountDown.
                    if (cancelCountDown || mSecond + mMin + mHour == 0) {
                        break;
                    }
                    computeTime();
                    sendEmptyMessageDelayed(WHAT_COUNT_DOWN, 1000);
                }
                break;
            }
        }
    };

    /**
     * Subtracts one second, borrowing across units. For example, (0s, 5m, 1h) becomes (59s, 4m,
     * 1h); the handler stops at 0:00:00 before it would wrap to 23:59:59.
     */
    private static void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                }
            }
        }
    }



    public static String getCurrentAllTime(long mills) {
        // Formats in the default time zone with no year, as month-day hour:minute:second.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        Date date = new Date(mills);
        return sdf.format(date);
    }

    public static String getCurrentTime(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(mills);
        return sdf.format(date);
    }

    public static String getCurrentTimeYM(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(mills);
        return sdf.format(date);
    }

    /**
     * Works the same as getCurrentTime(long), using the current time.
     */
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }
}
