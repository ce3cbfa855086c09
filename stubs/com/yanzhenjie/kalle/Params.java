// Replacement for Kalle's Params: ordered request parameters (text values, or files in a FormBody).
package com.yanzhenjie.kalle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Params {
    final List<Map.Entry<String, Object>> entries;

    private Params(List<Map.Entry<String, Object>> entries) {
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return entries.toString();
    }

    public static final class Builder {
        final List<Map.Entry<String, Object>> entries = new ArrayList<>();

        private Builder() {
        }

        public Builder add(String key, String value) {
            entries.add(new AbstractMap.SimpleImmutableEntry<String, Object>(key, value));
            return this;
        }

        public Params build() {
            return new Params(entries);
        }
    }
}
