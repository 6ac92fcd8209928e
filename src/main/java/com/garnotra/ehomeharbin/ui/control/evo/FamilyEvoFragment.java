/*
 * Shows one box's environment readings. The Env and CityWeather passed in the arguments are bound
 * to the layout, and the Env's log entries are sorted by time. Their pm25 values, scores and hours
 * then feed a DiagramView while the overall score counts up. updateData runs at view creation and
 * whenever the pager view model gets new data; it stores the Env and calls setData, which also
 * reruns each time the page becomes visible. Nothing happens while the binding is null.
 */
package com.garnotra.ehomeharbin.ui.control.evo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.Env;
import com.garnotra.ehomeharbin.data.bean.Env.LoglistEntity;
import com.garnotra.ehomeharbin.data.bean.EnvLogList;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyEvoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.view.DiagramView;
import com.garnotra.ehomeharbin.support.view.RiseNumberTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FamilyEvoFragment extends BaseFragment {
    private FragmentFamilyEvoBinding binding;
    private List<LoglistEntity> loglist;
    private Env mEnv;
    private CityWeather cityWeather;
    public static final String EXTRA_WEATHER = "extra_city_wheather";
    public static final String EXTRA_EVO_INFO = "extra_evo_info";

    private RiseNumberTextView mRtvScore;
    /**
     * Orders log entries by year, then month, then day, then hour, parsing each field as an
     * integer. Only the sign of the result matters to Collections.sort; the magnitudes from 4 down
     * to -4 just mark which field decided. For example, the same date at hour 10 versus hour 08
     * returns 1, so the hour-10 entry sorts later. Entries within the same hour compare as 0 and
     * keep their relative order under the stable sort.
     */
    private Comparator<LoglistEntity> comparable = new Comparator<LoglistEntity>() {
        @Override
        public int compare(LoglistEntity first, LoglistEntity second) {
            int rusult;
            int y = Integer.parseInt(first.getYear()) - Integer.parseInt(second.getYear());
            if (y != 0) {
                if (y > 0) {
                    rusult = 4;
                } else {
                    rusult = -1;
                }
            } else {
                y = Integer.parseInt(first.getMouth()) - Integer.parseInt(second.getMouth());
                if (y != 0) {
                    if (y > 0) {
                        rusult = 3;
                    } else {
                        rusult = -2;
                    }
                } else {
                    y = Integer.parseInt(first.getDay()) - Integer.parseInt(second.getDay());
                    if (y != 0) {
                        if (y > 0) {
                            rusult = 2;
                        } else {
                            rusult = -3;
                        }
                    } else {
                        y = Integer.parseInt(first.getHours()) - Integer.parseInt(second.getHours());
                        if (y != 0) {
                            if (y > 0) {
                                rusult = 1;
                            } else {
                                rusult = -4;
                            }
                        } else {
                            rusult = 0;
                        }
                    }
                }
            }
            return rusult;
        }
    };

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo, container, false);
        // Both extras must be supplied as Serializable under these keys. The binding is assigned
        // first so that the null check in updateData passes here.
        cityWeather = (CityWeather) getArguments().getSerializable(EXTRA_WEATHER);
        mEnv = (Env) getArguments().getSerializable(EXTRA_EVO_INFO);
        updateData(mEnv, cityWeather);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rerunning setData on each reveal restarts the chart and the score animation. Before
        // initBinding the binding is null, so setData does nothing and mEnv may still be unset.
        if (isVisibleToUser) {
            setData(mEnv);
        }
    }

    public void updateData(Env env, CityWeather weather) {
        if (binding != null) {
            binding.setCityWeather(weather);
            binding.setEvo(env);
            binding.mtvSsd.setInnerFocus(true);
            binding.mtvDress.setInnerFocus(true);
            // mRtvScore must be set before setData, because setComprehensiveCount uses it.
            mRtvScore = binding.rtvScore;
            mEnv = env;
            setData(env);
        }
    }

    public void setData(Env env) {
        if (binding != null) {
            // Without a log list, nothing is drawn and the score is not animated.
            if (null != env.getLoglist()) {
                loglist = env.getLoglist();
                //从小到大进行排序
                Collections.sort(loglist, comparable);
                DiagramView diagramView = binding.diagramView;
                diagramView.init();

                //具体的pm25表
                List<Double> pm25list = new ArrayList<Double>();
                //具体的数值时间列表
                List<String> timeList = new ArrayList<String>();
                List<String> scoreList = new ArrayList<String>();

                EnvLogList mEnvLogList = new EnvLogList();

                // Each entry adds its pm25 (parsed as a double), its upload time and its score to
                // mEnvLogList. Its hour with the suffix 时 becomes the x-axis label.
                for (int i = 0; i < loglist.size(); i++) {
                    LoglistEntity log = loglist.get(i);

                    mEnvLogList.addData(Double.parseDouble(log.getPm25()), log.getUploadtime(), String.valueOf(log.getScore()));
                    timeList.add(log.getHours() + "时");
                }

                // The chart lists are read back by index up to the upload-time count, so the pm25
                // and score lists must be at least that long.
                int size = mEnvLogList.getUploadtimeList().size();
                for (int i = 0; i < size; i++) {
                    double score = mEnvLogList.getPm25List().get(i);

                    pm25list.add(score);
                    scoreList.add(mEnvLogList.getScoreList().get(i));
                }

                if (size > 0) {
                    TimeUtil.md(mEnvLogList.getUploadtimeList().get(0));
                }
                // The diagram is configured only when every list has data; an empty log list
                // leaves it as init() left it.
                if (pm25list.size() > 0 && scoreList.size() > 0 && timeList.size() > 0) {
                    diagramView.setInit(pm25list, scoreList, timeList, mEnvLogList.getUploadtimeList());
                }

                // The overall score animates from the Env's own score, however many log points
                // were drawn.
                setComprehensiveCount(Integer.valueOf(env.getScore()));
            }
        }
    }

    /**
     * Counts the score view up to num over one second.
     */
    private void setComprehensiveCount(int num) {
        mRtvScore.withNumber(num);
        mRtvScore.setDuration(1000);
        mRtvScore.start();
    }
}
