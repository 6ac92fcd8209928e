/*
 * View model for a visitor authorization screen with two modes, chosen by the integer type parsed
 * from the constructor's auth argument. Mode 1 shows one placeholder entry and collects a car
 * number. Any other mode loads door machines from ButlerDataSource and collects a selected gate.
 * The discrete scroll view reports its centered item through onCurrentItemChanged, which records
 * the gate id, name and serial number that are later sent with the request. Start and end times
 * come from a bottom dialog of three wheel pickers, whose shared index fields and month list must
 * be built in the order selectDialogTime calls them. onBthBlueClick validates the bound fields in
 * sequence, then either opens the reply fragment directly (mode 1) or first submits the door
 * authorization and passes the server result on.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.app.Dialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentVisitorAuthorizationBinding;
import com.garnotra.ehomeharbin.support.util.ComputeUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.discretescrollview.DiscreteScrollView;
import com.garnotra.ehomeharbin.support.view.discretescrollview.DiscreteScrollViewOptions;
import com.garnotra.ehomeharbin.support.view.discretescrollview.transform.ScaleTransformer;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements CurrentItemChangeListener so the scroll view in the binding can report which entry is
 * centered; the constructor registers this instance.
 */
public class VisitorAuthorizationVM implements ViewModel, DiscreteScrollView.CurrentItemChangeListener {
    /**
     * Each VisitorInfo in itemViewModel is bound to the item_authorization layout through the
     * visitorInfo binding variable.
     */
    public final ItemView itemView = ItemView.of(BR.visitorInfo, R.layout.item_authorization);
    public final ObservableList<VisitorInfo> itemViewModel = new ObservableArrayList<>();
    /**
     * 1 selects the car-number mode; any other value selects the door mode in every branch that
     * tests it.
     */
    public final ObservableField<Integer> type = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> carnumber= new ObservableField<>();
    public final ObservableField<String> timebegin= new ObservableField<>();
    public final ObservableField<String> timeend= new ObservableField<>();
    /**
     * Set to 2 once items are shown, 3 when the door list request fails with the no-data message,
     * and 4 on any other failure.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    private VisitorAuthotizationFragment mFragment;
    private ButlerDataSource butlerDataSource;
    private Dialog dialogBH=null;
    /**
     * Backs the scroll view selection: onCurrentItemChanged indexes into this list, so it is
     * replaced together with itemViewModel whenever new items arrive.
     */
    private List<VisitorInfo> listVisitor;

    private FragmentVisitorAuthorizationBinding mBinding;
    /**
     * Starts empty so the door-mode check in onBthBlueClick rejects submission until the scroll
     * view has reported a selection.
     */
    private String doorid="";
    private String doorname;   private String device_code;

    /**
     * Year labels such as "2017年", shared by the year wheel, getBirthday and the wheel listeners,
     * which strip the suffix to get the number.
     */
    private ArrayList<String> mYears;

    private WheelView mYearWheel;
    /**
     * Despite the name, initCurrentYMD sets mCurrentYear, mCurrentMonth and mCurrentDay to the
     * last selectable year, month and day (2050, 12, 30), the upper bounds of the picker lists.
     */
    private int mCurrentYear;
    /**
     * Index of the chosen year in mYears, kept in step with the year wheel by its listener.
     */
    private int mCurrentYearIndex;

    private ArrayList<String> mMonths;

    private WheelView mMonthWheel;
    private int mCurrentMonth;
    /**
     * Index of the chosen month in mMonths, updated by both wheel listeners and read by
     * getBirthday.
     */
    private int mCurrentMonthIndex;

    private WheelView mDayWheel;
    private int mCurrentDay;
    /**
     * Zero-based positions of today's year (counted from 2017), month and day, used to preselect
     * the wheels.
     */
    private int yearFlag;
    private int monthFlag;
    private int dayFlag;


    public VisitorAuthorizationVM(VisitorAuthotizationFragment fragment, FragmentVisitorAuthorizationBinding binding, String auth) {
        mFragment = fragment;
        mBinding = binding;
        // Throws NumberFormatException if auth is not an integer; type must be set before getData,
        // which branches on it.
        type.set(Integer.parseInt(auth));

        listVisitor = new ArrayList<>();
        mBinding.visitor.setCurrentItemChangeListener(this);
        mBinding.visitor.setItemTransitionTimeMillis(DiscreteScrollViewOptions.getTransitionTime());
        // Off-center items shrink to 80% scale while the centered one stays full size.
        mBinding.visitor.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        butlerDataSource = ButlerDataSource.getInstance();

        // Runs last because it reads type and fills listVisitor, both set above.
        getData();
    }
    public final ReplyCommand onImgBackClick = new ReplyCommand(() -> {
        mFragment.removeFragment();
    });
    public final ReplyCommand onImgMoreClick = new ReplyCommand(() -> {
        // Mode 1 opens the visitor list; any other mode opens the door list.
        if( type.get() == 1) {
            mFragment.addFragment(VisitorListFragment.newInstance());
        }else{
            mFragment.addFragment(VisitorDoorListFragment.newInstance());
        }
    });

    public final ReplyCommand onKSTimeClick = new ReplyCommand(() -> {
        selectDialogTime("begin");
    });
    public final ReplyCommand onJSTimeClick = new ReplyCommand(() -> {
        selectDialogTime("end");
    });
    /**
     * Builds a fresh bottom dialog with year, month and day wheels on each call; str chooses
     * whether confirming fills timebegin ("begin") or timeend (any other value).
     */
    private void selectDialogTime(String str){

        dialogBH = new Dialog(mFragment.getActivity(), R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowparams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);// 显示在屏幕的底部
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Stretches the dialog to the full screen width; the transparent background leaves the
        // drawing to the inflated layout.
        windowparams.width = ScreenUtil.getScreenWidth(mFragment.getActivity());// 设置整个窗口的宽度为屏幕的宽度
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);
        View v = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_packing_time, null);
        TextView text_packing_qx = (TextView) v.findViewById(R.id.text_packing_qx);
        TextView text_packing_time = (TextView) v.findViewById(R.id.text_packing_time);

        mYearWheel = (WheelView) v.findViewById(R.id.pyearWheel);
        mMonthWheel = (WheelView)  v.findViewById(R.id.pmonthWheel);
        mDayWheel = (WheelView)  v.findViewById(R.id.pdayWheel);

        // Order matters: initCurrentYMD computes the flags the next three read, initYear sets
        // mYears and mCurrentYearIndex used by the month listener and getBirthday, and initMonth
        // sets mMonths before initDay fills the day wheel.
        initCurrentYMD();
        initYear();
        initMonth();
        initDay();

        text_packing_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBH.dismiss();
            }
        });
        text_packing_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(str.equals("begin")){
                        // ComputeUtil.getVisitorTime turns the yyyy-MM-dd selection into the
                        // stored time; an empty result is reported as a date before today, and the
                        // dialog stays open so the user can pick again.
                        timebegin.set(ComputeUtil.getVisitorTime(getBirthday()));

                        if(timebegin.get().equals(""))
                            ToastUtil.INSTANCE.toast("选择的日期小于当前日期");
                        else
                            dialogBH.dismiss();
                    }else{
                        timeend.set(ComputeUtil.getVisitorTime(getBirthday()));
                        if(timeend.get().equals(""))
                            ToastUtil.INSTANCE.toast("选择的日期小于当前日期");
                        else
                            dialogBH.dismiss();
                    }
                } catch (ParseException e) {
                    // A parse failure only prints the trace; the dialog stays open and the field
                    // keeps its previous value.
                    e.printStackTrace();
                }

            }
        });

        dialogBH.setContentView(v);
        dialogBH.show();
    }
    /** 选中的日期，格式 yyyy-MM-dd */
    @NonNull
    private String getBirthday() {
        // The day comes from the wheel's current position rather than a stored index, zero-padded
        // to two digits; year and month come from mCurrentYearIndex and mCurrentMonthIndex with
        // their suffixes removed. For example, year index 0, month label "05月" and day index 8
        // give "2017-05-09".
        int dayIndex = mDayWheel.getCurrentItem();
        String item = dayIndex + 1 + "";
        if (dayIndex + 1 < 10) {
            item = "0" + item;
        }
        return "" + (mYears.get(mCurrentYearIndex).replace("年", "").trim() + "-" +
                mMonths.get(mCurrentMonthIndex).replace("月", "").trim() + "-" + item);
    }

    @SuppressWarnings({"MagicConstant", "ConstantConditions"})
    private void initCurrentYMD() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        // 年份列表从2017年开始，yearFlag 是当前年份在列表中的下标
        yearFlag = calendar.get(Calendar.YEAR)-2017;
        // Calendar months are zero-based, so monthFlag is already the wheel index; subtracting 1
        // from the day does the same for the day wheel, e.g. the 15th gives 14.
        monthFlag = calendar.get(Calendar.MONTH);
        dayFlag = calendar.get(Calendar.DAY_OF_MONTH)-1;
        // These are the upper limits of the pickers, not today's date: years run to 2050, and in
        // that December the day list is cut at 30.
        mCurrentYear = 2050;
        mCurrentMonth = 12;
        mCurrentDay = 30;

        Logger.d("当前年月日,%s,%s,%s", yearFlag, monthFlag, dayFlag);
    }

    private void initDay() {
        // The month is passed unpadded, e.g. March as "3", which the yyyy-MM parse in getDays
        // accepts.
        ArrayList<String> days = getDays("" + (yearFlag + 2017), "" + (monthFlag + 1));
        // getDays returns null only when parsing fails, in which case the day wheel is left
        // without an adapter here.
        if (days != null) {
            ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<>(days, days.size());
            mDayWheel.setTextSize(18);
            mDayWheel.setCyclic(false);
            mDayWheel.setAdapter(dayAdapter);
            // Preselects today's day; this runs after getDays, which resets the position to 0 in
            // the capped case.
            mDayWheel.setCurrentItem(dayFlag);
        }
    }

    /**
     * Returns labels from "01日" up to the month's length, or null if the year and month do not
     * parse.
     */
    private ArrayList<String> getDays(String yeart, String montht) {
        int c = 0;
        ArrayList<String> days = null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = new GregorianCalendar();

        Date date = null;
        try {
            date = f.parse(yeart + "-" + montht);
            calendar.setTime(date);
            // Only the final year and month (2050, 12) are cut at mCurrentDay, 30 days, and reset
            // the day wheel to its first item; every other month uses its real length, e.g.
            // 2024-02 gives 29 and 2023-02 gives 28.
            if (Integer.parseInt(yeart) == mCurrentYear && mCurrentMonth == Integer.parseInt(montht)) {
                c = mCurrentDay;
                mDayWheel.setCurrentItem(0);
            } else {
                c = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            days = new ArrayList<String>();
            String item="";
            for (int i = 1; i <= c; i++) {
                if(i<10)
                    item="0"+i;
                else item=""+i;
                days.add(item + "日");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    private void initMonth() {
        // True only when the preselected year is the last one in the list.
        boolean isCurrentYear = (mCurrentYear == (yearFlag + 2017));
        mMonths = getMonths(isCurrentYear);
        ArrayWheelAdapter<String> monthAdapter = new ArrayWheelAdapter<>(mMonths, mMonths.size());
        mMonthWheel.setTextSize(18);

        mMonthWheel.setCyclic(false);
        // The month wheel starts on the current month, and mCurrentMonthIndex mirrors it so
        // getBirthday is right even if the user never turns this wheel.
        mMonthWheel.setCurrentItem(monthFlag);
        mCurrentMonthIndex = monthFlag;
        // Rebuilds the day wheel whenever the month changes, so the number of days follows the
        // chosen year and month.
        mMonthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCurrentMonthIndex = index;
                // 获取选中的年份
                String year = mYears.get(mCurrentYearIndex).replace("年", "").trim();
                // 获取选中的月份
                String month = mMonths.get(mCurrentMonthIndex).replace("月", "").trim();
                // 根据选中的年月重新设置日期面板
                mDayWheel.setAdapter(new ArrayWheelAdapter<>(getDays(year, month)));
            }
        });
        mMonthWheel.setAdapter(monthAdapter);
    }

    /**
     * Builds "01月" to "12月", or up to mCurrentMonth when isCurrentYear is set; with mCurrentMonth
     * at 12, both give twelve labels.
     */
    private ArrayList<String> getMonths(boolean isCurrentYear) {
        String item="";
        ArrayList<String> months = new ArrayList<>();
        for (int i = 1; i <= (isCurrentYear ? mCurrentMonth : 12); i++) {
            if(i<10)
                item="0"+i;
            else item=""+i;
            months.add(item + "月");
        }
        return months;
    }

    private void initYear() {
        // With years from 2017 to 2050, this list has 34 entries, and yearFlag indexes into it.
        mYears = getYears();
        ArrayWheelAdapter<String> yearAdapter = new ArrayWheelAdapter<>(mYears, mYears.size());
        mYearWheel.setTextSize(18);
        mYearWheel.setCyclic(false);
        mYearWheel.setAdapter(yearAdapter);
        mYearWheel.setCurrentItem(yearFlag);
        mCurrentYearIndex = yearFlag;
        mYearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCurrentYearIndex = index;
                // Choosing the last year rebuilds the months with the cap and moves to the first
                // month; other years keep the month index. mMonths is cleared and refilled in
                // place, so the list object read by getBirthday and the month listener stays the
                // same.
                if (mCurrentYear == Integer.parseInt(mYears.get(mCurrentYearIndex).replace("年", "").trim())) {
                    mMonths.clear();
                    mMonths.addAll(getMonths(true));
                    mMonthWheel.setAdapter(new ArrayWheelAdapter<>(mMonths));
                    mMonthWheel.setCurrentItem(0);
                    mCurrentMonthIndex = 0;
                } else {
                    mMonths.clear();
                    mMonths.addAll(getMonths(false));
                    mMonthWheel.setAdapter(new ArrayWheelAdapter<>(mMonths));
                }
                // 获取选中的年份
                String year = mYears.get(mCurrentYearIndex).replace("年", "").trim();
                // 获取选中的月份
                String month = mMonths.get(mCurrentMonthIndex).replace("月", "").trim();
                // 根据选中的年月重新设置日期面板
                mDayWheel.setAdapter(new ArrayWheelAdapter<>(getDays(year, month)));
            }
        });
    }

    /**
     * Produces labels "2017年" through "2050年", one per year up to mCurrentYear.
     */
    private ArrayList<String> getYears() {
        ArrayList<String> years = new ArrayList<>();
        for (int i = 2017; i <= mCurrentYear; i++) {
            years.add(i + "年");
        }
        return years;
    }

    /**
     * Checks fields in a fixed order and stops at the first problem with a toast: name, phone,
     * then the car number in mode 1 or a selected gate otherwise, then both times, and finally
     * that the end is not before the start.
     */
    public final ReplyCommand onBthBlueClick = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtil.INSTANCE.toast("请输入名字");
        }else if (TextUtils.isEmpty(phone.get()) ) {
            ToastUtil.INSTANCE.toast("请输入手机号");
        }else{
            if(type.get()==1){
                if (TextUtils.isEmpty(carnumber.get())) {
                    ToastUtil.INSTANCE.toast("请输入车牌号");
                    return;
                }
            }else{
                if (doorid.equals("")) {
                    ToastUtil.INSTANCE.toast("请选择大门");
                    return;
                }
            }
            if (TextUtils.isEmpty(timebegin.get())) {
                ToastUtil.INSTANCE.toast("请输入到访时间");
            }else if (TextUtils.isEmpty(timeend.get())) {
                ToastUtil.INSTANCE.toast("请输入结束时间");
            }else if(ComputeUtil.isDateOneBigger(timebegin.get(),timeend.get())){
                ToastUtil.INSTANCE.toast("结束日期小于开始日期");
            }else{
                // Mode 1 sends no request here and passes the car number straight to the reply
                // fragment.
                if(type.get()==1) {
                    mFragment.addFragment(AuthorizationReplyFragment.newInstance(type.get(), name.get(), carnumber.get(), phone.get(), timebegin.get(), timeend.get()));
                }else{
                    //门禁授权
                    butlerDataSource.setDoorParking(name.get(), phone.get(), doorid,doorname,timebegin.get(),timeend.get(),device_code)
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>(){
                                @Override
                                public void onNext(Abs abs, LoadingProgressDialog pd) {
                                    pd.dismiss();
                                    // The server result is read as a number and truncated, e.g.
                                    // 12.0 becomes "12", and takes the car-number argument
                                    // position in the reply fragment.
                                    mFragment.addFragment(AuthorizationReplyFragment.newInstance(type.get(), name.get(), String.valueOf((int)Double.parseDouble(abs.getResult().toString())), phone.get(), timebegin.get(), timeend.get()));
                                }
                            },mFragment.mActivity,"正在提交..."));
                }
            }
        }
    });

    /**
     * Mode 1 shows one placeholder entry built locally; other modes request the door machines and
     * set pageStatus from the outcome.
     */
    private void getData(){
        if(type.get()==1){
            pageStatus.set(2);
            // The loop runs once, adding a single named entry, so listVisitor and itemViewModel
            // hold the same item in the same position, as onCurrentItemChanged expects.
            for(int i=0;i<1;i++){
                VisitorInfo visitorInfo=new VisitorInfo();
                visitorInfo.setName("示例小区一单元");
                listVisitor.add(visitorInfo);
            }
            itemViewModel.addAll(listVisitor);
        }else {
            // observeOn moves delivery to the main thread, where the bound fields and list are
            // updated, and the subscription is tied to the fragment's lifecycle.
            butlerDataSource.getDoorMachine()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new Subscriber<List<VisitorInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only an error whose message is exactly the no-data text sets status
                            // 3; any other error, including one with a null message, sets 4.
                            if ("暂无数据".equals(e.getMessage())) {
                                pageStatus.set(3);
                            } else {
                                pageStatus.set(4);
                            }
                        }

                        @Override
                        public void onNext(List<VisitorInfo> listphone) {
                            pageStatus.set(2);
                            // listVisitor is replaced before itemViewModel is refilled, so
                            // positions reported by the scroll view index the same order.
                            listVisitor=listphone;
                            itemViewModel.clear();
                            itemViewModel.addAll(listVisitor);
                        }
                    });
        }
    }
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Copies the centered item's id, name and serial number, which setDoorParking sends as the
        // door id, door name and device code; adapterPosition must be a valid index into
        // listVisitor.
        doorid=listVisitor.get(adapterPosition).getId();
        doorname=listVisitor.get(adapterPosition).getName();
        device_code=listVisitor.get(adapterPosition).getSerial_no();
    }
}
