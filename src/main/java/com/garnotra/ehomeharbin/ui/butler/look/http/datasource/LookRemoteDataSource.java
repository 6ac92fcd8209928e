/*
 * Builds the request maps for the care endpoints and turns each one into an Observable through
 * LookService. Each request sets a method name and its parameters. MapSort.getLoginMD5PostMap then
 * turns the map into the single json string that the API takes. Work is subscribed on the io
 * scheduler and results arrive on the Android main thread. The two reads add the room id from
 * UserLocalDataSource; the setting post sends the card fields alone.
 */
package com.garnotra.ehomeharbin.ui.butler.look.http.datasource;

import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomeharbin.ui.butler.look.http.service.LookService;
import com.garnotra.ehomeharbin.ui.butler.look.model.LookDetail;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum LookRemoteDataSource {
    INSTANCE;

    /**
     * Fetches the care list for the current room. AbsFunc maps the Abs envelope to its ListPoint
     * payload, and the second map takes the List<Pupillus> out of it.
     */
    public Observable<List<Pupillus>> getPupillusList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "get.care.lists");
        map.put("roomid", UserLocalDataSource.getInstance().getRoomId());
        return LookService.INSTANCE.getApi().getPupillusList(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>())
                .map(abs -> abs.getList())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the record detail for one card in the current room; LookDetailFragment passes "0".
     * Only AbsFunc is applied, so the payload itself is the LookDetail.
     */
    public Observable<LookDetail> getLookRecords(String cardId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "get.emergency.lists");
        map.put("roomid", UserLocalDataSource.getInstance().getRoomId());
        map.put("card_id", cardId);
        return LookService.INSTANCE.getApi().getLookRecords(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the care setting for one card. No AbsFunc is applied, so subscribers receive the raw
     * Abs envelope.
     */
    public Observable<Abs> setLook(Boolean isStarted, String card_id,
                                       String card_name, String card_face, int card_sex, Long care_stime, Long care_etime, List<Integer> care_circle_week) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "post.care.setting");
        map.put("card_id", card_id);
        // The status is mapped inversely: isStarted true sends 0 and false sends 1.
        map.put("card_status",isStarted?0:1);
        map.put("card_name", card_name);
        map.put("card_face", card_face);
        map.put("card_sex", card_sex);
        map.put("care_stime", care_stime);
        map.put("care_etime", care_etime);
        map.put("care_circle_week", care_circle_week);
        return LookService.INSTANCE.getApi().setLook(MapSort.getLoginMD5PostMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
