// Replacement for Kalle's Headers: header names (compared without case) and their values.
package com.yanzhenjie.kalle;

import java.util.TreeMap;

public class Headers extends TreeMap<String, String> {
    public Headers() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
