// Stand-in for the JPush tag/alias operation result: the app names the type only in callbacks it leaves empty.
package cn.jpush.android.api;

public class JPushMessage {
}
