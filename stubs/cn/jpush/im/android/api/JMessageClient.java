// Stand-in for the JMessage chat client: users, conversations and messages live in this process, so users logged in
// one after another can write to each other; no server is involved.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    /** JMessage's code for a wrong password. */
    private static final int WRONG_PASSWORD = 801004;

    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    /** Owner user name to peer user name to the owner's conversation. */
    private static final Map<String, Map<String, Conversation>> CONVERSATIONS = new HashMap<>();
    private static final List<Object> RECEIVERS = new ArrayList<>();
    private static UserInfo myInfo;

    /** Nothing to set up: the store lives in this process. */
    public static void init(Context context) {
    }

    /** Logs in, making the user (with this password) on first login. */
    public static void login(String userName, String password, final BasicCallback callback) {
        String known = PASSWORDS.get(userName);
        final boolean ok = known == null || known.equals(password);
        if (ok) {
            PASSWORDS.put(userName, password);
            myInfo = user(userName);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ok ? 0 : WRONG_PASSWORD, ok ? "Success" : "invalid password");
            }
        });
    }

    public static void logout() {
        myInfo = null;
    }

    /** The logged-in user, null when logged out. */
    public static UserInfo getMyInfo() {
        return myInfo;
    }

    /** receiver gets incoming messages of the logged-in user through its public onEvent(MessageEvent). */
    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /** A text message from the logged-in user to userName; appKey is not used. */
    public static Message createSingleTextMessage(String userName, String appKey, String text) {
        return new Message(myInfo, user(userName), ContentType.text, new TextContent(text));
    }

    public static Message createSingleImageMessage(String userName, File image) throws FileNotFoundException {
        if (!image.isFile()) {
            throw new FileNotFoundException(image.getPath());
        }
        return new Message(myInfo, user(userName), ContentType.image, new ImageContent(image));
    }

    /**
     * Files the message in the sender's and the receiver's conversations (unread for the receiver)
     * and, when the receiver is the logged-in user (and not the sender), hands it to the event
     * receivers on the main thread.
     */
    public static void sendMessage(Message message) {
        final String from = message.getFromUser().getUserName();
        String to = message.getTargetInfo().getUserName();
        singleConversation(from, to).append(message, false);
        if (!to.equals(from)) {
            singleConversation(to, from).append(message, true);
        }
        if (to.equals(from) || myInfo == null || !to.equals(myInfo.getUserName())) {
            return;
        }
        final MessageEvent event = new MessageEvent(message);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Object receiver : new ArrayList<>(RECEIVERS)) {
                    try {
                        receiver.getClass().getMethod("onEvent", MessageEvent.class).invoke(receiver, event);
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        });
    }

    /** The logged-in user's conversations, newest first; null when logged out. */
    public static List<Conversation> getConversationList() {
        if (myInfo == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>(conversations(myInfo.getUserName()).values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        return list;
    }

    /** Drops the logged-in user's conversation with userName; appKey is not used. */
    public static boolean deleteSingleConversation(String userName, String appKey) {
        return myInfo != null && conversations(myInfo.getUserName()).remove(userName) != null;
    }

    /** The store's conversation of owner with peer, made if there is none yet. */
    public static Conversation singleConversation(String owner, String peer) {
        Map<String, Conversation> map = conversations(owner);
        Conversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new Conversation(user(peer));
            map.put(peer, conversation);
        }
        return conversation;
    }

    private static Map<String, Conversation> conversations(String owner) {
        Map<String, Conversation> map = CONVERSATIONS.get(owner);
        if (map == null) {
            map = new HashMap<>();
            CONVERSATIONS.put(owner, map);
        }
        return map;
    }

    private static UserInfo user(String userName) {
        UserInfo user = USERS.get(userName);
        if (user == null) {
            user = new UserInfo(userName);
            USERS.put(userName, user);
        }
        return user;
    }
}
