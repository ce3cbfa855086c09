// Stand-in for the JPush custom (in-app) message: the app names the type only in a callback it leaves empty.
package cn.jpush.android.api;

public class CustomMessage {
}
