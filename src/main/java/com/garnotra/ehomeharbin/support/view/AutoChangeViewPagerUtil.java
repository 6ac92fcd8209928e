/*
 * Builds an endless image carousel with indicator dots. The caller constructs it with a Context,
 * optionally sets an item listener, then calls addData with the pager, the dot container and the
 * image URLs. initViewPager attaches an adapter that reports Integer.MAX_VALUE pages and maps each
 * position to an image by position modulo the list size. Only when there is more than one URL does
 * it start auto-scrolling and build the dots, whose page-change listener uses oldIndex and
 * curIndex to move the focused dot.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.garnotra.ehomeharbin.R;

import java.util.List;

/**
 * 自动切换viewPager封装工具类
 * 
 */
public class AutoChangeViewPagerUtil {
	// 初使化viewPager的下标值，滑动的时候
	int oldIndex = 0;
	/**
	 * Dot index of the selected page (position modulo image count); oldIndex keeps the previous
	 * one so only that dot has to be reset.
	 */
	int curIndex = 0;
	// 上下文，声明属性，封装构造方法
	private Context mContent;
	List<String> mImgUrlList;
	private AutoScrollViewPager mAutoViewpager;
	private LinearLayout mLayoutPoint;
	private OnItemActionListener mOnItemActionListener;

	/**
	 * instantiateItem checks the listener as each page is built, so pages built before this call
	 * get no click handler.
	 */
	public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
		this.mOnItemActionListener = onItemActionListener;
	}

	public AutoChangeViewPagerUtil(Context context) {
		this.mContent = context;
	}

	/**
	 * Calling this again installs a fresh adapter and rebuilds the dots from the new list.
	 */
	public void addData(AutoScrollViewPager autoViewpager, LinearLayout layoutPoint, List<String> imgUrlList) {
		this.mAutoViewpager = autoViewpager;
		this.mLayoutPoint = layoutPoint;
		this.mImgUrlList = imgUrlList;
		initViewPager();
	}

	private void initViewPager() {
		ImageBunnerAdapter imageAdapter = new ImageBunnerAdapter(LayoutInflater.from(mContent), mContent);
		mAutoViewpager.setAdapter(imageAdapter);
		mAutoViewpager.setCurrentItem(0);

		// With a single image there is no auto-scroll, no dots and no page-change listener, so the
		// dot container is left untouched.
		if (mImgUrlList.size() > 1) {
			new Thread(new Runnable() {
				public void run() {
					// 参数的集合
					mAutoViewpager.setInterval(2000);
					mAutoViewpager.setDirection(1);
					mAutoViewpager.setCycle(true);
					mAutoViewpager.setAutoScrollDurationFactor(3);
					mAutoViewpager.setStopScrollWhenTouch(true);
					mAutoViewpager.setBorderAnimation(true);
					mAutoViewpager.startAutoScroll();
				}
			}).start();
			// 设置指针的集合
			setLayoutPoint(mLayoutPoint, R.layout.auto_change_point, R.id.ad_item_v,
					R.drawable.btn_shopping_carousel_s, R.drawable.btn_shopping_carousel, mImgUrlList.size());
		}
	}

	/**
	 * Inflates size copies of the dot layout, focuses the first one and installs the page
	 * listener; a null container skips all of it, including the listener.
	 */
	private void setLayoutPoint(final LinearLayout mLayoutPoint, int mLayoutPointId, final int mLayoutPointItemId,
			final int focusedId, final int normalId, final int size) {
		if (mLayoutPoint != null) {
			// 首先得清空集合
			mLayoutPoint.removeAllViews();
			LayoutInflater inflater = LayoutInflater.from(mContent);
			for (int i = 0; i < size; i++) {
				mLayoutPoint.addView(inflater.inflate(mLayoutPointId, null));
			}
			// 设置默认的viewPager显示
			if (size > 0) {
				mLayoutPoint.getChildAt(0).findViewById(mLayoutPointItemId).setBackgroundResource(focusedId);
			}
			// 給个监听滑动时的点
			mAutoViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				public void onPageSelected(int position) {
					// Example: size 3, position 7 gives curIndex 1. The old dot is reset before
					// the new one is focused, so when both are the same dot it ends up focused.
					curIndex = position % size;
					mLayoutPoint.getChildAt(oldIndex).findViewById(mLayoutPointItemId).setBackgroundResource(normalId);
					mLayoutPoint.getChildAt(curIndex).findViewById(mLayoutPointItemId).setBackgroundResource(focusedId);
					oldIndex = curIndex;
				}

				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				public void onPageScrollStateChanged(int arg0) {
				}
			});
		}
	}

	/** 数据适配器 */
	class ImageBunnerAdapter extends PagerAdapter {

		private LayoutInflater inflater;
		private Context context;

		public ImageBunnerAdapter(LayoutInflater inflater, Context context) {
			super();
			this.inflater = inflater;
			this.context = context;
		}

		@Override
		public int getCount() {
			// 无限循环，实际下标按图片数量取余
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// item的布局
			View imageLayout = inflater.inflate(R.layout.item_auto_change_viewpager_image, container, false);
			ImageView imageView = ((ImageView) imageLayout.findViewById(R.id.auto_change_image));
			if (mOnItemActionListener != null) {
				imageLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reports the image index, not the raw pager position.
						mOnItemActionListener.onItemClickListener(v, position % mImgUrlList.size());
					}
				});
			}
			Glide.with(mContent).load(mImgUrlList.get(position % mImgUrlList.size()))
					.placeholder(R.drawable.default_image).error(R.drawable.default_image).into(imageView);

			try {
				// 尚未添加到容器时才加入
				if (imageLayout.getParent() == null) {
					container.addView(imageLayout);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return imageLayout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// instantiateItem returns the page view itself, which is why this cast holds and
			// isViewFromObject can compare by identity.
			container.removeView((View) object);
		}
	}

	public interface OnItemActionListener {
		void onItemClickListener(View v, int postion);
	}

	/**
	 * Forwards clicks with a fixed position, reading the listener at click time rather than at
	 * construction.
	 */
	private class MyItemListener implements View.OnClickListener {
		private int position;

		public MyItemListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			if (mOnItemActionListener != null) {
				mOnItemActionListener.onItemClickListener(v, position);
			}

		}

	}

}
