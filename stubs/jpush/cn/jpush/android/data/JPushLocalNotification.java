/**
 * Stand-in for JPush's JPushLocalNotification (JPush is not served here): title, content and
 * extras (JSON text) of a notification the app posts itself.
 */
package cn.jpush.android.data;

public class JPushLocalNotification {

    private String title;
    private String content;
    private String extras;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtras() {
        return extras;
    }
}
