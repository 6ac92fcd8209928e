/*
 * Draws a device's energy use as a line graph with a linked number strip. onViewCreated reads the
 * serial, channel and id arguments, finds the two views, and then requests readings from
 * DeviceRepo. The result goes to setEnergy, which turns each reading into a plotted value and a
 * label and moves both views to the newest point. The id is sent with the request and also
 * decides, in setEnergy, whether labels come from the day or the month. The request is bound to
 * the fragment's lifecycle.
 */
package com.garnotra.ehomeharbin.ui.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.Energy;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.view.MyLineGraphView;
import com.garnotra.ehomeharbin.support.view.NumberView;

import java.util.ArrayList;
import java.util.List;

/**
 * 能耗Fragment
 */
public class DeviceEneryFragment extends BaseFragment {
    private static final String EXTRA_EQM_SN = "eqmsn";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ID = "id";
    private DeviceRepo deviceRepo;
    private String eqmsn;
    private MyLineGraphView myView;
    private NumberView numberView;
    private int id;
    private String channel;

    public static BaseFragment newInstance(String eqmsn, String channel, int id) {
        Bundle args = new Bundle();
        args.putString(EXTRA_EQM_SN, eqmsn);
        args.putString(EXTRA_CHANNEL, channel);
        args.putInt(EXTRA_ID, id);
        DeviceEneryFragment fragment = new DeviceEneryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is plain inflation without data binding; initView looks up the views afterward.
        View view = inflater.inflate(R.layout.include_broken_line_graph, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are read here, before initView and getEnergy, because the request uses
        // deviceRepo, eqmsn, channel and id, and its result writes into myView and numberView.
        deviceRepo = Injection.provideDeviceRepo();
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        id = getArguments().getInt(EXTRA_ID);
        channel = getArguments().getString(EXTRA_CHANNEL);

        initView(view);
        getEnergy();
    }

    private void initView(View view) {
        myView =  (MyLineGraphView) view.findViewById(R.id.myView);
        numberView= (NumberView) view.findViewById(R.id.numberView);
    }

    private void getEnergy() {
        // Only onNext is overridden, so a failed request never reaches setEnergy.
        deviceRepo.getControlEqmentElectric(eqmsn, channel, id).compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<Energy>>() {
                    @Override
                    public void onNext(List<Energy> list) {
                        setEnergy(list, id);
                    }
                });
    }

    private void setEnergy(List<Energy> energys, int id) {
        // MyView holds the plotted values, MyViewUpNumber holds the labels above the points, and
        // NumberViewBottom holds a copy of those labels for the bottom row.
        List<Float> MyView = new ArrayList<>();
        List<String> MyViewUpNumber = new ArrayList<>();
        List<String> NumberViewBottom = new ArrayList<>();
        switch (id) {
            // Ids 1 and 2, and any id not listed, label points by day; only id 3 labels them by
            // month. Each reading's electricity is converted with Float.valueOf, in list order.
            case 1:
                for (int i = 0; i < energys.size(); i++) {
                    MyView.add(Float.valueOf(energys.get(i).getElectricity()));
                    MyViewUpNumber.add(String.valueOf(energys.get(i).getDay()));
                }
                NumberViewBottom.addAll(MyViewUpNumber);
                break;
            case 2:
                for (int i = 0; i < energys.size(); i++) {
                    MyView.add(Float.valueOf(energys.get(i).getElectricity()));
                    MyViewUpNumber.add(String.valueOf(energys.get(i).getDay()+""));
                }
                NumberViewBottom.addAll(MyViewUpNumber);
                break;
            case 3:
                for (int i = 0; i < energys.size(); i++) {
                    MyView.add(Float.valueOf(energys.get(i).getElectricity()));
                    MyViewUpNumber.add(String.valueOf(energys.get(i).getMonth() + ""));
                }
                NumberViewBottom.addAll(MyViewUpNumber);
                break;
            default:
                for (int i = 0; i < energys.size(); i++) {
                    MyView.add(Float.valueOf(energys.get(i).getElectricity()));
                    MyViewUpNumber.add(String.valueOf(energys.get(i).getDay()));
                }
                NumberViewBottom.addAll(MyViewUpNumber);
                break;
        }
        myView.setSlidingEvent(new MyLineGraphView.SlidingEvent() {
            @Override
            public void sliding(int tmpDown, int index) {

            }
        });
        // The graph is always set up as the week type, whatever id was used; an empty result gives
        // empty lists.
        myView.setInit(MyView, MyLineGraphView.Type.week);
        // Highlights the last point; for example, 7 readings highlight index 6, and an empty list
        // gives -1.
        myView.setBuleIndex(MyView.size() - 1);
        // numberView is given both label lists and a reference to myView, so it is set up after
        // the graph.
        numberView.setInit(MyViewUpNumber, NumberViewBottom, myView);
        numberView.setIndex(MyViewUpNumber.size() - 1);//滑动到底部
    }
}
