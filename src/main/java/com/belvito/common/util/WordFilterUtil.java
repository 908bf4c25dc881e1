/*
 * Masks listed words in text by replacing every occurrence with one asterisk per character. A
 * lazily created, process-wide instance holds the list: initWordMap replaces it, and filter checks
 * each word in list order. Both methods are synchronized on that instance, so filter never sees a
 * list that is half rebuilt.
 */
package com.belvito.common.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 敏感词过滤：把文字中的敏感词换成同样长度的 *
 */
public class WordFilterUtil {

    private static WordFilterUtil sInstance;

    //敏感词，长的在前，先替换长的
    private final List<String> mWords = new ArrayList<>();

    private WordFilterUtil() {
    }

    public static synchronized WordFilterUtil getInstance() {
        if (sInstance == null) {
            sInstance = new WordFilterUtil();
        }
        return sInstance;
    }

    /**
     * 设置敏感词（替换原有的）
     */
    public synchronized void initWordMap(List<String> words) {
        // The old list is dropped even when words is null, which leaves filtering switched off.
        mWords.clear();
        if (words != null) {
            for (String word : words) {
                if (!TextUtils.isEmpty(word)) {
                    mWords.add(word);
                }
            }
        }
        // The list is sorted longest first. With "ab" and "abc", "abc" becomes "***" before "ab"
        // is tried, so no unmasked "c" is left behind.
        Collections.sort(mWords, (a, b) -> b.length() - a.length());
    }

    /**
     * 返回过滤后的文字
     */
    public synchronized String filter(String text) {
        if (TextUtils.isEmpty(text) || mWords.isEmpty()) {
            return text;
        }
        String result = text;
        for (String word : mWords) {
            if (result.contains(word)) {
                StringBuilder stars = new StringBuilder();
                for (int i = 0; i < word.length(); i++) {
                    stars.append('*');
                }
                // String.replace swaps every literal occurrence at once; it does not treat the
                // word as a regex.
                result = result.replace(word, stars.toString());
            }
        }
        return result;
    }
}
