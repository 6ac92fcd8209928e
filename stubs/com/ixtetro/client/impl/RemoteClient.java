/*
 * Stand-in for the infrared remote SDK's RemoteClient (com.ixtetro, not served by a registry).
 * The IR code library is a cloud service; this answers from the stand-in's small in-memory table
 * (remote.impl.RemoteTable), on the calling thread.
 *
 * Matching key by key (exactMatchReomtes): the candidates are the brand's remotes of the type
 * that have every confirmed frame; the key asked next is the first one, not failed or confirmed,
 * whose frames differ among them (the power key first); one remote is returned per frame of that
 * key not yet rejected, that key first. When the candidates no longer differ after a confirmed
 * frame, matching is done (6001); with no candidate or no key left to try, it fails.
 */
package com.ixtetro.client.impl;

import android.content.Context;

import com.ixtetro.client.IRemoteClient;
import com.ixtetro.remote.entity.Brand;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.MatchPage;
import com.ixtetro.remote.entity.Page;
import com.ixtetro.remote.entity.Remote;
import com.ixtetro.remote.impl.RemoteTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RemoteClient implements IRemoteClient {
    private static final int PAGE_SIZE = 20;

    public RemoteClient(Context context) {
    }

    @Override
    public List<Brand> getBrandByType(int applianceType, String keyword) {
        List<Brand> brands = new ArrayList<>();
        for (Brand brand : RemoteTable.brands(applianceType)) {
            if (keyword == null || keyword.isEmpty() || matches(brand, keyword)) {
                brands.add(brand);
            }
        }
        return brands;
    }

    @Override
    public void exactMatchReomtes(MatchPage page, boolean network, CallbackOnMatchDone callback) {
        List<Remote> candidates = new ArrayList<>();
        for (Remote remote : RemoteTable.remotes(page.getAppliance_type(), page.getBrand_id())) {
            if (hasAll(remote, page.getOkMarks())) {
                candidates.add(remote);
            }
        }
        if (candidates.isEmpty()) {
            callback.onMatchDone(ERROR_FAILED, null);
            return;
        }
        boolean confirmed = page.getOkMarks() != null && !page.getOkMarks().isEmpty();
        Integer nextKey = null;
        for (Key key : candidates.get(0).getKeys()) {
            int type = key.getType();
            if (contains(page.getFailedKeys(), type) || isConfirmed(page.getOkMarks(), type)) {
                continue;
            }
            if (!confirmed || framesOf(candidates, type).size() > 1) {
                nextKey = type;
                break;
            }
        }
        if (nextKey == null) {
            callback.onMatchDone(confirmed ? ERROR_MATCH_DONE : ERROR_FAILED, null);
            return;
        }
        page.setNext_key(nextKey);
        List<Remote> result = new ArrayList<>();
        for (Map.Entry<Integer, Remote> entry : framesOf(candidates, nextKey).entrySet()) {
            if (!hasMark(page.getWrongMarks(), nextKey, entry.getKey())) {
                Remote remote = entry.getValue();
                Key key = keyOf(remote, nextKey);
                result.add(new Remote(remote.getId(), remote.getType(), remote.getModel(), remote.getBrand(),
                        Collections.singletonList(key)));
            }
        }
        callback.onMatchDone(ERROR_NONE, result);
    }

    /** The brand's remotes of the type, a page at a time, for trying one after another. */
    @Override
    public void autoMatchRemotes(Page page, CallbackOnAutoMatchDone callback) {
        List<Remote> remotes = RemoteTable.remotes(page.getAppliance_type(), page.getBrand_id());
        if (remotes.isEmpty()) {
            callback.onAutoMatchDone(ERROR_FAILED, null);
            return;
        }
        callback.onAutoMatchDone(ERROR_NONE, pageOf(remotes, page.getPage()));
    }

    /** Remotes of the type (0: any) whose brand or model holds the keyword, a page at a time. */
    @Override
    public void searchOfficial(Page page, CallbackOnSearchDone callback) {
        List<Remote> found = new ArrayList<>();
        String keyword = page.getKeyword();
        for (Remote remote : RemoteTable.remotes(page.getAppliance_type(), 0)) {
            if (keyword == null || keyword.isEmpty() || matches(remote.getBrand(), keyword)
                    || remote.getModel().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                found.add(remote);
            }
        }
        callback.onSearchDone(ERROR_NONE, pageOf(found, page.getPage()));
    }

    /** Remotes users made themselves: the stand-in library holds none. */
    @Override
    public void searchDiy(Page page, CallbackOnSearchDone callback) {
        callback.onSearchDone(ERROR_NONE, new ArrayList<Remote>());
    }

    @Override
    public void download_remote(String id, CallBackOnRemoteDownloaded callback) {
        Remote remote = RemoteTable.byId(id);
        callback.onRemoteDownloaded(remote == null ? ERROR_FAILED : ERROR_NONE, remote);
    }

    private static boolean matches(Brand brand, String keyword) {
        String lower = keyword.toLowerCase(Locale.ROOT);
        return (brand.getBrand_cn() != null && brand.getBrand_cn().contains(keyword))
                || (brand.getBrand_en() != null && brand.getBrand_en().toLowerCase(Locale.ROOT).contains(lower))
                || (brand.getPinyin() != null && brand.getPinyin().contains(lower));
    }

    private static List<Remote> pageOf(List<Remote> remotes, int page) {
        List<Remote> result = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i >= 0 && i < remotes.size() && i < (page + 1) * PAGE_SIZE; i++) {
            result.add(remotes.get(i));
        }
        return result;
    }

    /** The first candidate having each frame of the key type, by frame mark. */
    private static Map<Integer, Remote> framesOf(List<Remote> candidates, int keyType) {
        Map<Integer, Remote> frames = new LinkedHashMap<>();
        for (Remote remote : candidates) {
            Key key = keyOf(remote, keyType);
            if (key != null && !frames.containsKey(markOf(key))) {
                frames.put(markOf(key), remote);
            }
        }
        return frames;
    }

    private static boolean hasAll(Remote remote, List<MatchPage.IRMark> marks) {
        if (marks != null) {
            for (MatchPage.IRMark mark : marks) {
                Key key = keyOf(remote, mark.getKey_type());
                if (key == null || markOf(key) != mark.getIr_mark()) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isConfirmed(List<MatchPage.IRMark> marks, int keyType) {
        if (marks != null) {
            for (MatchPage.IRMark mark : marks) {
                if (mark.getKey_type() == keyType) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasMark(List<MatchPage.IRMark> marks, int keyType, int irMark) {
        if (marks != null) {
            for (MatchPage.IRMark mark : marks) {
                if (mark.getKey_type() == keyType && mark.getIr_mark() == irMark) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contains(List<Integer> values, int value) {
        return values != null && values.contains(value);
    }

    private static Key keyOf(Remote remote, int keyType) {
        for (Key key : remote.getKeys()) {
            if (key.getType() == keyType) {
                return key;
            }
        }
        return null;
    }

    private static int markOf(Key key) {
        return key.getInfrareds().get(0).getIr_mark();
    }
}
