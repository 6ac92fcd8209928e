/*
 * Reads a lock's open records over an already authenticated session, batch by batch, and emits
 * them together as one list of OpenLog objects. Each request is sent with the sequence number of
 * the last record received so far. Reading continues while a batch holds exactly five records. The
 * count array is supplied by the caller as a one-element array and receives the size of each batch
 * in turn.
 */
package com.torvora.smartlocksdk;

import rx.Observable;
import rx.Subscriber;

import com.torvora.smartlocksdk.bluetooth.BluetoothDisconnectException;
import com.torvora.smartlocksdk.bluetooth.BluetoothSendException;
import com.torvora.smartlocksdk.bluetooth.BluetoothTimeoutException;
import com.torvora.smartlocksdk.crypto.RandomUtil;
import com.torvora.smartlocksdk.protocol.LockCommander;
import com.torvora.smartlocksdk.packet.RecordListPacket;
import com.torvora.smartlocksdk.packet.RecordPacket;
import com.torvora.smartlocksdk.protocol2.LockException;

import java.util.ArrayList;
import java.util.List;

final class OpenLogFetcher implements Observable.OnSubscribe<List<OpenLog>> {
    final int startSeqNum;
    final long serverTime;
    final UserLock userLock;
    final LockCommander session;
    final int[] count;

    OpenLogFetcher(int seqNum, LockCommander lockCommander, UserLock lock, long time, int[] counts) {
        startSeqNum = seqNum;
        session = lockCommander;
        userLock = lock;
        serverTime = time;
        count = counts;
    }

    @Override
    public void call(Subscriber<? super List<OpenLog>> subscriber) {
        try {
            // Starts at the caller's sequence number and is advanced to each record's sequence.
            // For example, if a batch ends with sequence 12, the next request is sent with 12.
            int seqNum = startSeqNum;
            List<OpenLog> openLogs = new ArrayList<>();
            // 每批最多返回5条，满5条时继续读取下一批
            do {
                RecordListPacket packet =
                        session.modifyCard(userLock.getLogicId(), userLock.getAesKey(),
                                RandomUtil.randomBytes(32), seqNum, serverTime);
                count[0] = packet.records.size();
                new StringBuilder("get open log count: ").append(count[0]);
                if (count[0] > 0) {
                    for (RecordPacket item : packet.records) {
                        OpenLog openLog = new OpenLog();
                        openLog.setLockId(item.lockId);
                        openLog.setLockSeqNum(item.sequence);
                        openLog.setOpenMethod(item.method);
                        openLog.setOpenTime(item.time);
                        // The record's userId string must parse as a decimal int.
                        // NumberFormatException is not among the exception types caught below.
                        openLog.setUserId(Integer.parseInt((item.userId)));
                        openLogs.add(openLog);
                        seqNum = item.sequence;
                    }
                }
            } while (count[0] == 5);
            // Emitted once, after the last batch. If the first batch has no records, the
            // subscriber gets an empty list.
            subscriber.onNext(openLogs);
        } catch (BluetoothTimeoutException | BluetoothDisconnectException |
                BluetoothSendException | LockException e) {
            // Only Bluetooth timeout, disconnect and send failures and LockException are forwarded
            // as errors.
            subscriber.onError(e);
        }
        subscriber.onCompleted();
    }
}
