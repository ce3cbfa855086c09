// Stand-in for a JMessage single-chat message held by the in-process chat store of JMessageClient.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;

/**
 * Holds the sender, receiver, content kind and body as given; createTime is the local clock at
 * construction.
 */
public class Message {
    private final UserInfo fromUser;
    private final UserInfo targetInfo;
    private final ContentType contentType;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();

    public Message(UserInfo fromUser, UserInfo targetInfo, ContentType contentType, MessageContent content) {
        this.fromUser = fromUser;
        this.targetInfo = targetInfo;
        this.contentType = contentType;
        this.content = content;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    /** The receiving user. */
    public UserInfo getTargetInfo() {
        return targetInfo;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
