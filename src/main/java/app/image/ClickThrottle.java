/*
 * Debounces taps with one static timestamp shared by both methods, so passing either check also
 * restarts the waiting window of the other.
 */
package app.image;

public class ClickThrottle {
    public static long lastTriggerTime = 0;

    public static boolean canTrigger() {
        long currentTime = System.currentTimeMillis();
        // 检查自上次触发以来是否已经过了至少800毫秒
        if (currentTime - lastTriggerTime >= 800) {
            // Only accepted calls update the timestamp. A rejected tap, for example one arriving
            // 500 ms after the last accepted one, does not extend the wait.
            lastTriggerTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean canTriggerAfter(int time) {
        long currentTime = System.currentTimeMillis();
        // 检查自上次触发以来是否已经过了至少time毫秒
        if (currentTime - lastTriggerTime >= time) {
            lastTriggerTime = currentTime;
            return true;
        }
        return false;
    }
}
