/*
 * Keeps recent search words as a newest-first list that saveSearchWord caps at ten, stored under
 * the history store's search key through SharedPreUtil.
 */
package com.dream.zhiliao.cache;

import com.dream.zhiliao.utils.SharedPreUtil;

import java.util.ArrayList;

public class HistoryCache {

    public static void saveSearchWord(String word) {
        ArrayList<String> history = getSearchWord();
        if (history != null) {
            history.remove(word);
            // Example: ten stored words and a new one drop the oldest, then insertion brings it
            // back to ten; a repeated word is removed first and moves to the front.
            if (history.size() >= 10) history.remove(history.size() - 1);
        } else {
            history = new ArrayList<>();
        }
        history.add(0, word);

        SharedPreUtil.putObject("history", "search", history);
    }

    public static ArrayList<String> getSearchWord() {
        ArrayList cache = SharedPreUtil.getObject("history", "search", ArrayList.class);
        ArrayList<String> word = new ArrayList<>();
        if (cache == null) return word;
        for (Object o : cache) {
            if (o instanceof String) word.add((String) o);
        }
        return word;
    }

    public static void clearSearchWord() {
        SharedPreUtil.putObject("history", "search", null);
    }
}
