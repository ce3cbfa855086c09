// Stand-in for a JMessage single chat as one user sees it, held by the in-process chat store of JMessageClient.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final UserInfo target;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;
    private long lastMsgDate = System.currentTimeMillis();

    public Conversation(UserInfo target) {
        this.target = target;
    }

    /** The logged-in user's chat with userName, made if there is none yet; appKey is not used. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageClient.singleConversation(JMessageClient.getMyInfo().getUserName(), userName);
    }

    /** Called by JMessageClient.sendMessage; unread counts it for the owner. */
    public void append(Message message, boolean unread) {
        messages.add(message);
        lastMsgDate = message.getCreateTime();
        if (unread) {
            unReadMsgCnt++;
        }
    }

    /** A copy, oldest first. */
    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** The peer's user name (no display names are kept). */
    public String getTitle() {
        return target.getUserName();
    }

    public String getTargetId() {
        return target.getUserName();
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public long getLastMsgDate() {
        return lastMsgDate;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The latest text message's text, "" for none or another kind. */
    public String getLatestText() {
        Message latest = getLatestMessage();
        return latest != null && latest.getContent() instanceof TextContent
                ? ((TextContent) latest.getContent()).getText() : "";
    }
}
