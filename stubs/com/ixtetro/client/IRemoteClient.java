/*
 * Stand-in for the infrared remote SDK's IRemoteClient (com.ixtetro, not served by a registry):
 * the client of the IR code library: brands, matching, search and download of remotes; results
 * come back through the callbacks below.
 */
package com.ixtetro.client;

import com.ixtetro.remote.entity.Brand;
import com.ixtetro.remote.entity.MatchPage;
import com.ixtetro.remote.entity.Page;
import com.ixtetro.remote.entity.Remote;

import java.util.List;

public interface IRemoteClient {
    int ERROR_NONE = 0;
    int ERROR_FAILED = 1;
    /** Matching is finished: the remote confirmed last is the one */
    int ERROR_MATCH_DONE = 6001;

    List<Brand> getBrandByType(int applianceType, String keyword);

    void exactMatchReomtes(MatchPage page, boolean network, CallbackOnMatchDone callback);

    void autoMatchRemotes(Page page, CallbackOnAutoMatchDone callback);

    void searchOfficial(Page page, CallbackOnSearchDone callback);

    void searchDiy(Page page, CallbackOnSearchDone callback);

    void download_remote(String id, CallBackOnRemoteDownloaded callback);

    interface CallbackOnMatchDone {
        void onMatchDone(int errcode, List<Remote> remotes);
    }

    interface CallbackOnAutoMatchDone {
        void onAutoMatchDone(int errcode, List<Remote> remotes);
    }

    interface CallbackOnSearchDone {
        void onSearchDone(int errcode, List<Remote> remotes);
    }

    interface CallBackOnRemoteDownloaded {
        void onRemoteDownloaded(int errcode, Remote remote);
    }
}
