package cn.smssdk;

/** Stand-in for SMSSDK's EventHandler. */
public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
