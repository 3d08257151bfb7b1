/*
 * Process-wide singleton that keeps text choices and hands back a random one on request. A
 * TextContent list and a map from source name to string lists are filled by setContents and
 * addTexts. pickRandomContent and pickRandomText choose uniformly, returning null or EMPTY when
 * nothing is stored. pickHint instead picks between two fixed hints by clock parity.
 */
package com.didi.map.sdk.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.collection.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 随机文本池
 *
 */
public class RandomTextPool {

    public static final String EMPTY = "";

    /**
     * Keyed by source; a later addTexts for the same source replaces the earlier list, and the
     * list reference is stored as given.
     */
    private Map<String, List<String>> textMap = new HashMap<>();

    private List<TextContent> contents;

    private RandomTextPool() {

    }

    public void setContents(List<TextContent> contents) {
        this.contents = contents;
    }

    public static RandomTextPool getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder defers creating the instance until getInstance first runs, and class
     * initialisation makes that happen once.
     */
    private static class InstanceHolder {
        static final RandomTextPool INSTANCE = new RandomTextPool();
    }

    public TextContent pickRandomContent() {
        if (!CollectionUtil.isEmpty(contents)) {
            // Uniform pick: nextInt(size) yields 0 to size-1, e.g. 3 items give index 0, 1 or 2.
            Random random = new Random();
            return contents.get(random.nextInt(contents.size()));
        }
        return null;
    }

    /**
     * 按来源添加文本列表，空列表不添加
     */
    public void addTexts(String source, List<String> list) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        textMap.put(source, list);
    }

    public String pickRandomText(String source) {
        if (CollectionUtil.isEmpty(textMap)) {
            return EMPTY;
        }
        List<String> list = textMap.get(source);
        if (CollectionUtil.isEmpty(list)) {
            return EMPTY;
        }
        Random random = new Random();
        return list.get(random.nextInt(list.size()));
    }

    public String pickHint() {
        long uptime = SystemClock.uptimeMillis();
        // Uptime parity picks the hint: 1001 ms is odd and gives the first hint, 1002 ms gives the
        // second.
        return uptime % 2 == 1 ? "搜索天安门" : "导航到天安门";
    }

    /**
     * True only if the source has a non-empty list, which is exactly when pickRandomText returns
     * an item instead of EMPTY.
     */
    public boolean hasTexts(String source) {
        return !CollectionUtil.isEmpty(textMap) && !CollectionUtil.isEmpty(textMap.get(source));
    }
}
