// Stand-in for the JMessage message body: its JSON form is the Gson form of its fields.
package cn.jpush.im.android.api.content;

import com.google.gson.Gson;

public abstract class MessageContent {
    public String toJson() {
        return new Gson().toJson(this);
    }
}
