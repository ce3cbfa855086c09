// Stand-in for the JPush command result: the app names the type only in a callback it leaves empty.
package cn.jpush.android.api;

public class CmdMessage {
}
