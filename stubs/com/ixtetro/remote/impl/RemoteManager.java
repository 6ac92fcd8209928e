/*
 * Stand-in for the infrared remote SDK's RemoteManager (com.ixtetro, not served by a registry):
 * the local store of downloaded remotes, so a remote opens again without asking the library.
 * Kept in memory for the life of the process.
 */
package com.ixtetro.remote.impl;

import com.ixtetro.remote.entity.Remote;

import java.util.HashMap;
import java.util.Map;

public class RemoteManager {
    private static final Map<String, Remote> REMOTES = new HashMap<>();

    public Remote getRemoteByID(String id) {
        synchronized (REMOTES) {
            return REMOTES.get(id);
        }
    }

    public void addRemote(Remote remote) {
        if (remote != null) {
            synchronized (REMOTES) {
                REMOTES.put(remote.getId(), remote);
            }
        }
    }
}
