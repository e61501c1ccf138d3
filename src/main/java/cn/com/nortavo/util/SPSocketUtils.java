/*
 * Stores the search history as one Gson JSON array under a single key of the search_history file,
 * through SPUtils. writeSearch reads the whole list, edits it and writes it back, so every change
 * rewrites the full JSON.
 */
package cn.com.nortavo.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cn.com.nortavo.page.common.bean.ShareGoodsBean;

/** The symbol search history, newest first, kept as JSON in its own preferences file. */
public final class SPSocketUtils {
    private static final String FILE = "search_history";
    private static final String KEY = "search_history";
    private static final Gson GSON = new Gson();

    private SPSocketUtils() {
    }

    public static List<ShareGoodsBean.DataBean> readSearch() {
        String json = SPUtils.getInstance(FILE).getString(KEY);
        // Missing text, JSON that does not match the bean list, or a null result all read as an
        // empty list, so callers never get null.
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        try {
            List<ShareGoodsBean.DataBean> list = GSON.fromJson(json, new TypeToken<List<ShareGoodsBean.DataBean>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** Puts the symbol first, removing an earlier entry with the same nameEn. */
    public static void writeSearch(ShareGoodsBean.DataBean bean) {
        if (bean == null) return;
        List<ShareGoodsBean.DataBean> list = readSearch();
        // Runs backwards so a removal does not shift entries still to check; every match is
        // removed, and a null nameEn matches a stored null nameEn.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getNameEn(), bean.getNameEn())) list.remove(i);
        }
        list.add(0, bean);
        SPUtils.getInstance(FILE).put(KEY, GSON.toJson(list));
    }

    public static void clearStorageSearch() {
        SPUtils.getInstance(FILE).remove(KEY);
    }
}
